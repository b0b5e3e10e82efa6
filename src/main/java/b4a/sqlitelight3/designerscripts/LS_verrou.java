/*
 * Arranges a header row, three stacked full-width labels and a three-column grid of twelve
 * buttons, all by percentages of the screen width and height. The header splits the top 12%
 * between label4 on the left 85% and button13 on the right 15%. label2, label3 and label1 fill the
 * bands down to 50%. button1 to button12 fill four rows of 12% each, from 50% to 98%, left to
 * right and top to bottom. Unlike the other scripts here, no text size is set.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_verrou {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Runs before the placements that follow; every view named below then gets its left, top, width
// and height replaced, so the grid does not depend on what scaleAll computed for it.
LayoutBuilder.scaleAll(views);
String Value=BA.NumberToString(width*1d/100d);
// For a 1080x1920 screen, Value is 10.8 and Value2 is 19.2, which the examples below use.
String Value2=BA.NumberToString(height*1d/100d);
views.get("button13").vw.setLeft((int)(85d*Double.parseDouble(Value)));
views.get("button13").vw.setWidth((int)(100d*Double.parseDouble(Value)-85d*Double.parseDouble(Value)));
views.get("button13").vw.setTop((int)(0d*Double.parseDouble(Value2)));
// The height is (int)(12*19.2) = 230 in the 1920 example, the same band label4 uses, so the two
// form one row.
views.get("button13").vw.setHeight((int)(12d*Double.parseDouble(Value2)-0d*Double.parseDouble(Value2)));
views.get("label4").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("label4").vw.setWidth((int)(85d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("label4").vw.setTop((int)(0d*Double.parseDouble(Value2)));
views.get("label4").vw.setHeight((int)(12d*Double.parseDouble(Value2)-0d*Double.parseDouble(Value2)));
views.get("label2").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("label2").vw.setWidth((int)(100d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("label2").vw.setTop((int)(12d*Double.parseDouble(Value2)));
views.get("label2").vw.setHeight((int)(26d*Double.parseDouble(Value2)-12d*Double.parseDouble(Value2)));
views.get("label3").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("label3").vw.setWidth((int)(100d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("label3").vw.setTop((int)(26d*Double.parseDouble(Value2)));
views.get("label3").vw.setHeight((int)(38d*Double.parseDouble(Value2)-26d*Double.parseDouble(Value2)));
views.get("label1").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("label1").vw.setWidth((int)(100d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
// label1 ends at 50%, exactly where the first button row begins, so there is no gap between the
// labels and the grid.
views.get("label1").vw.setTop((int)(38d*Double.parseDouble(Value2)));
views.get("label1").vw.setHeight((int)(50d*Double.parseDouble(Value2)-38d*Double.parseDouble(Value2)));
views.get("button1").vw.setLeft((int)(0d*Double.parseDouble(Value)));
// Column edges are 0, 33, 66 and 100 percent. With width 1080 the first column is (int)356.4 = 356
// wide, and the second starts at 356 and is (int)(712.8-356.4) = 356 wide. The third starts at 712
// and is (int)367.2 = 367 wide, ending at 1079 because each cast truncates.
views.get("button1").vw.setWidth((int)(33d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("button1").vw.setTop((int)(50d*Double.parseDouble(Value2)));
views.get("button1").vw.setHeight((int)(62d*Double.parseDouble(Value2)-50d*Double.parseDouble(Value2)));
views.get("button2").vw.setLeft((int)(33d*Double.parseDouble(Value)));
views.get("button2").vw.setWidth((int)(66d*Double.parseDouble(Value)-33d*Double.parseDouble(Value)));
views.get("button2").vw.setTop((int)(50d*Double.parseDouble(Value2)));
views.get("button2").vw.setHeight((int)(62d*Double.parseDouble(Value2)-50d*Double.parseDouble(Value2)));
views.get("button3").vw.setLeft((int)(66d*Double.parseDouble(Value)));
views.get("button3").vw.setWidth((int)(100d*Double.parseDouble(Value)-66d*Double.parseDouble(Value)));
views.get("button3").vw.setTop((int)(50d*Double.parseDouble(Value2)));
views.get("button3").vw.setHeight((int)(62d*Double.parseDouble(Value2)-50d*Double.parseDouble(Value2)));
views.get("button4").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("button4").vw.setWidth((int)(33d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("button4").vw.setTop((int)(62d*Double.parseDouble(Value2)));
// Each row's top is the previous row's bottom: rows begin at 50, 62, 74 and 86 percent, each 12%
// tall. With height 1920 a row is (int)(1420.8-1190.4) = 230 pixels.
views.get("button4").vw.setHeight((int)(74d*Double.parseDouble(Value2)-62d*Double.parseDouble(Value2)));
views.get("button5").vw.setLeft((int)(33d*Double.parseDouble(Value)));
views.get("button5").vw.setWidth((int)(66d*Double.parseDouble(Value)-33d*Double.parseDouble(Value)));
views.get("button5").vw.setTop((int)(62d*Double.parseDouble(Value2)));
views.get("button5").vw.setHeight((int)(74d*Double.parseDouble(Value2)-62d*Double.parseDouble(Value2)));
views.get("button6").vw.setLeft((int)(66d*Double.parseDouble(Value)));
views.get("button6").vw.setWidth((int)(100d*Double.parseDouble(Value)-66d*Double.parseDouble(Value)));
views.get("button6").vw.setTop((int)(62d*Double.parseDouble(Value2)));
views.get("button6").vw.setHeight((int)(74d*Double.parseDouble(Value2)-62d*Double.parseDouble(Value2)));
views.get("button7").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("button7").vw.setWidth((int)(33d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("button7").vw.setTop((int)(74d*Double.parseDouble(Value2)));
views.get("button7").vw.setHeight((int)(86d*Double.parseDouble(Value2)-74d*Double.parseDouble(Value2)));
views.get("button8").vw.setLeft((int)(33d*Double.parseDouble(Value)));
views.get("button8").vw.setWidth((int)(66d*Double.parseDouble(Value)-33d*Double.parseDouble(Value)));
views.get("button8").vw.setTop((int)(74d*Double.parseDouble(Value2)));
views.get("button8").vw.setHeight((int)(86d*Double.parseDouble(Value2)-74d*Double.parseDouble(Value2)));
views.get("button9").vw.setLeft((int)(66d*Double.parseDouble(Value)));
views.get("button9").vw.setWidth((int)(100d*Double.parseDouble(Value)-66d*Double.parseDouble(Value)));
views.get("button9").vw.setTop((int)(74d*Double.parseDouble(Value2)));
views.get("button9").vw.setHeight((int)(86d*Double.parseDouble(Value2)-74d*Double.parseDouble(Value2)));
views.get("button10").vw.setLeft((int)(0d*Double.parseDouble(Value)));
views.get("button10").vw.setWidth((int)(33d*Double.parseDouble(Value)-0d*Double.parseDouble(Value)));
views.get("button10").vw.setTop((int)(86d*Double.parseDouble(Value2)));
// The last row stops at 98%, leaving the bottom 2% of the height, about 38 pixels at 1920, with no
// view.
views.get("button10").vw.setHeight((int)(98d*Double.parseDouble(Value2)-86d*Double.parseDouble(Value2)));
views.get("button11").vw.setLeft((int)(33d*Double.parseDouble(Value)));
views.get("button11").vw.setWidth((int)(66d*Double.parseDouble(Value)-33d*Double.parseDouble(Value)));
views.get("button11").vw.setTop((int)(86d*Double.parseDouble(Value2)));
views.get("button11").vw.setHeight((int)(98d*Double.parseDouble(Value2)-86d*Double.parseDouble(Value2)));
views.get("button12").vw.setLeft((int)(66d*Double.parseDouble(Value)));
views.get("button12").vw.setWidth((int)(100d*Double.parseDouble(Value)-66d*Double.parseDouble(Value)));
views.get("button12").vw.setTop((int)(86d*Double.parseDouble(Value2)));
views.get("button12").vw.setHeight((int)(98d*Double.parseDouble(Value2)-86d*Double.parseDouble(Value2)));
}
}
