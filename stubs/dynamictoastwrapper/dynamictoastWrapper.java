// Stand-in for the DynamicToast library (no registry serves it): written from this app's callers.
package dynamictoastwrapper;

import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class dynamictoastWrapper {
	public void Initialize(BA ba) {
	}

	public void setErrorMessageToast(String message) {
		// This shows a plain short Toast with no error styling, unlike DynamicToast's error toast.
		Toast.makeText(BA.applicationContext, message, Toast.LENGTH_SHORT).show();
	}
}
