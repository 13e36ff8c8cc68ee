/*
 * Pairs each counting-edge mode with an int code from 0 to 2 and turns a code back into its
 * constant through a lookup table.
 */
import java.util.HashMap;
import java.util.Map;

public enum CountMode {
	Negative_Edge(0),
	Both(1),
	Positive_Edge(2);
	
	private int value;
	private static Map<Integer,CountMode> map = new HashMap<Integer, CountMode>();
	
	private CountMode(int value)
	{
		this.value = value;
	}
	
	/**
	 * Returns null for any code outside 0 to 2.
	 */
	public static CountMode valueOf(int filter)
	{
		return map.get(filter);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(CountMode filter : CountMode.values())
			map.put(filter.value, filter);
	}
}
