/*
 * Lays out one screen's views in proportion to the screen size, then sets their text sizes from a
 * factor that grows with the screen's size. The single static method is meant to be called with a
 * map from lower-case view names to wrapped views, plus the screen width, height and density
 * scale. It first applies the library's uniform scaling with a rate of 0.3 to every view. It then
 * overwrites each named view's left, top, width and height with fractions of the screen. Last, it
 * sets each view's text size. Every view named below must be in the map, or the lookup returns
 * null and the call fails.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_wifi{

/**
 * The bounds below use percent units of the screen. With width 1080, widthValue is 10.8, so "left
 * 1%" gives (int) 10.8 = 10 pixels. Each size is computed as right edge minus left edge in percent
 * units and then truncated on its own. For example, lblmyip's width is (int) (540 - 10.8) = 529.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so that call scales by 0.3 rather than by whatever rate was in
// effect before.
LayoutBuilder.setScaleRate(0.3);
// This runs first because the explicit setLeft, setTop, setWidth and setHeight calls that follow
// replace the positions and sizes it produced. Text sizes are also replaced further down.
LayoutBuilder.scaleAll(views);
// One percent of each dimension is turned into a string here and parsed back at every use. Every
// coordinate therefore goes through the same formatted value. With height 1920, heightValue is
// 19.2.
String widthValue=BA.NumberToString(1d * width / 100d);
String heightValue=BA.NumberToString(1d * height / 100d);
views.get("lblmyip").vw.setLeft((int)((1)*Double.parseDouble(widthValue)));
views.get("lblmyip").vw.setWidth((int)((50)*Double.parseDouble(widthValue)-(1)*Double.parseDouble(widthValue)));
views.get("lblmyip").vw.setTop((int)((0)*Double.parseDouble(heightValue)));
views.get("lblmyip").vw.setHeight((int)((9)*Double.parseDouble(heightValue)-(0)*Double.parseDouble(heightValue)));
// lblstatus takes the right 30% of the top strip, from 70 to 100. button3 below covers 88 to 100
// of the same strip, so the two share that horizontal range.
views.get("lblstatus").vw.setLeft((int)((70)*Double.parseDouble(widthValue)));
views.get("lblstatus").vw.setWidth((int)((100)*Double.parseDouble(widthValue)-(70)*Double.parseDouble(widthValue)));
views.get("lblstatus").vw.setTop((int)((0)*Double.parseDouble(heightValue)));
views.get("lblstatus").vw.setHeight((int)((9)*Double.parseDouble(heightValue)-(0)*Double.parseDouble(heightValue)));
views.get("label2").vw.setLeft((int)((3)*Double.parseDouble(widthValue)));
views.get("label2").vw.setWidth((int)((14)*Double.parseDouble(widthValue)-(3)*Double.parseDouble(widthValue)));
views.get("label2").vw.setTop((int)((17)*Double.parseDouble(heightValue)));
views.get("label2").vw.setHeight((int)((23)*Double.parseDouble(heightValue)-(17)*Double.parseDouble(heightValue)));
views.get("label3").vw.setLeft((int)((16)*Double.parseDouble(widthValue)));
views.get("label3").vw.setWidth((int)((80)*Double.parseDouble(widthValue)-(16)*Double.parseDouble(widthValue)));
views.get("label3").vw.setTop((int)((15)*Double.parseDouble(heightValue)));
views.get("label3").vw.setHeight((int)((25)*Double.parseDouble(heightValue)-(15)*Double.parseDouble(heightValue)));
// label6 spans the whole screen on both axes, 0 to 100, so every other view here lies within its
// bounds.
views.get("label6").vw.setLeft((int)((0)*Double.parseDouble(widthValue)));
views.get("label6").vw.setWidth((int)((100)*Double.parseDouble(widthValue)-(0)*Double.parseDouble(widthValue)));
views.get("label6").vw.setTop((int)((0)*Double.parseDouble(heightValue)));
views.get("label6").vw.setHeight((int)((100)*Double.parseDouble(heightValue)-(0)*Double.parseDouble(heightValue)));
views.get("button3").vw.setLeft((int)((88)*Double.parseDouble(widthValue)));
views.get("button3").vw.setWidth((int)((100)*Double.parseDouble(widthValue)-(88)*Double.parseDouble(widthValue)));
views.get("button3").vw.setTop((int)((0)*Double.parseDouble(heightValue)));
views.get("button3").vw.setHeight((int)((10)*Double.parseDouble(heightValue)-(0)*Double.parseDouble(heightValue)));
views.get("button2").vw.setLeft((int)((83)*Double.parseDouble(widthValue)));
views.get("button2").vw.setWidth((int)((93)*Double.parseDouble(widthValue)-(83)*Double.parseDouble(widthValue)));
views.get("button2").vw.setTop((int)((17)*Double.parseDouble(heightValue)));
views.get("button2").vw.setHeight((int)((23)*Double.parseDouble(heightValue)-(17)*Double.parseDouble(heightValue)));
views.get("label4").vw.setLeft((int)((3)*Double.parseDouble(widthValue)));
views.get("label4").vw.setWidth((int)((14)*Double.parseDouble(widthValue)-(3)*Double.parseDouble(widthValue)));
views.get("label4").vw.setTop((int)((37)*Double.parseDouble(heightValue)));
views.get("label4").vw.setHeight((int)((43)*Double.parseDouble(heightValue)-(37)*Double.parseDouble(heightValue)));
// edtip sits between label4 on the left (3 to 14) and btnconnect on the right (66 to 95). All
// three share roughly the 35 to 45 band of the height.
views.get("edtip").vw.setLeft((int)((16)*Double.parseDouble(widthValue)));
views.get("edtip").vw.setWidth((int)((65)*Double.parseDouble(widthValue)-(16)*Double.parseDouble(widthValue)));
views.get("edtip").vw.setTop((int)((35)*Double.parseDouble(heightValue)));
views.get("edtip").vw.setHeight((int)((45)*Double.parseDouble(heightValue)-(35)*Double.parseDouble(heightValue)));
views.get("btnconnect").vw.setLeft((int)((66)*Double.parseDouble(widthValue)));
views.get("btnconnect").vw.setWidth((int)((95)*Double.parseDouble(widthValue)-(66)*Double.parseDouble(widthValue)));
views.get("btnconnect").vw.setTop((int)((37)*Double.parseDouble(heightValue)));
views.get("btnconnect").vw.setHeight((int)((45)*Double.parseDouble(heightValue)-(37)*Double.parseDouble(heightValue)));
views.get("label5").vw.setLeft((int)((3)*Double.parseDouble(widthValue)));
views.get("label5").vw.setWidth((int)((14)*Double.parseDouble(widthValue)-(3)*Double.parseDouble(widthValue)));
views.get("label5").vw.setTop((int)((57)*Double.parseDouble(heightValue)));
views.get("label5").vw.setHeight((int)((63)*Double.parseDouble(heightValue)-(57)*Double.parseDouble(heightValue)));
views.get("radiobutton1").vw.setLeft((int)((15)*Double.parseDouble(widthValue)));
views.get("radiobutton1").vw.setWidth((int)((55)*Double.parseDouble(widthValue)-(15)*Double.parseDouble(widthValue)));
views.get("radiobutton1").vw.setTop((int)((55)*Double.parseDouble(heightValue)));
views.get("radiobutton1").vw.setHeight((int)((65)*Double.parseDouble(heightValue)-(55)*Double.parseDouble(heightValue)));
// The two radio buttons split 15 to 95 at 55%, so they meet exactly, with no gap between them.
views.get("radiobutton2").vw.setLeft((int)((55)*Double.parseDouble(widthValue)));
views.get("radiobutton2").vw.setWidth((int)((95)*Double.parseDouble(widthValue)-(55)*Double.parseDouble(widthValue)));
views.get("radiobutton2").vw.setTop((int)((55)*Double.parseDouble(heightValue)));
views.get("radiobutton2").vw.setHeight((int)((65)*Double.parseDouble(heightValue)-(55)*Double.parseDouble(heightValue)));
views.get("label1").vw.setLeft((int)((16)*Double.parseDouble(widthValue)));
views.get("label1").vw.setWidth((int)((95)*Double.parseDouble(widthValue)-(16)*Double.parseDouble(widthValue)));
views.get("label1").vw.setTop((int)((65)*Double.parseDouble(heightValue)));
views.get("label1").vw.setHeight((int)((83)*Double.parseDouble(heightValue)-(65)*Double.parseDouble(heightValue)));
// btnsend and button1 form the bottom row from 85 to 97 of the height. They leave 40 to 60 of the
// width empty between them.
views.get("btnsend").vw.setLeft((int)((5)*Double.parseDouble(widthValue)));
views.get("btnsend").vw.setWidth((int)((40)*Double.parseDouble(widthValue)-(5)*Double.parseDouble(widthValue)));
views.get("btnsend").vw.setTop((int)((85)*Double.parseDouble(heightValue)));
views.get("btnsend").vw.setHeight((int)((97)*Double.parseDouble(heightValue)-(85)*Double.parseDouble(heightValue)));
views.get("button1").vw.setLeft((int)((60)*Double.parseDouble(widthValue)));
views.get("button1").vw.setWidth((int)((95)*Double.parseDouble(widthValue)-(60)*Double.parseDouble(widthValue)));
views.get("button1").vw.setTop((int)((85)*Double.parseDouble(heightValue)));
views.get("button1").vw.setHeight((int)((97)*Double.parseDouble(heightValue)-(85)*Double.parseDouble(heightValue)));
// text scale relative to a 320x480 reference screen
String sf = BA.NumberToString((1d * width + 1d * height) / ((320d * scale) + (480d * scale)) -1d);
// Multiplying by the parsed "1" keeps the factor unchanged, so sf ends up as the ratio of screen
// size to reference size. For example, with width 1080, height 1920 and scale 3, the previous line
// gives 3000 / 2400 - 1 = 0.25. This line then gives 1 + 0.25 = 1.25, and a base size of 16
// becomes 20. On a screen exactly the reference size the factor is 1, and on a smaller one it
// drops below 1. Each view cast below must implement DesignerTextSizeMethod, or the cast throws.
sf = BA.NumberToString(1d + (Double.parseDouble(sf) * Double.parseDouble("1" )));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float) (16d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnsend").vw).setTextSize((float) (16d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float) (14d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float) (14d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float) (14d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).setTextSize((float) (13d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float) (13d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button2").vw).setTextSize((float) (13d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnconnect").vw).setTextSize((float) (13d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("radiobutton1").vw).setTextSize((float) (13d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("radiobutton2").vw).setTextSize((float) (13d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float) (13d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmyip").vw).setTextSize((float) (12d * Double.parseDouble(sf) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblstatus").vw).setTextSize((float) (12d * Double.parseDouble(sf) ));
}
}
