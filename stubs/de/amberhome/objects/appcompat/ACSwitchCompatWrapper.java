// Stand-in for the AppCompat wrapper library (no registry serves it): written from this app's callers, on the real appcompat-v7 widgets.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;

import anywheresoftware.b4a.objects.CompoundButtonWrapper;

public class ACSwitchCompatWrapper extends CompoundButtonWrapper<SwitchCompat> {
	@Override
	protected SwitchCompat createView(Context context) {
		return new SwitchCompat(context);
	}
}
