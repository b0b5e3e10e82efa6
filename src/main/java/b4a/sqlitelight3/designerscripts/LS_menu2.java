/*
 * Lays out a menu screen for the given pixel size by placing each named view as a rectangle whose
 * edges are fixed percentages of the width and height, and then giving most of them a text size
 * that grows with the screen. The method works in a fixed order: library-wide scaling of the whole
 * map, explicit bounds for each view, then text sizes. It reads and changes only the views held in
 * the map passed in, so calling it again with new dimensions repositions everything.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

@SuppressWarnings("all")
public class LS_menu2 {

	/**
	 * Every name looked up here must be a key of views, because a missing key makes get return
	 * null and the .vw access then throws NullPointerException partway through the layout. The
	 * width and height are the 100% basis for every edge, and scale is used only in the text-size
	 * formula.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll runs over the map. The explicit bound calls below then replace
// the left, width, top and height that scaling gave each named view.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// r is one percent of the width and rr one percent of the height, kept as text and parsed back at
// each use, so a 720x1280 screen gives r = 7.2 and rr = 12.8.
String r = BA.NumberToString(width / 100d);
String rr = BA.NumberToString(height / 100d);
// Each view follows one pattern: left is a*r and width is b*r minus a*r, where a and b are the
// edges in percent, and top and height are built the same way from rr. With r = 7.2 this button
// gets left 7 and width 223 (230.4 minus 7.2 is 223.2).
views.get("button2").vw.setLeft((int)((1d + 0) * Double.parseDouble(r)));
views.get("button2").vw.setWidth((int)((32d + 0) * Double.parseDouble(r) - (1d + 0) * Double.parseDouble(r)));
views.get("button2").vw.setTop((int)((9d + 0) * Double.parseDouble(rr)));
views.get("button2").vw.setHeight((int)((18d + 0) * Double.parseDouble(rr) - (9d + 0) * Double.parseDouble(rr)));
views.get("button3").vw.setLeft((int)((33d + 0) * Double.parseDouble(r)));
views.get("button3").vw.setWidth((int)((65d + 0) * Double.parseDouble(r) - (33d + 0) * Double.parseDouble(r)));
views.get("button3").vw.setTop((int)((9d + 0) * Double.parseDouble(rr)));
views.get("button3").vw.setHeight((int)((18d + 0) * Double.parseDouble(rr) - (9d + 0) * Double.parseDouble(rr)));
views.get("button4").vw.setLeft((int)((66d + 0) * Double.parseDouble(r)));
views.get("button4").vw.setWidth((int)((99d + 0) * Double.parseDouble(r) - (66d + 0) * Double.parseDouble(r)));
views.get("button4").vw.setTop((int)((9d + 0) * Double.parseDouble(rr)));
views.get("button4").vw.setHeight((int)((18d + 0) * Double.parseDouble(rr) - (9d + 0) * Double.parseDouble(rr)));
// The panel starts at 18% of the height, the bottom edge of the three buttons above, and runs to
// 80%.
views.get("panel1").vw.setLeft((int)((1d + 0) * Double.parseDouble(r)));
views.get("panel1").vw.setWidth((int)((99d + 0) * Double.parseDouble(r) - (1d + 0) * Double.parseDouble(r)));
views.get("panel1").vw.setTop((int)((18d + 0) * Double.parseDouble(rr)));
views.get("panel1").vw.setHeight((int)((80d + 0) * Double.parseDouble(rr) - (18d + 0) * Double.parseDouble(rr)));
views.get("edittext1").vw.setLeft((int)((2d + 0) * Double.parseDouble(r)));
views.get("edittext1").vw.setWidth((int)((96d + 0) * Double.parseDouble(r) - (2d + 0) * Double.parseDouble(r)));
views.get("edittext1").vw.setTop((int)((4d + 0) * Double.parseDouble(rr)));
views.get("edittext1").vw.setHeight((int)((14d + 0) * Double.parseDouble(rr) - (4d + 0) * Double.parseDouble(rr)));
views.get("spinner2").vw.setLeft((int)((0d + 0) * Double.parseDouble(r)));
views.get("spinner2").vw.setWidth((int)((35d + 0) * Double.parseDouble(r) - (0d + 0) * Double.parseDouble(r)));
views.get("spinner2").vw.setTop((int)((0d + 0) * Double.parseDouble(rr)));
views.get("spinner2").vw.setHeight((int)((9d + 0) * Double.parseDouble(rr) - (0d + 0) * Double.parseDouble(rr)));
views.get("edittext2").vw.setLeft((int)((2d + 0) * Double.parseDouble(r)));
views.get("edittext2").vw.setWidth((int)((96d + 0) * Double.parseDouble(r) - (2d + 0) * Double.parseDouble(r)));
views.get("edittext2").vw.setTop((int)((17d + 0) * Double.parseDouble(rr)));
views.get("edittext2").vw.setHeight((int)((27d + 0) * Double.parseDouble(rr) - (17d + 0) * Double.parseDouble(rr)));
views.get("edittext3").vw.setLeft((int)((2d + 0) * Double.parseDouble(r)));
views.get("edittext3").vw.setWidth((int)((96d + 0) * Double.parseDouble(r) - (2d + 0) * Double.parseDouble(r)));
views.get("edittext3").vw.setTop((int)((30d + 0) * Double.parseDouble(rr)));
views.get("edittext3").vw.setHeight((int)((40d + 0) * Double.parseDouble(rr) - (30d + 0) * Double.parseDouble(rr)));
views.get("radiobutton1").vw.setLeft((int)((2d + 0) * Double.parseDouble(r)));
views.get("radiobutton1").vw.setWidth((int)((50d + 0) * Double.parseDouble(r) - (2d + 0) * Double.parseDouble(r)));
views.get("radiobutton1").vw.setTop((int)((43d + 0) * Double.parseDouble(rr)));
views.get("radiobutton1").vw.setHeight((int)((53d + 0) * Double.parseDouble(rr) - (43d + 0) * Double.parseDouble(rr)));
views.get("radiobutton2").vw.setLeft((int)((50d + 0) * Double.parseDouble(r)));
views.get("radiobutton2").vw.setWidth((int)((96d + 0) * Double.parseDouble(r) - (50d + 0) * Double.parseDouble(r)));
views.get("radiobutton2").vw.setTop((int)((43d + 0) * Double.parseDouble(rr)));
views.get("radiobutton2").vw.setHeight((int)((53d + 0) * Double.parseDouble(rr) - (43d + 0) * Double.parseDouble(rr)));
// The label and spinner1 below get the identical box, 35% to 85% across and 0% to 9% down.
views.get("label1").vw.setLeft((int)((35d + 0) * Double.parseDouble(r)));
views.get("label1").vw.setWidth((int)((85d + 0) * Double.parseDouble(r) - (35d + 0) * Double.parseDouble(r)));
views.get("label1").vw.setTop((int)((0d + 0) * Double.parseDouble(rr)));
views.get("label1").vw.setHeight((int)((9d + 0) * Double.parseDouble(rr) - (0d + 0) * Double.parseDouble(rr)));
views.get("spinner1").vw.setLeft((int)((35d + 0) * Double.parseDouble(r)));
views.get("spinner1").vw.setWidth((int)((85d + 0) * Double.parseDouble(r) - (35d + 0) * Double.parseDouble(r)));
views.get("spinner1").vw.setTop((int)((0d + 0) * Double.parseDouble(rr)));
views.get("spinner1").vw.setHeight((int)((9d + 0) * Double.parseDouble(rr) - (0d + 0) * Double.parseDouble(rr)));
// button1 runs to the right edge and stops at 8% of the height instead of the 9% used by its row.
views.get("button1").vw.setLeft((int)((85d + 0) * Double.parseDouble(r)));
views.get("button1").vw.setWidth((int)((100d + 0) * Double.parseDouble(r) - (85d + 0) * Double.parseDouble(r)));
views.get("button1").vw.setTop((int)((0d + 0) * Double.parseDouble(rr)));
views.get("button1").vw.setHeight((int)((8d + 0) * Double.parseDouble(rr) - (0d + 0) * Double.parseDouble(rr)));
views.get("button5").vw.setLeft((int)((12d + 0) * Double.parseDouble(r)));
views.get("button5").vw.setWidth((int)((88d + 0) * Double.parseDouble(r) - (12d + 0) * Double.parseDouble(r)));
views.get("button5").vw.setTop((int)((83d + 0) * Double.parseDouble(rr)));
views.get("button5").vw.setHeight((int)((95d + 0) * Double.parseDouble(rr) - (83d + 0) * Double.parseDouble(rr)));
// Text sizes grow with the screen relative to a 320x480 base.
String  baseSize = BA.NumberToString(((width + height) /(320d * scale + 480d * scale) - 1d));
// The expression reduces to baseSize plus 1, which is (width + height) / (800 * scale). For
// 720x1280 at scale 2 that is 2000 / 1600 = 1.25.
double scaleFactor = (1d - 0d) / 1 * Double.parseDouble(baseSize) + + 1d;
baseSize = BA.NumberToString(scaleFactor);
((LayoutBuilder.DesignerTextSizeMethod)views.get("button2").vw).setTextSize((float)(14d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button3").vw).setTextSize((float)(14d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button4").vw).setTextSize((float)(14d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("spinner2").vw).setTextSize((float)(14d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext1").vw).setTextSize((float)(14d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext2").vw).setTextSize((float)(14d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext3").vw).setTextSize((float)(14d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("radiobutton1").vw).setTextSize((float)(14d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("radiobutton2").vw).setTextSize((float)(14d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("spinner1").vw).setTextSize((float)(14d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float)(15d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button5").vw).setTextSize((float)(15d * Double.parseDouble(baseSize)));
	}
}
