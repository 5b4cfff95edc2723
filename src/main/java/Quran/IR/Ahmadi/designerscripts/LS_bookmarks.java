/*
 * Lays out the bookmarks screen. A top bar is 12% of height, with title, icon and back centred
 * vertically in it, and an empty-state view is centred on the screen. bg_button and gotolist share
 * a full-width bottom strip, and clvpanel fills the gap between bar and strip. Order matters,
 * because each centring and the clvpanel height read values set on earlier lines.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bookmarks {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("topbar").vw.setHeight((int)(0.12*height));
		views.get("title").vw.setHeight((int)(views.get("topbar").vw.getHeight()-2.0));
		// Vertical centring uses bar top + bar height/2 - own height/2 with integer division. A
		// bar of 120 at top 0 and a title of 118 give a title top of 1.
		views.get("title").vw.setTop(views.get("topbar").vw.getTop()+views.get("topbar").vw.getHeight()/2-views.get("title").vw.getHeight()/2);
		views.get("icon").vw.setTop(views.get("topbar").vw.getTop()+views.get("topbar").vw.getHeight()/2-views.get("icon").vw.getHeight()/2);
		views.get("back").vw.setTop(views.get("topbar").vw.getTop()+views.get("topbar").vw.getHeight()/2-views.get("back").vw.getHeight()/2);
		views.get("empty").vw.setWidth((int)(0.8*width));
		views.get("empty").vw.setHeight((int)(0.75*width));
		views.get("empty").vw.setLeft((int)(0.5*width-views.get("empty").vw.getWidth()/2));
		views.get("empty").vw.setTop((int)(0.5*height-views.get("empty").vw.getHeight()/2));
		views.get("bg_button").vw.setWidth((int)(1.0*width));
		views.get("bg_button").vw.setHeight((int)(0.1*height));
		views.get("bg_button").vw.setTop((int)(1.0*height-views.get("bg_button").vw.getHeight()));
		views.get("bg_button").vw.setLeft((int)(0.0*width));
		views.get("gotolist").vw.setWidth((int)(1.0*width));
		views.get("gotolist").vw.setHeight((int)(0.1*height));
		views.get("gotolist").vw.setTop((int)(1.0*height-views.get("gotolist").vw.getHeight()));
		views.get("gotolist").vw.setLeft((int)(0.0*width));
		views.get("clvpanel").vw.setTop(views.get("topbar").vw.getTop() + views.get("topbar").vw.getHeight());
		// Fills from the bar's bottom to bg_button's top. At height 1000 with the bar at 0, that
		// is 900 - 120 = 780.
		views.get("clvpanel").vw.setHeight(views.get("bg_button").vw.getTop() - (views.get("topbar").vw.getTop() + views.get("topbar").vw.getHeight()));

	}

}
