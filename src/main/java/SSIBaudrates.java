/*
 * Pairs each SSI baud rate with an int code, with NONE as 0 and the rates numbered 1 to 5 in
 * rising order, and maps codes back to constants.
 */
import java.util.HashMap;
import java.util.Map;

public enum SSIBaudrates {
	NONE(0),
	Rate_10kBAUD(1),
	Rate_100kBAUD(2),
	Rate_200kBAUD(3),
	Rate_500kBAUD(4),
	Rate_1000kBAUD(5);
	
	private int value;
	private static Map<Integer,SSIBaudrates> map = new HashMap<Integer, SSIBaudrates>();
	
	private SSIBaudrates(int value)
	{
		this.value = value;
	}
	
	/**
	 * Codes outside 0 to 5 return null rather than NONE.
	 */
	public static SSIBaudrates valueOf(int rate)
	{
		return map.get(rate);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(SSIBaudrates rate : SSIBaudrates.values())
			map.put(rate.value, rate);
	}
}
