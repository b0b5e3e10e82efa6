/*
 * Scales all views, then lays out a table view over the top 87% of the area, with label1 across
 * the strip below it. button1 sits inside that strip with 2% side margins. Only button1 then gets
 * a text size, from the same ratio of area to scaled reference that the main layout uses.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_match{

public static void LS_general(java.util.LinkedHashMap<String , anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
double baseWidth = 100;
double baseHeight = 100;
double tempScale = 0;

String PW = BA.NumberToString((1d * width) / (baseWidth));
String PH = BA.NumberToString((1d * height) / (baseHeight));
views.get("wbvtable").vw.setLeft((int)((0) * Double.parseDouble(PW)));
views.get("wbvtable").vw.setWidth((int)((100) * Double.parseDouble(PW) - (0) * Double.parseDouble(PW)));
views.get("wbvtable").vw.setTop((int)((0) * Double.parseDouble(PH)));
views.get("wbvtable").vw.setHeight((int)((87) * Double.parseDouble(PH) - (0) * Double.parseDouble(PH)));
views.get("button1").vw.setLeft((int)((2) * Double.parseDouble(PW)));
views.get("button1").vw.setWidth((int)((98) * Double.parseDouble(PW) - (2) * Double.parseDouble(PW)));
views.get("button1").vw.setTop((int)((89) * Double.parseDouble(PH)));
// button1 runs from 89% to 98% of the height, inside label1's 87% to 100% band. For height 1920
// its top is 1708 and its height is 172.8, truncated to 172.
views.get("button1").vw.setHeight((int)((98) * Double.parseDouble(PH) - (89) * Double.parseDouble(PH)));
views.get("label1").vw.setLeft((int)((0) * Double.parseDouble(PW)));
views.get("label1").vw.setWidth((int)((100) * Double.parseDouble(PW) - (0) * Double.parseDouble(PW)));
views.get("label1").vw.setTop((int)((87) * Double.parseDouble(PH)));
views.get("label1").vw.setHeight((int)((100) * Double.parseDouble(PH) - (87) * Double.parseDouble(PH)));
// text size follows the screen size relative to a 320x480 reference
double dev = (1d * width + 1d * height) /(320d * scale + 480d * scale);
String StrDelta = BA.NumberToString(dev - 1d);
tempScale = Double.parseDouble("1");
// For a 1080 by 1920 area at scale 3 the factor is 1.25, which gives button1 a text size of 16 *
// 1.25 = 20.
String StrScaleFinal = BA.NumberToString(Double.parseDouble(StrDelta) * tempScale + 1d);
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("button1").vw)).setTextSize((float)(16 * Double.parseDouble(StrScaleFinal)));
;}
}
