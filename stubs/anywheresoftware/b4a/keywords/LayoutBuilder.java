// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * LoadLayout: inflates res/layout/&lt;name&gt;.xml into a panel, binds each tagged view to the
 * module's field _&lt;tag&gt; with the tag as its event prefix, then runs the designer script.
 */
public class LayoutBuilder {
	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup panel, int width, int height) throws Exception {
		String file = name.toLowerCase(BA.cul);
		Context context = ba.context;
		int id = context.getResources().getIdentifier(file, "layout", context.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(id, new BALayout(context), false);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		ArrayList<View> children = new ArrayList<View>();
		for (int i = 0; i < root.getChildCount(); i++)
			children.add(root.getChildAt(i));
		root.removeAllViews();
		for (View child : children)
			panel.addView(child);
		for (View child : children)
			bind(child, ba, views);
		Class.forName(ba.packageName + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, BALayout.getDeviceScale());
	}

	/** Puts each tagged view into the module's field _tag and the views map, its children too. */
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (view.getTag() instanceof String) {
			String tag = ((String) view.getTag()).toLowerCase(BA.cul);
			Field field = findField(ba.activity.getClass(), "_" + tag);
			@SuppressWarnings("unchecked")
			ViewWrapper<View> wrapper = (ViewWrapper<View>) (field != null ? field.getType() : ViewWrapper.typeFor(view))
					.getDeclaredConstructor().newInstance();
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, tag, true);
			if (field != null)
				field.set(ba.activity, wrapper);
			views.put(tag, new ViewWrapperAndAnchor(wrapper));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				bind(group.getChildAt(i), ba, views);
		}
	}

	private static Field findField(Class<?> module, String name) {
		try {
			return module.getField(name);
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	/** The layout files give their bounds in dip, which inflating has already scaled to pixels. */
	public static void setScaleRate(double rate) {
	}

	/**
	 * Does nothing in this stub, unlike B4A, where scaleAll moves and resizes every view in the
	 * map by the rate that setScaleRate set, so designer scripts that call AutoScaleAll leave all
	 * views as inflated here.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
	}

	public static boolean isPortrait() {
		return BA.applicationContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
	}
}
