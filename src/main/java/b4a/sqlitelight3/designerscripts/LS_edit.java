/*
 * Anchors two rows of buttons to the layout's bottom edge: btnadd's bottom sits 5 scaled units
 * above it, btndelete and btnupdate share btnadd's bottom, and btnfirst sits directly on top of
 * btnadd with btnprevious, btnnext and btnlast sharing btnfirst's bottom.
 */
package b4a.sqlitelight3.designerscripts;

public class LS_edit {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// btnadd must be placed before the others, which read its top; for height 800, scale 2 and
		// a 100-pixel btnadd, its top is 800 - 10 - 100 = 690.
		views.get("btnadd").vw.setTop((int)((height/1d) - (5d * scale) - views.get("btnadd").vw.getHeight()));
views.get("btndelete").vw.setTop((int)(views.get("btnadd").vw.getTop() + views.get("btnadd").vw.getHeight() - views.get("btndelete").vw.getHeight()));
views.get("btnupdate").vw.setTop((int)(views.get("btnadd").vw.getTop() + views.get("btnadd").vw.getHeight() - views.get("btnupdate").vw.getHeight()));
views.get("btnfirst").vw.setTop((int)((views.get("btnadd").vw.getTop()) - views.get("btnfirst").vw.getHeight()));
views.get("btnprevious").vw.setTop((int)(views.get("btnfirst").vw.getTop() + views.get("btnfirst").vw.getHeight() - views.get("btnprevious").vw.getHeight()));
views.get("btnnext").vw.setTop((int)(views.get("btnfirst").vw.getTop() + views.get("btnfirst").vw.getHeight() - views.get("btnnext").vw.getHeight()));
views.get("btnlast").vw.setTop((int)(views.get("btnfirst").vw.getTop() + views.get("btnfirst").vw.getHeight() - views.get("btnlast").vw.getHeight()));

	}
}
