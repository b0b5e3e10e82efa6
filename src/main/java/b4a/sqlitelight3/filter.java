/*
 * Holds two static values shared across the process, the _flagfilteractive flag and the _query
 * string, which _process_globals resets to false and to an empty string.
 */
package b4a.sqlitelight3;

public class filter {
	public static filter mostCurrent;
	public static boolean _flagfilteractive = false;
	public static String _query = "";

	public static Class<?> getObject() {
		return filter.class;
	}

public static String  _process_globals() throws Exception{
_flagfilteractive = false;
_query = "";
return "";
}
}
