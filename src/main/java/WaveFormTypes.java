/*
 * Pairs each waveform with an int code, from Sine at 0 to Triangle at 5, and maps codes back
 * through a lookup table.
 */
import java.util.HashMap;
import java.util.Map;

public enum WaveFormTypes {
	Sine(0),
	Rectangle(1),
	White_Noise(2),
	Counter(3),
	Constant(4),
	Triangle(5);
	
	private int value;
	private static Map<Integer,WaveFormTypes> map = new HashMap<Integer, WaveFormTypes>();
	
	private WaveFormTypes(int value)
	{
		this.value = value;
	}
	
	/**
	 * Returns null for any code outside 0 to 5.
	 */
	public static WaveFormTypes valueOf(int filter)
	{
		return map.get(filter);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(WaveFormTypes filter : WaveFormTypes.values())
			map.put(filter.value, filter);
	}
}
