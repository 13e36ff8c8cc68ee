/*
 * Calls single Reader2 helpers directly on small inputs and checks their return values, with no
 * settings file and no written report.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** The rules that the reports rest on. */
class RulesTest {

	@Test
	void bitDemod() {
		// An input of zero gives a list holding one zero, not an empty list.
		assertEquals(List.of(0), Reader2.bitDemod(0));
	}

	@Test
	void log2() {
		assertEquals(1, Reader2.log2("1"));
		assertEquals(32, Reader2.log2("6"));
	}

	@Test
	void convertForceValue() {
		Locale before = Locale.getDefault();
		// The default locale is pinned to US so the decimal separator matches the expected string,
		// and the finally block restores it for the tests that follow.
		Locale.setDefault(Locale.US);
		try {
			assertEquals("-12.16", Reader2.convertForceValue(0));
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	void findEmptySlots() {
		ArrayList<String[]> slots = new ArrayList<String[]>();
		slots.add(new String[] { "1", "PX455" });
		slots.add(new String[] { "2", "Emptymeasslot" });
		slots.add(new String[] { "3", "Emptymeasslot" });
		// the last entry is never checked
		assertArrayEquals(new boolean[] { false, true, false, false, false }, Reader2.findEmptySlots(slots));
	}
}
