/*
 * Pairs each edge-detection mode with an int code from 0 to 2; valueOf(int) reverses the pairing
 * through a map built once when the enum loads.
 */
import java.util.HashMap;
import java.util.Map;

public enum EdgeDetectionMode {
	On_Falling_Edge(0),
	Both(1),
	On_Rising_Edge(2);
	
	private int value;
	private static Map<Integer,EdgeDetectionMode> map = new HashMap<Integer, EdgeDetectionMode>();
	
	private EdgeDetectionMode(int value)
	{
		this.value = value;
	}
	
	public static EdgeDetectionMode valueOf(int filter)
	{
		return map.get(filter);
	}
	
	public int getValue()
	{
		return value;
	}
	
	/**
	 * Runs after all constants exist, because the map is still null while the constructors run.
	 */
	static
	{
		for(EdgeDetectionMode filter : EdgeDetectionMode.values())
			map.put(filter.value, filter);
	}
}
