/*
 * Keeps one static string, _mode, which _process_globals resets to empty each time it runs.
 */
package b4a.sqlitelight3;

public class edit {
	public static edit mostCurrent;
	public static String _mode = "";

	public static Class<?> getObject() {
		return edit.class;
	}

public static String  _process_globals() throws Exception{
_mode = "";
return "";
}
}
