// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Dates as ticks (epoch milliseconds); one date format for the whole process. */
public class DateTime {
	private static String dateFormat = "MM/dd/yyyy";

	/** Sets the SimpleDateFormat pattern that Date uses from now on, everywhere. */
	public static void setDateFormat(String pattern) {
		dateFormat = pattern;
	}

	/** The current time in ticks. */
	public static long getNow() {
		return System.currentTimeMillis();
	}

	/** ticks as text in the current date format and the default time zone. */
	public static String Date(long ticks) {
		return new SimpleDateFormat(dateFormat).format(new Date(ticks));
	}
}
