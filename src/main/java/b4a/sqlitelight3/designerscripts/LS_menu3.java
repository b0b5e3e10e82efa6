/*
 * Positions the views of a second menu screen by percentages of the given width and height, and
 * then scales the text of most of them with the screen size. A single method does the work in a
 * fixed order: general scaling of the whole map, then an explicit left, width, top and height for
 * each named view, then text sizes through the designer text-size interface. It changes only the
 * views held in the map passed in and reads no other state.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

@SuppressWarnings("all")
public class LS_menu3 {

	/**
	 * Width and height, in pixels, are the 100% basis for every edge, and scale is used only for
	 * text size. Any name below that is missing from views makes get return null, and the .vw
	 * access then throws NullPointerException.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is applied before the whole map is scaled. The bounds set afterwards override the
// positions and sizes that this scaling produced for the named views.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// These hold one percent of the width and of the height as text and are parsed back at each use,
// so a 480x800 screen gives r = 4.8 and rr = 8.
String r = BA.NumberToString(width / 100d);
String rr = BA.NumberToString(height / 100d);
// spinner1 and label1 get the same box, 21% to 97% across and 5% to 15% down. With r = 4.8 that is
// left 100 (100.8 truncated) and width 364 (465.6 minus 100.8 is 364.8).
views.get("spinner1").vw.setLeft((int)((21d + 0) * Double.parseDouble(r)));
views.get("spinner1").vw.setWidth((int)((97d + 0) * Double.parseDouble(r) - (21d + 0) * Double.parseDouble(r)));
views.get("spinner1").vw.setTop((int)((5d + 0) * Double.parseDouble(rr)));
views.get("spinner1").vw.setHeight((int)((15d + 0) * Double.parseDouble(rr) - (5d + 0) * Double.parseDouble(rr)));
views.get("label1").vw.setLeft((int)((21d + 0) * Double.parseDouble(r)));
views.get("label1").vw.setWidth((int)((97d + 0) * Double.parseDouble(r) - (21d + 0) * Double.parseDouble(r)));
views.get("label1").vw.setTop((int)((5d + 0) * Double.parseDouble(rr)));
views.get("label1").vw.setHeight((int)((15d + 0) * Double.parseDouble(rr) - (5d + 0) * Double.parseDouble(rr)));
// The image views and two of the labels form a left column from 5% to 19% of the width, each
// beside a wide item at 21% to 97%.
views.get("imageview1").vw.setLeft((int)((5d + 0) * Double.parseDouble(r)));
views.get("imageview1").vw.setWidth((int)((19d + 0) * Double.parseDouble(r) - (5d + 0) * Double.parseDouble(r)));
views.get("imageview1").vw.setTop((int)((5d + 0) * Double.parseDouble(rr)));
views.get("imageview1").vw.setHeight((int)((15d + 0) * Double.parseDouble(rr) - (5d + 0) * Double.parseDouble(rr)));
views.get("button11").vw.setLeft((int)((21d + 0) * Double.parseDouble(r)));
views.get("button11").vw.setWidth((int)((97d + 0) * Double.parseDouble(r) - (21d + 0) * Double.parseDouble(r)));
views.get("button11").vw.setTop((int)((22d + 0) * Double.parseDouble(rr)));
views.get("button11").vw.setHeight((int)((33d + 0) * Double.parseDouble(rr) - (22d + 0) * Double.parseDouble(rr)));
views.get("imageview2").vw.setLeft((int)((5d + 0) * Double.parseDouble(r)));
views.get("imageview2").vw.setWidth((int)((19d + 0) * Double.parseDouble(r) - (5d + 0) * Double.parseDouble(r)));
views.get("imageview2").vw.setTop((int)((23d + 0) * Double.parseDouble(rr)));
views.get("imageview2").vw.setHeight((int)((33d + 0) * Double.parseDouble(rr) - (23d + 0) * Double.parseDouble(rr)));
views.get("button2").vw.setLeft((int)((21d + 0) * Double.parseDouble(r)));
views.get("button2").vw.setWidth((int)((97d + 0) * Double.parseDouble(r) - (21d + 0) * Double.parseDouble(r)));
views.get("button2").vw.setTop((int)((67d + 0) * Double.parseDouble(rr)));
views.get("button2").vw.setHeight((int)((79d + 0) * Double.parseDouble(rr) - (67d + 0) * Double.parseDouble(rr)));
// button4 is narrower than the wide items, spanning 31% to 87% across and 53% to 61% down.
views.get("button4").vw.setLeft((int)((31d + 0) * Double.parseDouble(r)));
views.get("button4").vw.setWidth((int)((87d + 0) * Double.parseDouble(r) - (31d + 0) * Double.parseDouble(r)));
views.get("button4").vw.setTop((int)((53d + 0) * Double.parseDouble(rr)));
views.get("button4").vw.setHeight((int)((61d + 0) * Double.parseDouble(rr) - (53d + 0) * Double.parseDouble(rr)));
views.get("label2").vw.setLeft((int)((5d + 0) * Double.parseDouble(r)));
views.get("label2").vw.setWidth((int)((19d + 0) * Double.parseDouble(r) - (5d + 0) * Double.parseDouble(r)));
views.get("label2").vw.setTop((int)((67d + 0) * Double.parseDouble(rr)));
views.get("label2").vw.setHeight((int)((79d + 0) * Double.parseDouble(rr) - (67d + 0) * Double.parseDouble(rr)));
views.get("button3").vw.setLeft((int)((21d + 0) * Double.parseDouble(r)));
views.get("button3").vw.setWidth((int)((97d + 0) * Double.parseDouble(r) - (21d + 0) * Double.parseDouble(r)));
views.get("button3").vw.setTop((int)((82d + 0) * Double.parseDouble(rr)));
views.get("button3").vw.setHeight((int)((94d + 0) * Double.parseDouble(rr) - (82d + 0) * Double.parseDouble(rr)));
// panel1 spans 0% to 100% on both axes, covering the full width and height.
views.get("panel1").vw.setLeft((int)((0d + 0) * Double.parseDouble(r)));
views.get("panel1").vw.setWidth((int)((100d + 0) * Double.parseDouble(r) - (0d + 0) * Double.parseDouble(r)));
views.get("panel1").vw.setTop((int)((0d + 0) * Double.parseDouble(rr)));
views.get("panel1").vw.setHeight((int)((100d + 0) * Double.parseDouble(rr) - (0d + 0) * Double.parseDouble(rr)));
// panel2 takes the middle 80% of the width and the band from 30% to 60% of the height.
views.get("panel2").vw.setLeft((int)((10d + 0) * Double.parseDouble(r)));
views.get("panel2").vw.setWidth((int)((90d + 0) * Double.parseDouble(r) - (10d + 0) * Double.parseDouble(r)));
views.get("panel2").vw.setTop((int)((30d + 0) * Double.parseDouble(rr)));
views.get("panel2").vw.setHeight((int)((60d + 0) * Double.parseDouble(rr) - (30d + 0) * Double.parseDouble(rr)));
// spinner2 spans 2% to 77% across and 15% to 28% down.
views.get("spinner2").vw.setLeft((int)((2d + 0) * Double.parseDouble(r)));
views.get("spinner2").vw.setWidth((int)((77d + 0) * Double.parseDouble(r) - (2d + 0) * Double.parseDouble(r)));
views.get("spinner2").vw.setTop((int)((15d + 0) * Double.parseDouble(rr)));
views.get("spinner2").vw.setHeight((int)((28d + 0) * Double.parseDouble(rr) - (15d + 0) * Double.parseDouble(rr)));
// button1 and button5 share the top 10% of the height, at 67% to 80% and at 85% to 100% across, so
// button5 reaches the right edge.
views.get("button1").vw.setLeft((int)((67d + 0) * Double.parseDouble(r)));
views.get("button1").vw.setWidth((int)((80d + 0) * Double.parseDouble(r) - (67d + 0) * Double.parseDouble(r)));
views.get("button1").vw.setTop((int)((0d + 0) * Double.parseDouble(rr)));
views.get("button1").vw.setHeight((int)((10d + 0) * Double.parseDouble(rr) - (0d + 0) * Double.parseDouble(rr)));
// label4 runs from 12% to the full height, so with rr = 8 it is 704 pixels tall (800 minus 96).
views.get("label4").vw.setLeft((int)((5d + 0) * Double.parseDouble(r)));
views.get("label4").vw.setWidth((int)((95d + 0) * Double.parseDouble(r) - (5d + 0) * Double.parseDouble(r)));
views.get("label4").vw.setTop((int)((12d + 0) * Double.parseDouble(rr)));
views.get("label4").vw.setHeight((int)((100d + 0) * Double.parseDouble(rr) - (12d + 0) * Double.parseDouble(rr)));
views.get("button5").vw.setLeft((int)((85d + 0) * Double.parseDouble(r)));
views.get("button5").vw.setWidth((int)((100d + 0) * Double.parseDouble(r) - (85d + 0) * Double.parseDouble(r)));
views.get("button5").vw.setTop((int)((0d + 0) * Double.parseDouble(rr)));
views.get("button5").vw.setHeight((int)((10d + 0) * Double.parseDouble(rr) - (0d + 0) * Double.parseDouble(rr)));
views.get("label3").vw.setLeft((int)((5d + 0) * Double.parseDouble(r)));
views.get("label3").vw.setWidth((int)((19d + 0) * Double.parseDouble(r) - (5d + 0) * Double.parseDouble(r)));
views.get("label3").vw.setTop((int)((82d + 0) * Double.parseDouble(rr)));
views.get("label3").vw.setHeight((int)((94d + 0) * Double.parseDouble(rr) - (82d + 0) * Double.parseDouble(rr)));
// Text sizes grow with the screen relative to a 320x480 base.
String  baseSize = BA.NumberToString(((width + height) /(320d * scale + 480d * scale) - 1d));
// The expression reduces to baseSize plus 1, which is (width + height) / (800 * scale). For
// 480x800 at scale 1 that is 1280 / 800, giving a baseSize of 0.6 and a factor of 1.6.
double scaleFactor = (1d - 0d) / 1 * Double.parseDouble(baseSize) + + 1d;
// The factor, stored back as text, multiplies a fixed size of 16 for every view listed next,
// giving 25.6 at factor 1.6. label1, the image views, both panels and button5 get no text size. A
// listed view that does not implement the designer text-size interface makes the cast throw
// ClassCastException.
baseSize = BA.NumberToString(scaleFactor);
((LayoutBuilder.DesignerTextSizeMethod)views.get("button11").vw).setTextSize((float)(16d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("spinner1").vw).setTextSize((float)(16d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("spinner2").vw).setTextSize((float)(16d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float)(16d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button3").vw).setTextSize((float)(16d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button2").vw).setTextSize((float)(16d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(16d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(16d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button4").vw).setTextSize((float)(16d * Double.parseDouble(baseSize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float)(16d * Double.parseDouble(baseSize)));
	}
}
