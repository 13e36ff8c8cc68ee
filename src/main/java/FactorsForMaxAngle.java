/*
 * Pairs each constant with an int code equal to the revolution count in its name, with Never as 0,
 * so getValue() gives the count and valueOf(int) gives the constant.
 */
import java.util.HashMap;
import java.util.Map;

public enum FactorsForMaxAngle {
	Never(0),
	One_Revolutions(1),
	Two_Revolutions(2),
	Three_Revolutions(3),
	Four_Revolutions(4);
	
	private int value;
	private static Map<Integer,FactorsForMaxAngle> map = new HashMap<Integer, FactorsForMaxAngle>();
	
	private FactorsForMaxAngle(int value)
	{
		this.value = value;
	}
	
	/**
	 * Codes below 0 or above 4 return null.
	 */
	public static FactorsForMaxAngle valueOf(int angle)
	{
		return map.get(angle);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(FactorsForMaxAngle angle : FactorsForMaxAngle.values())
			map.put(angle.value, angle);
	}
}
