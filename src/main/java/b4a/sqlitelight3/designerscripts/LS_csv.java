/*
 * Lays out a screen of labels, buttons, a spinner, an edit field and two panels by percentages of
 * the layout width and height, then sets text sizes that scale with the layout. After the library
 * scales fixed-size views, a size factor is derived from width plus height; each view's left and
 * top are then a percent of width or height, and its width or height is the gap between an end and
 * a start percent. Text sizes are set only after every position, and each base size from 12 to 16
 * is multiplied by that same factor.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_csv {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// automatically scale all the views with fixed dimensions (such as 10dip) which don't depend on the layout size.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    // At scale 2 a 720x1280 layout gives (720 + 1280) / 1600 - 1 = 0.25; a sum equal to 800 times
    // scale gives 0 and smaller sums go negative.
    String H_W_Ratio = BA.NumberToString((width * 1d + height)/(320*scale+480*scale) - 1); // 相对 320x480 参考布局的尺寸差值
    double M=Double.parseDouble("1"); //感应力度，可修改
    // With M at 1 the example factor is 1.25, so label1's base 16 becomes 20, button1's 14 becomes
    // 17.5 and label4's 12 becomes 15.
    double TxtA = 1+Double.parseDouble(H_W_Ratio) * M;
    // The factor is applied to label1, label2 and label3 at 16, button1 to button5 and spinner1 at
    // 14, button7 and edittext1 at 15, btinfo and btmail at 13, and label4 at 12; button6, btx and
    // both panels get no text size here.
    String TxtResizer = BA.NumberToString(TxtA); 
    // One percent of each dimension; for the 720x1280 layout width_base is 7.2 and height_base
    // 12.8.
    String width_base =BA.NumberToString((double)width/100);
    String height_base = BA.NumberToString((double)height/100);
    final String  width_base2 = "1";
    final String  height_base2 = "1";
    // button7 fills the top-right corner from 90 to 100 percent of width and 0 to 9 of height:
    // left 648, width 72 and height 115 for 720x1280, the 115.2 being truncated by the cast.
    views.get("button7").vw.setLeft((int)((90d) * Double.parseDouble(width_base) ));
    views.get("button7").vw.setWidth((int)((100d+0) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (90d) * Double.parseDouble(width_base)));
    views.get("button7").vw.setTop((int)((0d) * Double.parseDouble(height_base) ));
    views.get("button7").vw.setHeight((int)((9d) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (0d) * Double.parseDouble(height_base)) );

    // label3 spans 5 to 75 percent of width and 8 to 20 of height, so its lower part overlaps
    // label4, which starts at 15.
    views.get("label3").vw.setLeft((int)((5d) * Double.parseDouble(width_base) ));
    views.get("label3").vw.setWidth((int)((75d) * Double.parseDouble(width_base)  - (5d) * Double.parseDouble(width_base) ));
    views.get("label3").vw.setTop((int)((8d) * Double.parseDouble(height_base) ));
    views.get("label3").vw.setHeight((int)((20d) * Double.parseDouble(height_base) - (8d) * Double.parseDouble(height_base) ));

    // btx covers 65 to 80 percent of width and 0 to 10 of height, inside the 20 to 80 span and 0
    // to 12 rows that label1 gets below.
    views.get("btx").vw.setLeft((int)((65d) * Double.parseDouble(width_base) ));
    views.get("btx").vw.setWidth((int)((80d+0d) * Double.parseDouble(width_base) + (0d) * Double.parseDouble(width_base2) - (65d) * Double.parseDouble(width_base)));
    views.get("btx").vw.setTop((int)((0d) * Double.parseDouble(height_base) ));
    views.get("btx").vw.setHeight((int)((10d) * Double.parseDouble(height_base) + (0d) * Double.parseDouble(height_base2) - (0d) * Double.parseDouble(height_base)) );

    // label4 is the tallest text view, 45 percent of height from 15 to 60, and ends where button5
    // and button6 begin.
    views.get("label4").vw.setLeft((int)((5d) * Double.parseDouble(width_base) ));
    views.get("label4").vw.setWidth((int)((75d) * Double.parseDouble(width_base)  - (5d) * Double.parseDouble(width_base) ));
    views.get("label4").vw.setTop((int)((15d) * Double.parseDouble(height_base) ));
    views.get("label4").vw.setHeight((int)((60d) * Double.parseDouble(height_base) - (15d) * Double.parseDouble(height_base) ));

    // button5 (45 to 75) and button6 (5 to 35) share the band from 60 to 74 percent of height,
    // leaving 10 percent of width between them.
    views.get("button5").vw.setLeft((int)((45d) * Double.parseDouble(width_base) ));
    views.get("button5").vw.setWidth((int)((75d+0) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (45d) * Double.parseDouble(width_base)));
    views.get("button5").vw.setTop((int)((60d) * Double.parseDouble(height_base) ));
    views.get("button5").vw.setHeight((int)((74) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (60d) * Double.parseDouble(height_base)) );

    views.get("button6").vw.setLeft((int)((5d) * Double.parseDouble(width_base) ));
    views.get("button6").vw.setWidth((int)((35d+0) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (5d) * Double.parseDouble(width_base)));
    views.get("button6").vw.setTop((int)((60d) * Double.parseDouble(height_base) ));
    views.get("button6").vw.setHeight((int)((74) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (60d) * Double.parseDouble(height_base)) );

    // spinner1, edittext1 and panel2 all get the same rectangle, 5 to 75 percent of width by 30 to
    // 44 of height; for 720x1280 each is at left 36, top 384, 504 wide and 179 tall.
    views.get("spinner1").vw.setLeft((int)((5d) * Double.parseDouble(width_base) ));
    views.get("spinner1").vw.setWidth((int)((75d+0) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (5d) * Double.parseDouble(width_base)));
    views.get("spinner1").vw.setTop((int)((30d) * Double.parseDouble(height_base) ));
    views.get("spinner1").vw.setHeight((int)((44) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (30d) * Double.parseDouble(height_base)) );

    views.get("edittext1").vw.setLeft((int)((5d) * Double.parseDouble(width_base) ));
    views.get("edittext1").vw.setWidth((int)((75d+0d) * Double.parseDouble(width_base) + (0d) * Double.parseDouble(width_base2) - (5d) * Double.parseDouble(width_base)));
    views.get("edittext1").vw.setTop((int)((30d) * Double.parseDouble(height_base) ));
    views.get("edittext1").vw.setHeight((int)((44d) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (30d) * Double.parseDouble(height_base)) );

    views.get("panel2").vw.setLeft((int)((5d) * Double.parseDouble(width_base) ));
    views.get("panel2").vw.setWidth((int)((75d+0d) * Double.parseDouble(width_base) + (0d) * Double.parseDouble(width_base2) - (5d) * Double.parseDouble(width_base)));
    views.get("panel2").vw.setTop((int)((30d) * Double.parseDouble(height_base) ));
    views.get("panel2").vw.setHeight((int)((44d) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (30d) * Double.parseDouble(height_base)) );

    // label1 spans 20 to 80 percent of width across the top 12 percent of height, and btmail is
    // placed to its left from 4 to 18 percent.
    views.get("label1").vw.setLeft((int)((20d) * Double.parseDouble(width_base) ));
    views.get("label1").vw.setWidth((int)((80d+0d) * Double.parseDouble(width_base) + (0d) * Double.parseDouble(width_base2) - (20d) * Double.parseDouble(width_base)));
    views.get("label1").vw.setTop((int)((0d) * Double.parseDouble(height_base) ));
    views.get("label1").vw.setHeight((int)((12d) * Double.parseDouble(height_base) + (0d) * Double.parseDouble(height_base2) - (0d) * Double.parseDouble(height_base)) );

    views.get("btmail").vw.setLeft((int)((4d) * Double.parseDouble(width_base) ));
    views.get("btmail").vw.setWidth((int)((18d+0d) * Double.parseDouble(width_base) + (0d) * Double.parseDouble(width_base2) - (4d) * Double.parseDouble(width_base)));
    views.get("btmail").vw.setTop((int)((3d) * Double.parseDouble(height_base) ));
    views.get("btmail").vw.setHeight((int)((11d) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (3d) * Double.parseDouble(height_base)) );

    // button1 to button4 form a column from 10 to 90 percent of width, each 12 percent tall,
    // starting at 13, 28, 65 and 80 percent of height; the wider gap between button2 and button3
    // holds label2 and btinfo.
    views.get("button1").vw.setLeft((int)((10d) * Double.parseDouble(width_base) ));
    views.get("button1").vw.setWidth((int)((90d+0) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (10d) * Double.parseDouble(width_base)));
    views.get("button1").vw.setTop((int)((13d) * Double.parseDouble(height_base) ));
    views.get("button1").vw.setHeight((int)((25) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (13d) * Double.parseDouble(height_base)) );

    views.get("button2").vw.setLeft((int)((10d) * Double.parseDouble(width_base) ));
    views.get("button2").vw.setWidth((int)((90d+0) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (10d) * Double.parseDouble(width_base)));
    views.get("button2").vw.setTop((int)((28d) * Double.parseDouble(height_base) ));
    views.get("button2").vw.setHeight((int)((40) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (28d) * Double.parseDouble(height_base)) );

    // label2 takes 20 to 80 percent of width and 52 to 64 of height, and btinfo sits to its left
    // at 4 to 18 percent, from 54 to 63.
    views.get("label2").vw.setLeft((int)((20d) * Double.parseDouble(width_base) ));
    views.get("label2").vw.setWidth((int)((80d+0d) * Double.parseDouble(width_base) + (0d) * Double.parseDouble(width_base2) - (20d) * Double.parseDouble(width_base)));
    views.get("label2").vw.setTop((int)((52d) * Double.parseDouble(height_base) ));
    views.get("label2").vw.setHeight((int)((64d) * Double.parseDouble(height_base) + (0d) * Double.parseDouble(height_base2) - (52d) * Double.parseDouble(height_base)) );

    views.get("btinfo").vw.setLeft((int)((4d) * Double.parseDouble(width_base) ));
    views.get("btinfo").vw.setWidth((int)((18d+0d) * Double.parseDouble(width_base) + (0d) * Double.parseDouble(width_base2) - (4d) * Double.parseDouble(width_base)));
    views.get("btinfo").vw.setTop((int)((54d) * Double.parseDouble(height_base) ));
    views.get("btinfo").vw.setHeight((int)((63) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (54d) * Double.parseDouble(height_base)) );

    views.get("button3").vw.setLeft((int)((10d) * Double.parseDouble(width_base) ));
    views.get("button3").vw.setWidth((int)((90d+0) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (10d) * Double.parseDouble(width_base)));
    views.get("button3").vw.setTop((int)((65d) * Double.parseDouble(height_base) ));
    views.get("button3").vw.setHeight((int)((77) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (65d) * Double.parseDouble(height_base)) );

    views.get("button4").vw.setLeft((int)((10d) * Double.parseDouble(width_base) ));
    views.get("button4").vw.setWidth((int)((90d+0) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (10d) * Double.parseDouble(width_base)));
    views.get("button4").vw.setTop((int)((80d) * Double.parseDouble(height_base) ));
    views.get("button4").vw.setHeight((int)((92) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (80d) * Double.parseDouble(height_base)) );

    // panel1 covers 10 to 90 percent of both width and height; for 720x1280 that is left 72, top
    // 128, 576 wide and 1024 tall.
    views.get("panel1").vw.setLeft((int)((10d) * Double.parseDouble(width_base) ));
    views.get("panel1").vw.setWidth((int)((90d+0d) * Double.parseDouble(width_base) + (0d) * Double.parseDouble(width_base2) - (10d) * Double.parseDouble(width_base)));
    views.get("panel1").vw.setTop((int)((10d) * Double.parseDouble(height_base) ));
    views.get("panel1").vw.setHeight((int)((90d) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (10d) * Double.parseDouble(height_base)) );

    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float) (16 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float) (16 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float) (14 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button2").vw).setTextSize((float) (14 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button3").vw).setTextSize((float) (14 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button4").vw).setTextSize((float) (14 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button5").vw).setTextSize((float) (14 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spinner1").vw).setTextSize((float) (14 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float) (16 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button7").vw).setTextSize((float) (15 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btinfo").vw).setTextSize((float) (13 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btmail").vw).setTextSize((float) (13 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edittext1").vw).setTextSize((float) (15 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float) (12 * Double.parseDouble(TxtResizer)));

	}
}
