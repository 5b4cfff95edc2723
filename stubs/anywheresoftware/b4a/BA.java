/*
 * Stand-in for B4A's core runtime class anywheresoftware.b4a.BA, which no registry serves: the
 * context of a module, its subs by name, events (with Wait For and hooks), as this app calls them.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final String packageName;
	public final String className;
	public final SharedProcessBA sharedProcessBA;
	public final HashMap<String, Method> htSubs;
	public Service service;
	public Exception lastException;

	/** What the BAs of one module share: its current activity, pause state and Wait For calls. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean isActivityPaused = true;
		final HashMap<String, ArrayList<Object[]>> waitFors = new HashMap<String, ArrayList<Object[]>>();
	}

	/** A sub that stops at Wait For and goes on in resume with the event's values. */
	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.packageName = packageName;
		this.className = className;
		applicationContext = context.getApplicationContext();
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
	}

	/** The module's current activity, else the application. */
	public Context currentContext() {
		BA current = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return current != null && current.activity != null ? current.activity : applicationContext;
	}

	/** Subs are the module's methods whose names start with "_", found by the rest in lower case. */
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
	}

	/** Runs the module's hook method of that name on target; true when it says it handled it. */
	public boolean runHook(String hookName, Object target, Object[] args) {
		Method m = htSubs.get(hookName);
		return m != null && Boolean.TRUE.equals(invoke(m, target, args));
	}

	/** Lets event resume the sub at its Wait For, taken only from a sender that is filter (any when null). */
	public void waitFor(String event, ResumableSub sub, Object filter) {
		String name = event.toLowerCase(cul);
		if (!sharedProcessBA.waitFors.containsKey(name))
			sharedProcessBA.waitFors.put(name, new ArrayList<Object[]>());
		sharedProcessBA.waitFors.get(name).add(new Object[] {sub, filter});
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** A Wait For on the event takes it first; else its sub runs, unless the module is paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		String name = event.toLowerCase(cul);
		ArrayList<Object[]> waiting = sharedProcessBA.waitFors.get(name);
		if (waiting != null) {
			for (Object[] w : waiting) {
				if (w[1] == null || w[1] == sender) {
					waiting.remove(w);
					try {
						((ResumableSub) w[0]).resume(this, params);
					} catch (Exception e) {
						throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
					}
					return null;
				}
			}
		}
		if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
			LogInfo("ignoring event (activity is paused): " + name);
			return null;
		}
		Method m = htSubs.get(name);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + name + " was not found.");
			return null;
		}
		return invoke(m, null, params);
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	private static Object invoke(Method m, Object target, Object[] args) {
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** No module here starts an activity for a result, so there is no listener to hand it to. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogInfo("onActivityResult without a listener: " + requestCode);
	}

	public void setLastException(Exception e) {
		lastException = e;
		LogInfo(String.valueOf(e));
	}

	/** B4A's debugger shell is not part of this build. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o == null ? "" : o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		// This cast makes a String argument throw ClassCastException in this stub, unlike B4A,
		// which parses a numeric string.
		return ((Number) o).doubleValue();
	}

	public static String NumberToString(int n) {
		return String.valueOf(n);
	}
}
