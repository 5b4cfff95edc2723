/*
 * Runs the alarm side of the app as an Android service with a nested broadcast receiver: the
 * receiver forwards each broadcast to the service, and the service raises service_create,
 * service_start and service_destroy events that reach the _service_* methods below. The static
 * processBA is built once per process and shared by every instance, while mostCurrent tracks the
 * live instance between onCreate and onDestroy. When service_start gets an intent carrying an
 * "alarm" extra, it plays an asset sound, opens the main screen and re-arms alarm 1 or 2 one day
 * later. Any other start arms both alarms from the times stored in the internal files time1 and
 * time2.
 */
package Quran.IR.Ahmadi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import pejman.nikravan.PNAlarmManager.PNAlarmManager;

public class alarmhefz extends  android.app.Service {
	/**
	 * Wraps the incoming broadcast under the extra "b4a_internal_intent" and starts the service
	 * through StarterHelper, so the alarm data reaches handleStart; a null intent starts the
	 * service without that extra.
	 */
	public static class alarmhefz_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (alarmhefz) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, alarmhefz.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while an instance is alive.
     */
    static alarmhefz mostCurrent;
   
	/**
	 * Shared by all instances; it is built only on the first onCreate in a process and reused
	 * after that.
	 */
	public static BA processBA;
    private ServiceHelper _service;
     public static Class<?> getObject() {
		return alarmhefz.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // Process setup runs once per process: globals are initialised through
        // main.initializeProcessGlobals and event subs are loaded, and later creates skip all of
        // this.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "Quran.IR.Ahmadi", "Quran.IR.Ahmadi.alarmhefz");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // A reflection failure is rethrown unchecked, so the service fails to create
                // rather than running without globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs, which handleStart reads to find the "service_start" sub.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "Quran.IR.Ahmadi.alarmhefz", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When this returns false, service_create is not raised here; the deferred runnable in
        // onStartCommand raises it just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (alarmhefz) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback goes through the same path, with zero flags and startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper does not run the start at once, a runnable is queued instead that
    	// raises service_create and then handleStart, and removes its wait entry afterwards.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (alarmhefz) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing it, so the
		// next alarm broadcast has to start it again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (alarmhefz) Start **");
    	// The event is raised with a wrapped intent only if the sub takes a parameter, and without
    	// arguments otherwise; if no sub is registered, the start does nothing.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (alarmhefz) Destroy **");
        // The destroy event is raised before processBA.service and mostCurrent are cleared, so its
        // handler still sees this instance.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means the service cannot be bound; it only works through start requests.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Both objects are created in _process_globals and held for the whole process, so each alarm
 * reuses the same player.
 */
public static PNAlarmManager _pn = null;
public static MediaPlayerWrapper _md = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public Quran.IR.Ahmadi.main _main = null;
public Quran.IR.Ahmadi.fehrest _fehrest = null;
public Quran.IR.Ahmadi.fehrestsooreha _fehrestsooreha = null;
public Quran.IR.Ahmadi.content _content = null;
public Quran.IR.Ahmadi.entekhab _entekhab = null;
public Quran.IR.Ahmadi.ghoran _ghoran = null;
public Quran.IR.Ahmadi.codes _codes = null;
public Quran.IR.Ahmadi.about _about = null;
public Quran.IR.Ahmadi.sooreh _sooreh = null;
public Quran.IR.Ahmadi.textsettings _textsettings = null;
public Quran.IR.Ahmadi.starter _starter = null;
public Quran.IR.Ahmadi.bookmarks _bookmarks = null;
public Quran.IR.Ahmadi.allarm _allarm = null;
public static String  _process_globals() throws Exception{
_pn = new PNAlarmManager();
_md = new MediaPlayerWrapper();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
// An alarm fired: play the sound, open the main screen and move that alarm to the next day
if (_intent.HasExtra("alarm")) { 
anywheresoftware.b4a.keywords.Common.Log("آیدی آلارمی که همین حالا اومده: "+BA.ObjectToString(_intent.GetExtra("ID")));
anywheresoftware.b4a.keywords.Common.Log("فیلد دلخواهی که دادیم برای کوک کردن: "+BA.ObjectToString(_intent.GetExtra("VALUE")));
// The shared player is initialised again before each load, so a later alarm starts from a fresh
// state.
_md.Initialize();
_md.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"alarm.mp3");
_md.Play();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
// Alarm 1 or 2 is moved to the next day, from its own stored time.
if ((_intent.GetExtra("ID")).equals(1) || (_intent.GetExtra("ID")).equals(2)) { 
// The file name is built from the ID, so ID 2 reads "time2". If the file is missing or cannot be
// parsed, the exception is recorded through setLastException and nothing is rescheduled.
try { final long _time = DateTime.TimeParse(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"time"+BA.ObjectToString(_intent.GetExtra("ID"))));
// DateTime.Add with (0,0,1) adds no years, no months and one day, so a time stored as 08:00 is
// re-armed for the next day at 08:00.
PNAlarmManager.setNewExact((int)(BA.ObjectToNumber(_intent.GetExtra("ID"))),DateTime.Add(_time,0,0,1),"فیلد دلخواه");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("برای روز بعد تنظیم شد"),anywheresoftware.b4a.keywords.Common.False);
} 
       catch (Exception e) {
			processBA.setLastException(e); };
 };
 }else {
// Schedule both stored daily times, today if still ahead, otherwise tomorrow
try { final long _time1 = DateTime.TimeParse(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"time1"));
// The stored time is compared with now, and an equal time still counts as today: with time1 at
// 08:00, a start at 07:30 arms 08:00 today, while a start at 09:00 arms 08:00 tomorrow.
if (_time1>=DateTime.getNow()) { 
PNAlarmManager.setNewExact(1,_time1,"فیلد دلخواه");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("روی ساعت "+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"time1")+" امروز تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
PNAlarmManager.setNewExact(1,DateTime.Add(_time1,0,0,1),"فیلد دلخواه");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("روی ساعت "+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"time1")+" فردا تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
// Alarm 2 shares the try block with alarm 1, so a failure reading or parsing time1 skips time2 as
// well.
final long _time2 = DateTime.TimeParse(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"time2"));
if (_time2>=DateTime.getNow()) { 
PNAlarmManager.setNewExact(2,_time2,"فیلد دلخواه");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("روی ساعت "+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"time2")+" امروز تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
PNAlarmManager.setNewExact(2,DateTime.Add(_time2,0,0,1),"فیلد دلخواه");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("روی ساعت "+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"time2")+" فردا تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
} 
       catch (Exception e) {
			processBA.setLastException(e); };
 };
// Every sub here returns an empty string, and callers ignore the result.
return "";
}
}
