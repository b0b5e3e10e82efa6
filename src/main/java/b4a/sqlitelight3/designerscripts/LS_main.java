/*
 * Positions a fixed set of named views inside an area of the given width and height, then sets
 * their text sizes. Each left, top, width and height is a percentage of that area. PW and PH hold
 * one percent of the width and of the height, and each view's edges are multiplied by them and
 * truncated to whole pixels. After the layout pass, one factor compares the area with a reference
 * size scaled by density, and it multiplies each view's base text size. Every name looked up must
 * exist in the map, because a missing key gives null and the following .vw access throws.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the static layout routine and keeps no state between calls.
 */
public class LS_main{

/**
 * Takes the views keyed by name, the pixel width and height of the area to fill, and the density
 * scale, and changes each view in place. The geometry depends only on width and height, so calling
 * it again with the same arguments gives the same positions.
 */
public static void LS_general(java.util.LinkedHashMap<String , anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets the layout library's scale rate before any view is touched. This routine makes no scaleAll
// call, so only the properties set below are changed here.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double baseWidth = 100;
double baseHeight = 100;
// Starts at 0 and is overwritten with 1 before use, so it plays no part in the layout steps.
double tempScale = 0;

// One percent of the width, kept as text and parsed back at each use. For width 1080, PW is 10.8,
// so a 2% edge lands at 21.6 and truncates to 21 pixels.
String PW = BA.NumberToString((1d * width) / (baseWidth));
String PH = BA.NumberToString((1d * height) / (baseHeight));
// The table view spans the full width and the top 88% of the height, which leaves the band below
// for btnadd.
views.get("wbvtable").vw.setLeft((int)((0) * Double.parseDouble(PW)));
// Width is the right edge minus the left edge, both in percent, subtracted before truncation. With
// a left edge of 0 this is simply the whole width.
views.get("wbvtable").vw.setWidth((int)((100) * Double.parseDouble(PW) - (0) * Double.parseDouble(PW)));
views.get("wbvtable").vw.setTop((int)((0) * Double.parseDouble(PH)));
views.get("wbvtable").vw.setHeight((int)((88) * Double.parseDouble(PH) - (0) * Double.parseDouble(PH)));
// btnadd fills the band from 88% to 99% of the height with a 2% margin on each side. For width
// 1080, left is 21 and width is 98*10.8 - 2*10.8 = 1036.8, truncated to 1036.
views.get("btnadd").vw.setLeft((int)((2) * Double.parseDouble(PW)));
views.get("btnadd").vw.setWidth((int)((98) * Double.parseDouble(PW) - (2) * Double.parseDouble(PW)));
views.get("btnadd").vw.setTop((int)((88) * Double.parseDouble(PH)));
// Height uses the same edge difference. For height 1920 (PH 19.2) it is 99*19.2 - 88*19.2 = 211.2,
// truncated to 211.
views.get("btnadd").vw.setHeight((int)((99) * Double.parseDouble(PH) - (88) * Double.parseDouble(PH)));
// This panel covers the whole area, the same rectangle as pnlmodetournoi below, so which one shows
// on top depends on the views' stacking, not on this routine.
views.get("paneltailletext").vw.setLeft((int)((0) * Double.parseDouble(PW)));
views.get("paneltailletext").vw.setWidth((int)((100) * Double.parseDouble(PW) - (0) * Double.parseDouble(PW)));
views.get("paneltailletext").vw.setTop((int)((0) * Double.parseDouble(PH)));
views.get("paneltailletext").vw.setHeight((int)((100) * Double.parseDouble(PH) - (0) * Double.parseDouble(PH)));
// btnplus and btnmoins share the column from 80% to 95% of the width. Each is 10% of the height
// tall, at 25% to 35% and 65% to 75%. btnclose sits vertically centred between them, at 46% to
// 54%.
views.get("btnplus").vw.setLeft((int)((80) * Double.parseDouble(PW)));
views.get("btnplus").vw.setWidth((int)((95) * Double.parseDouble(PW) - (80) * Double.parseDouble(PW)));
views.get("btnplus").vw.setTop((int)((25) * Double.parseDouble(PH)));
views.get("btnplus").vw.setHeight((int)((35) * Double.parseDouble(PH) - (25) * Double.parseDouble(PH)));
views.get("btnmoins").vw.setLeft((int)((80) * Double.parseDouble(PW)));
views.get("btnmoins").vw.setWidth((int)((95) * Double.parseDouble(PW) - (80) * Double.parseDouble(PW)));
views.get("btnmoins").vw.setTop((int)((65) * Double.parseDouble(PH)));
views.get("btnmoins").vw.setHeight((int)((75) * Double.parseDouble(PH) - (65) * Double.parseDouble(PH)));
// btnclose is narrower, from 83% to 91%, inside the 80% to 95% column of the buttons above and
// below it.
views.get("btnclose").vw.setLeft((int)((83) * Double.parseDouble(PW)));
views.get("btnclose").vw.setWidth((int)((91) * Double.parseDouble(PW) - (83) * Double.parseDouble(PW)));
views.get("btnclose").vw.setTop((int)((46) * Double.parseDouble(PH)));
views.get("btnclose").vw.setHeight((int)((54) * Double.parseDouble(PH) - (46) * Double.parseDouble(PH)));
// Full-area panel. The code label, the close and info buttons and the keypad below all take their
// coordinates from the whole area's size, not from this panel's size.
views.get("pnlmodetournoi").vw.setLeft((int)((0) * Double.parseDouble(PW)));
views.get("pnlmodetournoi").vw.setWidth((int)((100) * Double.parseDouble(PW) - (0) * Double.parseDouble(PW)));
views.get("pnlmodetournoi").vw.setTop((int)((0) * Double.parseDouble(PH)));
views.get("pnlmodetournoi").vw.setHeight((int)((100) * Double.parseDouble(PH) - (0) * Double.parseDouble(PH)));
// lblcode spans 22% to 57% of the width, matching the first two keypad columns. It sits on the 23%
// to 35% row beside bclose.
views.get("lblcode").vw.setLeft((int)((22) * Double.parseDouble(PW)));
views.get("lblcode").vw.setWidth((int)((57) * Double.parseDouble(PW) - (22) * Double.parseDouble(PW)));
views.get("lblcode").vw.setTop((int)((23) * Double.parseDouble(PH)));
views.get("lblcode").vw.setHeight((int)((35) * Double.parseDouble(PH) - (23) * Double.parseDouble(PH)));
// bclose lines up with the third keypad column, 62% to 77%, on the same row as lblcode.
views.get("bclose").vw.setLeft((int)((62) * Double.parseDouble(PW)));
views.get("bclose").vw.setWidth((int)((77) * Double.parseDouble(PW) - (62) * Double.parseDouble(PW)));
views.get("bclose").vw.setTop((int)((23) * Double.parseDouble(PH)));
views.get("bclose").vw.setHeight((int)((35) * Double.parseDouble(PH) - (23) * Double.parseDouble(PH)));
// binfo sits above that row, at 77% to 89% of the width and 11% to 19% of the height. That places
// it inside lblinfo's strip, which ends at 21%.
views.get("binfo").vw.setLeft((int)((77) * Double.parseDouble(PW)));
views.get("binfo").vw.setWidth((int)((89) * Double.parseDouble(PW) - (77) * Double.parseDouble(PW)));
views.get("binfo").vw.setTop((int)((11) * Double.parseDouble(PH)));
views.get("binfo").vw.setHeight((int)((19) * Double.parseDouble(PH) - (11) * Double.parseDouble(PH)));
// lblinfo is a full-width strip over the top 21% of the area.
views.get("lblinfo").vw.setLeft((int)((0) * Double.parseDouble(PW)));
views.get("lblinfo").vw.setWidth((int)((100) * Double.parseDouble(PW) - (0) * Double.parseDouble(PW)));
views.get("lblinfo").vw.setTop((int)((0) * Double.parseDouble(PH)));
views.get("lblinfo").vw.setHeight((int)((21) * Double.parseDouble(PH) - (0) * Double.parseDouble(PH)));
// The keypad is a grid of three 15%-wide columns starting at 22%, 42% and 62%, with 5% gaps. It
// has four 12%-high rows starting at 38%, 53%, 68% and 83%, with 3% gaps. b1 to b3, b4 to b6 and
// b7 to b9 fill the first three rows in order.
views.get("b1").vw.setLeft((int)((22) * Double.parseDouble(PW)));
views.get("b1").vw.setWidth((int)((37) * Double.parseDouble(PW) - (22) * Double.parseDouble(PW)));
views.get("b1").vw.setTop((int)((38) * Double.parseDouble(PH)));
views.get("b1").vw.setHeight((int)((50) * Double.parseDouble(PH) - (38) * Double.parseDouble(PH)));
views.get("b2").vw.setLeft((int)((42) * Double.parseDouble(PW)));
views.get("b2").vw.setWidth((int)((57) * Double.parseDouble(PW) - (42) * Double.parseDouble(PW)));
views.get("b2").vw.setTop((int)((38) * Double.parseDouble(PH)));
views.get("b2").vw.setHeight((int)((50) * Double.parseDouble(PH) - (38) * Double.parseDouble(PH)));
views.get("b3").vw.setLeft((int)((62) * Double.parseDouble(PW)));
views.get("b3").vw.setWidth((int)((77) * Double.parseDouble(PW) - (62) * Double.parseDouble(PW)));
views.get("b3").vw.setTop((int)((38) * Double.parseDouble(PH)));
views.get("b3").vw.setHeight((int)((50) * Double.parseDouble(PH) - (38) * Double.parseDouble(PH)));
views.get("b4").vw.setLeft((int)((22) * Double.parseDouble(PW)));
views.get("b4").vw.setWidth((int)((37) * Double.parseDouble(PW) - (22) * Double.parseDouble(PW)));
views.get("b4").vw.setTop((int)((53) * Double.parseDouble(PH)));
views.get("b4").vw.setHeight((int)((65) * Double.parseDouble(PH) - (53) * Double.parseDouble(PH)));
views.get("b5").vw.setLeft((int)((42) * Double.parseDouble(PW)));
views.get("b5").vw.setWidth((int)((57) * Double.parseDouble(PW) - (42) * Double.parseDouble(PW)));
views.get("b5").vw.setTop((int)((53) * Double.parseDouble(PH)));
views.get("b5").vw.setHeight((int)((65) * Double.parseDouble(PH) - (53) * Double.parseDouble(PH)));
views.get("b6").vw.setLeft((int)((62) * Double.parseDouble(PW)));
views.get("b6").vw.setWidth((int)((77) * Double.parseDouble(PW) - (62) * Double.parseDouble(PW)));
views.get("b6").vw.setTop((int)((53) * Double.parseDouble(PH)));
views.get("b6").vw.setHeight((int)((65) * Double.parseDouble(PH) - (53) * Double.parseDouble(PH)));
views.get("b7").vw.setLeft((int)((22) * Double.parseDouble(PW)));
views.get("b7").vw.setWidth((int)((37) * Double.parseDouble(PW) - (22) * Double.parseDouble(PW)));
views.get("b7").vw.setTop((int)((68) * Double.parseDouble(PH)));
views.get("b7").vw.setHeight((int)((80) * Double.parseDouble(PH) - (68) * Double.parseDouble(PH)));
views.get("b8").vw.setLeft((int)((42) * Double.parseDouble(PW)));
views.get("b8").vw.setWidth((int)((57) * Double.parseDouble(PW) - (42) * Double.parseDouble(PW)));
views.get("b8").vw.setTop((int)((68) * Double.parseDouble(PH)));
views.get("b8").vw.setHeight((int)((80) * Double.parseDouble(PH) - (68) * Double.parseDouble(PH)));
views.get("b9").vw.setLeft((int)((62) * Double.parseDouble(PW)));
views.get("b9").vw.setWidth((int)((77) * Double.parseDouble(PW) - (62) * Double.parseDouble(PW)));
views.get("b9").vw.setTop((int)((68) * Double.parseDouble(PH)));
views.get("b9").vw.setHeight((int)((80) * Double.parseDouble(PH) - (68) * Double.parseDouble(PH)));
// The last row holds bc, b0 and bvalider in the left, middle and right columns, ending at 95% of
// the height.
views.get("bc").vw.setLeft((int)((22) * Double.parseDouble(PW)));
views.get("bc").vw.setWidth((int)((37) * Double.parseDouble(PW) - (22) * Double.parseDouble(PW)));
views.get("bc").vw.setTop((int)((83) * Double.parseDouble(PH)));
views.get("bc").vw.setHeight((int)((95) * Double.parseDouble(PH) - (83) * Double.parseDouble(PH)));
views.get("b0").vw.setLeft((int)((42) * Double.parseDouble(PW)));
views.get("b0").vw.setWidth((int)((57) * Double.parseDouble(PW) - (42) * Double.parseDouble(PW)));
views.get("b0").vw.setTop((int)((83) * Double.parseDouble(PH)));
views.get("b0").vw.setHeight((int)((95) * Double.parseDouble(PH) - (83) * Double.parseDouble(PH)));
// bvalider takes the right column of the last row, directly under b9.
views.get("bvalider").vw.setLeft((int)((62) * Double.parseDouble(PW)));
views.get("bvalider").vw.setWidth((int)((77) * Double.parseDouble(PW) - (62) * Double.parseDouble(PW)));
views.get("bvalider").vw.setTop((int)((83) * Double.parseDouble(PH)));
views.get("bvalider").vw.setHeight((int)((95) * Double.parseDouble(PH) - (83) * Double.parseDouble(PH)));
// text sizes follow the screen size relative to a 320x480 reference
double dev650_480 = (1d * width + 1d * height) /(320d * scale + 480d * scale);
// For a 1080 by 1920 area at scale 3, the ratio is 3000 / 2400 = 1.25, so the delta stored here is
// 0.25. An area exactly matching the scaled reference gives a delta of 0 and leaves base text
// sizes unchanged.
String StrDelta650_480 = BA.NumberToString(dev650_480 - 1d);
// With this multiplier at 1, the final factor equals the raw ratio. A value below 1 would shrink
// how far text sizes move away from their base sizes.
tempScale = Double.parseDouble("1");
// Final text factor. In the 1.25 example, btnplus gets 20 * 1.25 = 25 and lblinfo gets 13 * 1.25 =
// 16.25. Each cast to DesignerTextSizeMethod below throws ClassCastException if that view does not
// implement it.
String StrScale650_480 = BA.NumberToString(Double.parseDouble(StrDelta650_480) * tempScale + 1d);
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnplus").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnmoins").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnclose").vw)).setTextSize((float)(16 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnadd").vw)).setTextSize((float)(26 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("b0").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("b1").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("b2").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("b3").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("b4").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("b5").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("b6").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("b7").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("b8").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("b9").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("bc").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("binfo").vw)).setTextSize((float)(17 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("bclose").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("bvalider").vw)).setTextSize((float)(20 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcode").vw)).setTextSize((float)(22 * Double.parseDouble(StrScale650_480)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblinfo").vw)).setTextSize((float)(13 * Double.parseDouble(StrScale650_480)));
// Returns once every listed view has its geometry. The three full-area or table views, wbvtable,
// paneltailletext and pnlmodetournoi, get no text size here.
;}
}
