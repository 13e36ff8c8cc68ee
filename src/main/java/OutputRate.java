/*
 * Pairs each output rate with an int code, listed from HZ_153600 at 12 down to HZ_75 at 1, and
 * maps codes back to rates.
 */
import java.util.HashMap;
import java.util.Map;

public enum OutputRate {
	HZ_153600(12),
	HZ_76800(11),
	HZ_38400(10),
	HZ_19200(9),
	HZ_9600(8),
	HZ_4800(7),
	HZ_2400(6),
	HZ_1200(5),
	HZ_600(4),
	HZ_300(3),
	HZ_150(2),
	HZ_75(1);
	
	private int value;
	private static Map<Integer,OutputRate> map = new HashMap<Integer, OutputRate>();
	
	private OutputRate(int value)
	{
		this.value = value;
	}
	
	/**
	 * Code 0 and any code above 12 have no constant and return null.
	 */
	public static OutputRate valueOf(int rate)
	{
		return map.get(rate);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(OutputRate rate : OutputRate.values())
			map.put(rate.value, rate);
	}
}
