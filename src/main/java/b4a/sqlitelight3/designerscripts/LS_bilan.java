/*
 * Lays out a row of three spinners and two buttons across the top 15 percent of the layout, above
 * a "wbvtable" view that fills the full width and the remaining 85 percent of height. After the
 * library scales fixed-size views, each left or top is a percent of width or height and each width
 * or height is the difference between an end percent and a start percent.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_bilan {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// automatically scale all the views with fixed dimensions (such as 10dip) which don't depend on the layout size.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    String width_base =BA.NumberToString((double)width/100);
    String height_base = BA.NumberToString((double)height/100);
    final String  width_base2 = "1";
    final String  height_base2 = "1";
    views.get("wbvtable").vw.setLeft((int)((0d) * Double.parseDouble(width_base) ));
    views.get("wbvtable").vw.setWidth((int)((100d) * Double.parseDouble(width_base) - (0d) * Double.parseDouble(width_base)));
    // wbvtable starts at 15 percent of height, the bottom of the row above, and reaches 100, so
    // for height 800 it gets top 120 and height 680.
    views.get("wbvtable").vw.setTop((int)((15d) * Double.parseDouble(height_base) ));
    views.get("wbvtable").vw.setHeight((int)((100d) * Double.parseDouble(height_base) - (15d)* Double.parseDouble(height_base)));

    // spinner1's width has only zero offsets added, so it is exactly 20 percent of width, 80
    // pixels for width 400.
    views.get("spinner1").vw.setLeft((int)((0d) * Double.parseDouble(width_base) ));
    views.get("spinner1").vw.setWidth((int)((20d) * Double.parseDouble(width_base) + (0d) - (0d)));
    views.get("spinner1").vw.setTop((int)((0d) * Double.parseDouble(height_base) ));
    views.get("spinner1").vw.setHeight((int)((15d) * Double.parseDouble(height_base) + (0d) - (0d)) );

    views.get("spinner2").vw.setLeft((int)((20d) * Double.parseDouble(width_base) ));
    // spinner2 spans 20 to 40 percent and spinner3 40 to 60; each (int) cast truncates, so for
    // width 333 spinner2 gets left 66 and width 66 and ends at 132, while spinner3 starts at 133.
    views.get("spinner2").vw.setWidth((int)((40d+0) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (20d) * Double.parseDouble(width_base)));
    views.get("spinner2").vw.setTop((int)((0d) * Double.parseDouble(height_base) ));
    views.get("spinner2").vw.setHeight((int)((15) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (0d) * Double.parseDouble(height_base)));

    views.get("spinner3").vw.setLeft((int)((40d) * Double.parseDouble(width_base) ));
    views.get("spinner3").vw.setWidth((int)((60d) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (40d) * Double.parseDouble(width_base)));
    views.get("spinner3").vw.setTop((int)((0d) * Double.parseDouble(height_base) ));
    views.get("spinner3").vw.setHeight((int)((15) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (0) * Double.parseDouble(height_base)));

    // button1 spans 60 to 88 percent and button2 91 to 100, leaving 3 percent of width between
    // them; button2's height is 14 percent, one less than the other views in the row.
    views.get("button1").vw.setLeft((int)((60d) * Double.parseDouble(width_base) ));
    views.get("button1").vw.setWidth((int)((88d) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (60d) * Double.parseDouble(width_base)));
    views.get("button1").vw.setTop((int)((0d) * Double.parseDouble(height_base) ));
    views.get("button1").vw.setHeight((int)((15) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (0) * Double.parseDouble(height_base)));

    views.get("button2").vw.setLeft((int)((91d) * Double.parseDouble(width_base) ));
    views.get("button2").vw.setWidth((int)((100d) * Double.parseDouble(width_base) + (0) * Double.parseDouble(width_base2) - (91d) * Double.parseDouble(width_base)));
    views.get("button2").vw.setTop((int)((0d) * Double.parseDouble(height_base) ));
    views.get("button2").vw.setHeight((int)((14) * Double.parseDouble(height_base) + (0) * Double.parseDouble(height_base2) - (0d) * Double.parseDouble(height_base)));

	}
}
