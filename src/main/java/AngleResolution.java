/*
 * Pairs each resolution constant with an int code and turns a code back into its constant;
 * valueOf(int) reads a table that the static block fills.
 */
import java.util.HashMap;
import java.util.Map;

public enum AngleResolution {
	Resolution_1X(1),
	Resolution_2X(2),
	Resolution_4X(4);
	
	private int value;
	private static Map<Integer, AngleResolution> map = new HashMap<Integer, AngleResolution>();
	
	private AngleResolution(int value)
	{
		this.value = value;
	}
	
	/**
	 * The codes are 1, 2 and 4, so valueOf(3) returns null.
	 */
	public static AngleResolution valueOf(int type)
	{
		return map.get(type);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(AngleResolution res : AngleResolution.values())
			map.put(res.value, res);
	}
}
