/*
 * Stand-in for B4A's RuntimePermissions, which no registry serves: asks for a dangerous permission
 * and raises activity_permissionresult(permission, granted) in the module.
 */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/** Raises the result at once when granted; else the module's current activity asks the user. */
	public void CheckAndRequest(BA ba, String permission) {
		if (BA.applicationContext.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED)
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, true});
		else
			((Activity) ba.currentContext()).requestPermissions(new String[] {permission}, 1);
	}
}
