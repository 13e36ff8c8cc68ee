/**
 * Starts the report: java -jar <jar> <settings file> [parameter set index, default 0] [file
 * extension, default txt]. Makes the Reader2 calls in the order its class comment gives.
 */
public class Main {

	public static void main(String[] args) {
		String[] sets = Reader2.readAvailableSets(args[0]);
		if (sets.length == 1 && sets[0].equals("fileerror")) {
			System.err.println(args[0] + " is not a settings file");
			System.exit(1);
		}
		for (int i = 0; i < sets.length; i++) {
			System.out.println(i + " : " + sets[i]); // available parameter sets
		}

		Reader2.setFilePath(args[0]);
		int idx = args.length > 1 ? Integer.parseInt(args[1]) : 0;
		if (idx >= Reader2.numberOfSets()) {
			System.err.println("Parameter set " + idx + " is not in " + args[0]);
			System.exit(1);
		}
		Reader2.setWriteExt(args.length > 2 ? args[2] : "txt");
		Reader2.deviceInfo();
		Reader2.main(args, idx);
		Reader2.writeDigitalOutputs(idx);
		Reader2.writeLimitSwitches(idx);
		if (Reader2.getDone()) {
			System.out.println("\nSerial Number " + Reader2.getSN() + " : report written");
		}
	}
}
