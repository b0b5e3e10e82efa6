/*
 * Holds only a static mostCurrent reference and a process-globals routine that does nothing but
 * return an empty string.
 */
package b4a.sqlitelight3;

public class menu3 {
	public static menu3 mostCurrent;

	public static Class<?> getObject() {
		return menu3.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
