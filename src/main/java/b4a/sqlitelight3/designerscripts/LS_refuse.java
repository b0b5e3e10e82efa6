/*
 * Lays out one screen from a map of views keyed by name, for a given width, height and scale.
 * After LayoutBuilder.scaleAll, seven views get left, top, width and height as percentages of the
 * screen size. Six of them then get a text size multiplied by a factor taken from the screen size
 * against the scale. Every key used must be in the map, since a missing key makes get return null
 * and the .vw access throw.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_refuse {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Runs before the placements below, so each left, top, width and height set afterwards replaces
// what this call gave the listed views.
LayoutBuilder.scaleAll(views);
// Value is one percent of the width and Value2 one percent of the height, kept as strings and
// parsed back at every use; for a width of 1080, Value is 10.8.
String Value=BA.NumberToString(width*1d/100d);
String Value2=BA.NumberToString(height*1d/100d);
views.get("label3").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("label3").vw.setWidth((int)(100d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("label3").vw.setTop((int)(0d*Double.parseDouble(Value2)));
views.get("label3").vw.setHeight((int)(11d*Double.parseDouble(Value2)-0d*Double.parseDouble(Value2)));
views.get("spinner1").vw.setLeft((int)(5d*Double.parseDouble(Value)));
// Width is the right edge minus the left edge, both in percent: for width 1080, (int)(75*10.8 -
// 5*10.8) = (int)(810 - 54) = 756, so spinner1 spans 5% to 75%.
views.get("spinner1").vw.setWidth((int)(75d*Double.parseDouble(Value)-5d*Double.parseDouble(Value)));
views.get("spinner1").vw.setTop((int)(18d*Double.parseDouble(Value2)));
views.get("spinner1").vw.setHeight((int)(27d*Double.parseDouble(Value2)-18d*Double.parseDouble(Value2)));
views.get("label2").vw.setLeft((int)(75d*Double.parseDouble(Value)));
views.get("label2").vw.setWidth((int)(98d*Double.parseDouble(Value)-75d*Double.parseDouble(Value)));
views.get("label2").vw.setTop((int)(18d*Double.parseDouble(Value2)));
views.get("label2").vw.setHeight((int)(27d*Double.parseDouble(Value2)-18d*Double.parseDouble(Value2)));
views.get("spinner2").vw.setLeft((int)(5d*Double.parseDouble(Value)));
views.get("spinner2").vw.setWidth((int)(75d*Double.parseDouble(Value)-5d*Double.parseDouble(Value)));
views.get("spinner2").vw.setTop((int)(64d*Double.parseDouble(Value2)));
views.get("spinner2").vw.setHeight((int)(73d*Double.parseDouble(Value2)-64d*Double.parseDouble(Value2)));
// button12 and button15 share the 85% to 99% band, one at each side; button12 gets no text size
// below.
views.get("button12").vw.setLeft((int)(2d*Double.parseDouble(Value)));
views.get("button12").vw.setWidth((int)(32d*Double.parseDouble(Value)-2d*Double.parseDouble(Value)));
views.get("button12").vw.setTop((int)(85d*Double.parseDouble(Value2)));
views.get("button12").vw.setHeight((int)(99d*Double.parseDouble(Value2)-85d*Double.parseDouble(Value2)));
views.get("button15").vw.setLeft((int)(70d*Double.parseDouble(Value)));
views.get("button15").vw.setWidth((int)(98d*Double.parseDouble(Value)-70d*Double.parseDouble(Value)));
views.get("button15").vw.setTop((int)(85d*Double.parseDouble(Value2)));
views.get("button15").vw.setHeight((int)(99d*Double.parseDouble(Value2)-85d*Double.parseDouble(Value2)));
views.get("label1").vw.setLeft((int)(15d*Double.parseDouble(Value)));
views.get("label1").vw.setWidth((int)(85d*Double.parseDouble(Value)-15d*Double.parseDouble(Value)));
views.get("label1").vw.setTop((int)(41d*Double.parseDouble(Value2)));
views.get("label1").vw.setHeight((int)(50d*Double.parseDouble(Value2)-41d*Double.parseDouble(Value2)));
// Text sizes scale with the screen size relative to a 320x480 reference
Value=BA.NumberToString((1d*width+1d*height)/((scale)*480d+(scale)*320d)-1d);
// With width 480, height 800 and scale 1.5, the first step gives 1280/1200 - 1 ≈ 0.067, so Value2
// ≈ 1.067 and a size of 16 becomes about 17.1; at 320x480 with scale 1 the factor is exactly 1.
Value2=BA.NumberToString(Double.parseDouble("1")*Double.parseDouble(Value)+1d);
((LayoutBuilder.DesignerTextSizeMethod)views.get("button15").vw).setTextSize((float)(13d*Double.parseDouble(Value2)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("spinner1").vw).setTextSize((float)(16d*Double.parseDouble(Value2)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(16d*Double.parseDouble(Value2)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(14d*Double.parseDouble(Value2)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("spinner2").vw).setTextSize((float)(16d*Double.parseDouble(Value2)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(18d*Double.parseDouble(Value2)));
}
}
