/*
 * Pairs each filter type with an int code, Bessel 0 and Butterworth 1, and maps codes back through
 * a static table.
 */
import java.util.HashMap;
import java.util.Map;

public enum FilterType {
	Bessel(0),
	Butterworth(1);
	
	private int value;
	private static Map<Integer,FilterType> map = new HashMap<Integer, FilterType>();
	
	private FilterType(int value)
	{
		this.value = value;
	}
	
	/**
	 * Any code other than 0 or 1 yields null.
	 */
	public static FilterType valueOf(int filter)
	{
		return map.get(filter);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(FilterType filter : FilterType.values())
			map.put(filter.value, filter);
	}
}
