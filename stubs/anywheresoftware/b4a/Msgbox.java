/*
 * Stand-in for B4A's Msgbox, which no registry serves: keeps the message box that is showing, so
 * that a pausing activity can close it.
 */
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

public class Msgbox {
	public static boolean isDismissing;
	public static WeakReference<Dialog> visible = new WeakReference<Dialog>(null);

	public static void dismiss(boolean closeAll) {
		Dialog d = visible.get();
		if (d != null && d.isShowing()) {
			isDismissing = true;
			d.dismiss();
		}
	}
}
