/*
 * Pairs GRAY with 0 and DUAL with 1 and maps codes back to constants through a static lookup
 * table.
 */
import java.util.HashMap;
import java.util.Map;

public enum SSIEncoding {
	GRAY(0),
	DUAL(1);
	
	private int value;
	private static Map<Integer,SSIEncoding> map = new HashMap<Integer, SSIEncoding>();
	
	private SSIEncoding(int value)
	{
		this.value = value;
	}
	
	/**
	 * Any other code returns null.
	 */
	public static SSIEncoding valueOf(int enc)
	{
		return map.get(enc);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(SSIEncoding enc : SSIEncoding.values())
			map.put(enc.value, enc);
	}
}
