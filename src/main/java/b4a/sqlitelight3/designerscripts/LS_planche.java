/*
 * Lays out one screen from a map of named views: every view is first scaled by the layout library,
 * then a fixed set of named views is placed using percentages of the given width and height, and
 * finally text sizes are set from a factor derived from the screen size and density scale. The
 * steps must run in that order, because the explicit setters overwrite the position, size and text
 * size that the general scaling produced for those views.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_planche{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	//Scale all views
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
    //calculate % coordinates
    String Left = BA.NumberToString((double)width / 100d);
    String Top = BA.NumberToString((double)height / 100d);
    //set absolute position
    views.get("wbvtable").vw.setLeft((int)(0d * Double.parseDouble(Left)));
// Each width is the difference of two unrounded edges and is truncated on its own, so left plus
// width can land a pixel away from the right edge written in the script.
views.get("wbvtable").vw.setWidth((int)((100d * Double.parseDouble(Left)) - (0d * Double.parseDouble(Left))));
views.get("wbvtable").vw.setTop((int)(18d * Double.parseDouble(Top)));
// The table runs from 18% down to the bottom edge; at height 800 its top is 144 and its height is
// 800 - 144 = 656.
views.get("wbvtable").vw.setHeight((int)((100d * Double.parseDouble(Top)) - (18d * Double.parseDouble(Top))));
views.get("button2").vw.setLeft((int)(1d * Double.parseDouble(Left)));
// For width 480, button2 gets left 4 and width 153.6 - 4.8 = 148.8, truncated to 148, which leaves
// a gap before button3 starts at 158.
views.get("button2").vw.setWidth((int)((32d * Double.parseDouble(Left)) - (1d * Double.parseDouble(Left))));
views.get("button2").vw.setTop((int)(9d * Double.parseDouble(Top)));
views.get("button2").vw.setHeight((int)((18d * Double.parseDouble(Top)) - (9d * Double.parseDouble(Top))));
views.get("button3").vw.setLeft((int)(33d * Double.parseDouble(Left)));
views.get("button3").vw.setWidth((int)((65d * Double.parseDouble(Left)) - (33d * Double.parseDouble(Left))));
views.get("button3").vw.setTop((int)(9d * Double.parseDouble(Top)));
views.get("button3").vw.setHeight((int)((18d * Double.parseDouble(Top)) - (9d * Double.parseDouble(Top))));
views.get("button4").vw.setLeft((int)(66d * Double.parseDouble(Left)));
views.get("button4").vw.setWidth((int)((99d * Double.parseDouble(Left)) - (66d * Double.parseDouble(Left))));
views.get("button4").vw.setTop((int)(9d * Double.parseDouble(Top)));
views.get("button4").vw.setHeight((int)((18d * Double.parseDouble(Top)) - (9d * Double.parseDouble(Top))));
// Along the top band, spinner1 (0–85%) covers the same area as button5, label2 and label1, and
// button1 fills 85–100%.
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
views.get("spinner1").vw.setLeft((int)(0d * Double.parseDouble(Left)));
views.get("spinner1").vw.setWidth((int)((85d * Double.parseDouble(Left)) - (0d * Double.parseDouble(Left))));
views.get("spinner1").vw.setTop((int)(0d * Double.parseDouble(Top)));
views.get("spinner1").vw.setHeight((int)((9d * Double.parseDouble(Top)) - (0d * Double.parseDouble(Top))));
views.get("button1").vw.setLeft((int)(85d * Double.parseDouble(Left)));
views.get("button1").vw.setWidth((int)((100d * Double.parseDouble(Left)) - (85d * Double.parseDouble(Left))));
views.get("button1").vw.setTop((int)(0d * Double.parseDouble(Top)));
// Unlike the other top-row views, button1 ends at 8% of the height instead of 9%.
views.get("button1").vw.setHeight((int)((8d * Double.parseDouble(Top)) - (0d * Double.parseDouble(Top))));
// The factor works out to (width + height) / (800 × scale); for example, 480 + 800 at scale 1
// gives 1.6, so button1 gets 15 × 1.6 = 24 and button2 gets 12 × 1.6 = 19.2.
String ScaleDefaultButt = BA.NumberToString(1d + (Double.parseDouble("1") * Double.parseDouble(BA.NumberToString(((double)width + (double)height) / (320d * (double)scale + 480d * (double)scale) - 1d))));
((LayoutBuilder.DesignerTextSizeMethod) views.get("button1").vw).setTextSize((float)(15d * Double.parseDouble(ScaleDefaultButt)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("button2").vw).setTextSize((float)(12d * Double.parseDouble(ScaleDefaultButt)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("button3").vw).setTextSize((float)(12d * Double.parseDouble(ScaleDefaultButt)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("button4").vw).setTextSize((float)(12d * Double.parseDouble(ScaleDefaultButt)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("spinner1").vw).setTextSize((float)(15d * Double.parseDouble(ScaleDefaultButt)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("label1").vw).setTextSize((float)(15d * Double.parseDouble(ScaleDefaultButt)));
// ScaleDefaultEdit uses the same formula as ScaleDefaultButt and so holds the same value.
String ScaleDefaultEdit = BA.NumberToString(1d + (Double.parseDouble("1") * Double.parseDouble(BA.NumberToString(((double)width + (double)height) / (320d * (double)scale + 480d * (double)scale) - 1d))));
}

}
