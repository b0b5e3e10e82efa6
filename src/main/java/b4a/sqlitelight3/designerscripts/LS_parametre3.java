/*
 * Lays out one fixed screen of labels, text fields, switches, radio buttons, buttons and thin
 * panels. It looks up each view by name in the supplied map and gives it absolute bounds measured
 * in percentages of the given width and height, then sets text sizes scaled to the screen. The one
 * static method first applies LayoutBuilder's global scaling and then derives one-percent units of
 * width and height. Next it assigns left, width, top and height to every named view. Last, it
 * computes a single text scale factor from width, height and scale and multiplies each view's base
 * text size by it. Vertical positions reach 250 percent of height, so the layout extends well
 * below the height passed in.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds no state; all work happens in the static method, and each call recomputes every value from
 * its arguments.
 */
public class LS_parametre3 {

	/**
	 * Takes views keyed by lowercase name, plus the available width and height in pixels and the
	 * display scale. Every key used below must be in the map: a missing name makes get return
	 * null, and the method then throws NullPointerException partway through, leaving the views
	 * handled earlier already moved. Views are placed one after another and each gets its final
	 * bounds directly, so the order of the blocks does not affect the result.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The rate has to be set before scaleAll, because scaleAll uses the rate currently set in
		// LayoutBuilder.
		LayoutBuilder.setScaleRate(0.3);
		// Scaling runs before the explicit assignments below, so those assignments, not the scaled
		// values, decide the final position and size of each listed view.
		LayoutBuilder.scaleAll(views);
		// one percent of the width (%x) and of the height (%y)
		String percentX = BA.NumberToString(1.0 * width / 100.0);
		// Both units are held as strings and parsed back at every use. For example, width 720 and
		// height 1280 give percentX 7.2 and percentY 12.8.
		String percentY = BA.NumberToString(1.0 * height / 100.0);
		// Each view takes four settings: left is start times percentX, width is end minus start in
		// percentX, and top and height follow the same pattern in percentY. Every product is cast
		// to int, which truncates toward zero.
		views.get("label1").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		// Width is truncated separately from left, so the right edge can land one pixel short of
		// where the end percentage would put it. With percentX 2.12, left is (int)10.6 = 10 and
		// width is (int)(21.2 - 10.6) = 10, so the edge falls at 20 rather than 21. Traced with
		// 7.2: left 36, width (int)201.6 = 201.
		views.get("label1").vw.setWidth((int) (33.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("label1").vw.setTop((int) (0.0 * Double.parseDouble(percentY)));
		// The first row covers the top 13 percent of height, and all three of its views share that
		// band. With percentY 12.8 the band is (int)166.4 = 166 pixels tall.
		views.get("label1").vw.setHeight((int) (13.0 * Double.parseDouble(percentY) - 0.0 * Double.parseDouble(percentY)));
		// The text field ends at 45 percent, and the next label starts at 47, which leaves a
		// 2-percent gap between them.
		views.get("edittext1").vw.setLeft((int) (33.0 * Double.parseDouble(percentX)));
		views.get("edittext1").vw.setWidth((int) (45.0 * Double.parseDouble(percentX) - 33.0 * Double.parseDouble(percentX)));
		views.get("edittext1").vw.setTop((int) (0.0 * Double.parseDouble(percentY)));
		views.get("edittext1").vw.setHeight((int) (13.0 * Double.parseDouble(percentY) - 0.0 * Double.parseDouble(percentY)));
		views.get("label2").vw.setLeft((int) (47.0 * Double.parseDouble(percentX)));
		views.get("label2").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 47.0 * Double.parseDouble(percentX)));
		views.get("label2").vw.setTop((int) (0.0 * Double.parseDouble(percentY)));
		views.get("label2").vw.setHeight((int) (13.0 * Double.parseDouble(percentY) - 0.0 * Double.parseDouble(percentY)));
		// Each panel below spans the full width and is only 0.2 percent of height tall, a thin
		// strip drawn between rows.
		views.get("panel1").vw.setLeft((int) (0.0 * Double.parseDouble(percentX)));
		views.get("panel1").vw.setWidth((int) (100.0 * Double.parseDouble(percentX) - 0.0 * Double.parseDouble(percentX)));
		views.get("panel1").vw.setTop((int) (13.0 * Double.parseDouble(percentY)));
		// The height here is 13.2 minus 13.0 units of percentY. With 12.8 that is 168.96 - 166.4 =
		// 2.56, truncated to 2 pixels. When percentY is under 5, meaning a height under 500, the
		// result truncates to 0 and the strip takes no height.
		views.get("panel1").vw.setHeight((int) (13.2 * Double.parseDouble(percentY) - 13.0 * Double.parseDouble(percentY)));
		views.get("acswitch2").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("acswitch2").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		// The switch starts 0.2 percent below the strip above it, so the strip is not covered. The
		// switch rows that follow sit between strips in the same way.
		views.get("acswitch2").vw.setTop((int) (13.4 * Double.parseDouble(percentY)));
		views.get("acswitch2").vw.setHeight((int) (26.4 * Double.parseDouble(percentY) - 13.4 * Double.parseDouble(percentY)));
		views.get("panel2").vw.setLeft((int) (0.0 * Double.parseDouble(percentX)));
		views.get("panel2").vw.setWidth((int) (100.0 * Double.parseDouble(percentX) - 0.0 * Double.parseDouble(percentX)));
		views.get("panel2").vw.setTop((int) (26.6 * Double.parseDouble(percentY)));
		views.get("panel2").vw.setHeight((int) (26.8 * Double.parseDouble(percentY) - 26.6 * Double.parseDouble(percentY)));
		views.get("acswitch1").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("acswitch1").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("acswitch1").vw.setTop((int) (27.0 * Double.parseDouble(percentY)));
		views.get("acswitch1").vw.setHeight((int) (40.0 * Double.parseDouble(percentY) - 27.0 * Double.parseDouble(percentY)));
		views.get("panel3").vw.setLeft((int) (0.0 * Double.parseDouble(percentX)));
		views.get("panel3").vw.setWidth((int) (100.0 * Double.parseDouble(percentX) - 0.0 * Double.parseDouble(percentX)));
		views.get("panel3").vw.setTop((int) (40.2 * Double.parseDouble(percentY)));
		views.get("panel3").vw.setHeight((int) (40.4 * Double.parseDouble(percentY) - 40.2 * Double.parseDouble(percentY)));
		views.get("acswitch3").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("acswitch3").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("acswitch3").vw.setTop((int) (40.6 * Double.parseDouble(percentY)));
		views.get("acswitch3").vw.setHeight((int) (53.6 * Double.parseDouble(percentY) - 40.6 * Double.parseDouble(percentY)));
		views.get("panel4").vw.setLeft((int) (0.0 * Double.parseDouble(percentX)));
		views.get("panel4").vw.setWidth((int) (100.0 * Double.parseDouble(percentX) - 0.0 * Double.parseDouble(percentX)));
		views.get("panel4").vw.setTop((int) (53.8 * Double.parseDouble(percentY)));
		views.get("panel4").vw.setHeight((int) (54.0 * Double.parseDouble(percentY) - 53.8 * Double.parseDouble(percentY)));
		views.get("acswitch4").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("acswitch4").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("acswitch4").vw.setTop((int) (54.2 * Double.parseDouble(percentY)));
		views.get("acswitch4").vw.setHeight((int) (67.2 * Double.parseDouble(percentY) - 54.2 * Double.parseDouble(percentY)));
		// This row splits across three views: the label covers 10 to 60 percent, the field 60 to
		// 80, and the second label 80 to 95. Its top of 67.2 matches the bottom of the switch
		// above, so the two touch with no gap.
		views.get("label3").vw.setLeft((int) (10.0 * Double.parseDouble(percentX)));
		views.get("label3").vw.setWidth((int) (60.0 * Double.parseDouble(percentX) - 10.0 * Double.parseDouble(percentX)));
		views.get("label3").vw.setTop((int) (67.2 * Double.parseDouble(percentY)));
		views.get("label3").vw.setHeight((int) (77.2 * Double.parseDouble(percentY) - 67.2 * Double.parseDouble(percentY)));
		views.get("edittext2").vw.setLeft((int) (60.0 * Double.parseDouble(percentX)));
		views.get("edittext2").vw.setWidth((int) (80.0 * Double.parseDouble(percentX) - 60.0 * Double.parseDouble(percentX)));
		views.get("edittext2").vw.setTop((int) (67.2 * Double.parseDouble(percentY)));
		views.get("edittext2").vw.setHeight((int) (77.2 * Double.parseDouble(percentY) - 67.2 * Double.parseDouble(percentY)));
		views.get("label4").vw.setLeft((int) (80.0 * Double.parseDouble(percentX)));
		views.get("label4").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 80.0 * Double.parseDouble(percentX)));
		views.get("label4").vw.setTop((int) (67.2 * Double.parseDouble(percentY)));
		views.get("label4").vw.setHeight((int) (77.2 * Double.parseDouble(percentY) - 67.2 * Double.parseDouble(percentY)));
		// The next row keeps the same three-part pattern with different splits: 10 to 40, 40 to 60
		// and 60 to 95.
		views.get("label5").vw.setLeft((int) (10.0 * Double.parseDouble(percentX)));
		views.get("label5").vw.setWidth((int) (40.0 * Double.parseDouble(percentX) - 10.0 * Double.parseDouble(percentX)));
		views.get("label5").vw.setTop((int) (77.2 * Double.parseDouble(percentY)));
		views.get("label5").vw.setHeight((int) (87.2 * Double.parseDouble(percentY) - 77.2 * Double.parseDouble(percentY)));
		views.get("edittext3").vw.setLeft((int) (40.0 * Double.parseDouble(percentX)));
		views.get("edittext3").vw.setWidth((int) (60.0 * Double.parseDouble(percentX) - 40.0 * Double.parseDouble(percentX)));
		views.get("edittext3").vw.setTop((int) (77.2 * Double.parseDouble(percentY)));
		views.get("edittext3").vw.setHeight((int) (87.2 * Double.parseDouble(percentY) - 77.2 * Double.parseDouble(percentY)));
		views.get("label6").vw.setLeft((int) (60.0 * Double.parseDouble(percentX)));
		views.get("label6").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 60.0 * Double.parseDouble(percentX)));
		views.get("label6").vw.setTop((int) (77.2 * Double.parseDouble(percentY)));
		views.get("label6").vw.setHeight((int) (87.2 * Double.parseDouble(percentY) - 77.2 * Double.parseDouble(percentY)));
		// This switch is placed before its strip although it sits below it: the strip is at 87.4
		// to 87.6 and the switch starts at 88. Placement order does not matter because every bound
		// is absolute.
		views.get("acswitch5").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("acswitch5").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("acswitch5").vw.setTop((int) (88.0 * Double.parseDouble(percentY)));
		views.get("acswitch5").vw.setHeight((int) (102.0 * Double.parseDouble(percentY) - 88.0 * Double.parseDouble(percentY)));
		views.get("panel5").vw.setLeft((int) (0.0 * Double.parseDouble(percentX)));
		views.get("panel5").vw.setWidth((int) (100.0 * Double.parseDouble(percentX) - 0.0 * Double.parseDouble(percentX)));
		views.get("panel5").vw.setTop((int) (87.4 * Double.parseDouble(percentY)));
		views.get("panel5").vw.setHeight((int) (87.6 * Double.parseDouble(percentY) - 87.4 * Double.parseDouble(percentY)));
		views.get("label7").vw.setLeft((int) (10.0 * Double.parseDouble(percentX)));
		views.get("label7").vw.setWidth((int) (60.0 * Double.parseDouble(percentX) - 10.0 * Double.parseDouble(percentX)));
		// From here the tops exceed 100 percent of height, so these views lie past the bottom edge
		// of the height passed in. With percentY 12.8, a top of 102 percent is (int)1305.6 = 1305
		// pixels.
		views.get("label7").vw.setTop((int) (102.0 * Double.parseDouble(percentY)));
		views.get("label7").vw.setHeight((int) (112.0 * Double.parseDouble(percentY) - 102.0 * Double.parseDouble(percentY)));
		views.get("edittext4").vw.setLeft((int) (60.0 * Double.parseDouble(percentX)));
		views.get("edittext4").vw.setWidth((int) (80.0 * Double.parseDouble(percentX) - 60.0 * Double.parseDouble(percentX)));
		views.get("edittext4").vw.setTop((int) (102.0 * Double.parseDouble(percentY)));
		views.get("edittext4").vw.setHeight((int) (112.0 * Double.parseDouble(percentY) - 102.0 * Double.parseDouble(percentY)));
		views.get("label8").vw.setLeft((int) (80.0 * Double.parseDouble(percentX)));
		views.get("label8").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 80.0 * Double.parseDouble(percentX)));
		views.get("label8").vw.setTop((int) (102.0 * Double.parseDouble(percentY)));
		views.get("label8").vw.setHeight((int) (112.0 * Double.parseDouble(percentY) - 102.0 * Double.parseDouble(percentY)));
		views.get("label9").vw.setLeft((int) (10.0 * Double.parseDouble(percentX)));
		views.get("label9").vw.setWidth((int) (40.0 * Double.parseDouble(percentX) - 10.0 * Double.parseDouble(percentX)));
		views.get("label9").vw.setTop((int) (112.0 * Double.parseDouble(percentY)));
		views.get("label9").vw.setHeight((int) (122.0 * Double.parseDouble(percentY) - 112.0 * Double.parseDouble(percentY)));
		views.get("edittext5").vw.setLeft((int) (40.0 * Double.parseDouble(percentX)));
		views.get("edittext5").vw.setWidth((int) (60.0 * Double.parseDouble(percentX) - 40.0 * Double.parseDouble(percentX)));
		views.get("edittext5").vw.setTop((int) (112.0 * Double.parseDouble(percentY)));
		views.get("edittext5").vw.setHeight((int) (122.0 * Double.parseDouble(percentY) - 112.0 * Double.parseDouble(percentY)));
		views.get("label10").vw.setLeft((int) (60.0 * Double.parseDouble(percentX)));
		views.get("label10").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 60.0 * Double.parseDouble(percentX)));
		views.get("label10").vw.setTop((int) (112.0 * Double.parseDouble(percentY)));
		views.get("label10").vw.setHeight((int) (122.0 * Double.parseDouble(percentY) - 112.0 * Double.parseDouble(percentY)));
		// This strip begins at 123.2 percent, leaving about 1.2 percent below the row above, which
		// ends at 122.
		views.get("panel6").vw.setLeft((int) (0.0 * Double.parseDouble(percentX)));
		views.get("panel6").vw.setWidth((int) (100.0 * Double.parseDouble(percentX) - 0.0 * Double.parseDouble(percentX)));
		views.get("panel6").vw.setTop((int) (123.2 * Double.parseDouble(percentY)));
		views.get("panel6").vw.setHeight((int) (123.4 * Double.parseDouble(percentY) - 123.2 * Double.parseDouble(percentY)));
		views.get("acswitch6").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("acswitch6").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("acswitch6").vw.setTop((int) (124.0 * Double.parseDouble(percentY)));
		views.get("acswitch6").vw.setHeight((int) (135.0 * Double.parseDouble(percentY) - 124.0 * Double.parseDouble(percentY)));
		// The label runs from the bottom of the switch above, at 135 percent, down to 143 percent.
		// The radio buttons start 2 percent further down, at 145.
		views.get("label11").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("label11").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("label11").vw.setTop((int) (135.0 * Double.parseDouble(percentY)));
		views.get("label11").vw.setHeight((int) (143.0 * Double.parseDouble(percentY) - 135.0 * Double.parseDouble(percentY)));
		// The two radio buttons share one band and split the width at 50 percent: this one covers
		// 5 to 50, the next 50 to 95.
		views.get("radiobutton1").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("radiobutton1").vw.setWidth((int) (50.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("radiobutton1").vw.setTop((int) (145.0 * Double.parseDouble(percentY)));
		views.get("radiobutton1").vw.setHeight((int) (156.0 * Double.parseDouble(percentY) - 145.0 * Double.parseDouble(percentY)));
		views.get("radiobutton2").vw.setLeft((int) (50.0 * Double.parseDouble(percentX)));
		views.get("radiobutton2").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 50.0 * Double.parseDouble(percentX)));
		views.get("radiobutton2").vw.setTop((int) (145.0 * Double.parseDouble(percentY)));
		views.get("radiobutton2").vw.setHeight((int) (156.0 * Double.parseDouble(percentY) - 145.0 * Double.parseDouble(percentY)));
		views.get("label12").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("label12").vw.setWidth((int) (60.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("label12").vw.setTop((int) (156.0 * Double.parseDouble(percentY)));
		views.get("label12").vw.setHeight((int) (167.0 * Double.parseDouble(percentY) - 156.0 * Double.parseDouble(percentY)));
		// This field is narrower than the earlier ones, covering 60 to 75 percent, and the label
		// beside it takes 75 to 95.
		views.get("edittext6").vw.setLeft((int) (60.0 * Double.parseDouble(percentX)));
		views.get("edittext6").vw.setWidth((int) (75.0 * Double.parseDouble(percentX) - 60.0 * Double.parseDouble(percentX)));
		views.get("edittext6").vw.setTop((int) (156.0 * Double.parseDouble(percentY)));
		views.get("edittext6").vw.setHeight((int) (167.0 * Double.parseDouble(percentY) - 156.0 * Double.parseDouble(percentY)));
		views.get("label13").vw.setLeft((int) (75.0 * Double.parseDouble(percentX)));
		views.get("label13").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 75.0 * Double.parseDouble(percentX)));
		views.get("label13").vw.setTop((int) (156.0 * Double.parseDouble(percentY)));
		views.get("label13").vw.setHeight((int) (167.0 * Double.parseDouble(percentY) - 156.0 * Double.parseDouble(percentY)));
		views.get("panel7").vw.setLeft((int) (0.0 * Double.parseDouble(percentX)));
		views.get("panel7").vw.setWidth((int) (100.0 * Double.parseDouble(percentX) - 0.0 * Double.parseDouble(percentX)));
		views.get("panel7").vw.setTop((int) (170.2 * Double.parseDouble(percentY)));
		views.get("panel7").vw.setHeight((int) (170.4 * Double.parseDouble(percentY) - 170.2 * Double.parseDouble(percentY)));
		// The button covers the usual 5 to 95 percent of width, starting just below the strip at
		// 170.2 to 170.4 percent.
		views.get("button1").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("button1").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("button1").vw.setTop((int) (174.0 * Double.parseDouble(percentY)));
		views.get("button1").vw.setHeight((int) (185.0 * Double.parseDouble(percentY) - 174.0 * Double.parseDouble(percentY)));
		views.get("acswitch7").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("acswitch7").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("acswitch7").vw.setTop((int) (190.0 * Double.parseDouble(percentY)));
		views.get("acswitch7").vw.setHeight((int) (201.0 * Double.parseDouble(percentY) - 190.0 * Double.parseDouble(percentY)));
		views.get("acswitch8").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("acswitch8").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		// This switch is placed ahead of the buttons and strips drawn above it. At 238 to 250
		// percent it is the lowest view, so the layout's total extent is 2.5 times height.
		views.get("acswitch8").vw.setTop((int) (238.0 * Double.parseDouble(percentY)));
		views.get("acswitch8").vw.setHeight((int) (250.0 * Double.parseDouble(percentY) - 238.0 * Double.parseDouble(percentY)));
		views.get("panel12").vw.setLeft((int) (0.0 * Double.parseDouble(percentX)));
		views.get("panel12").vw.setWidth((int) (100.0 * Double.parseDouble(percentX) - 0.0 * Double.parseDouble(percentX)));
		views.get("panel12").vw.setTop((int) (233.2 * Double.parseDouble(percentY)));
		views.get("panel12").vw.setHeight((int) (233.4 * Double.parseDouble(percentY) - 233.2 * Double.parseDouble(percentY)));
		// This button starts at 35 percent rather than 5, so it covers only the right part of the
		// row, from 35 to 95.
		views.get("button3").vw.setLeft((int) (35.0 * Double.parseDouble(percentX)));
		views.get("button3").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 35.0 * Double.parseDouble(percentX)));
		views.get("button3").vw.setTop((int) (203.0 * Double.parseDouble(percentY)));
		views.get("button3").vw.setHeight((int) (215.0 * Double.parseDouble(percentY) - 203.0 * Double.parseDouble(percentY)));
		views.get("button2").vw.setLeft((int) (5.0 * Double.parseDouble(percentX)));
		views.get("button2").vw.setWidth((int) (95.0 * Double.parseDouble(percentX) - 5.0 * Double.parseDouble(percentX)));
		views.get("button2").vw.setTop((int) (220.0 * Double.parseDouble(percentY)));
		views.get("button2").vw.setHeight((int) (231.0 * Double.parseDouble(percentY) - 220.0 * Double.parseDouble(percentY)));
		// The last strip, at 217.2 to 217.4 percent, sits between the button ending at 215 and the
		// one starting at 220.
		views.get("panel10").vw.setLeft((int) (0.0 * Double.parseDouble(percentX)));
		views.get("panel10").vw.setWidth((int) (100.0 * Double.parseDouble(percentX) - 0.0 * Double.parseDouble(percentX)));
		views.get("panel10").vw.setTop((int) (217.2 * Double.parseDouble(percentY)));
		views.get("panel10").vw.setHeight((int) (217.4 * Double.parseDouble(percentY) - 217.2 * Double.parseDouble(percentY)));
		// text size factor relative to a 320x480 reference screen
		String delta = BA.NumberToString((1.0 * width + 1.0 * height) / (320.0 * scale + 480.0 * scale) - 1.0);
		// A rate of 1 gives delta its full weight, so the text scale reduces to (width + height) /
		// (800 * scale).
		double rate = Double.parseDouble("1");
		// With delta 0.25 the text scale is 1.25. Each base size below is multiplied by it: 16
		// becomes 20, 14 becomes 17.5 and 17 becomes 21.25. A negative delta, from a sum below the
		// scaled reference, shrinks the text. Each view must implement
		// LayoutBuilder.DesignerTextSizeMethod, or the cast throws ClassCastException.
		String textScale = BA.NumberToString(Double.parseDouble(delta) * rate + 1.0);
		((LayoutBuilder.DesignerTextSizeMethod) views.get("button1").vw)
				.setTextSize((float) (16.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("button2").vw)
				.setTextSize((float) (16.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("button3").vw)
				.setTextSize((float) (14.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label1").vw)
				.setTextSize((float) (16.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label2").vw)
				.setTextSize((float) (16.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label3").vw)
				.setTextSize((float) (14.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label4").vw)
				.setTextSize((float) (16.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label5").vw)
				.setTextSize((float) (14.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label6").vw)
				.setTextSize((float) (16.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label7").vw)
				.setTextSize((float) (14.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label8").vw)
				.setTextSize((float) (16.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label9").vw)
				.setTextSize((float) (14.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label10").vw)
				.setTextSize((float) (16.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label11").vw)
				.setTextSize((float) (13.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label12").vw)
				.setTextSize((float) (16.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("radiobutton1").vw)
				.setTextSize((float) (14.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("radiobutton2").vw)
				.setTextSize((float) (14.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("edittext1").vw)
				.setTextSize((float) (17.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("edittext2").vw)
				.setTextSize((float) (17.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("edittext3").vw)
				.setTextSize((float) (17.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("edittext4").vw)
				.setTextSize((float) (17.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("edittext5").vw)
				.setTextSize((float) (17.0 * Double.parseDouble(textScale)));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("edittext6").vw)
				.setTextSize((float) (17.0 * Double.parseDouble(textScale)));
	}
}
