/*
 * Sizes the "wbvtable" view to the full layout width and height, as 100 percent minus 0 percent of
 * each; its left and top are not set here.
 */
package b4a.sqlitelight3.designerscripts;

public class LS_arbitre {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    views.get("wbvtable").vw.setWidth((int)((100d) * width / 100 - (0) *  width  / 100));
    views.get("wbvtable").vw.setHeight((int)((100d) * height / 100 - (0) * height / 100));
	}
}
