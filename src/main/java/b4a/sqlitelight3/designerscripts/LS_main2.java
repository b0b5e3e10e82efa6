/*
 * Scales all views, sets the action bar's height from the screen size and orientation, then fits
 * pcontent below the bar at full width and the remaining height. The content steps read the bar's
 * top and height, so they must run after the height branch.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_main2{

public static void LS_general(java.util.LinkedHashMap<String , anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
double baseWidth = 100;
double baseHeight = 100;

String PW = BA.NumberToString((1d * width) / (baseWidth));
String PH = BA.NumberToString((1d * height) / (baseHeight));
;
// action bar height depends on screen size and orientation
if ((anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize())>6.5)
{views.get("actionbar").vw.setHeight((int)(64d * scale)); 
}
else if ((String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())).equals(String.valueOf(true)))
{views.get("actionbar").vw.setHeight((int)(56d * scale)); 
}
else
{views.get("actionbar").vw.setHeight((int)(48d * scale)); 
}
// For height 1920 at scale 3 in portrait, the bar is 168 pixels tall. With its top at 0, pcontent
// starts at 168 and is 1752 tall.
;
// content fills the space below the action bar
views.get("pcontent").vw.setTop((int)((0) + ((views.get("actionbar").vw.getTop())+(views.get("actionbar").vw.getHeight()))));
views.get("pcontent").vw.setHeight((int)((1d * height)- ((views.get("actionbar").vw.getTop())+(views.get("actionbar").vw.getHeight()))));
views.get("pcontent").vw.setLeft((int)((0) * Double.parseDouble(PW)));
views.get("pcontent").vw.setWidth((int)((100) * Double.parseDouble(PW) - (0) * Double.parseDouble(PW)));
;}
}
