/*
 * Pairs each system status entry with an int code, from Off at 0 up to 9, and maps codes back
 * through a static table.
 */
import java.util.HashMap;
import java.util.Map;

public enum SystemStatusBits {
	Off(0),
	Factory_Settings_Error(1),
	Sync_Master(2),
	Sync_Error(3),
	Sync_Regulator_Error(4),
	Heartbeat(5),
	Sensor_Power_Ouput_Overload(6),
	Command_Interface_Buffer_Overflow(7),
	System_Not_Ready(8),
	Calc_Channels_CPU_Overload(9);
	
	private int value;
	private static Map<Integer,SystemStatusBits> map = new HashMap<Integer, SystemStatusBits>();
	
	private SystemStatusBits(int value)
	{
		this.value = value;
	}
	
	/**
	 * Looks up a single exact code, so valueOf(6) gives Sensor_Power_Ouput_Overload, and any code
	 * outside 0 to 9 returns null.
	 */
	public static SystemStatusBits valueOf(int bits)
	{
		return map.get(bits);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(SystemStatusBits bits : SystemStatusBits.values())
			map.put(bits.value, bits);
	}
}
