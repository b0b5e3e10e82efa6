/*
 * Places a wide label in the upper middle of the screen, from 15% to 40% of the height, and two
 * buttons side by side in the band from 75% to 90%. It then sets text sizes of 15 for both buttons
 * and 17 for the label, each multiplied by the screen factor. Every key must be in the map, and
 * each view must implement DesignerTextSizeMethod for the casts to succeed.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_supprimer {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
String Value=BA.NumberToString(width*1d/100d);
String Value2=BA.NumberToString(height*1d/100d);
views.get("label1").vw.setLeft((int)(3d*Double.parseDouble(Value)));
views.get("label1").vw.setWidth((int)(97d*Double.parseDouble(Value)-3d*Double.parseDouble(Value)));
views.get("label1").vw.setTop((int)(15d*Double.parseDouble(Value2)));
views.get("label1").vw.setHeight((int)(40d*Double.parseDouble(Value2)-15d*Double.parseDouble(Value2)));
// button1 sits on the right (57% to 89%) and button2 on the left (11% to 43%); both are 32% wide,
// so with width 1080 each is (int)(961.2 - 615.6) = 345 pixels.
views.get("button1").vw.setLeft((int)(57d*Double.parseDouble(Value)));
views.get("button1").vw.setWidth((int)(89d*Double.parseDouble(Value)-57d*Double.parseDouble(Value)));
views.get("button1").vw.setTop((int)(75d*Double.parseDouble(Value2)));
views.get("button1").vw.setHeight((int)(90d*Double.parseDouble(Value2)-75d*Double.parseDouble(Value2)));
views.get("button2").vw.setLeft((int)(11d*Double.parseDouble(Value)));
views.get("button2").vw.setWidth((int)(43d*Double.parseDouble(Value)-11d*Double.parseDouble(Value)));
views.get("button2").vw.setTop((int)(75d*Double.parseDouble(Value2)));
views.get("button2").vw.setHeight((int)(90d*Double.parseDouble(Value2)-75d*Double.parseDouble(Value2)));
// Text sizes scale with the screen size relative to a 320x480 reference
Value=BA.NumberToString((1d*width+1d*height)/((scale)*480d+(scale)*320d)-1d);
Value2=BA.NumberToString(Double.parseDouble("1")*Double.parseDouble(Value)+1d);
((LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float)(15d*Double.parseDouble(Value2)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button2").vw).setTextSize((float)(15d*Double.parseDouble(Value2)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(17d*Double.parseDouble(Value2)));
}
}
