/*
 * Positions two buttons, a label and an image as percentages of the layout size and scales the
 * text of the label and both buttons with that size. After the library scales fixed-size views,
 * each view's left and top are a percent of width or height, and each width or height is the gap
 * between an end percent and a start percent. All text sizes start from 18 and are multiplied by a
 * factor that rises as width plus height grows past the reference sum.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_arbitreornot {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// automatically scale all the views with fixed dimensions (such as 10dip) which don't depend on the layout size.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    // At scale 1 a 640x960 layout gives (640 + 960) / 800 - 1 = 1, while a layout whose width plus
    // height equals 800 times scale gives 0.
    String H_W_Ratio = BA.NumberToString((width * 1d + height)/(320*scale+480*scale) - 1); // 相对 320x480 参考布局的尺寸差值
    double M=Double.parseDouble("1"); //感应力度，可修改
    // With M at 1 the factor is 1 plus the ratio: 2 in the 640x960 example, so the label and both
    // buttons get text size 36; sums below the reference give a factor under 1.
    double TxtA = 1+Double.parseDouble(H_W_Ratio) * M;
    String TxtResizer = BA.NumberToString(TxtA); 
    // One percent of each dimension; for width 400 and height 800, button1 gets left 220, width
    // (95 - 55) * 4 = 160, top 600 and height 120, and button2 mirrors it from 5 to 45 percent.
    String width_base =BA.NumberToString((double)width/100);
    String height_base = BA.NumberToString((double)height/100);
    views.get("button1").vw.setLeft((int)((55d) * Double.parseDouble(width_base) ));
    views.get("button1").vw.setWidth((int)((95d) * Double.parseDouble(width_base) - (55d) * Double.parseDouble(width_base)));
    views.get("button1").vw.setTop((int)((75d) * Double.parseDouble(height_base) ));
    views.get("button1").vw.setHeight((int)((90d) * Double.parseDouble(height_base) - (75d)* Double.parseDouble(height_base)));

    views.get("button2").vw.setLeft((int)((5d) * Double.parseDouble(width_base) ));
    views.get("button2").vw.setWidth((int)((45d) * Double.parseDouble(width_base) - (5d) * Double.parseDouble(width_base) ));
    views.get("button2").vw.setTop((int)((75d) * Double.parseDouble(height_base) ));
    views.get("button2").vw.setHeight((int)((90d) * Double.parseDouble(height_base)  - (75d) * Double.parseDouble(height_base) ));

    views.get("label1").vw.setLeft((int)((5d) * Double.parseDouble(width_base) ));
    views.get("label1").vw.setWidth((int)((95d) * Double.parseDouble(width_base) - (5d) * Double.parseDouble(width_base) ));
    views.get("label1").vw.setTop((int)((10d) * Double.parseDouble(height_base) ));
    views.get("label1").vw.setHeight((int)((25d) * Double.parseDouble(height_base) - (10d)  * Double.parseDouble(height_base) ));

    // imageview1 spans 34 to 64 percent of height, between label1, which ends at 25, and the
    // button row, which starts at 75.
    views.get("imageview1").vw.setLeft((int)((5d) * Double.parseDouble(width_base) ));
    views.get("imageview1").vw.setWidth((int)((95d) * Double.parseDouble(width_base) - (5d) * Double.parseDouble(width_base) ));
    views.get("imageview1").vw.setTop((int)((34d) * Double.parseDouble(height_base) ));
    views.get("imageview1").vw.setHeight((int)((64d) * Double.parseDouble(height_base) - (34d) * Double.parseDouble(height_base)) );

    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float) (18 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float) (18 * Double.parseDouble(TxtResizer)));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("button2").vw).setTextSize((float) (18 * Double.parseDouble(TxtResizer)));
	}
}
