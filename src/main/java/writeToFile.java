import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Writes the report lines of Reader2 to plain-text files in the working directory. Every file of
 * one run carries the time taken by setTime in its name, so a new run never appends to an old one.
 */
public class writeToFile {

	private String ext = "txt"; // extension without the dot
	private String time = ""; // timestamp of this run
	private String filename = ""; // file the lines go to
	private int curidx = 0; // calc order of the current calculated channel block
	// collected calculated channel lines, sorted by calc order
	private Map<Integer, List<String>> cc = new TreeMap<Integer, List<String>>();

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setTime() {
		time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS").format(new Date());
	}

	// dev: maker, device name, serial number, software version
	public void deviceWriter(String[] dev) {
		filename = dev[1] + "_" + dev[2] + "_" + time + "." + ext; // general file
		try {
			write("-------- Device Information : --------");
			write("Device Name : " + dev[1]);
			write("Serial Number : " + dev[2]);
			write("Software Version : " + dev[3] + "\n");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void write(String text) throws IOException {
		try (FileWriter w = new FileWriter(filename, StandardCharsets.UTF_8, true)) {
			w.write(text + "\n");
		}
	}

	public void writeI(String text) throws IOException {
		write(text);
	}

	// the lines after this go to a new file with this name
	public void writeDigoutFileName(String name) {
		filename = name + "_" + time + "." + ext;
	}

	public void setCurIdx(int idx) {
		curidx = idx;
	}

	// collects the line under the current calc order
	public void writeS(String text) {
		cc.computeIfAbsent(curidx, k -> new ArrayList<String>()).add(text);
	}

	// writes the collected blocks in ascending calc order
	public void writeCC() throws IOException {
		for (List<String> block : cc.values()) {
			for (String line : block) {
				write(line);
			}
		}
		cc.clear();
	}
}
