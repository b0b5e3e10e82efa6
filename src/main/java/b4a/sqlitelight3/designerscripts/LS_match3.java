/*
 * Places a fixed set of named views on one screen and sets their text sizes. Each rectangle is a
 * percentage of the given width and height, and every text size uses one factor derived from the
 * screen size and density. LayoutBuilder first scales every view at rate 0.3. One straight pass
 * then overwrites the left, width, top and height of each listed view in turn. From top to bottom
 * it stacks a header label, several rows of labels split side by side, a selection edit field and
 * a pair of buttons along the bottom.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_match3 {
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs before the placements, so the setters below replace the position, size and text
// size that scaleAll gave each listed view.
LayoutBuilder.setScaleRate(0.3); 
LayoutBuilder.scaleAll(views);
double Left, Top, Right, Bottom; 
// PerX and PerY are one percent of the width and height, turned into strings by BA.NumberToString
// and parsed back with Double.parseDouble at each use. For a width of 1080, PerX is 10.8, so 80
// percent is 864.
String PerX = BA.NumberToString(width / 100d); 
String PerY = BA.NumberToString(height/ 100d); 
// Divides width plus height by the same sum for a 320 by 480 layout at this scale, then subtracts
// one. 320x480 at scale 1 gives 0, 640x960 at scale 1 gives 1, and 640x960 at scale 2 gives 0
// again.
String seScaleRatio = BA.NumberToString((1d*width + height*1d) / (320d*scale + 480d*scale)  -1d); 
// Multiplying by 1 and adding 1 cancels the minus one above, so textScale equals (width + height)
// / (800 * scale). In the 640x960, scale 1 example it is 2, and a base size of 16 becomes 32.
String textScale = BA.NumberToString(Double.parseDouble(seScaleRatio) * Double.parseDouble("1") + 1);
// Each block sets Left, Right, Top and Bottom as percentages and casts to int at every setter.
// Width and height come from the unrounded difference, so at a height of 1920 label7's bottom of
// 153.6 yields a height of 153.
Left = 0 * Double.parseDouble(PerX); 
Right = 80 * Double.parseDouble(PerX); Top = 0 * Double.parseDouble(PerY); 
Bottom = 8 * Double.parseDouble(PerY);
// views.get returns null for a name missing from the map, and reading .vw then throws
// NullPointerException, so every name used here must be a key of views.
views.get("label7").vw.setLeft((int)(Left )); 
views.get("label7").vw.setWidth((int)(Right - Left)); 
views.get("label7").vw.setTop((int)(Top )); 
// The cast that follows throws ClassCastException unless label7's view implements
// DesignerTextSizeMethod. Its base size of 16 is multiplied by textScale.
views.get("label7").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label7").vw).setTextSize((float)(16 * Double.parseDouble(textScale)));
Left = 0 * Double.parseDouble(PerX); 
Right = 80 * Double.parseDouble(PerX); Top = 8 * Double.parseDouble(PerY); 
Bottom = 19 * Double.parseDouble(PerY);
// label1 and label4 share the band from 8 to 19 percent of the height, split at 80 percent of the
// width. At 1080x1920, label1 gets top 153 and height 211, so its bottom edge lands at 364 rather
// than the unrounded 364.8.
views.get("label1").vw.setLeft((int)(Left )); 
views.get("label1").vw.setWidth((int)(Right - Left)); 
views.get("label1").vw.setTop((int)(Top )); 
views.get("label1").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(23 * Double.parseDouble(textScale)));
Left = 80 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 8 * Double.parseDouble(PerY); 
Bottom = 19 * Double.parseDouble(PerY);
views.get("label4").vw.setLeft((int)(Left )); 
views.get("label4").vw.setWidth((int)(Right - Left)); 
views.get("label4").vw.setTop((int)(Top )); 
views.get("label4").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 0 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 60 * Double.parseDouble(PerY); 
Bottom = 100 * Double.parseDouble(PerY);
// panel1 covers the bottom 40 percent across the full width. Like label11, button2 and button3
// below, it gets no text size, so no cast is made for it.
views.get("panel1").vw.setLeft((int)(Left )); 
views.get("panel1").vw.setWidth((int)(Right - Left)); 
views.get("panel1").vw.setTop((int)(Top )); 
views.get("panel1").vw.setHeight((int)(Bottom - Top));

Left = 0 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 0 * Double.parseDouble(PerY); 
Bottom = 28 * Double.parseDouble(PerY);
// label11 spans the full width from 0 to 28 percent of the height, the same area as the header and
// the first label row.
views.get("label11").vw.setLeft((int)(Left )); 
views.get("label11").vw.setWidth((int)(Right - Left)); 
views.get("label11").vw.setTop((int)(Top )); 
views.get("label11").vw.setHeight((int)(Bottom - Top));
 
Left = 0 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 28 * Double.parseDouble(PerY); 
Bottom = 40 * Double.parseDouble(PerY);
// button2 and button3 receive the identical rectangle: full width, from 28 to 40 percent of the
// height.
views.get("button2").vw.setLeft((int)(Left )); 
views.get("button2").vw.setWidth((int)(Right - Left)); 
views.get("button2").vw.setTop((int)(Top )); 
views.get("button2").vw.setHeight((int)(Bottom - Top));

Left = 0 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 28 * Double.parseDouble(PerY); 
Bottom = 40 * Double.parseDouble(PerY);
views.get("button3").vw.setLeft((int)(Left )); 
views.get("button3").vw.setWidth((int)(Right - Left)); 
views.get("button3").vw.setTop((int)(Top )); 
views.get("button3").vw.setHeight((int)(Bottom - Top));

Left = 0 * Double.parseDouble(PerX); 
Right = 60 * Double.parseDouble(PerX); Top = 21 * Double.parseDouble(PerY); 
Bottom = 29 * Double.parseDouble(PerY);
// label8 and label12 split this row at 60 percent of the width. label8's top is at 21 percent and
// label12's at 19, so their tops differ by 2 percent of the height.
views.get("label8").vw.setLeft((int)(Left )); 
views.get("label8").vw.setWidth((int)(Right - Left)); 
views.get("label8").vw.setTop((int)(Top )); 
views.get("label8").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label8").vw).setTextSize((float)(16 * Double.parseDouble(textScale)));
Left = 60 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 19 * Double.parseDouble(PerY); 
Bottom = 29 * Double.parseDouble(PerY);
views.get("label12").vw.setLeft((int)(Left )); 
views.get("label12").vw.setWidth((int)(Right - Left)); 
views.get("label12").vw.setTop((int)(Top )); 
views.get("label12").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label12").vw).setTextSize((float)(12 * Double.parseDouble(textScale)));
Left = 0 * Double.parseDouble(PerX); 
Right = 80 * Double.parseDouble(PerX); Top = 29 * Double.parseDouble(PerY); 
Bottom = 40 * Double.parseDouble(PerY);
// label2 and label5 repeat the 80/20 split and the 23 and 14 base sizes of label1 and label4, from
// 29 to 40 percent of the height.
views.get("label2").vw.setLeft((int)(Left )); 
views.get("label2").vw.setWidth((int)(Right - Left)); 
views.get("label2").vw.setTop((int)(Top )); 
views.get("label2").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(23 * Double.parseDouble(textScale)));
Left = 80 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 29 * Double.parseDouble(PerY); 
Bottom = 40 * Double.parseDouble(PerY);
views.get("label5").vw.setLeft((int)(Left )); 
views.get("label5").vw.setWidth((int)(Right - Left)); 
views.get("label5").vw.setTop((int)(Top )); 
views.get("label5").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 0 * Double.parseDouble(PerX); 
Right = 60 * Double.parseDouble(PerX); Top = 42 * Double.parseDouble(PerY); 
Bottom = 50 * Double.parseDouble(PerY);
// As with label8 and label12, label9's top at 42 percent sits 2 percent below label13's at 40,
// while both end at 50.
views.get("label9").vw.setLeft((int)(Left )); 
views.get("label9").vw.setWidth((int)(Right - Left)); 
views.get("label9").vw.setTop((int)(Top )); 
views.get("label9").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label9").vw).setTextSize((float)(16 * Double.parseDouble(textScale)));
Left = 60 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 40 * Double.parseDouble(PerY); 
Bottom = 50 * Double.parseDouble(PerY);
views.get("label13").vw.setLeft((int)(Left )); 
views.get("label13").vw.setWidth((int)(Right - Left)); 
views.get("label13").vw.setTop((int)(Top )); 
views.get("label13").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label13").vw).setTextSize((float)(12 * Double.parseDouble(textScale)));
Left = 0 * Double.parseDouble(PerX); 
Right = 80 * Double.parseDouble(PerX); Top = 50 * Double.parseDouble(PerY); 
Bottom = 61 * Double.parseDouble(PerY);
// label3 and label6 give the third row with the 80/20 split, from 50 to 61 percent, inside the
// band that panel1 also covers.
views.get("label3").vw.setLeft((int)(Left )); 
views.get("label3").vw.setWidth((int)(Right - Left)); 
views.get("label3").vw.setTop((int)(Top )); 
views.get("label3").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(23 * Double.parseDouble(textScale)));
Left = 80 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 50 * Double.parseDouble(PerY); 
Bottom = 61 * Double.parseDouble(PerY);
views.get("label6").vw.setLeft((int)(Left )); 
views.get("label6").vw.setWidth((int)(Right - Left)); 
views.get("label6").vw.setTop((int)(Top )); 
views.get("label6").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 0 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 63 * Double.parseDouble(PerY); 
Bottom = 71 * Double.parseDouble(PerY);
// label10 spans the full width from 63 to 71 percent, and edtselection directly follows it from 71
// to 81 percent.
views.get("label10").vw.setLeft((int)(Left )); 
views.get("label10").vw.setWidth((int)(Right - Left)); 
views.get("label10").vw.setTop((int)(Top )); 
views.get("label10").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label10").vw).setTextSize((float)(16 * Double.parseDouble(textScale)));
Left = 0 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 71 * Double.parseDouble(PerY); 
Bottom = 81 * Double.parseDouble(PerY);
views.get("edtselection").vw.setLeft((int)(Left )); 
views.get("edtselection").vw.setWidth((int)(Right - Left)); 
views.get("edtselection").vw.setTop((int)(Top )); 
views.get("edtselection").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("edtselection").vw).setTextSize((float)(23 * Double.parseDouble(textScale)));
Left = 55 * Double.parseDouble(PerX); 
Right = 95 * Double.parseDouble(PerX); Top = 85 * Double.parseDouble(PerY); 
Bottom = 97 * Double.parseDouble(PerY);
// btnsend (5 to 45 percent of the width) and button1 (55 to 95 percent) sit side by side from 85
// to 97 percent of the height. At width 1080, btnsend ends at 486 and button1 starts at 594, a 108
// pixel gap.
views.get("button1").vw.setLeft((int)(Left )); 
views.get("button1").vw.setWidth((int)(Right - Left)); 
views.get("button1").vw.setTop((int)(Top )); 
views.get("button1").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float)(23 * Double.parseDouble(textScale)));
Left = 5 * Double.parseDouble(PerX); 
Right = 45 * Double.parseDouble(PerX); Top = 85 * Double.parseDouble(PerY); 
Bottom = 97 * Double.parseDouble(PerY);
views.get("btnsend").vw.setLeft((int)(Left )); 
views.get("btnsend").vw.setWidth((int)(Right - Left)); 
views.get("btnsend").vw.setTop((int)(Top )); 
views.get("btnsend").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("btnsend").vw).setTextSize((float)(23 * Double.parseDouble(textScale)));
 
}
}
