/*
 * Pairs each result unit with an int code from 0 to 2 and maps codes back to constants through a
 * map filled once when the class loads.
 */
import java.util.HashMap;
import java.util.Map;

public enum ResultType {
	Time_Second(0),
	Time_Millisecond(1),
	Frequency_Hz(2);
	
	private int value;
	private static Map<Integer,ResultType> map = new HashMap<Integer, ResultType>();
	
	private ResultType(int value)
	{
		this.value = value;
	}
	
	/**
	 * Returns null for any code outside 0 to 2.
	 */
	public static ResultType valueOf(int filter)
	{
		return map.get(filter);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(ResultType filter : ResultType.values())
			map.put(filter.value, filter);
	}
}
