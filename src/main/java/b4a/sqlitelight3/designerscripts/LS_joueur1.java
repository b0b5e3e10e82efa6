/*
 * Applies only the library's scaling pass at rate 0.3 to every view in the map; it derives the
 * same percentage and text-scale values as the sibling layouts but sets no view's bounds or text
 * size.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_joueur1{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {


anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		String XValue = BA.NumberToString(1d * width/100);
		String YValue = BA.NumberToString(1d * height/100);
	

String Scale;
Scale = BA.NumberToString((1d * width + 1d * height)/(320 * scale + 480 * scale) - 1);

}
}
