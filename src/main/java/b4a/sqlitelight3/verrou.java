/*
 * Holds no state and no logic; it only exposes its class object and an empty process-globals
 * routine.
 */
package b4a.sqlitelight3;

public class verrou {
	public static verrou mostCurrent;

	public static Class<?> getObject() {
		return verrou.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
