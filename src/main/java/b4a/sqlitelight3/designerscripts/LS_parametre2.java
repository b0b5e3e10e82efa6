/*
 * Stretches scrollview1 over the whole area, from 0 to 100 percent of both width and height, after
 * the layout builder's own scaling has run.
 */
package b4a.sqlitelight3.designerscripts;

public class LS_parametre2{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		String newScaleStr, heightScale;

		// One percent of each dimension; 100 times this gives back the full width or height, and
		// the int casts drop any fraction.
		newScaleStr = anywheresoftware.b4a.BA.NumberToString(width * 1.0/100);
		heightScale = anywheresoftware.b4a.BA.NumberToString(height * 1.0/100);

		//inserted views
		views.get("scrollview1").vw.setLeft((int)((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/)));
		views.get("scrollview1").vw.setWidth((int)((100d)*Double.parseDouble(newScaleStr) - ((0d)*Double.parseDouble(newScaleStr) + (0/*DefaultRate*/))));
		views.get("scrollview1").vw.setTop((int)((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/)));
		views.get("scrollview1").vw.setHeight((int)((100d)*Double.parseDouble(heightScale) - ((0d)*Double.parseDouble(heightScale) + (0/*DefaultRate*/))));
		
	}
}
