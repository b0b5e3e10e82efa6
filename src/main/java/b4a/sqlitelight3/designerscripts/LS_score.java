/*
 * Lays out a single view, button1, as a full-width strip over the top 20% of the screen, then sets
 * its text size to 20 times a factor taken from the screen size against the scale.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_score {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
String Value=BA.NumberToString(width*1d/100d);
String Value2=BA.NumberToString(height*1d/100d);
views.get("button1").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("button1").vw.setWidth((int)(100d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("button1").vw.setTop((int)(0d*Double.parseDouble(Value2)));
// For a height of 800, Value2 is 8, so the height is (int)(20*8 - 0) = 160 pixels.
views.get("button1").vw.setHeight((int)(20d*Double.parseDouble(Value2)-0d*Double.parseDouble(Value2)));
// Text sizes scale with the screen size relative to a 320x480 reference
Value=BA.NumberToString((1d*width+1d*height)/((scale)*480d+(scale)*320d)-1d);
Value2=BA.NumberToString(Double.parseDouble("1")*Double.parseDouble(Value)+1d);
((LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float)(20d*Double.parseDouble(Value2)));
}
}
