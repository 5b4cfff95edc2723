/*
 * Stand-in for B4A's ServiceHelper, which no registry serves. This app has no Starter service (its
 * starter module is a plain class), so nothing waits for one; StarterHelper only keeps a service's
 * starts in order: a start that comes while a queued one has not run yet is queued behind it.
 */
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.LinkedList;

public class ServiceHelper {
	public final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** A new process has no waiting starts. */
	public static void init() {
		StarterHelper.waiting.clear();
	}

	public static class StarterHelper {
		static final LinkedList<Runnable> waiting = new LinkedList<Runnable>();

		/** An activity waits for no Starter service here, so it may lay out now. */
		public static boolean startFromActivity(BA processBA, Runnable layoutWait, boolean isService) {
			return true;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
			return waiting.isEmpty();
		}

		/** Runs the start now and says true, unless a queued start has not run yet. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!waiting.isEmpty())
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable start) {
			waiting.add(start);
			BA.handler.post(start);
		}

		public static void removeWaitForLayout() {
			waiting.poll();
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}

		/** The intent that started the service: a receiver's broadcast travels inside it. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			IntentWrapper iw = new IntentWrapper();
			iw.setObject(inner != null ? inner : intent);
			return iw;
		}
	}
}
