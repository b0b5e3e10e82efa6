/*
 * Sets only the table view's width and height to the full area, leaving its position and every
 * other view untouched.
 */
package b4a.sqlitelight3.designerscripts;

public class LS_match2{

public static void LS_general(java.util.LinkedHashMap<String , anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("wbvtable").vw.setWidth((int)(1d * width));
views.get("wbvtable").vw.setHeight((int)(1d * height));
;}
}
