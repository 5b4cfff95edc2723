/*
 * Starts the app. It builds the process BA and sets the device scale once; then, when its layout
 * has a width, it runs every module's process globals and raises activity_create. On the first
 * create in a process, _activity_create copies the database from the assets if needed and opens it
 * in _data. Every create makes the app folder, shows the splash layout, sets the page to 1 and
 * starts ghoran.
 */
package Quran.IR.Ahmadi;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * The launcher. It holds the process globals of every module and the database, shows the splash
 * layout and opens the page screen.
 */
public class main extends Activity {
    public static main mostCurrent;
    public static BA processBA;
    BA activityBA;
    BALayout layout;
    ActivityWrapper _activity;
    /**
     * Passed as _firsttime and cleared right after, so only the first activity_create of a process
     * sets up the database.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;

    public static SQL _data = null;
    public codes _codes = null;
    public ghoran _ghoran = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Quran.IR.Ahmadi", "Quran.IR.Ahmadi.main");
			processBA.loadHtSubs(this.getClass());
			// Inside the null check, so the scale is set once per process, from the display
			// density.
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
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
		activityBA = new BA(this, layout, processBA, "Quran.IR.Ahmadi", "Quran.IR.Ahmadi.main");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		// Runs before the event, since _activity_create needs _data to be a new SQL and
		// codes._appfolder to be set.
		initializeProcessGlobals();
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		processBA.setActivityPaused(false);
	}
	public static Class<?> getObject() {
		return main.class;
	}
	/** Runs each module's process globals once per process, before any module uses them. */
	public static void initializeProcessGlobals() {
		if (main.processGlobalsRun == false) {
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				ghoran._process_globals();
				codes._process_globals();
				textsettings._process_globals();
				alarmhefz._process_globals();
			} catch (Exception e) {
				// A failing module global stops start-up as an unchecked exception.
				throw new RuntimeException(e);
			}
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The database is copied from the assets on the first run and kept open for the process.
if (_firsttime) { 
// Copies only when the file is absent, so a database already on the device is kept as it is.
if (File.Exists(File.getDirInternal(),"quran.db")==Common.False) { 
File.Copy(File.getDirAssets(),"quran.db",File.getDirInternal(),"quran.db");
 };
_data.Initialize(File.getDirInternal(),"quran.db",Common.False);
 };
// Once the globals have run, this is the Quran folder under the external root.
File.MakeDir(File.getDirRootExternal(),mostCurrent._codes._appfolder);
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
mostCurrent._ghoran._page = 1;
Common.StartActivity(processBA,mostCurrent._ghoran.getObject());
return "";
}
public static String  _process_globals() throws Exception{
_data = new SQL();
return "";
}
}
