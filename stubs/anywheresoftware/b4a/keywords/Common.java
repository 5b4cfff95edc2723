/*
 * Stand-in for B4A's keywords (anywheresoftware.b4a.keywords.Common), which no registry serves:
 * the constants and built-in functions that this app's modules call.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final File File = new File();

	public static class Colors {
		public static final int Blue = Color.BLUE;
		public static final int White = Color.WHITE;
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
		ba.waitFor(event, sub, senderFilter);
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// This returns as soon as the box is shown, whereas B4A's Msgbox is modal and waits until
		// the box is closed.
		Msgbox.visible = new java.lang.ref.WeakReference<android.app.Dialog>(new AlertDialog.Builder(ba.context)
				.setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show());
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	/** Starts a module (its class), or an intent, from the module's current activity if it has one. */
	public static void StartActivity(BA ba, Object activity) {
		Context context = ba.currentContext();
		Intent in = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (!(context instanceof Activity))
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(in);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}
}
