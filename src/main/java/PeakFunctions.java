/*
 * Pairs each peak function with an int code, where Invalid is -1 and Original is 0, and maps codes
 * back through a static table.
 */
import java.util.HashMap;
import java.util.Map;

public enum PeakFunctions {
	Invalid(-1),
	Original(0),
	Max(1),
	Min(2),
	Peak_To_Peak(3);
	
	private int value;
	private static Map<Integer,PeakFunctions> map = new HashMap<Integer, PeakFunctions>();
	
	private PeakFunctions(int value)
	{
		this.value = value;
	}
	
	/**
	 * Codes below -1 or above 3 return null rather than Invalid.
	 */
	public static PeakFunctions valueOf(int filter)
	{
		return map.get(filter);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(PeakFunctions filter : PeakFunctions.values())
			map.put(filter.value, filter);
	}
}
