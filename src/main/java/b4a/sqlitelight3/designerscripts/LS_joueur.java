/*
 * Lays out one screen for a given pixel width and height. It runs the library's scaling pass over
 * every view in the map, then places each named view at fixed percentages of width and height.
 * Last, it sets text sizes from a factor comparing width plus height with (320 + 480) times the
 * density scale. The single static method changes the shared views map in place, and every key it
 * reads must be present. Bounds are set after scaleAll and text sizes after the bounds, so the
 * explicit values written here are the final ones for the views they touch.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_joueur{

/**
 * views maps a name to a wrapper whose vw member receives the coordinates. width and height are
 * the pixel extents that every percentage below refers to, and scale is used only in the text-size
 * factor. If a name is absent, get returns null, the vw access throws NullPointerException, and
 * the remaining placements are skipped.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {


// The rate is set before scaleAll runs over the map. The set calls below come afterwards, so the
// bounds they write replace whatever that pass left on each named view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// XValue and YValue are one percent of width and height, formatted to a string and parsed
		// back on each use, so a coordinate n below means n percent; with width 480, XValue is 4.8
		// and 85 percent is 408 pixels.
		String XValue = BA.NumberToString(1d * width/100);
		String YValue = BA.NumberToString(1d * height/100);
	 // wbvtable spans the full width and runs from 18 percent of the height to the bottom; with
	 // height 800, YValue is 8, so top is 144 and height is (100 - 18) * 8 = 656.
	 views.get("wbvtable").vw.setLeft((int)((0d * Double.parseDouble(XValue))));
	 
		views.get("wbvtable").vw.setWidth((int)((0d + 100 * Double.parseDouble(XValue))-(0d * Double.parseDouble(XValue))));
	 
		views.get("wbvtable").vw.setTop((int)((0d +18 * Double.parseDouble(YValue))));
	 
		views.get("wbvtable").vw.setHeight((int)((0d + 100 * Double.parseDouble(YValue))-(18d * Double.parseDouble(YValue))));
	 
	 // wbvtable2 starts higher, at 9 percent, and also reaches the bottom, so it covers the area
	 // of wbvtable plus the 9 to 18 percent band above it.
	 views.get("wbvtable2").vw.setLeft((int)((0d * Double.parseDouble(XValue))));
	 
		views.get("wbvtable2").vw.setWidth((int)((0d + 100 * Double.parseDouble(XValue))-(0d * Double.parseDouble(XValue))));
	 
		views.get("wbvtable2").vw.setTop((int)((0d +9 * Double.parseDouble(YValue))));
	 
		views.get("wbvtable2").vw.setHeight((int)((0d + 100 * Double.parseDouble(YValue))-(9d * Double.parseDouble(YValue))));
	 
	 // panel1 gets exactly the same rectangle as wbvtable, 0 to 100 percent across and 18 to 100
	 // percent down, so the two cover the same area.
	 views.get("panel1").vw.setLeft((int)((0d * Double.parseDouble(XValue))));
	 
		views.get("panel1").vw.setWidth((int)((0d + 100 * Double.parseDouble(XValue))-(0d * Double.parseDouble(XValue))));
	 
		views.get("panel1").vw.setTop((int)((0d +18 * Double.parseDouble(YValue))));
	 
		views.get("panel1").vw.setHeight((int)((0d + 100 * Double.parseDouble(YValue))-(18d * Double.parseDouble(YValue))));
	 
	 // panel2 and panel3 form two columns, 1 to 49 and 51 to 99 percent across and both 2 to 43
	 // percent down, with a 2 percent gap between them; panel4 sits below, 1 to 99 across and 44
	 // to 80 down.
	 views.get("panel2").vw.setLeft((int)((1d * Double.parseDouble(XValue))));
	 
		views.get("panel2").vw.setWidth((int)((0d + 49 * Double.parseDouble(XValue))-(1d * Double.parseDouble(XValue))));
	 
		views.get("panel2").vw.setTop((int)((0d +2 * Double.parseDouble(YValue))));
	 
		views.get("panel2").vw.setHeight((int)((0d + 43 * Double.parseDouble(YValue))-(2d * Double.parseDouble(YValue))));
	 
	 // Each width is right times XValue minus left times XValue, and left and width are cast to
	 // int separately, truncating toward zero; with width 481, panel3 gets left (int)245.31 = 245
	 // and width (int)230.88 = 230, so its right edge is 475, not (int)476.19 = 476.
	 views.get("panel3").vw.setLeft((int)((51d * Double.parseDouble(XValue))));
	 
		views.get("panel3").vw.setWidth((int)((0d + 99 * Double.parseDouble(XValue))-(51d * Double.parseDouble(XValue))));
	 
		views.get("panel3").vw.setTop((int)((0d +2 * Double.parseDouble(YValue))));
	 
		views.get("panel3").vw.setHeight((int)((0d + 43 * Double.parseDouble(YValue))-(2d * Double.parseDouble(YValue))));
	 
	 views.get("panel4").vw.setLeft((int)((1d * Double.parseDouble(XValue))));
	 
		views.get("panel4").vw.setWidth((int)((0d + 99 * Double.parseDouble(XValue))-(1d * Double.parseDouble(XValue))));
	 
		views.get("panel4").vw.setTop((int)((44d * Double.parseDouble(YValue))));
	 
		views.get("panel4").vw.setHeight((int)((0d + 80 * Double.parseDouble(YValue))-(44d * Double.parseDouble(YValue))));
	 
	 // button2, button3 and button4 split the 9 to 18 percent band into three columns, 1 to 32, 33
	 // to 65 and 66 to 99 percent, with 1 percent gaps.
	 views.get("button2").vw.setLeft((int)((1d * Double.parseDouble(XValue))));
	 
		views.get("button2").vw.setWidth((int)((0d + 32 * Double.parseDouble(XValue))-(1d * Double.parseDouble(XValue))));
	 
		views.get("button2").vw.setTop((int)((0d +9 * Double.parseDouble(YValue))));
	 
		views.get("button2").vw.setHeight((int)((0d + 18 * Double.parseDouble(YValue))-(9d * Double.parseDouble(YValue))));
	 
	 views.get("button3").vw.setLeft((int)((33d * Double.parseDouble(XValue))));
	 
		views.get("button3").vw.setWidth((int)((0d + 65 * Double.parseDouble(XValue))-(33d * Double.parseDouble(XValue))));
	 
		views.get("button3").vw.setTop((int)((0d +9 * Double.parseDouble(YValue))));
	 
		views.get("button3").vw.setHeight((int)((0d + 18 * Double.parseDouble(YValue))-(9d * Double.parseDouble(YValue))));
	 
	 views.get("button4").vw.setLeft((int)((66d * Double.parseDouble(XValue))));
	 
		views.get("button4").vw.setWidth((int)((0d + 99 * Double.parseDouble(XValue))-(66d * Double.parseDouble(XValue))));
	 
		views.get("button4").vw.setTop((int)((0d +9 * Double.parseDouble(YValue))));
	 
		views.get("button4").vw.setHeight((int)((0d + 18 * Double.parseDouble(YValue))-(9d * Double.parseDouble(YValue))));
	 
	 // label1 and button1 share the top row: label1 covers 0 to 85 percent across and 0 to 9 down,
	 // while button1 takes 85 to 100 across but only 0 to 8 down; label10 later covers the full 0
	 // to 9 row over both.
	 views.get("label1").vw.setLeft((int)((0d * Double.parseDouble(XValue))));
	 
		views.get("label1").vw.setWidth((int)((0d + 85 * Double.parseDouble(XValue))-(0d * Double.parseDouble(XValue))));
	 
		views.get("label1").vw.setTop((int)((0d +0 * Double.parseDouble(YValue))));
	 
		views.get("label1").vw.setHeight((int)((0d + 9 * Double.parseDouble(YValue))-(0d * Double.parseDouble(YValue))));
	 
	 views.get("button1").vw.setLeft((int)((85d * Double.parseDouble(XValue))));
	 
		views.get("button1").vw.setWidth((int)((0d + 100 * Double.parseDouble(XValue))-(85d * Double.parseDouble(XValue))));
	 
		views.get("button1").vw.setTop((int)((0d +0 * Double.parseDouble(YValue))));
	 
		views.get("button1").vw.setHeight((int)((0d + 8 * Double.parseDouble(YValue))-(0d * Double.parseDouble(YValue))));
	 
	 // label2 to label5 stack four rows of 10 percent each, from 0 to 40 percent down, all 1 to 49
	 // percent across; with height 800, each row is 80 pixels tall.
	 views.get("label2").vw.setLeft((int)((1d * Double.parseDouble(XValue))));
	 
		views.get("label2").vw.setWidth((int)((0d + 49 * Double.parseDouble(XValue))-(1d * Double.parseDouble(XValue))));
	 
		views.get("label2").vw.setTop((int)((0d +0 * Double.parseDouble(YValue))));
	 
		views.get("label2").vw.setHeight((int)((0d + 10 * Double.parseDouble(YValue))-(0d * Double.parseDouble(YValue))));
	 
	 views.get("label3").vw.setLeft((int)((1d * Double.parseDouble(XValue))));
	 
		views.get("label3").vw.setWidth((int)((0d + 49 * Double.parseDouble(XValue))-(1d * Double.parseDouble(XValue))));
	 
		views.get("label3").vw.setTop((int)((0d +10 * Double.parseDouble(YValue))));
	 
		views.get("label3").vw.setHeight((int)((0d + 20 * Double.parseDouble(YValue))-(10d * Double.parseDouble(YValue))));
	 
	 views.get("label4").vw.setLeft((int)((1d * Double.parseDouble(XValue))));
	 
		views.get("label4").vw.setWidth((int)((0d + 49 * Double.parseDouble(XValue))-(1d * Double.parseDouble(XValue))));
	 
		views.get("label4").vw.setTop((int)((0d +20 * Double.parseDouble(YValue))));
	 
		views.get("label4").vw.setHeight((int)((0d + 30 * Double.parseDouble(YValue))-(20d * Double.parseDouble(YValue))));
	 
	 views.get("label5").vw.setLeft((int)((1d * Double.parseDouble(XValue))));
	 
		views.get("label5").vw.setWidth((int)((0d + 49 * Double.parseDouble(XValue))-(1d * Double.parseDouble(XValue))));
	 
		views.get("label5").vw.setTop((int)((0d +30 * Double.parseDouble(YValue))));
	 
		views.get("label5").vw.setHeight((int)((0d + 40 * Double.parseDouble(YValue))-(30d * Double.parseDouble(YValue))));
	 
	 // label6 to label9 repeat the exact rectangles of label2 to label5, so each pair occupies the
	 // same area.
	 views.get("label6").vw.setLeft((int)((1d * Double.parseDouble(XValue))));
	 
		views.get("label6").vw.setWidth((int)((0d + 49 * Double.parseDouble(XValue))-(1d * Double.parseDouble(XValue))));
	 
		views.get("label6").vw.setTop((int)((0d +0 * Double.parseDouble(YValue))));
	 
		views.get("label6").vw.setHeight((int)((0d + 10 * Double.parseDouble(YValue))-(0d * Double.parseDouble(YValue))));
	 
	 views.get("label7").vw.setLeft((int)((1d * Double.parseDouble(XValue))));
	 
		views.get("label7").vw.setWidth((int)((0d + 49 * Double.parseDouble(XValue))-(1d * Double.parseDouble(XValue))));
	 
		views.get("label7").vw.setTop((int)((0d +10 * Double.parseDouble(YValue))));
	 
		views.get("label7").vw.setHeight((int)((0d + 20 * Double.parseDouble(YValue))-(10d * Double.parseDouble(YValue))));
	 
	 views.get("label8").vw.setLeft((int)((1d * Double.parseDouble(XValue))));
	 
		views.get("label8").vw.setWidth((int)((0d + 49 * Double.parseDouble(XValue))-(1d * Double.parseDouble(XValue))));
	 
		views.get("label8").vw.setTop((int)((0d +20 * Double.parseDouble(YValue))));
	 
		views.get("label8").vw.setHeight((int)((0d + 30 * Double.parseDouble(YValue))-(20d * Double.parseDouble(YValue))));
	 
	 views.get("label9").vw.setLeft((int)((1d * Double.parseDouble(XValue))));
	 
		views.get("label9").vw.setWidth((int)((0d + 49 * Double.parseDouble(XValue))-(1d * Double.parseDouble(XValue))));
	 
		views.get("label9").vw.setTop((int)((0d +30 * Double.parseDouble(YValue))));
	 
		views.get("label9").vw.setHeight((int)((0d + 40 * Double.parseDouble(YValue))-(30d * Double.parseDouble(YValue))));
	 
	 views.get("label10").vw.setLeft((int)((0d * Double.parseDouble(XValue))));
	 
		views.get("label10").vw.setWidth((int)((0d + 100 * Double.parseDouble(XValue))-(0d * Double.parseDouble(XValue))));
	 
		views.get("label10").vw.setTop((int)((0d +0 * Double.parseDouble(YValue))));
	 
		views.get("label10").vw.setHeight((int)((0d + 9 * Double.parseDouble(YValue))-(0d * Double.parseDouble(YValue))));
	 
	 // spinner1 spans 7 to 92 percent and label14 spans 5 to 92 percent across the same 9 to 18
	 // band as the three buttons, so all of them overlap there.
	 views.get("spinner1").vw.setLeft((int)((7d * Double.parseDouble(XValue))));
	 
		views.get("spinner1").vw.setWidth((int)((0d + 92 * Double.parseDouble(XValue))-(7d * Double.parseDouble(XValue))));
	 
		views.get("spinner1").vw.setTop((int)((0d +9 * Double.parseDouble(YValue))));
	 
		views.get("spinner1").vw.setHeight((int)((0d + 18 * Double.parseDouble(YValue))-(9d * Double.parseDouble(YValue))));
	 
	 views.get("label14").vw.setLeft((int)((5d * Double.parseDouble(XValue))));
	 
		views.get("label14").vw.setWidth((int)((0d + 92 * Double.parseDouble(XValue))-(5d * Double.parseDouble(XValue))));
	 
		views.get("label14").vw.setTop((int)((0d +9 * Double.parseDouble(YValue))));
	 
		views.get("label14").vw.setHeight((int)((0d + 18 * Double.parseDouble(YValue))-(9d * Double.parseDouble(YValue))));
	 
	 // label11 is a full-width row from 18 to 27 percent down; label12 and label13 split the next
	 // row, 27 to 36, into halves at 50 percent with no gap.
	 views.get("label11").vw.setLeft((int)((0d * Double.parseDouble(XValue))));
	 
		views.get("label11").vw.setWidth((int)((0d + 100 * Double.parseDouble(XValue))-(0d * Double.parseDouble(XValue))));
	 
		views.get("label11").vw.setTop((int)((0d +18 * Double.parseDouble(YValue))));
	 
		views.get("label11").vw.setHeight((int)((0d + 27 * Double.parseDouble(YValue))-(18d * Double.parseDouble(YValue))));
	 
	 views.get("label12").vw.setLeft((int)((0d * Double.parseDouble(XValue))));
	 
		views.get("label12").vw.setWidth((int)((0d + 50 * Double.parseDouble(XValue))-(0d * Double.parseDouble(XValue))));
	 
		views.get("label12").vw.setTop((int)((0d +27 * Double.parseDouble(YValue))));
	 
		views.get("label12").vw.setHeight((int)((0d + 36 * Double.parseDouble(YValue))-(27d * Double.parseDouble(YValue))));
	 
	 views.get("label13").vw.setLeft((int)((50d * Double.parseDouble(XValue))));
	 
		views.get("label13").vw.setWidth((int)((0d + 100 * Double.parseDouble(XValue))-(50d * Double.parseDouble(XValue))));
	 
		views.get("label13").vw.setTop((int)((0d +27 * Double.parseDouble(YValue))));
	 
		views.get("label13").vw.setHeight((int)((0d + 36 * Double.parseDouble(YValue))-(27d * Double.parseDouble(YValue))));

// The base sizes are 18 for label1, 12 for the other labels sized, 14 for spinner1 and button2 to
// button4, and 16 for button1. Each view is cast to DesignerTextSizeMethod, so one that does not
// implement it throws ClassCastException.
String Scale;
// Each size below is its base times (1 + Scale), so bases apply unchanged when width + height
// equals 800 * scale; width 720, height 1280 and scale 2 give 2000 / 1600 - 1 = 0.25, making
// label1 18 * 1.25 = 22.5 and button1 20.
Scale = BA.NumberToString((1d * width + 1d * height)/(320 * scale + 480 * scale) - 1);
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float) (18 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label7").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label8").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label9").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label10").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label11").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label12").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label13").vw).setTextSize((float) (12 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spinner1").vw).setTextSize((float) (14 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button2").vw).setTextSize((float) (14 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button3").vw).setTextSize((float) (14 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button4").vw).setTextSize((float) (14 * (1d + 1 * Double.parseDouble(Scale))));;
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float) (16 * (1d + 1 * Double.parseDouble(Scale))));;

}
}
