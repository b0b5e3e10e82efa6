/*
 * Runs the library's scaling pass at rate 0.3 over the map's views, then stretches the view keyed
 * wbvtable over the whole given width and height.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_joueur2{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {


anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		String XValue = BA.NumberToString(1d * width/100);
		String YValue = BA.NumberToString(1d * height/100);
	 // The map must hold wbvtable, or get returns null and the vw access throws
	 // NullPointerException; with width 720 and height 1280, the view ends at 0, 0 with size 720
	 // by 1280.
	 views.get("wbvtable").vw.setLeft((int)((0d * Double.parseDouble(XValue))));
	 
		views.get("wbvtable").vw.setWidth((int)((0d + 100 * Double.parseDouble(XValue))-(0d * Double.parseDouble(XValue))));
	 
		views.get("wbvtable").vw.setTop((int)((0d +0 * Double.parseDouble(YValue))));
	 
		views.get("wbvtable").vw.setHeight((int)((0d + 100 * Double.parseDouble(YValue))-(0d * Double.parseDouble(YValue))));
	 

String Scale;
Scale = BA.NumberToString((1d * width + 1d * height)/(320 * scale + 480 * scale) - 1);

}
}
