/*
 * Sizes an action bar by screen size and orientation, then stretches a content panel across the
 * full width and over the height left below the bar.
 */
package b4a.sqlitelight3.designerscripts;

public class LS_parametre{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		String newScaleStr;
		newScaleStr = anywheresoftware.b4a.BA.NumberToString(width * 1.0/100);

// Above 6.5 the bar is 64 times scale; otherwise portrait gives 56 and landscape 48, so a portrait
// phone at scale 2 gets 112.
if ((anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5)){
	views.get("actionbar").vw.setHeight((int)(scale*64));
}
else{
	if (String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()).equals(String.valueOf(("true")))){
	views.get("actionbar").vw.setHeight((int)(scale*56));
}
	else{
		views.get("actionbar").vw.setHeight((int)(scale*48));
}
}views.get("pcontent").vw.setTop((int)(views.get("actionbar").vw.getTop()+views.get("actionbar").vw.getHeight()));
		// The bar's height must be set first because the panel's top and height read it back; with
		// the bar at top 0 and 112 high, a height of 1280 leaves 1168 for the panel.
		views.get("pcontent").vw.setHeight((int)(height*1.0 - (views.get("actionbar").vw.getTop()+views.get("actionbar").vw.getHeight())));
		views.get("pcontent").vw.setLeft((int)(Double.parseDouble(newScaleStr)*(0d)));
		views.get("pcontent").vw.setWidth((int)(Double.parseDouble(newScaleStr)*(100d)) - (int)(Double.parseDouble(newScaleStr)*(0d)));
	}
}
