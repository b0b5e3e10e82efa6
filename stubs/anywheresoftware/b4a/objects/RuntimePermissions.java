// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

/** Asks for a dangerous permission; the answer comes as Activity_PermissionResult. */
public class RuntimePermissions {
	public void CheckAndRequest(BA ba, String permission) {
		boolean granted = ba.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		if (granted || ba.activity == null)
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, granted);
		else
			ba.activity.requestPermissions(new String[] {permission}, 1);
	}
}
