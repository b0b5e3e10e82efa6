/*
 * Holds no state of its own: getObject returns the class, and _process_globals returns only an
 * empty string.
 */
package b4a.sqlitelight3;

public class parametre {
	public static parametre mostCurrent;

	public static Class<?> getObject() {
		return parametre.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
