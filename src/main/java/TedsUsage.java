/*
 * Pairs each TEDS usage policy with an int code from 0 to 2 and maps codes back through a lookup
 * table built when the class loads.
 */
import java.util.HashMap;
import java.util.Map;

public enum TedsUsage {
	Do_Not_Use(0),
	Use_If_Available(1),
	Forced(2);
	
	private int value;
	private static Map<Integer, TedsUsage> map = new HashMap<Integer, TedsUsage>();
	
	private TedsUsage(int value)
	{
		this.value = value;
	}
	
	/**
	 * Returns null for codes outside 0 to 2.
	 */
	public static TedsUsage valueOf(int usage)
	{
		return map.get(usage);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(TedsUsage usage : TedsUsage.values())
			map.put(usage.value, usage);
	}
}
