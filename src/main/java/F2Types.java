/*
 * Pairs each F2 mode with an int code, where NULL holds -1 and None holds 0, and maps codes back
 * to constants.
 */
import java.util.HashMap;
import java.util.Map;

public enum F2Types {
	NULL(-1),
	None(0),
	Pulse(1),
	Direction_Bit(2);
	
	private int value;
	private static Map<Integer,F2Types> map = new HashMap<Integer, F2Types>();
	
	private F2Types(int value)
	{
		this.value = value;
	}
	
	/**
	 * A code with no constant, such as 3, yields null.
	 */
	public static F2Types valueOf(int type)
	{
		return map.get(type);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(F2Types type : F2Types.values())
			map.put(type.value, type);
	}
}
