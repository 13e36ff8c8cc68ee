/*
 * Pairs Lowpass with 0 and Highpass with 3 and maps codes back to constants through a static
 * table.
 */
import java.util.HashMap;
import java.util.Map;

public enum FilterSubTypes {
	Lowpass(0),
	Highpass(3);
	
	private int value;
	private static Map<Integer,FilterSubTypes> map = new HashMap<Integer, FilterSubTypes>();
	
	private FilterSubTypes(int value)
	{
		this.value = value;
	}
	
	/**
	 * The codes are not consecutive, so valueOf(1) and valueOf(2) return null.
	 */
	public static FilterSubTypes valueOf(int filter)
	{
		return map.get(filter);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(FilterSubTypes filter : FilterSubTypes.values())
			map.put(filter.value, filter);
	}
}
