// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.object;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

/** Reads the app's own resources by name. */
public class XmlLayoutBuilder {
	public Drawable GetDrawable(String name) {
		return BA.applicationContext.getResources().getDrawable(BA.applicationContext.getResources()
				.getIdentifier(name, "drawable", BA.applicationContext.getPackageName()), null);
	}
}
