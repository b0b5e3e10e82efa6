/*
 * Places five views by percentages of the screen size. label1 and the two numpad views span the
 * full width in bands near the top, and button1 and button11 sit side by side near the bottom.
 * Only numpad1 and numpad2 get a text size, both 18 times the screen factor; the other three are
 * left untouched here.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_score2 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
String Value=BA.NumberToString(width*1d/100d);
String Value2=BA.NumberToString(height*1d/100d);
views.get("label1").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("label1").vw.setWidth((int)(100d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("label1").vw.setTop((int)(3d*Double.parseDouble(Value2)));
// label1 starts at 3% and ends at 15%, so its height is 12% of the screen height: 96 pixels when
// the height is 800.
views.get("label1").vw.setHeight((int)(15d*Double.parseDouble(Value2)-3d*Double.parseDouble(Value2)));
views.get("numpad1").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("numpad1").vw.setWidth((int)(100d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("numpad1").vw.setTop((int)(17d*Double.parseDouble(Value2)));
views.get("numpad1").vw.setHeight((int)(30d*Double.parseDouble(Value2)-17d*Double.parseDouble(Value2)));
views.get("numpad2").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("numpad2").vw.setWidth((int)(100d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("numpad2").vw.setTop((int)(37d*Double.parseDouble(Value2)));
views.get("numpad2").vw.setHeight((int)(50d*Double.parseDouble(Value2)-37d*Double.parseDouble(Value2)));
views.get("button1").vw.setLeft((int)(5d*Double.parseDouble(Value)));
views.get("button1").vw.setWidth((int)(40d*Double.parseDouble(Value)-5d*Double.parseDouble(Value)));
views.get("button1").vw.setTop((int)(80d*Double.parseDouble(Value2)));
views.get("button1").vw.setHeight((int)(93d*Double.parseDouble(Value2)-80d*Double.parseDouble(Value2)));
// button11 mirrors button1: 5% to 40% on the left and 60% to 95% on the right, each 35% wide, with
// a 20% gap between them.
views.get("button11").vw.setLeft((int)(60d*Double.parseDouble(Value)));
views.get("button11").vw.setWidth((int)(95d*Double.parseDouble(Value)-60d*Double.parseDouble(Value)));
views.get("button11").vw.setTop((int)(80d*Double.parseDouble(Value2)));
views.get("button11").vw.setHeight((int)(93d*Double.parseDouble(Value2)-80d*Double.parseDouble(Value2)));
// Text sizes scale with the screen size relative to a 320x480 reference
Value=BA.NumberToString((1d*width+1d*height)/((scale)*480d+(scale)*320d)-1d);
// At 320x480 with scale 1 the factor is 1, so the numpads get size 18; larger screens at the same
// scale get proportionally larger text.
Value2=BA.NumberToString(Double.parseDouble("1")*Double.parseDouble(Value)+1d);
((LayoutBuilder.DesignerTextSizeMethod)views.get("numpad1").vw).setTextSize((float)(18d*Double.parseDouble(Value2)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("numpad2").vw).setTextSize((float)(18d*Double.parseDouble(Value2)));
}
}
