/*
 * Shows the list of suras. Start-up is as in the other screens: one process BA, an empty BALayout,
 * WaitForLayout polling every 5 ms for a width, then afterFirstLayout raising activity_create.
 * _activity_create loads the list layout and then the listitem layout into _clvpanel.
 */
package Quran.IR.Ahmadi;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

/**
 * The list of suras: it loads the list layout, and the listitem layout into its clvpanel.
 */
public class fehrestsooreha extends Activity {
    public static fehrestsooreha mostCurrent;
    public static BA processBA;
    BA activityBA;
    BALayout layout;
    ActivityWrapper _activity;
    /**
     * Starts null; the list layout has to set it, because _activity_create loads listitem into it
     * straight after.
     */
    public PanelWrapper _clvpanel = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Quran.IR.Ahmadi", "Quran.IR.Ahmadi.fehrestsooreha");
			processBA.loadHtSubs(this.getClass());
		}
		layout = new BALayout(this);
		setContentView(layout);
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/** Polls every 5 ms until the layout has a size, then creates the activity's module. */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (mostCurrent == null)
				return;
			// A zero width means the layout is not laid out yet, so it looks again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "Quran.IR.Ahmadi", "Quran.IR.Ahmadi.fehrestsooreha");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		BA.LogInfo("** Activity (fehrestsooreha) Create **");
		processBA.raiseEvent2(null, true, "activity_create", false, true);
		processBA.setActivityPaused(false);
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("list",mostCurrent.activityBA);
// Order matters: loading listitem first would find _clvpanel still null.
mostCurrent._clvpanel.LoadLayout("listitem",mostCurrent.activityBA);
return "";
}
}
