/*
 * Builds the reports once before any test by running Main for parameter set 0 and then set 1, and
 * keeps each run's new files in the static lists set0 and set1. The tests then read those files by
 * name fragment and check their lines, either by presence alone or, through starting, in file
 * order. Reader2 keeps static state between calls, so getSN and getDone report whatever the latest
 * call left behind.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the start on the example settings file, once for each parameter set, and reads the files
 * it writes into the working directory (target/ under Maven).
 */
class ReportTest {

	static String settings;
	static List<File> set0;
	static List<File> set1;

	@BeforeAll
	static void writeReports() throws Exception {
		// The resource URL is turned into a file path because Main and Reader2 take the settings
		// file as a path string.
		settings = Paths.get(ReportTest.class.getResource("/settings.xml").toURI()).toString();
		set0 = report("0");
		// Set 1 runs second, so set 0's files are already in its before-listing and are left out
		// of set1.
		set1 = report("1");
	}

	// runs the start for one parameter set and returns the files it wrote
	static List<File> report(String idx) {
		// A snapshot of the names present before the run; any file that is not in it afterwards
		// counts as written by this run.
		List<String> before = Arrays.asList(new File(".").list());
		// No extension is passed, so Main uses txt. A bad settings file or index makes Main call
		// System.exit, which ends the whole test JVM instead of failing a single test.
		Main.main(new String[] { settings, idx });
		return Arrays.stream(new File(".").listFiles()).filter(f -> !before.contains(f.getName()))
				.collect(Collectors.toList());
	}

	// lines of the written file whose name holds part
	static List<String> lines(List<File> files, String part) throws IOException {
		for (File f : files) {
			// The first file whose name holds part wins; for example, "AMP8_0123456_" matches the
			// general file, which deviceWriter names from device name, serial number and run time.
			if (f.getName().contains(part)) {
				return Files.readAllLines(f.toPath());
			}
		}
		// Failing with the file list shows which files the run actually wrote.
		throw new AssertionError("no file " + part + " in " + files);
	}

	static List<String> starting(List<String> lines, String... starts) {
		// Keeps the lines that begin with any of the prefixes, in file order, so an assertEquals
		// on the result checks both content and order.
		return lines.stream().filter(l -> Arrays.stream(starts).anyMatch(l::startsWith)).collect(Collectors.toList());
	}

	static void assertHas(List<String> lines, String... expected) {
		for (String e : expected) {
			// An exact whole-line match anywhere in the file, so order is not checked.
			assertTrue(lines.contains(e), "missing line: " + e);
		}
	}

	@Test
	void parameterSets() {
		assertArrayEquals(new String[] { "Default", "Line B" }, Reader2.readAvailableSets(settings));
		Reader2.setFilePath(settings);
		assertEquals(2, Reader2.numberOfSets());
		// A file that cannot be read comes back as the single entry "fileerror", the case Main
		// checks for.
		assertArrayEquals(new String[] { "fileerror" }, Reader2.readAvailableSets("no-such-settings.xml"));
	}

	@Test
	void deviceNetworkAndFieldbus() throws IOException {
		List<String> general = lines(set0, "AMP8_0123456_");
		assertHas(general, "Device Name : AMP8", "Serial Number : 0123456", "Software Version : 1.4.2",
				"Device Name : amp-lab", "IP Address : 192.0.2.10",
				"Fieldbus Card : PX01EC EtherCat", "Poll Rate : 1000", "Number Of Transmitted Calculated Channels : 8");
		assertEquals("0123456", Reader2.getSN());
	}

	@Test
	void slotsAndSignals() throws IOException {
		List<String> general = lines(set0, "AMP8_0123456_");
		assertHas(general, "Parameter Set No.0", "Sensortype : Fullbridge_1000mVV", "Channel Name : Force",
				"Filter Cut Off Frequency : Off", "Filter Cut Off Frequency : 50Hz",
				"Measurement Card : Empty Slot! No Properties ", "Type : Direction_Bit", "Counting Direction : Negative",
				"Glitch Filter Level : T_10US", "SSI Baudrate : Rate_100kBAUD", "Source : No Source Selected!",
				"Source : Slot No.1 Signal No.2", "Test Signal ADC Value : 35461.75 (corresponds to ca. 1V)");
		// Exact match, including the trailing space that some slot headers carry.
		assertEquals(List.of("--------Slot : 1--------- ", "--------Slot : 2--------", "--------Slot : 3--------- ",
				"--------Slot : 4--------- "), starting(general, "--------Slot"));

		List<String> other = lines(set1, "AMP8_0123456_");
		assertHas(other, "Parameter Set No.1", "Sensortype : Current_20mA", "Channel Name : Pressure");
		assertFalse(other.contains("Channel Name : Force"));
	}

	@Test
	void digitalOutputs() throws IOException {
		List<String> digout = lines(set0, "Digital Output_");
		assertEquals(List.of("Selected Measurement Value Channel : Slot 1 Channel 2 (Voltage)",
				"Selected Measurement Value Channel : None"), starting(digout, "Selected Measurement"));
		assertHas(digout, "----Digital Output : 1----", "Selected System Status Bits : Sync_Regulator_Error",
				"Selected Digital Input Bits : [1, 3]", "Selected limit switch Bits : [1, 2]");
	}

	@Test
	void limitSwitches() throws IOException {
		List<String> limit = lines(set0, "Limit Switch_");
		// Limit switch lines come before the calculated channel section in the same file, so the
		// list is cut at its header.
		limit = limit.subList(0, limit.indexOf("-------- Calculated Channels : --------"));
		assertEquals(List.of("Input : Slot 1 Channel 1 (Force)", "Reset by : Digital Input 3", "Input : None",
				"Reset By : --"), starting(limit, "Input", "Reset"));
	}

	@Test
	void calculatedChannels() throws IOException {
		List<String> limit = lines(set0, "Limit Switch_");
		List<String> cc = limit.subList(limit.indexOf("-------- Calculated Channels : --------"), limit.size());
		// The blocks appear in ascending calc order because writeToFile collects them in a TreeMap
		// keyed by that order.
		assertEquals(List.of("Function Block Type : Adder/Subtractor", "Function Block Type : Deadband",
				"Function Block Type : Constant Signal", "Function Block Type : Divider"),
				starting(cc, "Function Block Type"));
		assertHas(cc, "Result Channel : Sum, Int. ID 57", "Divisor : Int. ID 58");
		assertTrue(Reader2.getDone());

		// set 1 reports the blocks of its own acquisition set
		List<String> other = lines(set1, "Limit Switch_");
		assertEquals(List.of("Function Block Type : Constant Signal", "Function Block Name : Level"),
				starting(other, "Function Block"));
	}
}
