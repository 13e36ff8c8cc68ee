/*
 * Pairs each digital input with an int code one below the number in its name, with Off as -1, and
 * maps codes back through a table built when the class loads.
 */
import java.util.HashMap;
import java.util.Map;

public enum Inputs {
	Off(-1),
	Digital_Input_1(0),
	Digital_Input_2(1),
	Digital_Input_3(2),
	Digital_Input_4(3),
	Digital_Input_5(4),
	Digital_Input_6(5),
	Digital_Input_7(6),
	Digital_Input_8(7),
	Digital_Input_17(16),
	Digital_Input_18(17),
	Digital_Input_19(18),
	Digital_Input_20(19),
	Digital_Input_21(20),
	Digital_Input_22(21),
	Digital_Input_23(22),
	Digital_Input_24(23),
	Digital_Input_25(24),
	Digital_Input_26(25),
	Digital_Input_27(26),
	Digital_Input_28(27),
	Digital_Input_29(28),
	Digital_Input_30(29),
	Digital_Input_31(30),
	Digital_Input_32(31);
	
	private int value;
	private static Map<Integer,Inputs> map = new HashMap<Integer, Inputs>();
	
	private Inputs(int value)
	{
		this.value = value;
	}
	
	/**
	 * No constant uses codes 8 to 15, so those codes return null, as does any code above 31; for
	 * example valueOf(16) gives Digital_Input_17.
	 */
	public static Inputs valueOf(int in)
	{
		return map.get(in);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(Inputs in : Inputs.values())
			map.put(in.value, in);
	}
}
