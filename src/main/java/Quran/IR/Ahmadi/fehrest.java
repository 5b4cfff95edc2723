/*
 * Shows the index layout with a menu panel over it. After the usual start-up, in which
 * WaitForLayout waits for a nonzero width and afterFirstLayout raises activity_create,
 * _activity_create loads the fehrest layout, then loads the menu layout into _menupanel and hides
 * the panel. Each menu1 click then flips the panel between hidden and shown.
 */
package Quran.IR.Ahmadi;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

/**
 * The index screen: it loads the fehrest layout, and the menu layout into a panel that the menu1
 * button shows and hides.
 */
public class fehrest extends Activity {
    public static fehrest mostCurrent;
    public static BA processBA;
    BA activityBA;
    BALayout layout;
    ActivityWrapper _activity;
    /**
     * Null until the fehrest layout is loaded; _activity_create loads into it right after that, so
     * the fehrest layout must fill it first.
     */
    public PanelWrapper _menupanel = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Quran.IR.Ahmadi", "Quran.IR.Ahmadi.fehrest");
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
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "Quran.IR.Ahmadi", "Quran.IR.Ahmadi.fehrest");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		BA.LogInfo("** Activity (fehrest) Create **");
		processBA.raiseEvent2(null, true, "activity_create", false, true);
		processBA.setActivityPaused(false);
	}
public static String  _menu1_click() throws Exception{
// The panel starts hidden, so the first click shows it and the second hides it again.
mostCurrent._menupanel.setVisible(Common.Not(mostCurrent._menupanel.getVisible()));
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("fehrest",mostCurrent.activityBA);
mostCurrent._menupanel.LoadLayout("menu",mostCurrent.activityBA);
// Hidden only after the menu layout is in it, so the first menu1 click shows it already filled.
mostCurrent._menupanel.setVisible(Common.False);
return "";
}
}
