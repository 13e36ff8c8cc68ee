/*
 * Reads a device settings XML export with JDOM and writes a readable text report through the
 * shared writer tx. The report covers device and network data, fieldbus data, the measurement card
 * settings of each slot, digital outputs, limit switches and calculated channels. Every entry
 * point parses the file at the static filepath again, so setFilePath has to be called first.
 * deviceInfo stores the raw device and slot strings that readSlots later splits again. Slot
 * writing fills chname, which writeDigitalOutputs and writeLimitSwitches read for channel names,
 * and writeCalculatedChannels, reached from writeLimitSwitches, clears the shared state and sets
 * done.
 */
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class Reader2 {

	/**
	 * Shared writer for all report lines. Its extension, timestamp, output file names and current
	 * calc-order index are set through it by the methods below.
	 */
	static writeToFile tx = new writeToFile();
	/**
	 * Holds the value of the second attribute of the first sysinfoMgr element, stored by
	 * deviceInfo. After whitespace is removed and the value is split on commas, field 2 becomes
	 * the serial number (see setSN).
	 */
	public static String devicestring = "not read yet";
	/**
	 * Holds the value of the first attribute of the first sysinfoMgr element. Its first character
	 * is dropped, the rest is split on '/' into one entry per slot, and each entry is split on
	 * ','. Field 1 of each entry is the card type.
	 */
	public static String slotstring = "not read yet";
	/**
	 * Holds one comma-split String[] per slot. deviceInfo and readSlots append to it, and it is
	 * cleared at the end of deviceInfo, writeReadSlotSettings2 and writeCalculatedChannels, so a
	 * later read starts from an empty list.
	 */
	public static ArrayList<String[]> slotarray = new ArrayList<String[]>();
	public static String filepath = ""; // path of the settings file
	/**
	 * In this class it is only cleared, at the end of writeCalculatedChannels.
	 */
	public static List<String> slotlistg = new ArrayList<>();
	public static String sn = ""; // SN
	/**
	 * Set to true at the end of writeCalculatedChannels and read through getDone. No method here
	 * sets it back to false.
	 */
	public static boolean done = false; // check if done with cc
	/**
	 * Maps a 1-based slot number to a map of 0-based signal position to channelName.
	 * writeReadSlotSettings2 fills it, and digital outputs and limit switches use it to label the
	 * channels they reference.
	 */
	public static Map<Integer, Map<Integer, String>> chname = new HashMap<Integer, Map<Integer, String>>(); // channel
																											// name
	public static Map<Integer, String> calcorder = new HashMap<Integer, String>();

	/**
	 * Because of the extra int parameter, this is not a JVM entry point, and args is not read. idx
	 * is the parameter set index from the p elements of the parameter domain. If the parse fails,
	 * doc stays null and readSlots throws at getRootElement.
	 */
	public static void main(String[] args, int idx) { // liest XML und General Settings aus
		Document doc = null; // doc: domain of file (directory)
		File f = new File(filepath); // create file object
		SAXBuilder builder = newBuilder(); // saxbuilder: builds a jdom document from a file
		try {
			// Parse errors are only printed. The method goes on with doc still null.
			doc = builder.build(f); // builds doc from file xml path
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The slot report is built from devicestring and slotstring, so deviceInfo must have run
		// before this for them to hold real data.
		readSlots(f, doc, idx); // get information of measurement cards

	}

	/**
	 * Every method that parses the file reads this path, except readAvailableSets, which takes its
	 * own argument.
	 */
	public static void setFilePath(String path) { // set filepath
		filepath = path;
	}

	/**
	 * Passes the extension straight to the shared writer, so it applies to every file written
	 * afterwards.
	 */
	public static void setWriteExt(String ext) { // set write extension
		tx.setExt(ext);
	}

	// builder that reads the DOCTYPE but does not load external entities or DTDs
	private static SAXBuilder newBuilder() {
		SAXBuilder builder = new SAXBuilder();
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// With entity expansion off, entity references stay in the tree as reference nodes and are
		// not replaced by their text.
		builder.setExpandEntities(false);
		return builder;
	}

	// get available sets from file (names)
	public static String[] readAvailableSets(String filepath) {
		// Parses the file named by the argument, not the static filepath. Returns one propertyName
		// per p element in document order. A missing file, a file that does not parse, or a root
		// not named domains, gives the one-element array {"fileerror"}.
		Document doc2 = null; // create doc

		File f2 = new File(filepath); // read file xml path

		SAXBuilder builder = newBuilder(); // saxbuilder: builds a jdom document from a file
		try {
			doc2 = builder.build(f2); // builds doc from file xml path
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} // Standard JDOM stuff

		// exists() is checked only after the parse. If the file exists but fails to parse, doc2
		// stays null and the file counts as an error.
		if (f2.exists() && doc2 != null) {
			Element maindomain = doc2.getRootElement();
			Element parameter = null;
			if (maindomain.getName().equals("domains")) {
				// Domain erkennen
				for (Element e : maindomain.getChildren()) {
					// Every child of the root must carry a name attribute. If one is missing,
					// getAttributeValue returns null and equals throws. If several children are
					// named parameter, the last one wins.
					if (e.getAttributeValue("name").equals("parameter")) {
						parameter = e;
					}

				}
				// The first child of the parameter domain holds the p entries. With no parameter
				// domain this throws NullPointerException, which is not caught here, so it does
				// not turn into the fileerror result.
				Element parameter1 = parameter.getChildren().get(0);
				String[] pardom = new String[parameter1.getChildren("p").size()];
				// Prints the list of child elements to standard output. It is not part of the
				// report.
				System.out.println(parameter1.getChildren());
				int i = 0;

				// The array was sized from this same p list, so i stays within bounds and the
				// order matches the document.
				for (Element e : parameter1.getChildren("p")) {
					pardom[i] = e.getAttributeValue("propertyName");
					i++;
				}
				return pardom;
			} else {
				String[] error = new String[1];
				error[0] = "fileerror";
				return error;
			}
		} else {
			String[] error = new String[1];
			error[0] = "fileerror";
			return error;
		}

	}

	// returns number of parameter sets
	public static int numberOfSets() {
		// Uses the static filepath. The lookup is the same as in readAvailableSets but without the
		// existence and root-name checks, so a failed parse throws at getRootElement. For the same
		// file, the count equals the length of the readAvailableSets array.
		Document doc = null;
		File f = new File(filepath);
		SAXBuilder builder = newBuilder();
		try {
			doc = builder.build(f);
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Element maindomain = doc.getRootElement();
		Element parameter = null;
		for (Element e : maindomain.getChildren()) {
			if (e.getAttributeValue("name").equals("parameter")) {
				parameter = e;
			}

		}
		Element parameter1 = parameter.getChildren().get(0);
		return parameter1.getChildren("p").size();
	}

	// read parameter sets
	public static int[] readParamSetIdx(File f, Document doc, int idx) { // liest idx der Sets

		// Maps a parameter set number idx to five per-domain set positions taken from the
		// attributes of the matching p element. For example, index="2" with sensors="0",
		// acquisition="1", system="0", digout="3" and limitswitches="1" returns {0,1,0,3,1}.
		// Callers use entries 0, 1, 3 and 4.
		Element maindomain = doc.getRootElement();
		Element parameter = null;
		for (Element e : maindomain.getChildren()) {
			if (e.getAttributeValue("name").equals("parameter")) {
				parameter = e;
			}

		}

		// As in the other readers, the first child of the parameter domain is the list of p
		// elements.
		Element parameter1 = parameter.getChildren().get(0);
		Element parset = null;
		for (Element e : parameter1.getChildren("p")) {
			// Compared as an int, so an index written as "02" also matches idx 2. The last
			// matching p wins. If none matches, parset stays null and the next lines throw.
			if (Integer.parseInt(e.getAttributeValue("index")) == idx) {
				parset = e;
			}
		}

		// sensors, acquisition, system, digout, limitswitches
		int[] ausgabe = new int[5];
		// Each attribute must be present and be an integer. Otherwise parseInt throws
		// NumberFormatException.
		ausgabe[0] = Integer.parseInt(parset.getAttributeValue("sensors"));
		ausgabe[1] = Integer.parseInt(parset.getAttributeValue("acquisition"));
		ausgabe[2] = Integer.parseInt(parset.getAttributeValue("system"));
		ausgabe[3] = Integer.parseInt(parset.getAttributeValue("digout"));
		ausgabe[4] = Integer.parseInt(parset.getAttributeValue("limitswitches"));

		return ausgabe;
	}

	/**
	 * Writes the device header, network settings and fieldbus settings, and stores devicestring
	 * and slotstring for the later slot report. Uses the static filepath. A failed parse leaves
	 * doc null and throws at getRootElement.
	 */
	public static void deviceInfo() { // information about device
		Document doc = null; // doc: domain of file (directory)
		File f = new File(filepath); // create file object
		SAXBuilder builder = newBuilder(); // saxbuilder: builds a jdom document from a file
		try {
			doc = builder.build(f); // builds doc from file xml path
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The timestamp is set on the writer before any line of this read is written.
		tx.setTime(); // timestamp

		Element firstdomain = doc.getRootElement();
		Element domainsensors = null;
		Element system = null;
		Element fieldbus = null;

		for (Element e : firstdomain.getChildren()) { // get domain directorie of child element
			// getAttribute("name") returns null for a child without a name attribute, and getValue
			// then throws. Every child of the root needs the attribute.
			if (e.getAttribute("name").getValue().equals("sensors")) {
				domainsensors = e;
			}
			if (e.getAttribute("name").getValue().equals("system")) {
				system = e;
			}
			if (e.getAttribute("name").getValue().equals("fieldbus")) {
				fieldbus = e;
			}
		} // same as in readslots

		// Attribute positions follow the order in the file: get(0) is read as the slot string and
		// get(1) as the device string.
		List<Element> sysinfoMgr = domainsensors.getChildren("sysinfoMgr");
		List<Attribute> att = sysinfoMgr.get(0).getAttributes(); // get attributes

		// fieldbus

		List<Element> syslist = system.getChildren("system");
		Element sys2 = null;

		// Picks the last system child that has a hostname attribute. If there is none, sys2 stays
		// null and getChild throws before anything is written.
		for (Element e : syslist) {
			for (Attribute a : e.getAttributes()) {
				if (a.getName().equals("hostname")) {
					sys2 = e;
				}
			}
		}

		// If network or can is missing, the null only fails inside the try below. That stops the
		// remaining network lines, but the slot parsing still runs.
		Element network = sys2.getChild("network");
		Element can = sys2.getChild("can");

		// DEVICE NAME, SN, SOFTWARE VERSION

		devicestring = att.get(1).getValue();

		// For example, "devA, x, 4711" becomes "devA,x,4711", and the split gives [devA, x, 4711],
		// from which setSN takes "4711".
		String tempdev = devicestring.replaceAll("\\s", "");
		String[] temparrdev = tempdev.split(",");

		setSN(temparrdev);
		tx.deviceWriter(temparrdev); // write general information of modules

		// One try covers all network lines, so the first failing write or missing attribute skips
		// every line after it.
		try {
			tx.write("-------- Network Settings : --------");
			tx.write("Device Name : " + sys2.getAttributeValue("hostname"));
			tx.write("CAN Termination : " + can.getAttributeValue("termination"));
			tx.write("MAC Address : " + network.getAttributeValue("macaddress"));
			tx.write("DHCP Activated : " + network.getAttributeValue("dhcp"));
			tx.write("IP Address : " + network.getAttributeValue("ipaddress"));
			tx.write("Subnet Mask : " + network.getAttributeValue("netmask"));
			tx.write("Gateway : " + network.getAttributeValue("gateway"));
			tx.write("DNS : " + network.getAttributeValue("nameserver") + "\n");

		} catch (Exception e2) {
			e2.printStackTrace();
		}

		// Same string as the slot string that readSlots splits again later. It has to be stored
		// before readSlots runs.
		slotstring = att.get(0).getValue();

		String tempslot = slotstring.replaceAll("\\s", "");
		// For example, "xa,A/b,B" loses its first character to become "a,A/b,B", which splits into
		// ["a,A", "b,B"].
		String[] temparrslot = tempslot.substring(1).split("/"); // cut out first character, split per slot

		for (int b = 0; b < temparrslot.length; b++) {
			// Each slot entry is split on commas, so field 1 is the card type that findEmptySlots
			// and the slot report check.
			slotarray.add(temparrslot[b].split(","));
		} // to filter information

		// The fifth slot entry is read as the fieldbus card, so the slot string needs at least
		// five entries and that entry needs at least two fields. Otherwise an
		// ArrayIndexOutOfBoundsException is thrown here, outside any try.
		String card = temparrslot[4].split(",")[1]; // get type of card

		String writecard = "";
		int fb = 0;
		// fb records which card was found: 1, 2 or 3. Any other card name leaves fb at 0, and the
		// fieldbus section is skipped.
		switch (card) { // caseswitch to later check if communication details are needed
			case "EthercatNetX":
				writecard = "PX01EC EtherCat";
				fb = 3;
				break;
			case "EtherNet":
				writecard = "PX01EN Ethernet/IP";
				fb = 1;
				break;
			case "ProfinetIONetX":
				writecard = "PX01PN ProfiNet";
				fb = 2;
				break;
			default:
				// 0 -> do nothing
		}

		if (fb != 0) {
			try {
				tx.write("-------- Fieldbus Settings : --------");
				tx.writeI("Fieldbus Card : " + writecard);

				// The poll rate is written for all three cards. The count of transmitted
				// calculated channels is written only for fb 2 and fb 3, from the profinet and
				// ethercat children. For fb 1, only the card and the poll rate appear.
				tx.write("Poll Rate : " + fieldbus.getChild("processData").getAttributeValue("pdPollRateHz"));
				if (fb == 2) {
					tx.write("Number Of Transmitted Calculated Channels : "
							+ fieldbus.getChild("profinet").getAttributeValue("nbrCalcedChannels") + "\n");
				} // profinet
				if (fb == 3) {
					tx.write("Number Of Transmitted Calculated Channels : "
							+ fieldbus.getChild("ethercat").getAttributeValue("nbrCalcedChannels") + "\n");
				} // ethercat


			} catch (Exception e1) {
				e1.printStackTrace();
			} // if fieldbus card is existing
		}
		// readSlots builds this list again from slotstring, so clearing it here keeps the next
		// read from appending to stale entries.
		slotarray.clear(); // clear slot array for next read in
	}

	// read slots
	public static void readSlots(File f, Document doc, int idx) {

		// Only the sensors domain is looked up here. All other lookups happen in
		// writeReadSlotSettings2.
		Element firstdomain = doc.getRootElement();
		Element domainsensors = null;
		for (Element e : firstdomain.getChildren()) { // get domain directorie of child element
			if (e.getAttribute("name").getValue().equals("sensors")) {
				domainsensors = e;
			}

		} // same as in deviceinfo

		// get(0) throws if the sensors domain has no sysinfoMgr child, even though the slot data
		// itself comes from the stored strings.
		List<Element> sysinfoMgr = domainsensors.getChildren("sysinfoMgr");
		sysinfoMgr.get(0).getAttributes();

		// The device and slot data are taken from the strings stored by the last deviceInfo call,
		// not from doc. With the initial "not read yet" value, the slot array gets a single entry
		// with one field.
		String tempdev = devicestring.replaceAll("\\s", "");
		String[] temparrdev = tempdev.split(",");

		String tempslot = slotstring.replaceAll("\\s", "");
		String[] temparrslot = tempslot.substring(1).split("/");

		// slotarray is expected to be empty here, because deviceInfo clears it at its end. This
		// loop then gives it one entry per slot.
		for (int b = 0; b < temparrslot.length; b++) {
			slotarray.add(temparrslot[b].split(","));
		} // to filter information

		writeReadSlotSettings2(f, doc, slotarray, temparrdev, temparrslot, idx);

	} // readslot(...)

	/**
	 * Returns five flags, one per slot position, set when field 1 of that entry is
	 * "Emptymeasslot". The last entry of the list is skipped. For five entries with the second one
	 * empty, the result is [false,true,false,false,false]. The list may hold at most six entries,
	 * and each checked entry needs at least two fields.
	 */
	public static boolean[] findEmptySlots(ArrayList<String[]> slot) {
		boolean[] emptyslots = new boolean[5];
		// size()-1 leaves out the last entry. An empty list also works, because the bound is -1
		// and the loop body never runs.
		for (int i = 0; i < slot.size() - 1; i++) {
			if (slot.get(i)[1].equals("Emptymeasslot")) {

				emptyslots[i] = true;
			} else {
				emptyslots[i] = false;
			}

		}

		return emptyslots;
	}

	/**
	 * Takes field 2 of the comma-split device string, so the array needs at least three fields.
	 */
	public static void setSN(String[] arr) {
		sn = arr[2];
	}

	public static String getSN() {
		return sn;

	}

	/**
	 * Writes one block per slot for parameter set idx. The slot's settings come from the sensors
	 * domain, and its channel name and filter data come from the acquisition domain. The TEDS data
	 * comes from the system domain, and the card type comes from temparrslot. The channel names
	 * are recorded in chname. arrsl and temparrslot are the slot strings split again by readSlots.
	 */
	public static void writeReadSlotSettings2(File f, Document doc, ArrayList<String[]> arrsl, String[] arrdv,
			String[] temparrslot, int idx) { // pull child from sensors
		Element firstdomain = doc.getRootElement();
		Element domainsensors = null;
		Element aqu = null;
		Element gesaqu = null;
		Element tedssys = null;
		Element gesteds = null;

		Element parameter = null;
		// Element 0 selects the sensors set and element 1 selects the acquisition set. Both are
		// positions among children, not index attributes.
		int[] idxs = readParamSetIdx(f, doc, idx);
		int idxsensors = idxs[0];
		int idxacqu = idxs[1];
		for (Element e : firstdomain.getChildren()) {
			if (e.getAttribute("name").getValue().equals("sensors")) {
				domainsensors = e;
			}

		}
		// The first sensors child holds the settings sets and the second holds the matching
		// property sets. The same position picks both, so set and setprops line up slot by slot.
		List<Element> sensorslist = domainsensors.getChildren("sensors");
		Element sensors = sensorslist.get(0);
		Element sensorprops = sensorslist.get(1);
		Element set = sensors.getChildren().get(idxsensors);
		Element setprops = sensorprops.getChildren().get(idxsensors);

		List<Element> slotlist = set.getChildren();
		List<Element> propslist = setprops.getChildren();

		for (Element e : firstdomain.getChildren()) {
			if (e.getAttribute("name").getValue().equals("acquisition")) {
				aqu = e;
			}
			if (e.getAttribute("name").getValue().equals("system")) {
				tedssys = e;
			}
			if (e.getAttribute("name").getValue().equals("parameter")) {
				parameter = e;
			}
		}

		// Takes the display name from the p whose index attribute equals idx. If none matches, it
		// stays empty.
		Element paraml = parameter.getChildren().get(0);
		String name = "";
		for (Element e : paraml.getChildren("p")) {
			if (Integer.parseInt(e.getAttribute("index").getValue()) == idx) {
				name = e.getAttributeValue("propertyName");
			}

		} // get name of set

		// Takes the first child of the acquisition domain, and then the set at position idxacqu
		// under it.
		Element aquset = (aqu.getChildren().get(0)).getChildren().get(idxacqu);

		// TEDS and acquisition slots are matched by their index attribute against the 1-based slot
		// number, not by position.
		List<Element> tedsset = tedssys.getChildren("slot");
		List<Element> aquList = aquset.getChildren("slot");

		try {
			boolean[] emptyslots = findEmptySlots(arrsl);
			tx.writeI("Parameter Set No." + idx + "\n Parameter Set Name: " + name + "\n");
			// schleifenit steps through slotlist and propslist. korrslot is the 1-based slot
			// number used for emptyslots, temparrslot and the index matching. An empty slot
			// advances only korrslot, so slotlist holds just the occupied slots. For example, with
			// slot 2 empty, list entry 0 is slot 1 and list entry 1 is slot 3.
			int schleifenit = 0;
			int korrslot = 1;
			// The loop ends when slotlist runs out, even if korrslot has not reached the last
			// slot. emptyslots has five flags, so korrslot may not go past 5 while the loop runs.
			while (schleifenit < slotlist.size()) {
				// slot, properties and signals of the current slot
				Element slot = slotlist.get(schleifenit);
				Element slotp = propslist.get(schleifenit);
				List<Element> signale = slot.getChildren();

				List<Element> signalprops = slotp.getChildren();

				// Keeps the last acquisition slot whose index matches. If none matches, gesaqu
				// keeps the element from the previous slot, or null on the first pass.
				for (Element e : aquList) {
					if (e.getAttribute("index").getValue().equals(Integer.toString(korrslot))) {
						gesaqu = e;
					}
				}
				// Same matching rule as above, applied to the TEDS slots of the system domain.
				for (Element e : tedsset) {
					if (e.getAttribute("index").getValue().equals(Integer.toString(korrslot))) {
						gesteds = e;
					}
				}
				// These run before the empty-slot check, so even an empty slot needs a matched
				// acquisition and TEDS slot. A null here throws and ends the whole slot report
				// through the outer catch.
				List<Element> signalaqu = gesaqu.getChildren();
				List<Element> signalteds = gesteds.getChildren();
				// Filled per signal below and stored in chname only for occupied slots. Empty
				// slots get no chname entry.
				Map<Integer, String> tempname = new HashMap<Integer, String>();

				// emptyslots is indexed from 0, so slot korrslot is at korrslot-1.
				if (emptyslots[korrslot - 1]) {
					tx.writeI("--------Slot : " + korrslot + "--------");
					tx.writeI("Measurement Card : " + "Empty Slot! No Properties \n");
					korrslot++;
				} else {
					// The card type is field 1 of this slot's entry in the slot string, for
					// example "PX460". It selects which extra blocks are written below.
					String actslot = temparrslot[korrslot - 1].split(",")[1];
					tx.writeI("--------Slot : " + korrslot + "--------- ");
					tx.writeI("Measurement Card : " + actslot + "\n ");
					// y indexes signale, signalprops, signalaqu and signalteds in parallel. Each
					// of the other lists must have at least as many entries as signale, or get(y)
					// throws.
					for (int y = 0; y < signale.size(); y++) {

						// The index attribute is 0-based and is printed as a 1-based signal
						// number, so "0" prints Signal 1.
						tx.writeI("-----Signal : " + (Integer.parseInt((signale.get(y).getAttributeValue("index"))) + 1)
								+ "----- ");

						tx.writeI("Sensortype : "
								+ (SensorTypes.valueOf(
										Integer.parseInt(signale.get(y).getAttributeValue("sensorTypeEn")))));
						tx.writeI("Unit : " + (signalprops.get(y).getAttributeValue("unitName")));
						tx.writeI("Point 1 electr. : " + ((signalprops.get(y).getAttributeValue("scaleX1")))
								+ "           " + "Point 2 electr. : "
								+ ((signalprops.get(y).getAttributeValue("scaleX2"))));
						tx.writeI("Point 1 physic. : " + ((signalprops.get(y).getAttributeValue("scaleY1")))
								+ "           " + "Point 2 physic. : "
								+ ((signalprops.get(y).getAttributeValue("scaleY2"))));
						tx.write("Channel Name : " + (signalaqu.get(y).getAttributeValue("channelName")));
						tempname.put(y, signalaqu.get(y).getAttributeValue("channelName"));

						// For PX460 cards, the sensor type code chooses the extra lines. The first
						// condition parses as (Frequency and y is 1 or 3) or PWM. Frequency
						// therefore applies only to the second and fourth signals, while PWM
						// applies on any signal.
						if (actslot.equals("PX460")) {
							int type = Integer.parseInt(signale.get(y).getAttributeValue("sensorTypeEn"));
							if (type == SensorTypes.Frequency.getValue() && (y == 1 || y == 3)
									|| type == SensorTypes.PWM.getValue()) {

								tx.writeI("Glitch Filter Level : "
										+ (GlitchFilterLevels.valueOf(Integer.parseInt(signale.get(y).getAttributeValue("glitchFilterTimeEn")))));
								tx.writeI("Termination : " + signale.get(y).getAttributeValue("useTerminationResistors"));
								// parseBoolean gives true only for "true", ignoring case. A
								// missing attribute gives false and prints Differential.
								boolean sei = Boolean.parseBoolean(signale.get(y).getAttributeValue("useSingleEndedInputs"));
								if (sei) {
									tx.write("Input Type : Single-ended");
								} else {
									tx.write("Input Type : Differential");
								}

							}
							if (type == SensorTypes.Frequency_Inductive.getValue()) {
								tx.writeI("Glitch Filter Level : "
										+ (GlitchFilterLevels.valueOf(Integer.parseInt(signale.get(y).getAttributeValue("glitchFilterTimeEn")))));
							}
							if (type == SensorTypes.Counter_F2orF1F2.getValue()) {
								tx.writeI("Type : "
										+ (F2Types.valueOf(Integer.parseInt(signale.get(y).getAttributeValue("F2TypeEn")))));
								tx.writeI(
										"No. of Increments : " + signale.get(y).getAttributeValue("pulsesPerRevolution"));
								tx.writeI("Resolution : "
										+ (AngleResolution
												.valueOf(Integer.parseInt(signale.get(y).getAttributeValue("angleResolutionEn")))));
								tx.writeI("Zero Index : " + signale.get(y).getAttributeValue("usePhysZeroIndex"));
								tx.writeI("Interpolation : " + signale.get(y).getAttributeValue("useInterpolation"));
								tx.writeI("Reset After : "
										+ (FactorsForMaxAngle.valueOf(Integer.parseInt(signale.get(y).getAttributeValue("factorMaxAngleEn")))));
								tx.writeI("Offset [Incr.] : " + signale.get(y).getAttributeValue("angleOffsetPulses"));
								tx.writeI("Glitch Filter Level : "
										+ (GlitchFilterLevels.valueOf(Integer.parseInt(signale.get(y).getAttributeValue("glitchFilterTimeEn")))));
								tx.writeI("Termination : " + signale.get(y).getAttributeValue("useTerminationResistors"));

								boolean sei = Boolean.parseBoolean(signale.get(y).getAttributeValue("useSingleEndedInputs"));
								if (sei) {
									tx.write("Input Type : Single-ended");
								} else {
									tx.write("Input Type : Differential");
								}
								boolean countdirec = Boolean
										.parseBoolean(signale.get(y).getAttributeValue("invertDirection"));
								if (countdirec) {
									tx.write("Counting Direction : Negative");
								} else {
									tx.write("Counting Direction : Positive");
								}

							}

							if (type == SensorTypes.SSI.getValue()) {
								tx.writeI("Termination : " + signale.get(y).getAttributeValue("useTerminationResistors"));

								boolean sei = Boolean.parseBoolean(signale.get(y).getAttributeValue("useSingleEndedInputs"));
								if (sei) {
									tx.write("Input Type : Single-ended");
								} else {
									tx.write("Input Type : Differential");
								}
								tx.writeI(
										"SSI Baudrate : " + SSIBaudrates.valueOf(Integer.parseInt(signale.get(y).getAttributeValue("SSI_BitrateEn"))));
								tx.writeI("SSI Bits : " + signale.get(y).getAttributeValue("SSI_BitWidth"));
								tx.writeI("SSI Encoding Type : "
										+ SSIEncoding.valueOf(Integer.parseInt(signale.get(y).getAttributeValue("SSI_Encoding"))));

							}

						}

						// PX455 und PX460 und PX401
						if (actslot.equals("PX455") || actslot.equals("PX460") || actslot.equals("PX401")) {
							// This block runs for PX455, PX460 and PX401 cards. It writes the
							// filter, zero, test signal and TEDS settings.
							tx.writeI("Filter Type : "
									+ (FilterType.valueOf(Integer.parseInt(signalaqu.get(y).getAttributeValue("filterType")))));
							String freq = signalaqu.get(y).getAttributeValue("fCutOffHz");
							// A cut-off of exactly 100000 prints as Off. A value that is not an
							// integer makes parseInt throw, which ends the slot report.
							if (Integer.parseInt(freq) == 100000) {
								tx.write("Filter Cut Off Frequency : Off");
							} else {
								tx.writeI("Filter Cut Off Frequency : " + freq + "Hz");
							}

							tx.writeI("Offset : " + signalprops.get(y).getAttributeValue("offset"));
							tx.writeI("Zero Target Value : " + signalprops.get(y).getAttributeValue("zeroTargetValue"));
							// The input ID attributes must be integers and are turned into text
							// through Inputs.valueOf.
							tx.writeI("Zero by Input ID : "
									+ (Inputs.valueOf(Integer.parseInt(signalprops.get(y).getAttributeValue("setZeroInputId")))));
							tx.writeI("Clear Zero by ID : " + (Inputs
									.valueOf(Integer.parseInt(signalprops.get(y).getAttributeValue("clearOffsetInputId")))));
							tx.writeI("Test Signal Value : " + signalprops.get(y).getAttributeValue("forceMeasVal"));
							// Prints true only when holdMode is exactly "1". Any other value
							// prints false.
							tx.writeI("Test Signal Enable : "
									+ (signalprops.get(y).getAttributeValue("holdMode").equals("1")));
							// For PX460, the TEDS usage is written only when the signal's TEDS
							// element has more than two children, and a blank line is written
							// otherwise. Other cards always read it. In both cases a missing teds
							// child makes get(0) throw.
							if (temparrslot[korrslot - 1].split(",")[1].equals("PX460")) {

								if (signalteds.get(y).getChildren().size() > 2) {
									tx.writeI("Use Teds : " + TedsUsage.valueOf(Integer
											.parseInt(signalteds.get(y).getChildren("teds").get(0).getAttributeValue("enTedsUsage"))));
								} else {
									tx.write("");
								}


							} else {
								tx.writeI("Use Teds : " + TedsUsage.valueOf(Integer
										.parseInt(signalteds.get(y).getChildren("teds").get(0).getAttributeValue("enTedsUsage"))));
							}

						}

						// PX878
						if (actslot.equals("PX878")) {

							// A sourceSignal of -1 means no source. Otherwise the slot number is
							// printed as stored and the signal number as 1-based.
							String scsignal = signalaqu.get(y).getAttributeValue("sourceSignal");
							if (Integer.parseInt(scsignal) == -1) {
								tx.write("Source : No Source Selected!");
							} else {
								tx.write("Source : Slot No." + signalaqu.get(y).getAttributeValue("sourceSlot")
										+ " Signal No."
										+ (Integer.parseInt(signalaqu.get(y).getAttributeValue("sourceSignal")) + 1));
							}

							tx.writeI("Invalid Signal Value : " + signalprops.get(y).getAttributeValue("safeValue"));
							// The raw forceValue and the value converted by convertForceValue are
							// written on one line.
							tx.writeI("Test Signal ADC Value : " + signalprops.get(y).getAttributeValue("forceValue")
									+ " (corresponds to ca. "
									+ convertForceValue(
											Double.parseDouble(signalprops.get(y).getAttributeValue("forceValue")))
									+ "V)");
							tx.writeI(
									"Test Signal Enable : " + signalprops.get(y).getAttributeValue("forceValueEnable"));

						}

						// Adds a blank line after each signal's block.
						tx.writeI("");
					}
					// Keyed by the 1-based slot number, matching the slotNr attributes that
					// digital outputs and limit switches look up.
					chname.put(korrslot, tempname); // for channel name

					// Both counters advance only for occupied slots. Empty slots advance korrslot
					// alone, in the branch above.
					schleifenit++;
					korrslot++;
				}
			}
		} catch (Exception e) {
			// The catch covers the whole loop. Any exception ends the report for the remaining
			// slots, but slotarray is still cleared below.
			e.printStackTrace();
			// nullpointer capture to avoid crash due to false reads
		}

		// Cleared so the next readSlots call starts from an empty list.
		slotarray.clear();

		// Writes a completion marker to standard output with no newline.
		System.out.print("fertig");

	}

	/**
	 * Subtracts 32768 and divides by 2693.75, then formats to at most two decimals in the default
	 * locale. For example, 40000 gives 7232 / 2693.75 = 2.6847, printed as "2.68", and 32768 gives
	 * "0".
	 */
	public static String convertForceValue(double value) { // conversion from adc
		double result = value - 32768;
		double div = 2693.75;
		result = result / div;

		// getInstance uses the default locale, so the decimal separator can be a comma. Grouping
		// separators may also appear.
		NumberFormat n = NumberFormat.getInstance();
		n.setMaximumFractionDigits(2);

		return n.format(result);
	}

	// Digital Outputs
	public static void writeDigitalOutputs(int idx) {
		// Writes the 16 digital outputs of parameter set idx. For channel names it relies on
		// chname, which writeReadSlotSettings2 fills, so it must run after the slot report and
		// before writeCalculatedChannels clears chname.
		Document doc = null; // doc: domain of file (directory)
		File f = new File(filepath); // create file object
		SAXBuilder builder = newBuilder(); // saxbuilder: builds a jdom document from a file
		try {
			doc = builder.build(f); // builds doc from file xml path
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} // Standard JDOM stuff

		Element firstdomain = doc.getRootElement();
		Element domaindigout = null;

		for (Element e : firstdomain.getChildren()) {
			if (e.getAttributeValue("name").equals("digout")) {

				domaindigout = e;
			}
		}

		// Element 3 of readParamSetIdx is the digout set position. It is used as a child position
		// under the first child of the digout domain.
		int digidx = readParamSetIdx(f, doc, idx)[3]; // 4. ist digout
		Element digout = domaindigout.getChildren().get(0);
		Element set = digout.getChildren().get(digidx);

		List<Element> slotlist = set.getChildren();
		// The output file name is set on the writer before the first line of this section.
		tx.writeDigoutFileName("PMX Digital Output");
		try {
			tx.write("--------Digital Outputs--------\n");
			// For each output number 0 to 15, every entry is scanned for that index. The output
			// therefore comes in index order whatever the order in the document. Entries outside 0
			// to 15 are never printed, and a duplicate index prints once per entry.
			for (int i = 0; i < 16; i++) { // 16 Digital Outputs
				for (Element e : slotlist) {
					if (Integer.parseInt(e.getAttributeValue("index")) == i) {
						tx.write("----Digital Output : " + (Integer.parseInt(e.getAttributeValue("index")) + 1) + "----");
						tx.write("Measurement Value Bits Enabled : " + e.getAttributeValue("enableMeasvalStatusBits"));
						// For a slotNr other than -1, the name comes from chname. If that slot or
						// signal was not recorded, the name prints as null. If the slot itself is
						// missing, get on null throws, and the catch below ends the remaining
						// outputs.
						if (Integer.parseInt(e.getAttributeValue("slotNr")) == -1) {
							tx.write("Selected Measurement Value Channel : " + "None");
						} else {
							tx.write("Selected Measurement Value Channel : Slot " + e.getAttributeValue("slotNr")
									+ " Channel " + (Integer.parseInt(e.getAttributeValue("signalNr")) + 1) + " ("
									+ chname.get(Integer.parseInt(e.getAttributeValue("slotNr")))
											.get(Integer.parseInt(e.getAttributeValue("signalNr")))
									+ ")");
						}
						tx.write("System Status Bits Enabled : " + e.getAttributeValue("enableSysstatBits"));
						// Only the first set bit is used for the system status name. For example,
						// 6 gives bitDemod [2, 3], and valueOf(2) is printed.
						tx.write("Selected System Status Bits : " + SystemStatusBits.valueOf(
								bitDemod(Integer.parseInt(e.getAttributeValue("selectedSysstatBits"))).get(0)));
						tx.write("Digital Input Bits Enabled : " + e.getAttributeValue("enableDigitalInputBits"));
						// Prints the whole list of 1-based bit positions, for example "[2, 3]" for
						// 6, or "[0]" when no bit is set.
						tx.write("Selected Digital Input Bits : "
								+ bitDemod(Integer.parseInt(e.getAttributeValue("selectedDigitalInputBits"))));
						tx.write("Field Bus Bits Enabled : " + e.getAttributeValue("enableFieldbusBits"));
						tx.write("Selected Field Bus Bits : "
								+ bitDemod(Integer.parseInt(e.getAttributeValue("selectedFieldbusBits"))));
						tx.write("Limit Switch Bits Enabled: " + e.getAttributeValue("enableLimitSwitchBits"));
						tx.write("Selected limit switch Bits : "
								+ bitDemod(Integer.parseInt(e.getAttributeValue("selectedLimitSwitchBits"))));
						tx.write("Parameter Set Bits Enabled : " + e.getAttributeValue("enableParsetBits"));
						tx.write("Selected parameter set Bits : "
								+ bitDemod(Integer.parseInt(e.getAttributeValue("selectedParsetBits"))));
						tx.write("Calculated Channel Bits Enabled : " + e.getAttributeValue("enableDspBits"));
						tx.write("Selected Calculated Channel Bits : "
								+ bitDemod(Integer.parseInt(e.getAttributeValue("selectedDspBits"))));
						tx.write("Codesys Bits Enabled : " + e.getAttributeValue("enableCodesysBits"));
						tx.write("Selected Codesys Bits : "
								+ bitDemod(Integer.parseInt(e.getAttributeValue("selectedCodesysBits"))));
						tx.write("Invert Output : " + e.getAttributeValue("invertOutput") + "\n");

					}

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// returns the 1-based positions of the set bits, or [0] if none is set
	public static List<Integer> bitDemod(int value) {
		// Collects the binary digits with the lowest bit first, then records the 1-based positions
		// of the ones. For example, 6 gives bits [0,1,1] and returns [2, 3], and 1 returns [1].
		List<Integer> bits = new ArrayList<Integer>();
		List<Integer> ones = new ArrayList<Integer>();
		// For a negative value, the remainders are only 0 or -1, never 1, so any negative input
		// ends with the [0] result.
		while (value != 0) {

			bits.add(value % 2);

			value = value / 2;

		}
		for (int x = 0; x < bits.size(); x++) {
			if (bits.get(x) == 1) {
				ones.add(x + 1);
			}
		}
		// Zero, and any negative value, gives [0], so callers always get a non-empty list.
		if (ones.isEmpty()) {
			ones.add((0));
		}
		return ones;
	}

	// limit switches

	public static void writeLimitSwitches(int idx) {
		// Writes the limit switch section for parameter set idx. Like digital outputs, it reads
		// channel names from chname. It then calls writeCalculatedChannels, which clears that
		// shared state.
		Document doc = null; // doc: domain of file (directory)
		File f = new File(filepath); // create file object
		SAXBuilder builder = newBuilder(); // saxbuilder: builds a jdom document from a file
		try {
			doc = builder.build(f); // builds doc from file xml path
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} // Standard JDOM stuff

		Element firstdomain = doc.getRootElement();
		Element domainlimit = null;

		for (Element e : firstdomain.getChildren()) {
			if (e.getAttributeValue("name").equals("limitswitches")) {

				domainlimit = e;
			}
		}

		// Element 4 of readParamSetIdx is the limitswitches set position. It is used as a child
		// position under the first child of that domain.
		int limitidx = readParamSetIdx(f, doc, idx)[4]; // 5. ist limitswitches
		Element limit = domainlimit.getChildren().get(0);
		Element set = limit.getChildren().get(limitidx);
		List<Element> slotlist = set.getChildren();
		// The same writer method as for digital outputs, with a different name, so this section
		// goes to its own output file.
		tx.writeDigoutFileName("PMX Limit Switch");

		try {
			tx.write("--------Limit Switches--------\n");
			// Covers switch numbers 0 to 31 in order. The break after the first match means a
			// duplicate index prints only once.
			for (int i = 0; i < 32; i++) {
				for (Element e : slotlist) {
					if (Integer.parseInt(e.getAttributeValue("index")) == i) {
						tx.write(
								"----Limit Switch : " + (Integer.parseInt(e.getAttributeValue("index")) + 1) + "----");
						if (Integer.parseInt(e.getAttributeValue("slotNr")) == -1) {
							tx.write("Input : None");
						} else {
							tx.write("Input : Slot " + e.getAttributeValue("slotNr") + " Channel "
									+ (Integer.parseInt(e.getAttributeValue("signalNr")) + 1) + " ("
									+ chname.get(Integer.parseInt(e.getAttributeValue("slotNr")))
											.get(Integer.parseInt(e.getAttributeValue("signalNr")))
									+ ")");
						}
						tx.write(
								"Mode : " + LimitSwitchMode.valueOf(Integer.parseInt(e.getAttributeValue("mode"))));
						tx.write("Limit/Lower Band Value : " + e.getAttributeValue("limitValue"));
						tx.write("Hysteresis/Band Span : " + e.getAttributeValue("hysteresis_band"));
						// log2 turns the reset mask into a digital input number. A mask of 0
						// prints "--", and a mask of 4 prints Digital Input 3.
						int dig = log2(e.getAttributeValue("digitalInputsResetMask"));
						if (dig == 0) {
							tx.write("Reset By : --");
						} else {
							tx.write("Reset by : " + "Digital Input " + dig);
						}
						tx.write("Invert Reset Input : " + e.getAttributeValue("invertDigInpReset"));
						tx.write("Ignore Measurement Value Status : " + e.getAttributeValue("ignoreMeasvalStatus")
								+ "\n");

						// Stops scanning after the first entry with this index.
						break;
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs the calculated channel report for the same parameter set. That report clears
		// chname, so digital outputs must have been written before this call.
		writeCalculatedChannels(idx);

	}

	public static void writeCalculatedChannels(int idx) {
		// reads directory from file
		Document doc = null; // doc: domain of file (directory)
		// Uses the acquisition set of parameter set idx under the first acquisition child.
		File f = new File(filepath); // create file object
		SAXBuilder builder = newBuilder(); // saxbuilder: builds a jdom document from a file
		try {
			doc = builder.build(f); // builds doc from file xml path
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} // Standard JDOM stuff

		Element firstdomain = doc.getRootElement();
		Element domainaqu = null;

		for (Element e : firstdomain.getChildren()) {
			if (e.getAttributeValue("name").equals("acquisition")) {

				domainaqu = e;
			}
		}

		// The first child of the acquisition domain holds the sets. Element 1 of readParamSetIdx
		// picks the set by position.
		Element aqu = domainaqu.getChildren().get(0);
		Element set = aqu.getChildren().get(readParamSetIdx(f, doc, idx)[1]); // 2. ist acquisition

		// Maps the internal channel IDs used in block attributes to display names. The fixed
		// entries come first, then names from _outMapping, then fallbacks for IDs 0 to 199. Any ID
		// not in the map prints as null.
		Map<Integer, String> om = new HashMap<Integer, String>(); // outmapping name entry
		om.put(169, "Invalid");
		om.put(170, "0 / No Input");
		om.put(171, "1");
		om.put(172, "-1");
		om.put(173, "pi/2");
		om.put(174, "pi");
		om.put(175, "2*pi");
		// ID -1 prints as "0".
		om.put(-1, "0");

		// Gives IDs 14 to 21 the names CPU-1 to CPU-8 (13+i for i from 1 to 8).
		for (int i = 1; i < 9; i++) {
			String c = "CPU-" + i; // cpu bekommen dynamische keys
			om.put(13 + i, c);
		}

		// Each _outMapping names its in0Id after the block. For example, in0Id="50" with
		// blockName="Force" maps 50 to "Force, Int. ID 50". This can overwrite the fixed entries
		// above.
		for (Element e : set.getChildren()) {

			if (e.getName().equals("_outMapping")) {

				// in0Id must be an integer, or parseInt throws outside any try and the method
				// stops before any report line.
				int in = Integer.parseInt(e.getAttributeValue("in0Id"));
				om.put(in, (e.getAttributeValue("blockName")) + ", Int. ID " + in); // writes name of channel
			}
		}

		// Only IDs with no entry yet get the "Int. ID n" fallback, so mapped names survive. IDs
		// 200 and above get no fallback.
		for (int i = 0; i < 200; i++) {
			String na = "Int. ID " + i; // fallback name for unmapped IDs
			if (om.get(i) == null) {
				om.put(i, na);
			}
		}

		// Set last, so ID 40 always prints this text, even if an _outMapping had named it.
		om.put(40, "Invalid (Constant)"); // fixed keys

		// Maps the digital IDs used for flags and inputs. IDs 0 to 31 become Digital Input 1 to
		// 32, and IDs 32 to 63 become Flag 1 to 32, so 33 prints "Flag 2".
		Map<Integer, String> dom = new HashMap<Integer, String>();
		dom.put(-1, "None");
		for (int i = 0; i < 32; i++) {
			int b = i + 1;
			dom.put(i, "Digital Input " + b); // writes names to keys
		}
		// b restarts at 1, so that flag numbering begins at 1 for ID 32.
		int b = 1;
		for (int i = 32; i < 64; i++) {

			dom.put(i, "Flag " + b);
			b = b + 1;
		}

		// IDs 64 and 65 are fixed digital values, and 3407992 is treated as none, like -1.
		dom.put(64, "0"); // fixed functions in channelselects
		dom.put(65, "1");
		dom.put(3407992, "None");

		// Used only for p_holdInv of peak blocks. Values other than 0 and 1 print as null.
		Map<Integer, String> noyes = new HashMap<Integer, String>();
		noyes.put(0, "No");
		noyes.put(1, "Yes");

		// Maps the filter cut-off setting codes 1 to 15, and 18, to text for _iir6_ blocks. Any
		// other code prints as null.
		Map<Integer, String> frequency = new HashMap<Integer, String>();
		frequency.put(1, "0.1 Hz");
		frequency.put(2, "0.2 Hz");
		frequency.put(3, "0.5 Hz");
		frequency.put(4, "1 Hz");
		frequency.put(5, "2 Hz");
		frequency.put(6, "5 Hz");
		frequency.put(7, "10 Hz");
		frequency.put(8, "20 Hz");
		frequency.put(9, "50 Hz");
		frequency.put(10, "100 Hz");
		frequency.put(11, "200 Hz");
		frequency.put(12, "500 Hz");
		frequency.put(13, "1000 Hz");
		frequency.put(14, "2000 Hz");
		frequency.put(15, "3000 Hz");
		frequency.put(18, "Off");

		try {

			// Written directly, while the block lines below go through writeS and are printed
			// later by writeCC.
			tx.write("-------- Calculated Channels : --------");

			// Blocks are collected in document order and writeCC prints them by calc order. Unknown
			// element names, _outMapping among them, fall to default and print nothing.
			for (Element e : set.getChildren()) {

				switch (e.getName()) {
				case "_adder4_":
					// Each case calls setCurIdx with the block's calcOrder before its first
					// writeS. calcOrder must be an integer or parseInt throws, which skips
					// writeCC.
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Adder/Subtractor");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					// Only this case adds to calcorder, and this method does not clear it.
					calcorder.put(Integer.parseInt(e.getAttributeValue("calcOrder")), "Adder/Subtractor");

					// Reads the attributes in0Id to in3Id and p_multiplier0 to p_multiplier3,
					// numbered 1 to 4 in the report.
					for (int i = 0; i < 4; i++) {
						String in = "in" + i + "Id";
						int actin = i + 1;
						tx.writeS("Input " + actin + " : " + om.get(Integer.parseInt(e.getAttributeValue(in))));

					}

					for (int i = 0; i < 4; i++) {
						String out = "p_multiplier" + i;
						int actout = i + 1;

						tx.writeS("Multiplier " + actout + " : " + (e.getAttributeValue(out)));

					}

					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_mult4_":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Multiplier");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input 1 : " + om.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					tx.writeS("Input 2 : " + om.get(Integer.parseInt(e.getAttributeValue("in1Id"))));
					tx.writeS("Input 3 : " + om.get(Integer.parseInt(e.getAttributeValue("in2Id"))));
					tx.writeS("Input 4 : " + om.get(Integer.parseInt(e.getAttributeValue("in3Id"))));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_counter":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Counter");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + dom.get(Integer.parseInt(e.getAttributeValue("inId"))));
					tx.writeS("Gate : " + dom.get(Integer.parseInt(e.getAttributeValue("gateId"))));
					tx.writeS("Reset By : " + dom.get(Integer.parseInt(e.getAttributeValue("resetId"))));
					tx.writeS("Mode : " + CountMode.valueOf(Integer.parseInt(e.getAttributeValue("countMode"))));
					tx.writeS("Timeout After (ms) : " + e.getAttributeValue("timeoutMs"));
					tx.writeS("Threshold Value For Flag : " + e.getAttributeValue("matchValue"));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("outId"))) + "\n");
					break;
				case "_integrator":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Integrator");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("inId"))));
					tx.writeS("Reset By : " + dom.get(Integer.parseInt(e.getAttributeValue("resetId"))));
					tx.writeS("Initial Value : " + om.get(Integer.parseInt(e.getAttributeValue("initValueId"))));
					tx.writeS("Integration Time (s) : " + e.getAttributeValue("ti"));
					tx.writeS("Y Max : " + e.getAttributeValue("ymax"));
					tx.writeS("Y Min : " + e.getAttributeValue("ymin"));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("outId"))) + "\n");
					break;
				case "_mean":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					// The trigger mode code controls the lines below. Every mode except
					// Number_of_Samples prints a trigger, and only codes below On_Rising_Edge also
					// print a threshold.
					int tm = Integer.parseInt(e.getAttributeValue("triggerEvent"));
					tx.writeS("Function Block Type : Mean Value / RMS");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					// The count line depends on the same mode: Number_of_Samples prints
					// nbrOfSamples, and any other mode prints nbrOfTriggers.
					if (tm != TriggerEvent.Number_of_Samples.getValue()) {
						tx.writeS("Trigger : " + om.get(Integer.parseInt(e.getAttributeValue("triggerId"))));
						if (tm < TriggerEvent.On_Rising_Edge.getValue()) {
							tx.writeS("Threshold : " + om.get(Integer.parseInt(e.getAttributeValue("threshId"))));
						}
					}
					tx.writeS("Trigger Mode : " + TriggerEvent.valueOf(tm));
					if (tm == TriggerEvent.Number_of_Samples.getValue()) {
						tx.writeS("Number of Samples : " + e.getAttributeValue("nbrOfSamples"));
					} else {
						tx.writeS("Number of Triggers : " + e.getAttributeValue("nbrOfTriggers"));
					}
					// Only the exact text "false" selects Arithmetic Mean. A missing rms attribute
					// makes equals throw.
					if (e.getAttributeValue("rms").equals("false")) {
						tx.writeS("Mean Mode : Arithmetic Mean");

					} else {
						tx.writeS("Mean Mode : Root Mean Square");

					}
					tx.writeS("Result Channel Mean: "
							+ om.get(Integer.parseInt(e.getAttributeValue("meanOutId"))));
					tx.writeS("Result Channel Count : "
							+ om.get(Integer.parseInt(e.getAttributeValue("countOutId"))) + "\n");
					break;
				case "_hold":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Hold (Digital Triggering)");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					tx.writeS("Hold By : " + dom.get(Integer.parseInt(e.getAttributeValue("digIn0IdHold"))));
					tx.writeS("Reset By : " + dom.get(Integer.parseInt(e.getAttributeValue("digIn1IdReset"))));
					tx.writeS("Invert Hold Input : " + e.getAttributeValue("p_holdInv"));
					tx.writeS("Retriggerable : " + e.getAttributeValue("p_retriggerable"));
					tx.writeS("Delay (ms) : " + e.getAttributeValue("p_delayMs"));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_timer":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Timer");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Enable/Start With : " + dom.get(Integer.parseInt(e.getAttributeValue("runId"))));
					tx.writeS("Interval (s) : " + e.getAttributeValue("interval"));
					// Only the exact text "false" selects Continuous. Any other value prints
					// Single Shot.
					if (e.getAttributeValue("singleShot").equals("false")) {
						tx.writeS("Type : Continuous");
					} else {
						tx.writeS("Type : Single Shot");
					}
					tx.writeS("Flag Pulse Length (s) : " + e.getAttributeValue("pulseLen"));
					// The result is an analog ID looked up in om, while the output flag below is a
					// digital ID looked up in dom.
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("outId"))));
					tx.writeS("Output Flag : " + dom.get(Integer.parseInt((e.getAttributeValue("flagId")))) + "\n");
					break;
				case "_trigger":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Trigger (Range)");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input: " + om.get(Integer.parseInt(e.getAttributeValue("inId"))));
					tx.writeS("Threshold High : " + om.get(Integer.parseInt(e.getAttributeValue("threshHiId"))));
					tx.writeS("Threshold Low : " + om.get(Integer.parseInt(e.getAttributeValue("threshLoId"))));
					tx.writeS("Hysteresis : " + (e.getAttributeValue("hysteresis")));
					tx.writeS("Delay (ms) : " + (e.getAttributeValue("delayMs")));
					tx.writeS("High Active : " + (e.getAttributeValue("isHighActive")));
					// The range trigger's output is a flag, so it is looked up in dom, not om.
					tx.writeS("Result Channel : " + dom.get(Integer.parseInt((e.getAttributeValue("outId")))) + "\n");
					break;
				case "_trigger2_":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Trigger (Pulse)");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input: " + om.get(Integer.parseInt(e.getAttributeValue("inId"))));
					tx.writeS("Threshold : " + om.get(Integer.parseInt(e.getAttributeValue("threshId"))));
					tx.writeS("Hysteresis : " + (e.getAttributeValue("hysteresis")));

					tx.writeS("Trigger On Falling/Rising Edge : "
							+ (EdgeDetectionMode.valueOf(Integer.parseInt(e.getAttributeValue("triggerCond")))));
					tx.writeS("High Active : " + (e.getAttributeValue("isHighActive")));
					tx.writeS("Result Channel : " + dom.get(Integer.parseInt((e.getAttributeValue("outId")))) + "\n");
					break;
				case "_capture":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Hold (Analog Triggering)");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					tx.writeS("Control Input : " + om.get(Integer.parseInt(e.getAttributeValue("p_controlId"))));
					// digIn0IdInit is printed raw and is not resolved through dom.
					tx.writeS("Init By : " + e.getAttributeValue("digIn0IdInit"));
					tx.writeS("Threshold High : " + e.getAttributeValue("p_threshHigh"));
					tx.writeS("Threshold Low : " + e.getAttributeValue("p_threshLow"));
					tx.writeS("Capture Outside : " + e.getAttributeValue("p_invalidOutside"));
					tx.writeS("On Entry Only : " + e.getAttributeValue("p_onEntryOnly"));
					tx.writeS("Initial Value : " + e.getAttributeValue("p_initValue"));
					tx.writeS("Invalid Outside Activated : " + e.getAttributeValue("p_invalidOutside"));
					tx.writeS("Delay (ms) : " + e.getAttributeValue("p_delayMs"));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_fastTare":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Tare");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					tx.writeS(
							"Tare Target Value : " + om.get(Integer.parseInt(e.getAttributeValue("tareValueId"))));
					tx.writeS("Tare with : " + dom.get(Integer.parseInt(e.getAttributeValue("triggerId"))));
					tx.writeS("Reset By : " + dom.get(Integer.parseInt(e.getAttributeValue("resetId"))));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_weigher":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Automatic Mean");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input: " + om.get(Integer.parseInt(e.getAttributeValue("inputId"))));
					tx.writeS("Threshold : " + om.get(Integer.parseInt(e.getAttributeValue("thresholdId"))));
					// A readyFlagId of -1 prints "Enable By : 1". The Ready-Flag result line below
					// still resolves -1 through dom, as None.
					int rdy = Integer.parseInt(e.getAttributeValue("readyFlagId"));
					if (rdy == -1) {
						tx.writeS("Enable By : 1");
					} else {
						tx.writeS("Enable By : " + dom.get(rdy));
					}
					tx.writeS("Start Measure With : "
							+ dom.get(Integer.parseInt(e.getAttributeValue("measTriggerFlagId"))));
					tx.writeS("Start Zeroing With : "
							+ dom.get(Integer.parseInt(e.getAttributeValue("zeroTriggerFlagId"))));
					tx.writeS("Measurement Delay (ms) : " + e.getAttributeValue("measDelayMs"));
					tx.writeS("Measurement Time (ms) : " + e.getAttributeValue("measTimeMs"));
					tx.writeS("Zero Tracking Delay (ms) : " + e.getAttributeValue("zeroDelayMs"));
					tx.writeS("Zero Tracking Time (ms) : " + e.getAttributeValue("zeroTimeMs"));
					if (e.getAttributeValue("invEnableFlag").equals("false")) {
						tx.writeS("Start on : High Level");

					} else {
						tx.writeS("Start on : Low Level");
					}
					tx.writeS("Result Channel (Measured Value): "
							+ om.get(Integer.parseInt(e.getAttributeValue("netValueId"))));
					tx.writeS(
							"Result Channel (Mean): " + om.get(Integer.parseInt(e.getAttributeValue("meanId"))));
					tx.writeS("Result Channel (Max): " + om.get(Integer.parseInt(e.getAttributeValue("maxId"))));
					tx.writeS("Result Channel (Min): " + om.get(Integer.parseInt(e.getAttributeValue("minId"))));
					tx.writeS("Result Channel (Peak-Peak): "
							+ om.get(Integer.parseInt(e.getAttributeValue("peakPeakId"))));
					tx.writeS("Result Channel (Offset): "
							+ om.get(Integer.parseInt(e.getAttributeValue("offsetId"))));
					// The same readyFlagId is reused as the ready-flag result channel.
					tx.writeS("Result Channel (Ready-Flag): "
							+ dom.get(Integer.parseInt(e.getAttributeValue("readyFlagId"))) + "\n");

					break;
				case "_signalGen":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					// The waveform code controls which of the lines below are printed.
					int waveform = Integer.parseInt(e.getAttributeValue("p_waveform"));
					tx.writeS("Function Block Type : Signal Generator");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					// enableID is printed raw and is not resolved through dom.
					tx.writeS("Enable with : " + e.getAttributeValue("enableID"));
					tx.writeS("Function : " + WaveFormTypes.valueOf(waveform));
					// The frequency is printed only for codes outside the range from White_Noise
					// to Constant.
					if (waveform < WaveFormTypes.White_Noise.getValue() || waveform > WaveFormTypes.Constant.getValue()) {
						tx.writeS("Frequency : " + e.getAttributeValue("p_fout"));
					}
					if (waveform != WaveFormTypes.Constant.getValue()) {
						tx.writeS("Number Of Periods : " + e.getAttributeValue("p_periods"));
						tx.writeS("Amplitude : " + e.getAttributeValue("p_amplitude"));
						tx.writeS("Offset : " + e.getAttributeValue("p_offset"));
					}

					// For Constant, amplitude is printed as the value, and periods, amplitude and
					// offset are skipped above.
					if (waveform == WaveFormTypes.Constant.getValue()) {
						tx.writeS("Value : " + e.getAttributeValue("p_amplitude"));
					}
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_polarcart":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Polar To Cartesian Coordinates");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Angle : " + om.get(Integer.parseInt(e.getAttributeValue("inThetaId"))));
					tx.writeS("Radius : " + om.get(Integer.parseInt(e.getAttributeValue("inRId"))));
					tx.writeS(
							"Result Channel X : " + om.get(Integer.parseInt(e.getAttributeValue("outXId"))));
					tx.writeS(
							"Result Channel Y : " + om.get(Integer.parseInt(e.getAttributeValue("outYId"))) + "\n");
					break;
				case "_cartpolar":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Cartesian to Polar Coordinates");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input X : " + om.get(Integer.parseInt(e.getAttributeValue("inXId"))));
					tx.writeS("Input Y : " + om.get(Integer.parseInt(e.getAttributeValue("inYId"))));
					tx.writeS("Output Radius : " + om.get(Integer.parseInt(e.getAttributeValue("outRId"))));
					tx.writeS("Output Theta : " + om.get(Integer.parseInt(e.getAttributeValue("outThetaId"))) + "\n");
					break;
				case "_angleSyncFilter":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Angle Synchronous Filter");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Filter Input : " + om.get(Integer.parseInt(e.getAttributeValue("inId"))));
					tx.writeS("Shaft Angle Input : " + om.get(Integer.parseInt(e.getAttributeValue("angleId"))));
					tx.writeS("Window Width : " + e.getAttributeValue("width"));
					tx.writeS("Minimum Speed (rpm) : " + e.getAttributeValue("nMinRpm"));
					tx.writeS("Resolution : "
							+ AngleResolution.valueOf(Integer.parseInt(e.getAttributeValue("resolution"))));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("outId"))) + "\n");
					break;
				case "_iir6_":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Filter");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					tx.writeS(
							"Filter Type : " + FilterSubTypes.valueOf(Integer.parseInt(e.getAttributeValue("p_filterSubType"))));
					tx.writeS(
							"Characteristic : " + FilterType.valueOf(Integer.parseInt(e.getAttributeValue("p_filterType"))));
					tx.writeS("Cutoff Frequency (-3dB) : "
							+ frequency.get(Integer.parseInt(e.getAttributeValue("p_cutOffFreqSetting"))));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_constSig":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Constant Signal");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Value : " + e.getAttributeValue("p_value"));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_characteristic21_":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					// p_nbrPoints sets how many point pairs are read. For example, 3 prints x0/y0,
					// x1/y1 and x2/y2.
					int np = Integer.parseInt(e.getAttributeValue("p_nbrPoints"));
					tx.writeS("Function Block Type : Characteristic Table");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					tx.writeS("Number of Points (2..21): " + np);
					// A point attribute that is missing prints as null, with no error.
					for (int p = 0; p < np; p++) {
						tx.writeS("x" + p + " : " + e.getAttributeValue("p_x" + p) + "   \t y" + p + " : "
								+ e.getAttributeValue("p_y" + p));
					}
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_divider":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Divider");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Dividend : " + om.get(Integer.parseInt(e.getAttributeValue("dividendId"))));
					tx.writeS("Divisor : " + om.get(Integer.parseInt(e.getAttributeValue("divisorId"))));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_modulus":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Modulus");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("inId"))));
					tx.writeS("Divisor : " + e.getAttributeValue("divisor"));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("outId"))) + "\n");
					break;
				case "_deadband":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Deadband");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("inId"))));
					tx.writeS("Delta : " + e.getAttributeValue("deltaY"));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("outId"))) + "\n");
					break;
				case "_movingAverage":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Moving Average");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("inId"))));
					tx.writeS("Number of Samples : " + e.getAttributeValue("width"));
					tx.writeS(
							"Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("outId"))) + "\n");
					break;
				case "_edgeDetect":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Edge Detector");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input A : " + dom.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					tx.writeS("Input B : " + dom.get(Integer.parseInt(e.getAttributeValue("in1Id"))));
					tx.writeS("Function A : "
							+ (EdgeDetectionMode.valueOf(Integer.parseInt(e.getAttributeValue("mode0")))));
					tx.writeS("High Active A : " + (e.getAttributeValue("isHighActive0")));
					tx.writeS("Function B : "
							+ (EdgeDetectionMode.valueOf(Integer.parseInt(e.getAttributeValue("mode1")))));
					tx.writeS("High Active B : " + (e.getAttributeValue("isHighActive1")));
					tx.writeS("Output Flag A : " + dom.get(Integer.parseInt(e.getAttributeValue("out0Id"))));
					tx.writeS("Output Flag B : " + dom.get(Integer.parseInt(e.getAttributeValue("out1Id"))) + "\n");
					break;
				case "_toleranceWin":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Tolerance Window");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input 1 : " + om.get(Integer.parseInt(e.getAttributeValue("inId"))));
					tx.writeS("Input 2 : " + om.get(Integer.parseInt(e.getAttributeValue("in2Id"))));
					tx.writeS("Start : " + dom.get(Integer.parseInt(e.getAttributeValue("startId"))));
					tx.writeS("Stop : " + dom.get(Integer.parseInt(e.getAttributeValue("stopId"))));
					tx.writeS("Threshold High : " + om.get(Integer.parseInt(e.getAttributeValue("threshHiId"))));
					tx.writeS("Threshold Low : " + om.get(Integer.parseInt(e.getAttributeValue("threshLoId"))));
					if (e.getAttributeValue("startFallEdge").equals("false")) {
						tx.writeS("Start : On Rising Edge");

					} else {
						tx.writeS("Start : On Falling Edge");
					}
					if (e.getAttributeValue("stopFallEdge").equals("false")) {
						tx.writeS("Stop : On Rising Edge");

					} else {
						tx.writeS("Stop : On Falling Edge");
					}
					tx.writeS("Result Channel (Max Input 1): "
							+ om.get(Integer.parseInt(e.getAttributeValue("maxOutId"))));
					tx.writeS("Result Channel (Min Input 2): "
							+ om.get(Integer.parseInt(e.getAttributeValue("minOutId"))));
					tx.writeS("Result Channel (Input 2 at max 1): "
							+ om.get(Integer.parseInt(e.getAttributeValue("capMaxOutId"))));
					tx.writeS("Result Channel (Input 2 at min 1): "
							+ om.get(Integer.parseInt(e.getAttributeValue("capMinOutId"))));
					tx.writeS("Result Channel (Peak-Peak 1): "
							+ om.get(Integer.parseInt(e.getAttributeValue("ppOutId"))));
					tx.writeS("Result Channel (Mean): "
							+ om.get(Integer.parseInt(e.getAttributeValue("meanOutId"))));
					tx.writeS("Result Channel (Duration 1): "
							+ om.get(Integer.parseInt(e.getAttributeValue("periodOutId"))));
					tx.writeS("Result Channel (Limit High): "
							+ dom.get(Integer.parseInt(e.getAttributeValue("limitHiOutId"))));
					tx.writeS("Result Channel (Limit Low): "
							+ dom.get(Integer.parseInt(e.getAttributeValue("limitLoOutId"))) + "\n");
					break;
				case "_conndelay":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Connection Channel");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("inId"))));
					tx.writeS("Delay Cycles : " + e.getAttributeValue("delay"));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("outId"))) + "\n");
					break;
				case "_logic":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Logic Modules");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input A : " + dom.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					tx.writeS("Input B : " + dom.get(Integer.parseInt(e.getAttributeValue("in1Id"))));
					tx.writeS("Input C : " + dom.get(Integer.parseInt(e.getAttributeValue("in2Id"))));
					tx.writeS("Input D : " + dom.get(Integer.parseInt(e.getAttributeValue("in3Id"))));
					// The mode code sets how many result channels are printed. Modes up to NOR
					// print one result, higher modes print two, and NOT prints four.
					int mode = Integer.parseInt(e.getAttributeValue("mode"));
					tx.writeS("Function : " + LogicMode.valueOf(mode));
					tx.writeS("Result Channel 1 : " + dom.get(Integer.parseInt(e.getAttributeValue("out0Id"))));
					// The trailing blank line is written only in the NOT branch.
					if (mode > LogicMode.NOR.getValue()) {
						tx.writeS("Result Channel 2 : " + dom.get(Integer.parseInt(e.getAttributeValue("out1Id"))));
						if (mode == LogicMode.NOT.getValue()) {
							tx.writeS(
									"Result Channel 3 : " + dom.get(Integer.parseInt(e.getAttributeValue("out2Id"))));
							tx.writeS(
									"Result Channel 4 : " + dom.get(Integer.parseInt(e.getAttributeValue("out3Id"))) + "\n");
						}
					}
					break;
				case "_pid":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : PID Controller");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Setpoint : " + om.get(Integer.parseInt(e.getAttributeValue("in0IdSetpoint"))));
					tx.writeS(
							"Process Value : " + om.get(Integer.parseInt(e.getAttributeValue("in1IdFeedback"))));
					tx.writeS("Enable with : " + dom.get(Integer.parseInt(e.getAttributeValue("enableId"))));
					tx.writeS("Kp : " + (e.getAttributeValue("p_kp")));
					tx.writeS("Ti (s) : " + (e.getAttributeValue("p_ti")));
					tx.writeS("Td (s) : " + (e.getAttributeValue("p_td")));
					tx.writeS("Y Max : " + (e.getAttributeValue("p_ymax")));
					tx.writeS("Y min : " + (e.getAttributeValue("p_ymin")));
					tx.writeS("Invalid Signal Result : " + (e.getAttributeValue("p_defaultOutput")));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_scale2_":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Two Point Scaling");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					tx.writeS("Points : x1=" + (e.getAttributeValue("p_x1")) + "  x2=" + (e.getAttributeValue("p_x2"))
							+ "  y1=" + (e.getAttributeValue("p_y1")) + "  y2=" + (e.getAttributeValue("p_y2")));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_peak":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : Peak Values");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input 1 : " + om.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					tx.writeS("Input 2 : " + om.get(Integer.parseInt(e.getAttributeValue("in1Id"))));
					tx.writeS("Hold By : " + dom.get(Integer.parseInt(e.getAttributeValue("digIn1IdHold"))));
					tx.writeS("Reset By : " + dom.get(Integer.parseInt(e.getAttributeValue("digIn0IdReset"))));
					tx.writeS("Function : "
							+ (PeakFunctions.valueOf(Integer.parseInt(e.getAttributeValue("p_peakType")))));
					tx.writeS("Inverted Hold Input : "
							+ noyes.get(Integer.parseInt(e.getAttributeValue("p_holdInv"))));
					tx.writeS("Discharge Rate (1/s) : " + e.getAttributeValue("dischargeRate"));
					tx.writeS("Result Channel (Peak Value Input 1) : "
							+ om.get(Integer.parseInt(e.getAttributeValue("out0Id"))));
					tx.writeS("Result Channel (Input 2 at Peak Value 1) : "
							+ om.get(Integer.parseInt(e.getAttributeValue("outCapId"))));
					tx.writeS("Result Channel (Flag for new Peak) : "
							+ dom.get(Integer.parseInt(e.getAttributeValue("newPeakFlagId"))) + "\n");
					break;

				case "_biaxStress1_":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					// The strain gage type picks the labels for inputs B and C: 45°/90° or
					// 60°/120°. Any other type prints only the 0° grid.
					int type = Integer.parseInt(e.getAttributeValue("sgType"));

					tx.writeS("Function Block Type : SG Stress Analysis");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					// The left operand is a String, so the degree char is appended as a character,
					// not added as a number. This gives "Grid 0°".
					tx.writeS("Grid 0" + '\u00b0' + " : "
							+ om.get(Integer.parseInt(e.getAttributeValue("inIdEpsA"))));
					if (type == StrainGagesType.Grid_0_45_90.getValue()) {
						tx.writeS("Grid 45" + '\u00b0' + " : "
								+ om.get(Integer.parseInt(e.getAttributeValue("inIdEpsB"))));
						tx.writeS("Grid 90" + '\u00b0' + " : "
								+ om.get(Integer.parseInt(e.getAttributeValue("inIdEpsC"))));
					}
					if (type == StrainGagesType.Grid_0_60_120.getValue()) {
						tx.writeS("Grid 60" + '\u00b0' + " : "
								+ om.get(Integer.parseInt(e.getAttributeValue("inIdEpsB"))));
						tx.writeS("Grid 120" + '\u00b0' + " : "
								+ om.get(Integer.parseInt(e.getAttributeValue("inIdEpsC"))));
					}
					tx.writeS("Temperature Compensation SG : "
							+ om.get(Integer.parseInt(e.getAttributeValue("inIdEpsT"))));
					tx.writeS("Apparent Strain : "
							+ om.get(Integer.parseInt(e.getAttributeValue("inIdEpsP"))));
					tx.writeS("Reset By : " + dom.get(Integer.parseInt(e.getAttributeValue("resetId"))));
					// The same type code is printed by name through StrainGagesType.valueOf.
					tx.writeS("Strain Gage Type : " + (StrainGagesType.valueOf(type)));
					tx.writeS("Young's Modulus : " + e.getAttributeValue("eModulus"));
					tx.writeS("Poisson's Ratio : " + e.getAttributeValue("poissonRatio"));
					tx.writeS(
							"Output Sigma 1 : " + om.get(Integer.parseInt(e.getAttributeValue("outIdSigma1"))));
					tx.writeS(
							"Output Sigma 2 : " + om.get(Integer.parseInt(e.getAttributeValue("outIdSigma2"))));
					tx.writeS("Ouput Phi : " + om.get(Integer.parseInt(e.getAttributeValue("outIdPhi"))));
					tx.writeS("Output Tau max. : "
							+ om.get(Integer.parseInt(e.getAttributeValue("outIdTauMax"))));
					tx.writeS(
							"Output V Mises : " + om.get(Integer.parseInt(e.getAttributeValue("outIdVMises"))) + "\n");

					break;
				case "_mux4_1_":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : 4:1 Multiplexer");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input 1 : " + om.get(Integer.parseInt(e.getAttributeValue("in0Id"))));
					tx.writeS("Input 2 : " + om.get(Integer.parseInt(e.getAttributeValue("in1Id"))));
					tx.writeS("Input 3 : " + om.get(Integer.parseInt(e.getAttributeValue("in2Id"))));
					tx.writeS("Input 4 : " + om.get(Integer.parseInt(e.getAttributeValue("in3Id"))));
					tx.writeS("Control Bit 0 : "
							+ dom.get(Integer.parseInt(e.getAttributeValue("muxBit0Id"))));
					tx.writeS("Control Bit 1 : "
							+ dom.get(Integer.parseInt(e.getAttributeValue("muxBit1Id"))));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("out0Id"))) + "\n");
					break;
				case "_pt100px":
					tx.setCurIdx(Integer.parseInt(e.getAttributeValue("calcOrder")));
					tx.writeS("Function Block Type : PT100 on PX455");
					tx.writeS("Function Block Name : " + e.getAttributeValue("blockName"));
					tx.writeS("Input : " + om.get(Integer.parseInt(e.getAttributeValue("inId"))));
					tx.writeS("R_wire [Ohms] : " + (e.getAttributeValue("rWire")));
					tx.writeS("Result Channel : " + om.get(Integer.parseInt(e.getAttributeValue("outId"))) + "\n");
					break;
				default:
					break;
				}
			}

			// writeCC runs only after every block was handled without an exception. Any failure
			// above skips it, so no calculated channel lines are printed.
			tx.writeCC();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// Runs even when the try above failed, so the shared slot data is always cleared and done
		// is set once this point is reached.
		chname.clear(); // clears all data for next potential read
		slotarray.clear();
		slotlistg.clear();
		// done becomes true here and is read back through getDone.
		done = true;

	}

	// log2 but special for auto reset combination
	public static int log2(String text) {
		// Returns the 1-based position of the highest bit for powers of two: 1 gives 1, 2 gives 2,
		// 4 gives 3, and 8 gives 4. 0 returns 0. A non-integer text makes parseInt throw.
		int number = Integer.parseInt(text);
		int i;
		// 0 and 1 are handled before the loop because halving never reaches 2 from them.
		if (number == 0) {
			return 0;
		} else if (number == 1) {
			return 1;
		}
		// Halves the number, rounding toward zero, until it equals 2, and returns the step count
		// at that point. 5 gives 5→2 and returns 3. 6 gives 6→3→1→0, never meets 2, and ends at
		// 32. Negative values also end at 32.
		for (i = 2; i != 32; i++) {
			if (number == 2) {
				return i;
			}
			number = number / 2;
		}

		return 32; // no match within 32 bits
	}

	/**
	 * Reports whether writeCalculatedChannels has reached its end in this run of the program.
	 */
	public static boolean getDone() {
		return done;
	}

}
