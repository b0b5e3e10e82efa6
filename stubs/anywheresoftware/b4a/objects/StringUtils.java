// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** CSV files (UTF-8) read into and written from a List of String[] rows. */
public class StringUtils {

	/**
	 * Reads dir/fileName: one String[] per line (CRLF, LF or CR). A field in double quotes may hold
	 * the separator, line breaks and doubled quotes. Only a final empty line is dropped.
	 */
	public static List LoadCSV(String dir, String fileName, char separator) throws IOException {
		String text = new String(Files.readAllBytes(new File(dir, fileName).toPath()), StandardCharsets.UTF_8);
		if (text.startsWith("\uFEFF"))
			text = text.substring(1);
		List rows = new List();
		rows.Initialize();
		ArrayList<String> fields = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		int i = 0, n = text.length();
		while (i < n) {
			char c = text.charAt(i);
			if (c == '"' && field.length() == 0) {
				i++;
				while (i < n) {
					char q = text.charAt(i++);
					if (q != '"')
						field.append(q);
					else if (i < n && text.charAt(i) == '"') {
						field.append('"');
						i++;
					} else
						break;
				}
			} else if (c == separator) {
				fields.add(field.toString());
				field.setLength(0);
				i++;
			} else if (c == '\r' || c == '\n') {
				i += c == '\r' && i + 1 < n && text.charAt(i + 1) == '\n' ? 2 : 1;
				fields.add(field.toString());
				field.setLength(0);
				rows.Add(fields.toArray(new String[0]));
				fields.clear();
			} else {
				field.append(c);
				i++;
			}
		}
		if (n > 0 && text.charAt(n - 1) != '\n' && text.charAt(n - 1) != '\r') {
			fields.add(field.toString());
			rows.Add(fields.toArray(new String[0]));
		}
		return rows;
	}

	/** Writes each String[] of rows as one CRLF-ended line; fields that need it are quoted. */
	public static void SaveCSV(String dir, String fileName, char separator, List rows) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (int r = 0; r < rows.getSize(); r++) {
			String[] row = (String[]) rows.Get(r);
			for (int c = 0; c < row.length; c++) {
				if (c > 0)
					sb.append(separator);
				String s = row[c] == null ? "" : row[c];
				if (s.indexOf(separator) >= 0 || s.indexOf('"') >= 0 || s.indexOf('\n') >= 0 || s.indexOf('\r') >= 0)
					sb.append('"').append(s.replace("\"", "\"\"")).append('"');
				else
					sb.append(s);
			}
			sb.append("\r\n");
		}
		File f = new File(dir, fileName);
		File parent = f.getParentFile();
		if (parent != null)
			parent.mkdirs();
		Files.write(f.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
	}
}
