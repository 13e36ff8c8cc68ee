/*
 * Pairs two strain gage grid layouts with integer codes, with reverse lookup through a map filled
 * at class load.
 */
import java.util.HashMap;
import java.util.Map;

public enum StrainGagesType {
	Grid_0_45_90(0),
	Grid_0_60_120(1);
	
	private int value;
	private static Map<Integer,StrainGagesType> map = new HashMap<Integer, StrainGagesType>();
	
	private StrainGagesType(int value)
	{
		this.value = value;
	}
	
	/**
	 * Returns null for any code other than 0 or 1.
	 */
	public static StrainGagesType valueOf(int filter)
	{
		return map.get(filter);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(StrainGagesType filter : StrainGagesType.values())
			map.put(filter.value, filter);
	}
}
