/*
 * Pairs each logic operation with an int code, from AND at 0 to NOT at 6, and maps codes back
 * through a lookup table.
 */
import java.util.HashMap;
import java.util.Map;

public enum LogicMode {
	AND(0),
	NAND(1),
	OR(2),
	NOR(3),
	XOR(4),
	XNOR(5),
	NOT(6);
	
	private int value;
	private static Map<Integer,LogicMode> map = new HashMap<Integer, LogicMode>();
	
	private LogicMode(int value)
	{
		this.value = value;
	}
	
	/**
	 * Codes outside 0 to 6 return null.
	 */
	public static LogicMode valueOf(int filter)
	{
		return map.get(filter);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(LogicMode filter : LogicMode.values())
			map.put(filter.value, filter);
	}
}
