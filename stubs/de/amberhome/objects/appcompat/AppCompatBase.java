// Stand-in for the AppCompat wrapper library (no registry serves it): written from this app's callers, on the real appcompat-v7 widgets.
package de.amberhome.objects.appcompat;

import android.content.res.TypedArray;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	/** The theme's action bar height, in pixels. */
	public int GetMaterialActionBarHeight(BA ba) {
		TypedArray a = ba.context.obtainStyledAttributes(new int[] {android.support.v7.appcompat.R.attr.actionBarSize});
		int height = a.getDimensionPixelSize(0, 0);
		a.recycle();
		return height;
	}
}
