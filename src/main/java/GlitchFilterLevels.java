/*
 * Pairs each glitch-filter level with an int code, from 0 for OFF up to 4 for T_100US, and turns
 * codes back into levels.
 */
import java.util.HashMap;
import java.util.Map;

public enum GlitchFilterLevels {
	OFF(0),
	T_82NS(1),
	T_1US(2),
	T_10US(3),
	T_100US(4);
	
	private int value;
	private static Map<Integer,GlitchFilterLevels> map = new HashMap<Integer, GlitchFilterLevels>();
	
	private GlitchFilterLevels(int value)
	{
		this.value = value;
	}
	
	/**
	 * Returns null for codes outside 0 to 4.
	 */
	public static GlitchFilterLevels valueOf(int level)
	{
		return map.get(level);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(GlitchFilterLevels level : GlitchFilterLevels.values())
			map.put(level.value, level);
	}
}
