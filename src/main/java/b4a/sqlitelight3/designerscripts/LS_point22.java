/*
 * Lays out one fixed screen of labels, text fields and a button by setting each view's left, top,
 * width and height as a percentage of the given width and height. It then sets the font sizes of
 * most of those views from a factor that grows with the screen size. Views are looked up by key in
 * the `views` map, so that map must hold every key named here. First `LayoutBuilder` rescales all
 * the views, then the explicit positions overwrite that result for each view listed.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod;

import java.util.LinkedHashMap;

/**
 * Holds a single static entry point and no state, so each call recomputes the whole layout from
 * its arguments alone.
 */
public class LS_point22 {

/**
 * Gets `width` and `height` in pixels plus a `scale` factor, then writes positions straight into
 * the view wrappers in `views`. A key missing from the map makes `get` return null, so the `.vw`
 * access that follows throws `NullPointerException` and stops the layout partway. Views from
 * earlier lines keep their new positions and later ones keep their old ones. `scale` is used only
 * in the text size step at the end.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Sets the rate on `LayoutBuilder` before `scaleAll` runs, so these two calls must stay in
		// this order.
		LayoutBuilder.setScaleRate(0.3);
// Applies `LayoutBuilder`'s general scaling to every view in the map first. Each view that the
// lines below position then has its bounds overwritten, so for those views only the text size and
// other properties from this pass can last.
LayoutBuilder.scaleAll(views);
		// Splits each axis into 100 units, so every coordinate below is a percentage of the
		// screen. For example, 40 means 40% of the width or height.
		double Scale = 100;
		// Pixels per horizontal percent. With `width` 480 this is 4.8, so a left edge of 40 lands
		// at `(int)(40 * 4.8)` = 192.
		double NewScaleX = (double)width / (double)Scale; 
		// Pixels per vertical percent. With `height` 800 this is 8.0, so each 10-unit row band is
		// 80 pixels tall.
		double NewScaleY = (double)height / (double)Scale;
		// `label1` spans the full width (0 to 100) in the top band (0 to 10). With `width` 480 and
		// `height` 800 it becomes 480 by 80 at the origin.
		views.get("label1").vw.setLeft((int)(0d * Double.parseDouble(BA.NumberToString(NewScaleX))));
// Each width is stored as (right edge minus left edge) in scaled pixels, cast to int only after
// the subtraction. The height lines follow the same pattern with `NewScaleY`.
views.get("label1").vw.setWidth((int)((100d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (0d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label1").vw.setTop((int)(0d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label1").vw.setHeight((int)((10d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (0d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
// The band from 10 to 20 holds three labels side by side. `label2` covers 0 to 40, `label3` covers
// 40 to 60 and `label4` covers 60 to 100, so their edges meet with no gap or overlap in percent
// terms.
views.get("label2").vw.setLeft((int)(0d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label2").vw.setWidth((int)((40d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (0d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
// The cast to int truncates, not rounds. With `height` 333, `NewScaleY` is 3.33 and the top is
// `(int)33.3` = 33. The height is `(int)(66.6 - 33.3)` = 33.
views.get("label2").vw.setTop((int)(10d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label2").vw.setHeight((int)((20d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (10d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
// `label3` fills the middle column. With `width` 481 its left is `(int)192.4` = 192 and its width
// is `(int)(288.6 - 192.4)` = 96.
views.get("label3").vw.setLeft((int)(40d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label3").vw.setWidth((int)((60d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (40d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label3").vw.setTop((int)(10d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label3").vw.setHeight((int)((20d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (10d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
// `label4` runs from 60 to the right edge. Its left of `(int)288.6` = 288 for `width` 481 meets
// `label3`'s right edge there.
views.get("label4").vw.setLeft((int)(60d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label4").vw.setWidth((int)((100d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (60d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label4").vw.setTop((int)(10d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label4").vw.setHeight((int)((20d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (10d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
// `label5` through `label9` share the middle column (40 to 60). They stack in 10-unit bands from
// 20 down to 70, one band each.
views.get("label5").vw.setLeft((int)(40d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label5").vw.setWidth((int)((60d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (40d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label5").vw.setTop((int)(20d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label5").vw.setHeight((int)((30d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (20d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label6").vw.setLeft((int)(40d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label6").vw.setWidth((int)((60d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (40d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
// This band, 30 to 40, also holds `edittext2`, `label11`, `edittext7` and `label16`. Each row from
// 20 to 70 is split into the same five columns.
views.get("label6").vw.setTop((int)(30d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label6").vw.setHeight((int)((40d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (30d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label7").vw.setLeft((int)(40d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label7").vw.setWidth((int)((60d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (40d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label7").vw.setTop((int)(40d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label7").vw.setHeight((int)((50d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (40d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label8").vw.setLeft((int)(40d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label8").vw.setWidth((int)((60d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (40d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label8").vw.setTop((int)(50d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label8").vw.setHeight((int)((60d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (50d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label9").vw.setLeft((int)(40d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label9").vw.setWidth((int)((60d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (40d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label9").vw.setTop((int)(60d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label9").vw.setHeight((int)((70d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (60d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
// `edittext1` through `edittext5` fill the left column from 0 to 22. They use the same five bands,
// 20 to 70, as the middle labels beside them.
views.get("edittext1").vw.setLeft((int)(0d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("edittext1").vw.setWidth((int)((22d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (0d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
// This is the first of the five repeated rows. A row's top is its band start times `NewScaleY`,
// and its height is the band end minus the band start. Any view moved to a new band needs both the
// top and height values changed together.
views.get("edittext1").vw.setTop((int)(20d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("edittext1").vw.setHeight((int)((30d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (20d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("edittext2").vw.setLeft((int)(0d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("edittext2").vw.setWidth((int)((22d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (0d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("edittext2").vw.setTop((int)(30d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("edittext2").vw.setHeight((int)((40d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (30d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("edittext3").vw.setLeft((int)(0d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("edittext3").vw.setWidth((int)((22d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (0d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("edittext3").vw.setTop((int)(40d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("edittext3").vw.setHeight((int)((50d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (40d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("edittext4").vw.setLeft((int)(0d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("edittext4").vw.setWidth((int)((22d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (0d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("edittext4").vw.setTop((int)(50d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("edittext4").vw.setHeight((int)((60d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (50d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("edittext5").vw.setLeft((int)(0d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("edittext5").vw.setWidth((int)((22d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (0d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("edittext5").vw.setTop((int)(60d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("edittext5").vw.setHeight((int)((70d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (60d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
// `label10` through `label14` sit between the left text fields and the middle labels, from 22 to
// 40. The band for each matches the text field on the same row.
views.get("label10").vw.setLeft((int)(22d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label10").vw.setWidth((int)((40d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (22d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label10").vw.setTop((int)(20d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label10").vw.setHeight((int)((30d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (20d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label11").vw.setLeft((int)(22d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label11").vw.setWidth((int)((40d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (22d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label11").vw.setTop((int)(30d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label11").vw.setHeight((int)((40d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (30d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label12").vw.setLeft((int)(22d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label12").vw.setWidth((int)((40d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (22d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label12").vw.setTop((int)(40d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label12").vw.setHeight((int)((50d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (40d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label13").vw.setLeft((int)(22d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label13").vw.setWidth((int)((40d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (22d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label13").vw.setTop((int)(50d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label13").vw.setHeight((int)((60d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (50d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label14").vw.setLeft((int)(22d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label14").vw.setWidth((int)((40d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (22d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label14").vw.setTop((int)(60d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label14").vw.setHeight((int)((70d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (60d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
// `edittext6` through `edittext10` fill the column from 60 to 82, mirroring the left text fields
// on the other side of the middle labels.
views.get("edittext6").vw.setLeft((int)(60d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("edittext6").vw.setWidth((int)((82d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (60d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("edittext6").vw.setTop((int)(20d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("edittext6").vw.setHeight((int)((30d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (20d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("edittext7").vw.setLeft((int)(60d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("edittext7").vw.setWidth((int)((82d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (60d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("edittext7").vw.setTop((int)(30d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("edittext7").vw.setHeight((int)((40d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (30d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("edittext8").vw.setLeft((int)(60d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("edittext8").vw.setWidth((int)((82d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (60d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("edittext8").vw.setTop((int)(40d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("edittext8").vw.setHeight((int)((50d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (40d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("edittext9").vw.setLeft((int)(60d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("edittext9").vw.setWidth((int)((82d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (60d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("edittext9").vw.setTop((int)(50d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("edittext9").vw.setHeight((int)((60d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (50d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("edittext10").vw.setLeft((int)(60d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("edittext10").vw.setWidth((int)((82d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (60d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("edittext10").vw.setTop((int)(60d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("edittext10").vw.setHeight((int)((70d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (60d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
// `label15` through `label19` close each row from 82 to 100. With `width` 480 each is `(int)(480 -
// 393.6)` = 86 pixels wide, starting at `(int)393.6` = 393.
views.get("label15").vw.setLeft((int)(82d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label15").vw.setWidth((int)((100d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (82d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label15").vw.setTop((int)(20d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label15").vw.setHeight((int)((30d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (20d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label16").vw.setLeft((int)(82d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label16").vw.setWidth((int)((100d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (82d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label16").vw.setTop((int)(30d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label16").vw.setHeight((int)((40d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (30d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label17").vw.setLeft((int)(82d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label17").vw.setWidth((int)((100d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (82d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label17").vw.setTop((int)(40d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label17").vw.setHeight((int)((50d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (40d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label18").vw.setLeft((int)(82d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label18").vw.setWidth((int)((100d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (82d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label18").vw.setTop((int)(50d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label18").vw.setHeight((int)((60d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (50d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
views.get("label19").vw.setLeft((int)(82d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("label19").vw.setWidth((int)((100d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (82d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
views.get("label19").vw.setTop((int)(60d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("label19").vw.setHeight((int)((70d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (60d * Double.parseDouble(BA.NumberToString(NewScaleY)))));
// `button1` is inset 5 units from each side (5 to 95) and sits in the bottom band, 90 to 100. The
// band from 70 to 90 is given to no listed view.
views.get("button1").vw.setLeft((int)(5d * Double.parseDouble(BA.NumberToString(NewScaleX))));
views.get("button1").vw.setWidth((int)((95d * Double.parseDouble(BA.NumberToString(NewScaleX))) - (5d * Double.parseDouble(BA.NumberToString(NewScaleX)))));
// With `height` 800 the button's top is `(int)720.0` = 720 and its height is 80, so its bottom
// edge meets the bottom of the screen.
views.get("button1").vw.setTop((int)(90d * Double.parseDouble(BA.NumberToString(NewScaleY))));
views.get("button1").vw.setHeight((int)((100d * Double.parseDouble(BA.NumberToString(NewScaleY))) - (90d * Double.parseDouble(BA.NumberToString(NewScaleY)))));

		// Compares `width` plus `height` with (480 + 320) times `scale`, minus one. The result is
		// 0 when the screen matches that 800-unit reference, positive when it is larger and
		// negative when smaller. For example, `width` 720, `height` 1280 and `scale` 2 give 2000 /
		// 1600 - 1 = 0.25. A `scale` of 0 makes the double division yield infinity or NaN, not an
		// exception.
		double Change = (((double)width + (double)height)/(((480d * scale) + (320d * scale))))- 1;
		// Turns the change back into a multiplier by multiplying by the parsed "1" and adding one,
		// so `textscale` equals (`width` + `height`) / (800 × `scale`). It sets the font size of
		// every listed view except `label10` through `label19`. With the 0.25 example, `label2`
		// gets 16 × 1.25 = 20, `label5` gets 14 × 1.25 = 17.5, and `label1`, the text fields and
		// `button1` get 20 × 1.25 = 25. Each of those views is cast to `DesignerTextSizeMethod`,
		// so a view that does not implement it throws `ClassCastException`.
		double textscale = Double.parseDouble(BA.NumberToString(1 + Double.parseDouble(BA.NumberToString(Change))*Double.parseDouble("1")));
((DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(16d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(16d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float)(16d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)(14d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("label6").vw).setTextSize((float)(14d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("label7").vw).setTextSize((float)(14d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("label8").vw).setTextSize((float)(14d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("label9").vw).setTextSize((float)(14d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("edittext10").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("edittext9").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("edittext8").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("edittext7").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("edittext6").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("edittext5").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("edittext4").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("edittext3").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("edittext2").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("edittext1").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
((DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float)(20d * Double.parseDouble(BA.NumberToString(textscale))));
	}

}
