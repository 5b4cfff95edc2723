/*
 * Shows one Quran page with its translation in a web view, and plays, downloads, saves or shares
 * that page's recitation audio for a reciter the user picks. Android lifecycle callbacks go into
 * the B4A runtime through processBA, which raises named events such as activity_create,
 * activity_keypress and the click handlers written as static methods further down. Creation waits
 * for the first layout pass. The ResumableSub_Activity_Create state machine then asks for storage
 * permission, fills the reciter spinner from the Audio table and calls _pagey. Every page change,
 * reciter change or text edit goes through _pagey, which rebuilds the text, title and audio names
 * from the static _page, _urll and _esmfile. State is shared through static fields and
 * mostCurrent, so the handlers dereference the current instance.
 */
package Quran.IR.Ahmadi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.basicappaudiobook;

import de.amberhome.objects.appcompat.ACSpinnerWrapper;

import ir.basicapp.basicwebview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem before the
 * options menu is built.
 */
public class ghoran extends AppCompatActivity
        implements B4AActivity
{
    /**
     * Holds an instance that was paused without finishing. A later onCreate in the same process
     * finishes it so only one ghoran stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static final boolean includeTitle = true;
    public static final boolean fullScreen = false;
    /**
     * Stays true until the first activity_create of the process. It is passed as the firstTime
     * flag and then cleared in afterFirstLayout.
     */
    static boolean isFirst = true;

    /**
     * The instance that receives events. It is set in onCreate and onResume and cleared in
     * onPause, and every static handler below reads its fields directly, so a null value makes
     * them throw NullPointerException.
     */
    public static ghoran mostCurrent;

    /**
     * Process-wide event dispatcher, created by the first onCreate of the process and reused by
     * later instances.
     */
    public static BA processBA;
    /**
     * Per-instance dispatcher bound to the layout. It stays null until afterFirstLayout, and
     * onResume uses that to tell creation apart from a real resume.
     */
    BA activityBA;
    BALayout layout;
    /**
     * Caches whether activity_keypress and activity_keyup handlers exist. Null means not checked
     * yet; the lookup runs once, on the first key.
     */
    private Boolean onKeyDownHandler = null;
    private Boolean onKeyUpHandler = null;

    /**
     * Set by WaitForLayout once the layout has a size, which stops the polling and lets
     * afterFirstLayout run once per creation.
     */
    static boolean afterFirstLayout;
    private static boolean processGlobalsRun = false;
    ActivityWrapper _activity;

    /**
     * Current page, shared by all handlers. It starts at 0 from _process_globals; the buttons keep
     * it within 1..605 and typed text accepts 1..604.
     */
    public static int _page = 0;
    /**
     * One-second timer, initialized in Activity_Create. Its tim_tick updates the seek bar and
     * elapsed label while audio plays.
     */
    public static Timer _tim = null;
    public static String _matn = "";
    /**
     * _gharei, _esmfile and _urll hold the Name, esm and Url columns of the selected Audio row.
     */
    public static String _gharei = "";
    public static String _esmfile = "";
    public static String _urll = "";
    /**
     * Audio source for the page: _urll plus a zero-padded PageNNN.mp3. A value starting with
     * "http" is treated as remote; anything else is looked up as an asset under audio/.
     */
    public static String _audio = "";
    /**
     * Plain-text form of the page, sent by share_text.
     */
    public static String _sharetext = "";
    public static int _idsooreh = 0;
    public static int _scrollheight = 0;
    /**
     * Local file name, _esmfile plus the unpadded page number, looked up under codes._appfolder on
     * external storage. For prefix E and page 7 it is E7.mp3.
     */
    public static String _filename = "";

    //B4A components
    public Common __c = null;
    public LabelWrapper _ghari = null;
    public ScrollViewWrapper _scrollview1 = null;
    public LabelWrapper _title = null;
    /**
     * Cursor over the whole Audio table. It stays open for the instance's lifetime so a spinner
     * index maps straight to a row position.
     */
    public SQL.CursorWrapper _curaudio = null;
    public ButtonWrapper _play_pause = null;
    public SeekBarWrapper _timeline = null;
    public basicappaudiobook _basicapp = null;
    public ButtonWrapper _baad = null;
    public ButtonWrapper _ghabl = null;
    public WebViewWrapper _webview1 = null;
    public basicwebview _bwv = null;
    public ButtonWrapper _share_text = null;
    public SQL.CursorWrapper _cur = null;
    public SQL.CursorWrapper _cursooreh = null;
    public MediaPlayerWrapper _mp = null;
    public ProgressBarWrapper _downloadprogress = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public EditTextWrapper _safheh = null;
    public ButtonWrapper _tanzimat = null;
    public RuntimePermissions _rp = null;
    public SpinnerWrapper _spsafheh = null;
    public ACSpinnerWrapper _acspghari = null;
    /**
     * Module references. The code here reads main._data for queries, codes for helpers and the
     * folder name, and textsettings for display settings.
     */
    public httputils2service _httputils2service = null;
    public main _main = null;
    public fehrest _fehrest = null;
    public fehrestsooreha _fehrestsooreha = null;
    public content _content = null;
    public entekhab _entekhab = null;
    public codes _codes = null;
    public about _about = null;
    public sooreh _sooreh = null;
    public textsettings _textsettings = null;
    public alarmhefz _alarmhefz = null;
    public starter _starter = null;
    public bookmarks _bookmarks = null;
    public allarm _allarm = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Quran.IR.Ahmadi", "Quran.IR.Ahmadi.ghoran");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (ghoran).");
				p.finish();
			}
		}
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is posted here only when startFromActivity returns true; otherwise it is left to that
		// helper, which was handed wl.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Items registered through addMenuItem; onCreateOptionsMenu turns each into a native menu
	 * item.
	 */
	ArrayList<B4AMenuItem> menuItems;
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled only when a home-click handler exists; reflection
            // failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;

		// With no registered items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
			        	// The call goes through reflection so it runs only where the method exists.
			        	MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with BA.cul, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	} 
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button arrives here; the other items use their own click listeners.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
	/**
	 * Raises <eventName>_click with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 protected void onStart() {
		 super.onStart();
         processBA.runHook("onstart", this, null);
	}
    @Override
	 protected void onStop() {
	    super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    public static Class<?> getObject() {
		return ghoran.class;
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then pins the measured size into the
	 * layout params and runs afterFirstLayout. It stops early once creation has finished or the
	 * instance is paused (mostCurrent null).
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation once sizes are known: builds activityBA, runs process and instance
	 * globals, raises activity_create with isFirst, then activity_resume, and refreshes the
	 * options menu.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Quran.IR.Ahmadi", "Quran.IR.Ahmadi.ghoran");
		
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the new layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In the runtime's shell mode, creation is relayed as SHELL and CREATE events and the
        // activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Quran.IR.Ahmadi.ghoran", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals run before instance globals, and both run before
        // activity_create, whose handler uses the wrappers that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (ghoran) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Skips the resume step when this instance stopped being current during activity_create.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ghoran) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to the runtime first, then to the hooks with only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	/**
	 * Raises the globals event, which runs _globals to create fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, in array order.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, new Object[]{permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED});
        }
        
    }
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Updates getIntent so later reads see the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // Skips instances that never finished creation or are no longer current.
        if (_activity == null || this != mostCurrent)
            return; 
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ghoran) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Raised with userClosed equal to isFinishing. Afterwards mostCurrent is cleared so the
        // static handlers stop targeting this instance.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is kept for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
		// The reciter cursor stays open for the spinner while this instance lives.
		if (_curaudio != null && _curaudio.IsInitialized())
			_curaudio.Close();
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Re-raises activity_resume after a real pause, posted so it runs after onResume returns. It
     * is dropped if another instance became current in the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ghoran) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyDownHandler == null) {
			onKeyDownHandler = processBA.subExists("activity_keypress"); 
		}
        if (onKeyDownHandler) {
            // On API 18 and later, back is consumed at once and the event is raised from a posted
            // runnable, outside the key dispatch. Other keys are handled inline.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
        /**
         * A handler result of true or null consumes the key. False on back calls finish(); false
         * on any other key falls back to default handling. _activity_keypress always returns
         * false, so back always ends in finish().
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
    	
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpHandler == null) {
			onKeyUpHandler = processBA.subExists("activity_keyup"); 
		}
        if (onKeyUpHandler) {
       		// Same rule as key down: true or null consumes the key.
       		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
       		if (res == null || res == true)
                return true; 
       	}
        return super.onKeyUp(keyCode, event);
	}
	/**
	 * Runs main.initializeProcessGlobals by reflection, using the app's package name. Any failure
	 * becomes a RuntimeException that aborts creation.
	 */
	public static void initializeProcessGlobals() {
		
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

/**
 * Moves the shared Audio cursor to the spinner's selected index (the list was filled in row order)
 * and takes that row's name, prefix and URL. _pagey then recomputes the file names for the current
 * page. _index and _value are not read.
 */
public static String _acspghari_itemclick(int _index,Object _value) throws Exception{
mostCurrent._curaudio.setPosition(mostCurrent._acspghari.getSelectedIndex());
_gharei = mostCurrent._curaudio.GetString("Name");
_esmfile = mostCurrent._curaudio.GetString("esm");
_urll = mostCurrent._curaudio.GetString("Url");
_pagey();
return "";
}
/**
 * Starts the resumable create, which returns at its first WaitFor and continues when
 * activity_permissionresult arrives.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
// state machine that resumes after each Wait For of activity_create
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ghoran parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
/**
 * parent is null when the routine is started from _activity_create. parent.mostCurrent,
 * parent._page and similar names are static members, so Java resolves them without dereferencing
 * parent.
 */
ghoran parent;
boolean _firsttime;
String _permission = "";
boolean _result = false;
httpjob _ht = null;
int _i = 0;
/**
 * Loop bounds for filling the spinner: step 1, limit rowCount-1.
 */
int limit11;
int step11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1: {

return;}
case 0:
this.state = 1;
// Loading layout qurany attaches views to the wrappers created in _globals. The permission answer
// resumes the routine at state 23.
parent.mostCurrent._activity.LoadLayout("qurany",mostCurrent.activityBA);
parent.mostCurrent._rp.CheckAndRequest(processBA,"android.permission.READ_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 1;
// result holds the permission name and whether it was granted.
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 4;
if (_result==Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u062d\u0627\u0641\u0638\u0647 \u062e\u0627\u0631\u062c\u06cc\u060c \u0645\u06cc \u0628\u0627\u06cc\u0633\u062a \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u062f\u0647 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u0645\u062a\u0627\u0633\u0641\u06cc\u0645"),mostCurrent.activityBA);
// Finish does not end this routine: state 4 follows and the rest of setup still runs.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 4:
this.state = 5;
_ht = new httpjob();
_ht._initialize(processBA,"ht",ghoran.getObject());
// Loads every reciter. The cursor stays open because item clicks reuse it by position.
parent.mostCurrent._curaudio.setObject(parent.mostCurrent._main._data.ExecQuery("select * from Audio"));
if (true) break;

case 5:
this.state = 8;
step11 = 1;
limit11 = parent.mostCurrent._curaudio.getRowCount() - 1;
_i = 0;
this.state = 24;
if (true) break;

case 24:
this.state = 8;
// Loop test that works for either step sign. With 3 rows, indices 0, 1 and 2 are added; with 0
// rows the limit is -1 and nothing is added.
if (step11 > 0 && _i <= limit11 || step11 < 0 && _i >= limit11) {
this.state = 7;
}if (true) break;

case 7:
this.state = 25;
parent.mostCurrent._curaudio.setPosition(_i);
parent.mostCurrent._acspghari.Add(parent.mostCurrent._curaudio.GetString("Name"));
 if (true) break;

case 25:
this.state = 24;
_i = _i + 0 + step11;
if (true) break;

case 8:
this.state = 9;
// The first row becomes the default reciter, which matches spinner index 0.
parent.mostCurrent._curaudio.setPosition(0);
parent._gharei = parent.mostCurrent._curaudio.GetString("Name");
parent._esmfile = parent.mostCurrent._curaudio.GetString("esm");
parent._urll = parent.mostCurrent._curaudio.GetString("Url");
parent.mostCurrent._basicapp._initialize(processBA);
parent.mostCurrent._ghari.setText(BA.ObjectToCharSequence(parent._gharei));
parent.mostCurrent._timeline.setValue(0);
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
// _page here is whatever value the process holds, 0 from _process_globals unless it was set
// before.
parent._filename = parent._esmfile+BA.NumberToString(parent._page)+".mp3";
// 1000 ms interval. The timer stays disabled until playback starts.
parent._tim.Initialize(processBA,"tim",1000);
parent.mostCurrent._mp.Initialize2(processBA,"mp");
if (true) break;

case 9:
this.state = 12;
// States 9 to 17 pad the page to three digits: 7 gives Page007.mp3, 45 gives Page045.mp3 and 123
// gives Page123.mp3. _pagey repeats the same rule.
if (parent._page<10) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent._audio = parent._urll+"Page00"+BA.NumberToString(parent._page)+".mp3";
 if (true) break;

case 12:
this.state = 15;
if (parent._page>9 && parent._page<100) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._audio = parent._urll+"Page0"+BA.NumberToString(parent._page)+".mp3";
 if (true) break;

case 15:
this.state = 18;
if (parent._page>=100) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent._audio = parent._urll+"Page"+BA.NumberToString(parent._page)+".mp3";
 if (true) break;

case 18:
this.state = 19;
parent.mostCurrent._basicapp._removescrollviewbar(parent.mostCurrent._scrollview1);
if (true) break;

case 19:
this.state = 22;
// A remote source with no local copy disables seeking and shows the glyph that play_pause carries
// before a download.
if (parent._audio.startsWith("http") && File.Exists(File.getDirRootExternal(),parent.mostCurrent._codes._appfolder+"/"+parent._filename)==Common.False) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent.mostCurrent._timeline.setEnabled(Common.False);
parent.mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf019)));
 if (true) break;

case 22:
this.state = -1;
// The final state renders the page.
_pagey();
if (true) break;
            }
        }
    }
}
public static void _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Back stops playback and the timer, then finishes the activity. Returning false lets runDirectly
 * apply its default handling as well.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();
_tim.setEnabled(Common.False);
 };
mostCurrent._activity.Finish();
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Next page: pauses playback first and moves forward unless the page is already 605, then
 * re-renders.
 */
public static String  _baad_click() throws Exception{
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Pause();
mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf04b)));
_tim.setEnabled(Common.False);
 };
if (_page<605) { 
_page = _page+1;
mostCurrent._safheh.setText(BA.ObjectToCharSequence(_page));
 };
_pagey();
return "";
}
/**
 * Previous page: same pause step, never below 1.
 */
public static String  _ghabl_click() throws Exception{
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Pause();
mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf04b)));
_tim.setEnabled(Common.False);
 };
if (_page>1) { 
_page = _page-1;
mostCurrent._safheh.setText(BA.ObjectToCharSequence(_page));
 };
_pagey();
return "";
}
/**
 * The Download routine waits on jobdone for its own job.
 */
public static void _jobdone(httpjob _job) throws Exception{
}
/**
 * Creates new wrappers for each view, cursor and helper of this instance; later assignments to the
 * same field replace earlier ones.
 */
public static String  _globals() throws Exception{
mostCurrent._ghari = new LabelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._title = new LabelWrapper();
mostCurrent._curaudio = new SQL.CursorWrapper();
_audio = "";
mostCurrent._play_pause = new ButtonWrapper();
mostCurrent._timeline = new SeekBarWrapper();
mostCurrent._basicapp = new basicappaudiobook();
_sharetext = "";
mostCurrent._baad = new ButtonWrapper();
mostCurrent._ghabl = new ButtonWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._title = new LabelWrapper();
mostCurrent._bwv = new basicwebview();
mostCurrent._share_text = new ButtonWrapper();
mostCurrent._cur = new SQL.CursorWrapper();
_idsooreh = 0;
mostCurrent._cursooreh = new SQL.CursorWrapper();
_scrollheight = 0;
mostCurrent._mp = new MediaPlayerWrapper();
_filename = "";
mostCurrent._basicapp = new basicappaudiobook();
mostCurrent._downloadprogress = new ProgressBarWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._safheh = new EditTextWrapper();
mostCurrent._tanzimat = new ButtonWrapper();
mostCurrent._rp = new RuntimePermissions();
mostCurrent._spsafheh = new SpinnerWrapper();
mostCurrent._acspghari = new ACSpinnerWrapper();
return "";
}
/**
 * Renders _page: resets the progress labels, loads the page's verses and its surah, builds the
 * HTML and share text, configures the web view and recomputes the audio names.
 */
public static String  _pagey() throws Exception{
mostCurrent._timeline.setValue(0);
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
// Rows come in query order. The surah comes from the first row, so when two surahs share a page
// the title names the first one.
mostCurrent._cur.setObject(mostCurrent._main._data.ExecQuery("select * from Quran where page = "+BA.NumberToString(_page)));
mostCurrent._cur.setPosition(0);
_idsooreh = mostCurrent._cur.GetInt("sooreh");
mostCurrent._cursooreh.setObject(mostCurrent._main._data.ExecQuery("SELECT * FROM sooreh WHERE id="+BA.NumberToString(_idsooreh)));
mostCurrent._cursooreh.setPosition(0);
mostCurrent._title.setText(BA.ObjectToCharSequence(mostCurrent._codes._persiannumbers(mostCurrent.activityBA,BA.NumberToString(mostCurrent._cursooreh.GetInt("id")))+"_ \u0633\u0648\u0631\u0647:"+mostCurrent._cursooreh.GetString("Name")+"("+mostCurrent._cursooreh.GetString("Nozol")+")"));
// The surah cursor is closed at once; _cur stays open until rendering is done.
mostCurrent._cursooreh.Close();
_matn = "";
_sharetext = "";
mostCurrent._cur.setPosition(0);
// builds the page text from the last verse back to the first
{
final int step260 = -1;
final int limit260 = 0;
// Counts down from rowCount-1 to 0 while prepending, so the result keeps cursor order. For rows A
// and B, A's block comes first.
for (int _index = mostCurrent._cur.getRowCount()-1 ; (step260 > 0 && _index <= limit260) || (step260 < 0 && _index >= limit260); _index = 0 + _index + step260 ) {
mostCurrent._cur.setPosition(_index);
_matn = mostCurrent._cur.GetString("tr")+_matn;
// Each verse becomes an h4 heading holding the Ayeh text and its shomarehAyeh number converted by
// codes._persiannumbers, followed by the tr text.
_matn = "<h4>"+mostCurrent._cur.GetString("Ayeh")+"("+mostCurrent._codes._persiannumbers(mostCurrent.activityBA,BA.NumberToString(mostCurrent._cur.GetInt("shomarehAyeh")))+")</h4>"+_matn;
_sharetext = mostCurrent._cur.GetString("Ayeh")+"("+mostCurrent._codes._persiannumbers(mostCurrent.activityBA,BA.NumberToString(mostCurrent._cur.GetInt("shomarehAyeh")))+")"+Common.CRLF+mostCurrent._cur.GetString("tr")+Common.CRLF+_sharetext;
 }
};
// The web view takes alignment _chin, line height _fasele, font _fn.ttf from assets and size _ts
// from textsettings.
mostCurrent._bwv._initialize(mostCurrent.activityBA,mostCurrent._webview1,_matn);
mostCurrent._bwv._setbackground("#FFE4C4");
mostCurrent._bwv._autodetectenter(Common.True);
mostCurrent._bwv._enableshortcodes(Common.True);
mostCurrent._bwv._textalign(mostCurrent._textsettings._chin);
mostCurrent._bwv._lineheight(mostCurrent._textsettings._fasele);
mostCurrent._bwv._rtlmode(Common.True);
mostCurrent._bwv._selecttextenabled(Common.True);
mostCurrent._bwv._setfont(File.getDirAssets(),mostCurrent._textsettings._fn+".ttf");
mostCurrent._bwv._textsize(mostCurrent._textsettings._ts);
mostCurrent._bwv._setstyle("img{margin-top:4px;margin-bottom:-10px;}");
mostCurrent._bwv._setstyle("video{margin-top:4px;margin-bottom:-10px;}");
mostCurrent._bwv._selecttextenabled(Common.True);
mostCurrent._bwv._margin(5,5,5,5);
mostCurrent._basicapp._removescrollviewbar(mostCurrent._scrollview1);
mostCurrent._cur.Close();
_matn = "";
// The file name is computed before the existence check so that the check uses the new page.
_filename = _esmfile+BA.NumberToString(_page)+".mp3";
if (File.Exists(File.getDirRootExternal(),mostCurrent._codes._appfolder+"/"+_filename)==Common.False) { 
// This test reads _audio as it was left by the previous call or by Activity_Create; _audio for
// this page is set only below.
if (_audio.startsWith("http")) { 
mostCurrent._codes._snack(mostCurrent.activityBA,"\u0627\u0628\u062a\u062f\u0627 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f ...");
_tim.setEnabled(Common.False);
mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf019)));
 };
 }else {
mostCurrent._codes._snack(mostCurrent.activityBA,"\u0641\u0627\u06cc\u0644 \u062f\u0631 \u067e\u0648\u0634\u0647 "+mostCurrent._codes._appfolder+" \u0645\u0648\u062c\u0648\u062f \u0645\u06cc\u0628\u0627\u0634\u062f");
mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf04b)));
mostCurrent._timeline.setEnabled(Common.True);
 };
// Same three-digit padding as in Activity_Create.
if (_page<10) { 
_audio = _urll+"Page00"+BA.NumberToString(_page)+".mp3";
 };
if ((_page>9) && (_page<100)) { 
_audio = _urll+"Page0"+BA.NumberToString(_page)+".mp3";
 };
if (_page>=100) { 
_audio = _urll+"Page"+BA.NumberToString(_page)+".mp3";
 };
_scrollheight = _scrollheight+Common.DipToCurrent(60);
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
// Tints the seek bar and download bar by calling BasicAppSeekBar and BasicAppProgress, declared at
// the end of this class, by name through JavaObject.
_jo.RunMethod("BasicAppSeekBar", new Object[]{mostCurrent._timeline.getObject(),Common.Colors.Blue});
_jo.RunMethod("BasicAppProgress", new Object[]{mostCurrent._downloadprogress.getObject(),Common.Colors.White});
return "";
}
/**
 * Loads the file, starts at the seek bar's percentage, plays, enables the tick timer and shows the
 * total length. Timeline 50 on a 200000 ms file starts playback at 100000 ms.
 */
public static String  _play(String _dir,String _filename) throws Exception{
int _totalsecond = 0;
int _mindr = 0;
int _secdr = 0;
mostCurrent._mp.Load(_dir,_filename);
if (mostCurrent._timeline.getValue()!=0) { 
mostCurrent._mp.setPosition((int) ((mostCurrent._timeline.getValue()/(double)100)*mostCurrent._mp.getDuration()));
 };
mostCurrent._mp.Play();
_tim.setEnabled(Common.True);
mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf04c)));
// 125400 ms rounds to 125 s. 125/60 floors to 2 and 125%60 is 5, shown as "2: 05". The %60 makes
// minutes wrap past 59.
_totalsecond = (int) (Common.Round(mostCurrent._mp.getDuration()/(double)1000));
_mindr = (int) ((Common.Floor(_totalsecond/(double)60))%60);
_secdr = _totalsecond%60;
mostCurrent._label1.setText(BA.ObjectToCharSequence(Common.NumberFormat(_mindr,1,0)+": "+Common.NumberFormat(_secdr,2,0)));
return "";
}
/**
 * Pauses if audio is playing. Otherwise a remote source plays the external copy, or downloads it
 * if missing (the download does not start playback), and any other source plays assets/audio/ plus
 * _audio.
 */
public static String  _play_pause_click() throws Exception{
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Pause();
mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf04b)));
_tim.setEnabled(Common.False);
 }else {
if (_audio.startsWith("http")) { 
if (File.Exists(File.getDirRootExternal(),mostCurrent._codes._appfolder+"/"+_filename)==Common.False) { 
_download(_audio,File.getDirRootExternal(),mostCurrent._codes._appfolder+"/"+_filename);
 }else {
_play(File.getDirRootExternal(),mostCurrent._codes._appfolder+"/"+_filename);
 };
 }else {
_play(File.getDirAssets(),"audio/"+_audio);
 };
 };
return "";
}
/**
 * Runs once per process through initializeProcessGlobals, so _page and the reciter fields keep
 * their values across instances.
 */
public static String  _process_globals() throws Exception{
_page = 0;
_matn = "";
_gharei = "";
_esmfile = "";
_urll = "";
_tim = new Timer();
return "";
}
/**
 * Empty text becomes "0", which is out of range, so _page keeps its value. Only values from 1 to
 * 604 are taken, with fractions truncated: 12.7 gives 12. Text that is not a number makes
 * parseDouble throw NumberFormatException.
 */
public static String  _safheh_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Pause();
mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf04b)));
_tim.setEnabled(Common.False);
 };
if (mostCurrent._safheh.getText().equalsIgnoreCase("")==Common.True) { 
mostCurrent._safheh.setText(BA.ObjectToCharSequence("0"));
 };
if (Double.parseDouble(mostCurrent._safheh.getText())<605 && Double.parseDouble(mostCurrent._safheh.getText())>0) { 
_page = (int) Double.parseDouble(mostCurrent._safheh.getText());
 };
_pagey();
return "";
}
/**
 * Keeps a copy in the app folder on external storage. A remote source must be downloaded first;
 * any other source is copied from assets/audio.
 */
public static String  _save_audio_click() throws Exception{
if (File.Exists(File.getDirRootExternal(),mostCurrent._codes._appfolder+"/"+_filename)==Common.False) { 
if (_audio.startsWith("http")) { 
mostCurrent._codes._snack(mostCurrent.activityBA,"\u0627\u0628\u062a\u062f\u0627 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f ...");
 }else {
File.Copy(File.getDirAssets(),"audio/"+_audio,File.getDirRootExternal(),mostCurrent._codes._appfolder+"/"+_filename);
mostCurrent._codes._snack(mostCurrent.activityBA,"\u0641\u0627\u06cc\u0644 \u062f\u0631 \u067e\u0648\u0634\u0647 "+mostCurrent._codes._appfolder+" \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f");
 };
 }else {
mostCurrent._codes._snack(mostCurrent.activityBA,"\u0641\u0627\u06cc\u0644 \u062f\u0631 \u067e\u0648\u0634\u0647 "+mostCurrent._codes._appfolder+" \u0645\u0648\u062c\u0648\u062f \u0645\u06cc\u0628\u0627\u0634\u062f");
 };
return "";
}
/**
 * Same existence rule as saving. It shares the external copy, copying the asset first when needed.
 */
public static String  _share_audio_click() throws Exception{
if (File.Exists(File.getDirRootExternal(),mostCurrent._codes._appfolder+"/"+_filename)==Common.False) { 
if (_audio.startsWith("http")) { 
mostCurrent._codes._snack(mostCurrent.activityBA,"\u0627\u0628\u062a\u062f\u0627 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f ...");
 }else {
File.Copy(File.getDirAssets(),"audio/"+_audio,File.getDirRootExternal(),mostCurrent._codes._appfolder+"/"+_filename);
mostCurrent._basicapp._sharefile(File.getDirRootExternal(),mostCurrent._codes._appfolder+"/"+_filename);
 };
 }else {
mostCurrent._basicapp._sharefile(File.getDirRootExternal(),mostCurrent._codes._appfolder+"/"+_filename);
 };
return "";
}
/**
 * Sends the _sharetext built by the last _pagey through a chooser.
 */
public static String  _share_text_click() throws Exception{
IntentWrapper _share = new IntentWrapper();
_share.Initialize("android.intent.action.SEND","");
_share.SetType("text/plain");
_share.PutExtra("android.intent.extra.TEXT",_sharetext);
_share.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0645\u062a\u0646");
Common.StartActivity(processBA,_share.getObject());
return "";
}
/**
 * Opens the text settings screen; textsettings is read again at the next _pagey.
 */
public static String  _tanzimat_click() throws Exception{
Common.StartActivity(processBA,textsettings.getObject());
return "";
}
/**
 * Progress is a percentage: 30000 of 120000 ms gives 25. Elapsed time uses the same minute and
 * second split as _play. When nothing is playing, the timer stops and the glyph left in place is
 * the paused one.
 */
public static String  _tim_tick() throws Exception{
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._timeline.setValue((int) ((mostCurrent._mp.getPosition()/(double)mostCurrent._mp.getDuration())*100));
mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf04c)));
int _min = 0;
int _sec = 0;
_sec = (int) (Common.Round(mostCurrent._mp.getPosition()/(double)1000));
_min = (int) ((Common.Floor(_sec/(double)60))%60);
_sec = _sec%60;
mostCurrent._label2.setText(BA.ObjectToCharSequence("   "+Common.NumberFormat(_min,1,0)+": "+Common.NumberFormat(_sec,2,0)));
 }else {
mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf04c)));
_tim.setEnabled(Common.False);
mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf04b)));
 };
return "";
}
/**
 * Reacts only to user drags. 40 on a 200000 ms file seeks to 80000 ms, and tim_tick then refreshes
 * the labels at once. setValue calls made by the code are ignored.
 */
public static String  _timeline_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
mostCurrent._mp.setPosition((int) ((_value/(double)100)*mostCurrent._mp.getDuration()));
_tim_tick();
 };
return "";
}
/**
 * Starts the download routine, which returns at its WaitFor and resumes when jobdone reports this
 * job.
 */
public static void  _download(String _lnk,String _dir,String _fname) throws Exception{
ResumableSub_Download rsub = new ResumableSub_Download(null,_lnk,_dir,_fname);
rsub.resume(processBA, null);
}
public static class ResumableSub_Download extends BA.ResumableSub {
public ResumableSub_Download(ghoran parent,String _lnk,String _dir,String _fname) {
this.parent = parent;
this._lnk = _lnk;
this._dir = _dir;
this._fname = _fname;
}
ghoran parent;
String _lnk;
String _dir;
String _fname;
httpjob _ht = null;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1: {

return;}
case 0:
this.state = 1;
// The link goes through _getdirectlink first. While the download runs, a progress bar replaces the
// play button and the title shows a status text.
_lnk = parent.mostCurrent._basicapp._getdirectlink(_lnk);
_ht = new httpjob();
_ht._initialize(processBA,"ht",ghoran.getObject());
_ht._download(_lnk);
parent.mostCurrent._downloadprogress.setVisible(Common.True);
parent.mostCurrent._play_pause.setVisible(Common.False);
parent.mostCurrent._title.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f ..."));
// Passing _ht as the sender means only this job's jobdone resumes the routine.
Common.WaitFor("jobdone", processBA, this, _ht);
this.state = 7;
return;
case 7:
this.state = 1;
_job = (httpjob) result[0];
if (true) break;

case 1:
this.state = 6;
if (_job._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// OpenOutput's third argument is append, so the bytes go after any existing content of that file.
File.Copy2(_job._getinputstream().getObject(),File.OpenOutput(_dir,_fname,Common.True).getObject());
parent.mostCurrent._codes._snack(mostCurrent.activityBA,"\u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f !");
parent.mostCurrent._play_pause.setText(BA.ObjectToCharSequence(Common.Chr(0xf04b)));
parent.mostCurrent._timeline.setEnabled(Common.True);
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._codes._snack(mostCurrent.activityBA,"\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f !");
 if (true) break;

// Reached on success and failure alike: restores the buttons, resets the title from its tag and
// releases the job.
case 6:
this.state = -1;
parent.mostCurrent._play_pause.setVisible(Common.True);
parent.mostCurrent._downloadprogress.setVisible(Common.False);
parent.mostCurrent._title.setText(BA.ObjectToCharSequence(parent.mostCurrent._title.getTag()));
_job._release();
if (true) break;

            }
        }
    }
}
/**
 * SRC_IN makes the given color replace the track's and thumb's own colors while keeping their
 * shapes.
 */
public void BasicAppSeekBar(SeekBar sb, int color){
	sb.getProgressDrawable().setColorFilter( color, PorterDuff.Mode.SRC_IN);
	sb.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
}
/**
 * The track uses SRC_IN. The indeterminate drawable uses MULTIPLY, which blends the color with its
 * own shading.
 */
public void BasicAppProgress(ProgressBar pb, int color){
	pb.getProgressDrawable().setColorFilter( color, PorterDuff.Mode.SRC_IN );
	pb.getIndeterminateDrawable().setColorFilter( color, PorterDuff.Mode.MULTIPLY);
}
/**
 * On API 18 and later this installs a VM policy built from a fresh builder, replacing the
 * process's current VM policy.
 */
public void _onCreate() {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		builder.detectFileUriExposure();
	}
}
}
