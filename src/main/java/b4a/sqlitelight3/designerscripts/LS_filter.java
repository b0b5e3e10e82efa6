/*
 * Pins btnbooleanoperator 10 scaled units above the bottom, aligns btnfilter's bottom with it, and
 * fits scvfilter into the area above with a 10-unit margin on every side.
 */
package b4a.sqlitelight3.designerscripts;

public class LS_filter {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		views.get("btnbooleanoperator").vw.setTop((int)((height/1d) - (10d * scale) - views.get("btnbooleanoperator").vw.getHeight()));
views.get("btnfilter").vw.setTop((int)(views.get("btnbooleanoperator").vw.getTop() + views.get("btnbooleanoperator").vw.getHeight() - views.get("btnfilter").vw.getHeight()));
views.get("scvfilter").vw.setLeft((int)(10d * scale));
views.get("scvfilter").vw.setWidth((int)((width/1d) - (10d * scale) - (10d * scale)));
views.get("scvfilter").vw.setTop((int)(10d * scale));
// Uses btnbooleanoperator's new top, so it must come after that view is placed; height 800, scale
// 1 and a 50-pixel button give top 740 and a scvfilter height of 720.
views.get("scvfilter").vw.setHeight((int)((views.get("btnbooleanoperator").vw.getTop()) - (10d * scale) - (10d * scale)));

	}
}
