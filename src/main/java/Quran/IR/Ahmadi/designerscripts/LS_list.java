/*
 * Places a full-width gotolist1 strip along the bottom tenth, then sizes imageview1 and clvpanel
 * from the height left after topbar and gotolist1. Each of these two views gets a top more than
 * once, and only the last assignment takes effect.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_list {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("gotolist1").vw.setHeight((int)(0.1*height));
		views.get("gotolist1").vw.setWidth((int)(1.0*width));
		views.get("gotolist1").vw.setTop((int)(1.0*height-views.get("gotolist1").vw.getHeight()));
		views.get("imageview1").vw.setHeight((int)(1.0*height-(views.get("topbar").vw.getHeight() + views.get("gotolist1").vw.getHeight())));
		views.get("imageview1").vw.setTop(views.get("gotolist1").vw.getTop() - views.get("imageview1").vw.getHeight());
		// Overrides the bottom-aligned top just set, so imageview1 starts right under topbar.
		views.get("imageview1").vw.setTop(views.get("topbar").vw.getTop() + views.get("topbar").vw.getHeight());
		views.get("imageview1").vw.setWidth((int)(1.0*width));
		views.get("clvpanel").vw.setHeight((int)(0.8*height-(views.get("topbar").vw.getHeight() + views.get("gotolist1").vw.getHeight())));
		views.get("clvpanel").vw.setTop(views.get("gotolist1").vw.getTop() - views.get("clvpanel").vw.getHeight());
		views.get("clvpanel").vw.setTop(views.get("topbar").vw.getTop() + views.get("topbar").vw.getHeight());
		// The final top centres clvpanel at 55% of height. Height 1000 with a 120 topbar and a 100
		// strip gives a height of 580 and a top of 260.
		views.get("clvpanel").vw.setTop((int)(0.55*height-views.get("clvpanel").vw.getHeight()/2));

	}

}
