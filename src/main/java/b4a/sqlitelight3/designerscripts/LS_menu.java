/*
 * Lays out a menu screen by giving each named view a rectangle in percentages of the given width
 * and height, with text sizes scaled by one shared factor. After LayoutBuilder scales all views at
 * rate 0.3, the pass places six stacked buttons and panel1. It then places a label, a spinner with
 * panel2 on the same area, two side-by-side buttons and a small corner button. Every name must be
 * a key of views, and every view given a text size must implement DesignerTextSizeMethod.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu {
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Same scale-then-overwrite order as before: the setters below replace what scaleAll set for each
// listed view.
LayoutBuilder.setScaleRate(0.3); 
LayoutBuilder.scaleAll(views);
double Left, Top, Right, Bottom; 
String PerX = BA.NumberToString(width / 100d); 
String PerY = BA.NumberToString(height/ 100d); 
String seScaleRatio = BA.NumberToString((1d*width + height*1d) / (320d*scale + 480d*scale)  -1d); 
String textScale = BA.NumberToString(Double.parseDouble(seScaleRatio) * Double.parseDouble("1") + 1);
// button1 through button6 span 5 to 95 percent of the width and are each 11 percent tall. Their
// tops step by 14 percent from 13 to 83, leaving 3 percent gaps, and button6 ends at 94 percent.
// At a height of 800, button1 gets top 104 and height 88.
Left = 5 * Double.parseDouble(PerX); 
Right = 95 * Double.parseDouble(PerX); Top = 13 * Double.parseDouble(PerY); 
Bottom = 24 * Double.parseDouble(PerY);
views.get("button1").vw.setLeft((int)(Left )); 
views.get("button1").vw.setWidth((int)(Right - Left)); 
views.get("button1").vw.setTop((int)(Top )); 
views.get("button1").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 5 * Double.parseDouble(PerX); 
Right = 95 * Double.parseDouble(PerX); Top = 27 * Double.parseDouble(PerY); 
Bottom = 38 * Double.parseDouble(PerY);
views.get("button2").vw.setLeft((int)(Left )); 
views.get("button2").vw.setWidth((int)(Right - Left)); 
views.get("button2").vw.setTop((int)(Top )); 
views.get("button2").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("button2").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 5 * Double.parseDouble(PerX); 
Right = 95 * Double.parseDouble(PerX); Top = 41 * Double.parseDouble(PerY); 
Bottom = 52 * Double.parseDouble(PerY);
views.get("button3").vw.setLeft((int)(Left )); 
views.get("button3").vw.setWidth((int)(Right - Left)); 
views.get("button3").vw.setTop((int)(Top )); 
views.get("button3").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("button3").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 5 * Double.parseDouble(PerX); 
Right = 95 * Double.parseDouble(PerX); Top = 55 * Double.parseDouble(PerY); 
Bottom = 66 * Double.parseDouble(PerY);
views.get("button4").vw.setLeft((int)(Left )); 
views.get("button4").vw.setWidth((int)(Right - Left)); 
views.get("button4").vw.setTop((int)(Top )); 
views.get("button4").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("button4").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 5 * Double.parseDouble(PerX); 
Right = 95 * Double.parseDouble(PerX); Top = 69 * Double.parseDouble(PerY); 
Bottom = 80 * Double.parseDouble(PerY);
views.get("button5").vw.setLeft((int)(Left )); 
views.get("button5").vw.setWidth((int)(Right - Left)); 
views.get("button5").vw.setTop((int)(Top )); 
views.get("button5").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("button5").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 5 * Double.parseDouble(PerX); 
Right = 95 * Double.parseDouble(PerX); Top = 83 * Double.parseDouble(PerY); 
Bottom = 94 * Double.parseDouble(PerY);
views.get("button6").vw.setLeft((int)(Left )); 
views.get("button6").vw.setWidth((int)(Right - Left)); 
views.get("button6").vw.setTop((int)(Top )); 
views.get("button6").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("button6").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 10 * Double.parseDouble(PerX); 
Right = 90 * Double.parseDouble(PerX); Top = 10 * Double.parseDouble(PerY); 
Bottom = 90 * Double.parseDouble(PerY);
// panel1 leaves a 10 percent margin on every side. From here on, rectangles overlap the button
// stack above; for example, label1's band from 8 to 20 percent crosses button1's from 13 to 24.
views.get("panel1").vw.setLeft((int)(Left )); 
views.get("panel1").vw.setWidth((int)(Right - Left)); 
views.get("panel1").vw.setTop((int)(Top )); 
views.get("panel1").vw.setHeight((int)(Bottom - Top));
 
Left = 5 * Double.parseDouble(PerX); 
Right = 75 * Double.parseDouble(PerX); Top = 8 * Double.parseDouble(PerY); 
Bottom = 20 * Double.parseDouble(PerY);
views.get("label1").vw.setLeft((int)(Left )); 
views.get("label1").vw.setWidth((int)(Right - Left)); 
views.get("label1").vw.setTop((int)(Top )); 
views.get("label1").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(16 * Double.parseDouble(textScale)));
Left = 5 * Double.parseDouble(PerX); 
Right = 75 * Double.parseDouble(PerX); Top = 30 * Double.parseDouble(PerY); 
Bottom = 44 * Double.parseDouble(PerY);
// spinner1 and panel2 get the same rectangle, 5 to 75 percent across and 30 to 44 percent down.
// Only spinner1 gets a text size.
views.get("spinner1").vw.setLeft((int)(Left )); 
views.get("spinner1").vw.setWidth((int)(Right - Left)); 
views.get("spinner1").vw.setTop((int)(Top )); 
views.get("spinner1").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("spinner1").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 5 * Double.parseDouble(PerX); 
Right = 75 * Double.parseDouble(PerX); Top = 30 * Double.parseDouble(PerY); 
Bottom = 44 * Double.parseDouble(PerY);
views.get("panel2").vw.setLeft((int)(Left )); 
views.get("panel2").vw.setWidth((int)(Right - Left)); 
views.get("panel2").vw.setTop((int)(Top )); 
views.get("panel2").vw.setHeight((int)(Bottom - Top));
 
Left = 45 * Double.parseDouble(PerX); 
Right = 75 * Double.parseDouble(PerX); Top = 60 * Double.parseDouble(PerY); 
Bottom = 74 * Double.parseDouble(PerY);
// button7 (45 to 75 percent) and button9 (5 to 35 percent) share the band from 60 to 74 percent of
// the height and together cover the spinner's 5 to 75 span, with a 10 percent gap between them.
views.get("button7").vw.setLeft((int)(Left )); 
views.get("button7").vw.setWidth((int)(Right - Left)); 
views.get("button7").vw.setTop((int)(Top )); 
views.get("button7").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("button7").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 5 * Double.parseDouble(PerX); 
Right = 35 * Double.parseDouble(PerX); Top = 60 * Double.parseDouble(PerY); 
Bottom = 74 * Double.parseDouble(PerY);
views.get("button9").vw.setLeft((int)(Left )); 
views.get("button9").vw.setWidth((int)(Right - Left)); 
views.get("button9").vw.setTop((int)(Top )); 
views.get("button9").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("button9").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
Left = 90 * Double.parseDouble(PerX); 
Right = 100 * Double.parseDouble(PerX); Top = 0 * Double.parseDouble(PerY); 
Bottom = 9 * Double.parseDouble(PerY);
// button8 takes the top-right corner: the last tenth of the width and the first 9 percent of the
// height. At 480x800 that is left 432, width 48, top 0 and height 72.
views.get("button8").vw.setLeft((int)(Left )); 
views.get("button8").vw.setWidth((int)(Right - Left)); 
views.get("button8").vw.setTop((int)(Top )); 
views.get("button8").vw.setHeight((int)(Bottom - Top));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("button8").vw).setTextSize((float)(14 * Double.parseDouble(textScale)));
 
}
}
