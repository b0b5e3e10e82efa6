// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

/** Regular expressions over java.util.regex. */
public class Regex {

	/** Splits text around matches of pattern; trailing empty strings are dropped. */
	public static String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}
}
