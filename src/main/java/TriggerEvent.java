/*
 * Pairs each trigger event with an int code starting at 1 and maps codes back to events through a
 * static map.
 */
import java.util.HashMap;
import java.util.Map;

public enum TriggerEvent {
	Number_of_Samples(1),
	Above_Threshold(2),
	Below_Threshold(3),
	On_Rising_Edge(4),
	On_Falling_Edge(5);
	
	private int value;
	private static Map<Integer,TriggerEvent> map = new HashMap<Integer, TriggerEvent>();
	
	private TriggerEvent(int value)
	{
		this.value = value;
	}
	
	/**
	 * No event uses code 0, so valueOf(0) returns null, as does any code above 5.
	 */
	public static TriggerEvent valueOf(int filter)
	{
		return map.get(filter);
	}
	
	public int getValue()
	{
		return value;
	}
	
	static
	{
		for(TriggerEvent filter : TriggerEvent.values())
			map.put(filter.value, filter);
	}
}
