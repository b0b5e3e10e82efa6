/*
 * Places each view of one screen by percentages of the given width and height, after the layout
 * builder's own scaling has run. The layout has a row of controls at the top, a label band below
 * it, a row with a seek bar between a label and a text field, and a large lower area from 30
 * percent down. Each named view has all four bounds overwritten, and no text sizes are changed.
 * Each key must exist in the map, since a missing key returns null and the call on it throws.
 */
package b4a.sqlitelight3.designerscripts;

public class LS_notation{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The rate is set before scaleAll so the scaling uses it; the bounds set below then replace the
// scaled ones for each named view.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		String newScaleStr, heightScale;
		// One percent of the width and of the height; each percentage below is multiplied by
		// these, so 38 percent of width 720 is 273.6, which the cast cuts to 273.
		newScaleStr = anywheresoftware.b4a.BA.NumberToString(width * 1.0/100);
		heightScale = anywheresoftware.b4a.BA.NumberToString(height * 1.0/100);

		//inserted views
		views.get("wbvtable").vw.setLeft((int)((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		// wbvtable fills the full width and the lower 70 percent of the height, from 30 to 100
		// percent.
		views.get("wbvtable").vw.setWidth((int)((100d)*Double.parseDouble(newScaleStr) - ((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("wbvtable").vw.setTop((int)((30d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("wbvtable").vw.setHeight((int)((100d)*Double.parseDouble(heightScale) - ((30d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		// label3 gets exactly the same bounds as wbvtable, so the two cover the same area.
		views.get("label3").vw.setLeft((int)((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("label3").vw.setWidth((int)((100d)*Double.parseDouble(newScaleStr) - ((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("label3").vw.setTop((int)((30d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("label3").vw.setHeight((int)((100d)*Double.parseDouble(heightScale) - ((30d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		// The top row, 0 to 10 percent of the height, holds spinner1 at 0-38, spinner3 at 40-83
		// and button2 at 85-100 percent of the width, with two percent gaps between them.
		views.get("spinner1").vw.setLeft((int)((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("spinner1").vw.setWidth((int)((38d)*Double.parseDouble(newScaleStr) - ((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("spinner1").vw.setTop((int)((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("spinner1").vw.setHeight((int)((10d)*Double.parseDouble(heightScale) - ((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("spinner3").vw.setLeft((int)((40d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("spinner3").vw.setWidth((int)((83d)*Double.parseDouble(newScaleStr) - ((40d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("spinner3").vw.setTop((int)((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("spinner3").vw.setHeight((int)((10d)*Double.parseDouble(heightScale) - ((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("button2").vw.setLeft((int)((85d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("button2").vw.setWidth((int)((100d)*Double.parseDouble(newScaleStr) - ((85d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("button2").vw.setTop((int)((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("button2").vw.setHeight((int)((10d)*Double.parseDouble(heightScale) - ((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		// The row from 20 to 30 percent of the height holds label1 at 0-15, acseekbar1 at 15-85
		// and edittext1 at 85-100 percent of the width, so neighbours share an edge.
		views.get("label1").vw.setLeft((int)((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("label1").vw.setWidth((int)((15d)*Double.parseDouble(newScaleStr) - ((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("label1").vw.setTop((int)((20d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("label1").vw.setHeight((int)((30d)*Double.parseDouble(heightScale) - ((20d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		// label2 alone fills the band between the top row and the seek bar row, 10 to 20 percent
		// of the height, across 25 to 85 percent of the width.
		views.get("label2").vw.setLeft((int)((25d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("label2").vw.setWidth((int)((85d)*Double.parseDouble(newScaleStr) - ((25d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("label2").vw.setTop((int)((10d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("label2").vw.setHeight((int)((20d)*Double.parseDouble(heightScale) - ((10d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("edittext1").vw.setLeft((int)((85d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("edittext1").vw.setWidth((int)((100d)*Double.parseDouble(newScaleStr) - ((85d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("edittext1").vw.setTop((int)((20d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("edittext1").vw.setHeight((int)((30d)*Double.parseDouble(heightScale) - ((20d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
		views.get("acseekbar1").vw.setLeft((int)((15d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("acseekbar1").vw.setWidth((int)((85d)*Double.parseDouble(newScaleStr) - ((15d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("acseekbar1").vw.setTop((int)((20d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		// Same edge difference as elsewhere, written without the zero offset.
		views.get("acseekbar1").vw.setHeight((int)((30d)*Double.parseDouble(heightScale) - (20d*Double.parseDouble(heightScale))));
	}
}
