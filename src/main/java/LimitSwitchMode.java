/*
 * Pairs each limit-switch mode with an int code, from 0 for Off up to 4, and maps codes back to
 * modes through a static map.
 */
import java.util.HashMap;
import java.util.Map;

public enum LimitSwitchMode {
	Off(0),
	Above_Level(1),
	Below_Level(2),
	Inside_Band(3),
	Outside_Band(4);
	
	private int value;
	private static Map<Integer,LimitSwitchMode> map = new HashMap<Integer, LimitSwitchMode>();
	
	private LimitSwitchMode(int value)
	{
		this.value = value;
	}
	
	/**
	 * Returns null for any code outside 0 to 4, so a caller that dereferences the result needs a
	 * null check.
	 */
	public static LimitSwitchMode valueOf(int mode)
	{
		return map.get(mode);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(LimitSwitchMode mode : LimitSwitchMode.values())
			map.put(mode.value, mode);
	}
}
