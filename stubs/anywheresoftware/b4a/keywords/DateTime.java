/*
 * Stand-in for B4A's DateTime keywords, which no registry serves: times as milliseconds since
 * 1970, in the device's time zone.
 */
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTime {
	/** The given time ("HH:mm") on today's date. */
	public static long TimeParse(String time) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
		format.setLenient(false);
		Calendar parsed = Calendar.getInstance();
		parsed.setTime(format.parse(time.trim()));
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
		today.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		return today.getTimeInMillis();
	}

	public static long Add(long ticks, int years, int months, int days) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		c.add(Calendar.YEAR, years);
		c.add(Calendar.MONTH, months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTimeInMillis();
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}
}
