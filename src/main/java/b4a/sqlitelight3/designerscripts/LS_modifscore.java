/*
 * Positions every view of one screen by percentages of the given width and height, after the
 * layout builder's own scaling has run. Two stacked spinners and a button sit across the top, two
 * labels sit in the middle, and three rows of buttons sit near the bottom. A single text scale
 * factor is then derived from width, height and scale and applied to each view's base text size.
 * Views are fetched by key, so each named key must be in the map: a missing key returns null and
 * the call on it throws. Later statements overwrite earlier ones, so statement order decides the
 * final values.
 */
package b4a.sqlitelight3.designerscripts;

/**
 * Holds only a static method, so nothing is instantiated and no state survives between calls; each
 * call recomputes every value from its arguments.
 */
public class LS_modifscore{

/**
 * Width and height drive all positions, while scale is used only in the text-size formula at the
 * end.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
// The rate is set before scaleAll so that the proportional scaling uses it; the explicit left,
// top, width and height set below then replace those scaled bounds for every view named here.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Both strings first hold one percent of a dimension, and are later reused with a
		// different meaning for the text scale factor.
		String newScaleStr, heightScale;

		// One percent of the width, so a designer value of x percent becomes x times this; for
		// width 720 it is 7.2.
		newScaleStr = anywheresoftware.b4a.BA.NumberToString(width * 1.0/100);
		// One percent of the height; for height 1280 it is 12.8.
		heightScale = anywheresoftware.b4a.BA.NumberToString(height * 1.0/100);

		//inserted views
		views.get("spinner1").vw.setLeft((int)((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		// Width is the right-edge percentage minus the left-edge percentage, each converted
		// separately; with edges at 0 and 85 and width 720 this gives 612, and the int cast drops
		// any fraction.
		views.get("spinner1").vw.setWidth((int)((85d)*Double.parseDouble(newScaleStr) - ((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("spinner1").vw.setTop((int)((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		// Height follows the same edge-difference rule using the height percentage, here from 0 to
		// 9 percent.
		views.get("spinner1").vw.setHeight((int)((9d)*Double.parseDouble(heightScale) - ((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("spinner2").vw.setLeft((int)((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("spinner2").vw.setWidth((int)((85d)*Double.parseDouble(newScaleStr) - ((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("spinner2").vw.setTop((int)((9d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		// Starts where spinner1 ends, at 9 percent, so the two spinners stack; at height 1280 the
		// top is 115.2, cut to 115, and the height is 230.4 minus 115.2, also cut to 115.
		views.get("spinner2").vw.setHeight((int)((18d)*Double.parseDouble(heightScale) - ((9d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		// Sits right of both spinners, from 85 to 100 percent of the width, so at width 720 it
		// starts at 612 and is 108 wide.
		views.get("button1").vw.setLeft((int)((85d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button1").vw.setWidth((int)((100d)*Double.parseDouble(newScaleStr) - ((85d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button1").vw.setTop((int)((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		// Spans 0 to 8 percent of the height, while spinner1 beside it spans 0 to 9.
		views.get("button1").vw.setHeight((int)((8d)*Double.parseDouble(heightScale) - ((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		// The bottom row spans 85 to 99 percent of the height and holds button12 to button15 side
		// by side at 2-32, 32-50, 51-69 and 70-98 percent of the width.
		views.get("button12").vw.setLeft((int)((2d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button12").vw.setWidth((int)((32d)*Double.parseDouble(newScaleStr) - ((2d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button12").vw.setTop((int)((85d)*Double.parseDouble(heightScale) + ( 0/*DefaultRate*/)));
		views.get("button12").vw.setHeight((int)((99d)*Double.parseDouble(heightScale) - ((85d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("button13").vw.setLeft((int)((32d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button13").vw.setWidth((int)((50d)*Double.parseDouble(newScaleStr) - ((32d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button13").vw.setTop((int)((85d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button13").vw.setHeight((int)((99d)*Double.parseDouble(heightScale) - ((85d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		// button14 starts at 51 percent while button13 ends at 50, leaving a one percent strip
		// between them.
		views.get("button14").vw.setLeft((int)((51d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button14").vw.setWidth((int)((69d)*Double.parseDouble(newScaleStr) - ((51d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button14").vw.setTop((int)((85d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button14").vw.setHeight((int)((99d)*Double.parseDouble(heightScale) - ((85d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("button15").vw.setLeft((int)((70d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button15").vw.setWidth((int)((98d)*Double.parseDouble(newScaleStr) - ((70d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button15").vw.setTop((int)((85d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button15").vw.setHeight((int)((99d)*Double.parseDouble(heightScale) - ((85d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		// The next row up spans 70 to 84 percent of the height, with button7 to button11 at 2-21,
		// 21-40, 40-58, 58-79 and 79-98 percent of the width, so neighbours share an edge.
		views.get("button7").vw.setLeft((int)((2d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button7").vw.setWidth((int)((21d)*Double.parseDouble(newScaleStr) - ((2d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button7").vw.setTop((int)((70d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button7").vw.setHeight((int)((84d)*Double.parseDouble(heightScale) - ((70d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("button8").vw.setLeft((int)((21d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button8").vw.setWidth((int)((40d)*Double.parseDouble(newScaleStr) - ((21d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button8").vw.setTop((int)((70d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button8").vw.setHeight((int)((84d)*Double.parseDouble(heightScale) - ((70d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("button9").vw.setLeft((int)((40d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button9").vw.setWidth((int)((58d)*Double.parseDouble(newScaleStr) - ((40d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button9").vw.setTop((int)((70d)*Double.parseDouble(heightScale) + ( 0/*DefaultRate*/)));
		views.get("button9").vw.setHeight((int)((84d)*Double.parseDouble(heightScale) - ((70d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("button10").vw.setLeft((int)((58d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button10").vw.setWidth((int)((79d)*Double.parseDouble(newScaleStr) - ((58d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button10").vw.setTop((int)((70d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button10").vw.setHeight((int)((84d)*Double.parseDouble(heightScale) - ((70d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("button11").vw.setLeft((int)((79d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button11").vw.setWidth((int)((98d)*Double.parseDouble(newScaleStr) - ((79d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button11").vw.setTop((int)((70d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button11").vw.setHeight((int)((84d)*Double.parseDouble(heightScale) - ((70d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		// This row repeats the same five column edges as button7 to button11, but at 55 to 69
		// percent of the height.
		views.get("button2").vw.setLeft((int)((2d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button2").vw.setWidth((int)((21d)*Double.parseDouble(newScaleStr) - ((2d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button2").vw.setTop((int)((55d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button2").vw.setHeight((int)((69d)*Double.parseDouble(heightScale) - ((55d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("button3").vw.setLeft((int)((21d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button3").vw.setWidth((int)((40d)*Double.parseDouble(newScaleStr) - ((21d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button3").vw.setTop((int)((55d)*Double.parseDouble(heightScale) + ( 0/*DefaultRate*/)));
		views.get("button3").vw.setHeight((int)((69d)*Double.parseDouble(heightScale) - ((55d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("button4").vw.setLeft((int)((40d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button4").vw.setWidth((int)((58d)*Double.parseDouble(newScaleStr) - ((40d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button4").vw.setTop((int)((55d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button4").vw.setHeight((int)((69d)*Double.parseDouble(heightScale) - ((55d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("button5").vw.setLeft((int)((58d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button5").vw.setWidth((int)((79d)*Double.parseDouble(newScaleStr) - ((58d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button5").vw.setTop((int)((55d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button5").vw.setHeight((int)((69d)*Double.parseDouble(heightScale) - ((55d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("button6").vw.setLeft((int)((79d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button6").vw.setWidth((int)((98d)*Double.parseDouble(newScaleStr) - ((79d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button6").vw.setTop((int)((55d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button6").vw.setHeight((int)((69d)*Double.parseDouble(heightScale) - ((55d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		// label2 and label1 share the column from 33 to 66 percent of the width; label1 covers 25
		// to 35 percent of the height and label2 the band just below, 35 to 45.
		views.get("label2").vw.setLeft((int)((33d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("label2").vw.setWidth((int)((66d)*Double.parseDouble(newScaleStr) - ((33d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("label2").vw.setTop((int)((35d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("label2").vw.setHeight((int)((45d)*Double.parseDouble(heightScale) - ((35d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("label1").vw.setLeft((int)((33d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("label1").vw.setWidth((int)((66d)*Double.parseDouble(newScaleStr) - ((33d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("label1").vw.setTop((int)((25d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		// Written without the zero offset used elsewhere, which gives the same result: 35 percent
		// minus 25 percent of the height.
		views.get("label1").vw.setHeight((int)((35d)*Double.parseDouble(heightScale) - (25d*Double.parseDouble(heightScale))));
		
		// From here the string no longer holds a percentage: it becomes the sum of width and
		// height divided by 800 times scale, minus one. With width 720, height 1280 and scale 2
		// this is 2000 / 1600 - 1 = 0.25.
		newScaleStr = anywheresoftware.b4a.BA.NumberToString(((1.0*width)+(1.0*height))/(320*scale+480*scale)-1);
		// Adding one back gives the factor applied to every text size below, 1.25 in the example,
		// so a base size of 14 becomes 17.5. Base sizes are 14 for most buttons, 13 for button12
		// and button15, and 16 for the spinners and labels; button1 is set twice and keeps the
		// later value, 15 times the factor.
		heightScale = anywheresoftware.b4a.BA.NumberToString((Double.parseDouble("1"))*Double.parseDouble(newScaleStr)+1);
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button2").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button3").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button4").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button5").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button6").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button7").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button8").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button9").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button10").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button11").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button12").vw).setTextSize((float) (13d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button13").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button14").vw).setTextSize((float) (14d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button15").vw).setTextSize((float) (13d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spinner1").vw).setTextSize((float) (16d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float) (16d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float) (16d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spinner2").vw).setTextSize((float) (16d * Double.parseDouble(heightScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float) (15d * Double.parseDouble(heightScale)));
	}
}
