/*
 * Pairs each sensor type with an int code, from None at 0 to PWM at 23 with no gaps, and maps
 * codes back through a lookup table.
 */
import java.util.HashMap;
import java.util.Map;

public enum SensorTypes {
	None(0),
	Voltage_10V(1),
	Voltage_100mV(2),
	Current_20mA(3),
	Current_4_20mA(4),
	Fullbridge_1000mVV(5),
	Fullbridge_100mVV(6),
	Fullbridge_4mVV(7),
	Halfbridge_1000mVV(8),
	Halfbridge_100mVV(9),
	HalfbridgeE_4mVV(10),
	Inductive_Halfbridge_100mVV(11),
	Inductive_Fullbridge_100mVV(12),
	Poti_1000mVV(13),
	LVDT_1000mVV(14),
	Output_Voltage_10V(15),
	Output_Current_20mA(16),
	Fullbridge_2mVV(17),
	Fullbridge_10mVV(18),
	Frequency(19),
	Frequency_Inductive(20),
	Counter_F2orF1F2(21),
	SSI(22),
	PWM(23);
	
	private int value;
	private static Map<Integer,SensorTypes> map = new HashMap<Integer, SensorTypes>();
	
	private SensorTypes(int value)
	{
		this.value = value;
	}
	
	/**
	 * Overloads the enum's built-in valueOf(String); an int argument selects this table lookup,
	 * which returns null for codes below 0 or above 23.
	 */
	public static SensorTypes valueOf(int sensorType)
	{
		return map.get(sensorType);
	}
	
	public int getValue()
	{
		return value;
	}
	
	/**
	 * Comes after the constants because the map is assigned only once they are built; filling it
	 * from the constructor would hit a null map.
	 */
	static
	{
		for(SensorTypes sensorType : SensorTypes.values())
			map.put(sensorType.value, sensorType);
	}
}
