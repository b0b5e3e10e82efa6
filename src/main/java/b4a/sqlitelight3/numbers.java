/*
 * Holds no state of its own: getObject returns the class, and _process_globals returns an empty
 * string.
 */
package b4a.sqlitelight3;

public class numbers {
	public static numbers mostCurrent;

	public static Class<?> getObject() {
		return numbers.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
