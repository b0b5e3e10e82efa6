/*
 * Lays out a fixed form by placing every named view on a percentage grid of the given width and
 * height, then sets text sizes from one factor derived from the screen size. The library's own
 * scaling runs first, and the explicit bounds and text sizes set afterwards replace its values for
 * the views they name. One percent of each dimension becomes a rate, and each view's edges are
 * whole percentages multiplied by that rate. The text factor compares the actual width plus height
 * with a 320 by 480 design size multiplied by the density scale.
 */
package b4a.sqlitelight3.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine; no state is kept between calls.
 */
public class LS_points {

	/**
	 * Every key looked up below must be in the map, because LinkedHashMap.get returns null for an
	 * absent key and the following .vw would throw a NullPointerException. width and height are
	 * the pixel bounds being filled, and scale is the density factor used only for text sizes.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		// Used only by the text scale computation; the grid positions depend on width and height
		// alone.
		double DesignScaleWidth = 320;
		double DesignScaleHeight = 480;
		// Assigned only after all bounds are set, just before the text factor is computed.
		double ActualScaleWidth;
		double ActualScaleHeight;
		double ActualScaleDensity;
		// The rate is set before scaleAll is called, so that call uses 0.3.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// one percent of the available width and height
		String widthRateStr = BA.NumberToString(width*1.0 / 100);
		// Each rate is turned into text and parsed back, so later steps use whatever value that
		// text form carries. For width 720 and height 1280 the rates are 7.2 and 12.8.
		String heightRateStr = BA.NumberToString(height*1.0 / 100);
		double widthRate = Double.parseDouble(widthRateStr);
		double heightRate = Double.parseDouble(heightRateStr);
		// Each view's width and height are computed as the right or bottom edge minus the left or
		// top edge, before truncating to int. The top row spans the full width and the top 10
		// percent; at 720 by 1280 label1 is 720 by 128 pixels.
		views.get("label1").vw.setLeft((int)(0*widthRate));
		views.get("label1").vw.setWidth((int)(100*widthRate - 0*widthRate));
		views.get("label1").vw.setTop((int)(0*heightRate));
		views.get("label1").vw.setHeight((int)(10*heightRate - 0*heightRate));
		// The row from 10 to 20 percent is split into three columns: 0 to 40, 40 to 60 and 60 to
		// 100 percent of the width.
		views.get("label2").vw.setLeft((int)(0*widthRate));
		views.get("label2").vw.setWidth((int)(40*widthRate - 0*widthRate));
		views.get("label2").vw.setTop((int)(10*heightRate));
		views.get("label2").vw.setHeight((int)(20*heightRate - 10*heightRate));
		views.get("label3").vw.setLeft((int)(40*widthRate));
		views.get("label3").vw.setWidth((int)(60*widthRate - 40*widthRate));
		views.get("label3").vw.setTop((int)(10*heightRate));
		views.get("label3").vw.setHeight((int)(20*heightRate - 10*heightRate));
		views.get("label4").vw.setLeft((int)(60*widthRate));
		views.get("label4").vw.setWidth((int)(100*widthRate - 60*widthRate));
		views.get("label4").vw.setTop((int)(10*heightRate));
		views.get("label4").vw.setHeight((int)(20*heightRate - 10*heightRate));
		// The 40 to 60 percent column holds five stacked cells, from 20 to 70 percent of the
		// height, each 10 percent tall.
		views.get("label5").vw.setLeft((int)(40*widthRate));
		views.get("label5").vw.setWidth((int)(60*widthRate - 40*widthRate));
		views.get("label5").vw.setTop((int)(20*heightRate));
		views.get("label5").vw.setHeight((int)(30*heightRate - 20*heightRate));
		views.get("label6").vw.setLeft((int)(40*widthRate));
		views.get("label6").vw.setWidth((int)(60*widthRate - 40*widthRate));
		views.get("label6").vw.setTop((int)(30*heightRate));
		views.get("label6").vw.setHeight((int)(40*heightRate - 30*heightRate));
		views.get("label7").vw.setLeft((int)(40*widthRate));
		views.get("label7").vw.setWidth((int)(60*widthRate - 40*widthRate));
		views.get("label7").vw.setTop((int)(40*heightRate));
		views.get("label7").vw.setHeight((int)(50*heightRate - 40*heightRate));
		views.get("label8").vw.setLeft((int)(40*widthRate));
		views.get("label8").vw.setWidth((int)(60*widthRate - 40*widthRate));
		views.get("label8").vw.setTop((int)(50*heightRate));
		views.get("label8").vw.setHeight((int)(60*heightRate - 50*heightRate));
		views.get("label9").vw.setLeft((int)(40*widthRate));
		views.get("label9").vw.setWidth((int)(60*widthRate - 40*widthRate));
		views.get("label9").vw.setTop((int)(60*heightRate));
		views.get("label9").vw.setHeight((int)(70*heightRate - 60*heightRate));
		// The left column, 0 to 22 percent, holds five stacked edit texts in the same rows as
		// label5 to label9.
		views.get("edittext1").vw.setLeft((int)(0*widthRate));
		views.get("edittext1").vw.setWidth((int)(22*widthRate - 0*widthRate));
		views.get("edittext1").vw.setTop((int)(20*heightRate));
		views.get("edittext1").vw.setHeight((int)(30*heightRate - 20*heightRate));
		views.get("edittext2").vw.setLeft((int)(0*widthRate));
		views.get("edittext2").vw.setWidth((int)(22*widthRate - 0*widthRate));
		views.get("edittext2").vw.setTop((int)(30*heightRate));
		views.get("edittext2").vw.setHeight((int)(40*heightRate - 30*heightRate));
		views.get("edittext3").vw.setLeft((int)(0*widthRate));
		views.get("edittext3").vw.setWidth((int)(22*widthRate - 0*widthRate));
		views.get("edittext3").vw.setTop((int)(40*heightRate));
		views.get("edittext3").vw.setHeight((int)(50*heightRate - 40*heightRate));
		views.get("edittext4").vw.setLeft((int)(0*widthRate));
		views.get("edittext4").vw.setWidth((int)(22*widthRate - 0*widthRate));
		views.get("edittext4").vw.setTop((int)(50*heightRate));
		views.get("edittext4").vw.setHeight((int)(60*heightRate - 50*heightRate));
		views.get("edittext5").vw.setLeft((int)(0*widthRate));
		views.get("edittext5").vw.setWidth((int)(22*widthRate - 0*widthRate));
		views.get("edittext5").vw.setTop((int)(60*heightRate));
		views.get("edittext5").vw.setHeight((int)(70*heightRate - 60*heightRate));
		// Left edges and widths are truncated separately, so a right edge can fall one pixel short
		// of the next view's left edge. For width 333 the rate is 3.33: label10 starts at
		// (int)73.26 = 73 and is (int)59.94 = 59 wide, so it ends at 132, while label3 starts at
		// (int)133.2 = 133.
		views.get("label10").vw.setLeft((int)(22*widthRate));
		views.get("label10").vw.setWidth((int)(40*widthRate - 22*widthRate));
		views.get("label10").vw.setTop((int)(20*heightRate));
		views.get("label10").vw.setHeight((int)(30*heightRate - 20*heightRate));
		views.get("label11").vw.setLeft((int)(22*widthRate));
		views.get("label11").vw.setWidth((int)(40*widthRate - 22*widthRate));
		views.get("label11").vw.setTop((int)(30*heightRate));
		views.get("label11").vw.setHeight((int)(40*heightRate - 30*heightRate));
		views.get("label12").vw.setLeft((int)(22*widthRate));
		views.get("label12").vw.setWidth((int)(40*widthRate - 22*widthRate));
		views.get("label12").vw.setTop((int)(40*heightRate));
		views.get("label12").vw.setHeight((int)(50*heightRate - 40*heightRate));
		views.get("label13").vw.setLeft((int)(22*widthRate));
		views.get("label13").vw.setWidth((int)(40*widthRate - 22*widthRate));
		views.get("label13").vw.setTop((int)(50*heightRate));
		views.get("label13").vw.setHeight((int)(60*heightRate - 50*heightRate));
		views.get("label14").vw.setLeft((int)(22*widthRate));
		views.get("label14").vw.setWidth((int)(40*widthRate - 22*widthRate));
		views.get("label14").vw.setTop((int)(60*heightRate));
		views.get("label14").vw.setHeight((int)(70*heightRate - 60*heightRate));
		// Edit texts at 60 to 82 percent mirror the left side, sharing rows with the middle
		// column.
		views.get("edittext6").vw.setLeft((int)(60*widthRate));
		views.get("edittext6").vw.setWidth((int)(82*widthRate - 60*widthRate));
		views.get("edittext6").vw.setTop((int)(20*heightRate));
		views.get("edittext6").vw.setHeight((int)(30*heightRate - 20*heightRate));
		views.get("edittext7").vw.setLeft((int)(60*widthRate));
		views.get("edittext7").vw.setWidth((int)(82*widthRate - 60*widthRate));
		views.get("edittext7").vw.setTop((int)(30*heightRate));
		views.get("edittext7").vw.setHeight((int)(40*heightRate - 30*heightRate));
		views.get("edittext8").vw.setLeft((int)(60*widthRate));
		views.get("edittext8").vw.setWidth((int)(82*widthRate - 60*widthRate));
		views.get("edittext8").vw.setTop((int)(40*heightRate));
		views.get("edittext8").vw.setHeight((int)(50*heightRate - 40*heightRate));
		views.get("edittext9").vw.setLeft((int)(60*widthRate));
		views.get("edittext9").vw.setWidth((int)(82*widthRate - 60*widthRate));
		views.get("edittext9").vw.setTop((int)(50*heightRate));
		views.get("edittext9").vw.setHeight((int)(60*heightRate - 50*heightRate));
		views.get("edittext10").vw.setLeft((int)(60*widthRate));
		views.get("edittext10").vw.setWidth((int)(82*widthRate - 60*widthRate));
		views.get("edittext10").vw.setTop((int)(60*heightRate));
		views.get("edittext10").vw.setHeight((int)(70*heightRate - 60*heightRate));
		// The right column, 82 to 100 percent, finishes the five rows that run from 20 to 70
		// percent.
		views.get("label15").vw.setLeft((int)(82*widthRate));
		views.get("label15").vw.setWidth((int)(100*widthRate - 82*widthRate));
		views.get("label15").vw.setTop((int)(20*heightRate));
		views.get("label15").vw.setHeight((int)(30*heightRate - 20*heightRate));
		views.get("label16").vw.setLeft((int)(82*widthRate));
		views.get("label16").vw.setWidth((int)(100*widthRate - 82*widthRate));
		views.get("label16").vw.setTop((int)(30*heightRate));
		views.get("label16").vw.setHeight((int)(40*heightRate - 30*heightRate));
		views.get("label17").vw.setLeft((int)(82*widthRate));
		views.get("label17").vw.setWidth((int)(100*widthRate - 82*widthRate));
		views.get("label17").vw.setTop((int)(40*heightRate));
		views.get("label17").vw.setHeight((int)(50*heightRate - 40*heightRate));
		views.get("label18").vw.setLeft((int)(82*widthRate));
		views.get("label18").vw.setWidth((int)(100*widthRate - 82*widthRate));
		views.get("label18").vw.setTop((int)(50*heightRate));
		views.get("label18").vw.setHeight((int)(60*heightRate - 50*heightRate));
		views.get("label19").vw.setLeft((int)(82*widthRate));
		views.get("label19").vw.setWidth((int)(100*widthRate - 82*widthRate));
		views.get("label19").vw.setTop((int)(60*heightRate));
		views.get("label19").vw.setHeight((int)(70*heightRate - 60*heightRate));
		// The row from 70 to 80 percent is split into two halves at 50 percent.
		views.get("label20").vw.setLeft((int)(0*widthRate));
		views.get("label20").vw.setWidth((int)(50*widthRate - 0*widthRate));
		views.get("label20").vw.setTop((int)(70*heightRate));
		views.get("label20").vw.setHeight((int)(80*heightRate - 70*heightRate));
		views.get("label22").vw.setLeft((int)(50*widthRate));
		views.get("label22").vw.setWidth((int)(100*widthRate - 50*widthRate));
		views.get("label22").vw.setTop((int)(70*heightRate));
		views.get("label22").vw.setHeight((int)(80*heightRate - 70*heightRate));
		// The row from 80 to 90 percent holds four cells with edges at 0, 30, 50, 80 and 100
		// percent of the width.
		views.get("edittext11").vw.setLeft((int)(0*widthRate));
		views.get("edittext11").vw.setWidth((int)(30*widthRate - 0*widthRate));
		views.get("edittext11").vw.setTop((int)(80*heightRate));
		views.get("edittext11").vw.setHeight((int)(90*heightRate - 80*heightRate));
		views.get("label21").vw.setLeft((int)(30*widthRate));
		views.get("label21").vw.setWidth((int)(50*widthRate - 30*widthRate));
		views.get("label21").vw.setTop((int)(80*heightRate));
		views.get("label21").vw.setHeight((int)(90*heightRate - 80*heightRate));
		views.get("edittext12").vw.setLeft((int)(50*widthRate));
		views.get("edittext12").vw.setWidth((int)(80*widthRate - 50*widthRate));
		views.get("edittext12").vw.setTop((int)(80*heightRate));
		views.get("edittext12").vw.setHeight((int)(90*heightRate - 80*heightRate));
		views.get("label23").vw.setLeft((int)(80*widthRate));
		views.get("label23").vw.setWidth((int)(100*widthRate - 80*widthRate));
		views.get("label23").vw.setTop((int)(80*heightRate));
		views.get("label23").vw.setHeight((int)(90*heightRate - 80*heightRate));
		views.get("edittext11").vw.setLeft((int)(0*widthRate));
		views.get("edittext11").vw.setWidth((int)(30*widthRate - 0*widthRate));
		views.get("edittext11").vw.setTop((int)(80*heightRate));
		views.get("edittext11").vw.setHeight((int)(90*heightRate - 80*heightRate));
		// The last row, 90 to 100 percent, keeps a 5 percent margin on each side; at width 720 the
		// button starts at 36 and is 648 wide.
		views.get("button1").vw.setLeft((int)(5*widthRate));
		views.get("button1").vw.setWidth((int)(95*widthRate - 5*widthRate));
		views.get("button1").vw.setTop((int)(90*heightRate));
		views.get("button1").vw.setHeight((int)(100*heightRate - heightRate*90));
		// text sizes follow the ratio of the actual screen to the design screen
		ActualScaleWidth = width;
		ActualScaleHeight = height;
		ActualScaleDensity = scale;
		// This value is (width + height) divided by (800 times scale), minus one. For 720 by 1280
		// at scale 2 that is 2000 / 1600 - 1 = 0.25. A scale of zero makes the divisor zero, and
		// double division then yields infinity instead of throwing.
		String ValueStr = BA.NumberToString((ActualScaleWidth+ActualScaleHeight) / ((DesignScaleWidth*ActualScaleDensity)+(DesignScaleHeight*ActualScaleDensity)) - 1);
		// A rate of 1 passes the difference through unchanged, so the net factor is just the ratio
		// of the sizes.
		double rate = Double.parseDouble("1");
		// Adding one back gives the factor; in the example 0.25 * 1 + 1 = 1.25, so a 20 point size
		// becomes 25 and 16 becomes 20.
		String textScaleStr = BA.NumberToString(Double.parseDouble(ValueStr)*rate + 1);
		// Each view sized below must implement LayoutBuilder.DesignerTextSizeMethod, or the cast
		// throws a ClassCastException. Base sizes are 16 for the second-row labels, 14 for the
		// middle-column labels and 20 for the title, the bottom labels, every edit text and the
		// button.
		double textScale = Double.parseDouble(textScaleStr);
		((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(16*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(16*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float)(16*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)(14*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).setTextSize((float)(14*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("label7").vw).setTextSize((float)(14*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("label8").vw).setTextSize((float)(14*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("label9").vw).setTextSize((float)(14*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("label20").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("label22").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext12").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext11").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext10").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext9").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext8").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext7").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext6").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext5").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext4").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext3").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext2").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext1").vw).setTextSize((float)(20*textScale));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("button1").vw).setTextSize((float)(20*textScale));
	}
}
