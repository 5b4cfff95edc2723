/*
 * Arranges two input rows: ensooreh spans 2% to 12% of height and enghari 18% to 30%, each running
 * from 5% to 65% of width. A label (label1 or label3) fills the rest of each row up to 95% of
 * width, and the ejra button is centred at 40% of height.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_entekhab {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("ensooreh").vw.setLeft((int)(0.05*width));
		views.get("ensooreh").vw.setWidth((int)(0.65*width-0.05*width));
		views.get("ensooreh").vw.setTop((int)(0.02*height));
		views.get("ensooreh").vw.setHeight((int)(0.12*height-0.02*height));
		views.get("enghari").vw.setLeft((int)(0.05*width));
		views.get("enghari").vw.setWidth((int)(0.65*width-0.05*width));
		views.get("enghari").vw.setTop((int)(0.18*height));
		views.get("enghari").vw.setHeight((int)(0.3*height-0.18*height));
		views.get("label1").vw.setLeft(views.get("ensooreh").vw.getLeft() + views.get("ensooreh").vw.getWidth());
		// label1 starts where ensooreh ends, so its width is the remainder up to 95%: width 1000
		// gives a left of 650 and a width of 300.
		views.get("label1").vw.setWidth((int)(0.95*width-(views.get("ensooreh").vw.getLeft() + views.get("ensooreh").vw.getWidth())));
		views.get("label1").vw.setTop(views.get("ensooreh").vw.getTop());
		// Equal to ensooreh's height, written as its bottom minus its top.
		views.get("label1").vw.setHeight(views.get("ensooreh").vw.getTop() + views.get("ensooreh").vw.getHeight() - views.get("ensooreh").vw.getTop());
		views.get("label3").vw.setLeft(views.get("enghari").vw.getLeft() + views.get("enghari").vw.getWidth());
		views.get("label3").vw.setWidth((int)(0.95*width-(views.get("enghari").vw.getLeft() + views.get("enghari").vw.getWidth())));
		views.get("label3").vw.setTop((int)(0.18*height));
		views.get("label3").vw.setHeight((int)(0.3*height-0.18*height));
		views.get("ejra").vw.setLeft((int)(0.2*width));
		views.get("ejra").vw.setWidth((int)(0.8*width-0.2*width));
		// Overrides the 0.2*width left just set, centring ejra horizontally with its 60% width; at
		// width 1000 the left is still 200.
		views.get("ejra").vw.setLeft((int)(0.5*width-views.get("ejra").vw.getWidth()/2));
		views.get("ejra").vw.setTop((int)(0.4*height-views.get("ejra").vw.getHeight()/2));

	}

}
