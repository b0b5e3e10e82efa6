/*
 * Lays out one screen with the same steps and the same percentage rectangles as LS_planche: all
 * views are scaled, then the named views are given absolute bounds computed from one-percent units
 * of the width and height. The text-size factor is computed at the end, but no text sizes are set
 * here.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_planche2{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	//Scale all views
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
    //calculate % coordinates
    String Left = BA.NumberToString((double)width / 100d);
    String Top = BA.NumberToString((double)height / 100d);
    //set absolute position
    views.get("wbvtable").vw.setLeft((int)(0d * Double.parseDouble(Left)));
views.get("wbvtable").vw.setWidth((int)((100d * Double.parseDouble(Left)) - (0d * Double.parseDouble(Left))));
// For height 1280 the table starts at 18 × 12.8 = 230.4, truncated to 230, and its height is 1280
// - 230.4 = 1049.6, truncated to 1049.
views.get("wbvtable").vw.setTop((int)(18d * Double.parseDouble(Top)));
views.get("wbvtable").vw.setHeight((int)((100d * Double.parseDouble(Top)) - (18d * Double.parseDouble(Top))));
views.get("button2").vw.setLeft((int)(1d * Double.parseDouble(Left)));
views.get("button2").vw.setWidth((int)((32d * Double.parseDouble(Left)) - (1d * Double.parseDouble(Left))));
views.get("button2").vw.setTop((int)(9d * Double.parseDouble(Top)));
views.get("button2").vw.setHeight((int)((18d * Double.parseDouble(Top)) - (9d * Double.parseDouble(Top))));
views.get("button3").vw.setLeft((int)(33d * Double.parseDouble(Left)));
views.get("button3").vw.setWidth((int)((65d * Double.parseDouble(Left)) - (33d * Double.parseDouble(Left))));
views.get("button3").vw.setTop((int)(9d * Double.parseDouble(Top)));
views.get("button3").vw.setHeight((int)((18d * Double.parseDouble(Top)) - (9d * Double.parseDouble(Top))));
// For width 720, button4 starts at 475.2 (written as 475) and has width 712.8 - 475.2 = 237.6,
// written as 237, so it stops 1% short of the right edge.
views.get("button4").vw.setLeft((int)(66d * Double.parseDouble(Left)));
views.get("button4").vw.setWidth((int)((99d * Double.parseDouble(Left)) - (66d * Double.parseDouble(Left))));
views.get("button4").vw.setTop((int)(9d * Double.parseDouble(Top)));
views.get("button4").vw.setHeight((int)((18d * Double.parseDouble(Top)) - (9d * Double.parseDouble(Top))));
views.get("label1").vw.setLeft((int)(20d * Double.parseDouble(Left)));
views.get("label1").vw.setWidth((int)((85d * Double.parseDouble(Left)) - (20d * Double.parseDouble(Left))));
views.get("label1").vw.setTop((int)(0d * Double.parseDouble(Top)));
views.get("label1").vw.setHeight((int)((9d * Double.parseDouble(Top)) - (0d * Double.parseDouble(Top))));
views.get("label2").vw.setLeft((int)(10d * Double.parseDouble(Left)));
views.get("label2").vw.setWidth((int)((20d * Double.parseDouble(Left)) - (10d * Double.parseDouble(Left))));
views.get("label2").vw.setTop((int)(0d * Double.parseDouble(Top)));
views.get("label2").vw.setHeight((int)((9d * Double.parseDouble(Top)) - (0d * Double.parseDouble(Top))));
views.get("button5").vw.setLeft((int)(0d * Double.parseDouble(Left)));
views.get("button5").vw.setWidth((int)((10d * Double.parseDouble(Left)) - (0d * Double.parseDouble(Left))));
views.get("button5").vw.setTop((int)(0d * Double.parseDouble(Top)));
views.get("button5").vw.setHeight((int)((9d * Double.parseDouble(Top)) - (0d * Double.parseDouble(Top))));
// spinner1 spans 0–85% of the top band, the same area that button5, label2 and label1 split
// between them.
views.get("spinner1").vw.setLeft((int)(0d * Double.parseDouble(Left)));
views.get("spinner1").vw.setWidth((int)((85d * Double.parseDouble(Left)) - (0d * Double.parseDouble(Left))));
views.get("spinner1").vw.setTop((int)(0d * Double.parseDouble(Top)));
views.get("spinner1").vw.setHeight((int)((9d * Double.parseDouble(Top)) - (0d * Double.parseDouble(Top))));
views.get("button1").vw.setLeft((int)(85d * Double.parseDouble(Left)));
views.get("button1").vw.setWidth((int)((100d * Double.parseDouble(Left)) - (85d * Double.parseDouble(Left))));
views.get("button1").vw.setTop((int)(0d * Double.parseDouble(Top)));
// button1 is 8% tall, one percent less than its neighbours in the top band.
views.get("button1").vw.setHeight((int)((8d * Double.parseDouble(Top)) - (0d * Double.parseDouble(Top))));
// With width 720, height 1280 and scale 2, the factor is 1 + (2000 / 1600 - 1) = 1.25.
String ScaleDefaultButt = BA.NumberToString(1d + (Double.parseDouble("1") * Double.parseDouble(BA.NumberToString(((double)width + (double)height) / (320d * (double)scale + 480d * (double)scale) - 1d))));
}

}
