/*
 * Stand-in for the PNAlarmManager B4A library, which no registry serves: an exact AlarmManager
 * alarm whose broadcast (action <package>.ALARM, extras "alarm", "ID", "VALUE") the manifest
 * routes to the app's receiver.
 */
package pejman.nikravan.PNAlarmManager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class PNAlarmManager {
	/** Sets (or replaces) alarm id to fire at time (ms since 1970). */
	public static void setNewExact(int id, long time, String value) {
		Context context = BA.applicationContext;
		Intent in = new Intent(context.getPackageName() + ".ALARM").setPackage(context.getPackageName())
				.putExtra("alarm", true).putExtra("ID", id).putExtra("VALUE", value);
		PendingIntent pi = PendingIntent.getBroadcast(context, id, in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setExact(AlarmManager.RTC_WAKEUP, time, pi);
	}
}
