/*
 * Positions the about screen's views for the given width and height in pixels, after the layout
 * builder scales every view at rate 0.3. Each view is looked up by name and its properties are set
 * in order, so a view read by a later line must already be placed. Several views get a top more
 * than once (programmer, website, channel), and the last assignment wins. A name missing from the
 * map makes get return null, and the call then fails with a NullPointerException.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_about {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// appname and version are stacked under appicon's top and height as they stand here,
		// before appicon is resized and moved below. They therefore follow appicon's scaled
		// geometry, not its final one.
		views.get("appname").vw.setTop((int)(views.get("appicon").vw.getTop() + views.get("appicon").vw.getHeight() + 2.0));
		views.get("version").vw.setTop(views.get("appname").vw.getTop() + views.get("appname").vw.getHeight());
		views.get("programmer").vw.setHeight((int)(0.12*height));
		views.get("programmer").vw.setTop((int)(0.9*height));
		// Overrides the 0.9*height top and bottom-aligns programmer instead: height 1000 gives a
		// height of 120 and a top of 880.
		views.get("programmer").vw.setTop((int)(1.0*height-views.get("programmer").vw.getHeight()));
		views.get("appicon").vw.setWidth((int)(0.25*width));
		views.get("appicon").vw.setHeight((int)(0.25*width));
		views.get("appicon").vw.setLeft((int)(0.5*width-views.get("appicon").vw.getWidth()/2));
		views.get("appicon").vw.setTop((int)(0.2*height-views.get("appicon").vw.getHeight()/2));
		views.get("channel").vw.setHeight((int)(0.1*height));
		views.get("website").vw.setHeight((int)(0.1*height));
		views.get("telavat").vw.setTop(views.get("appicon").vw.getTop() + views.get("appicon").vw.getHeight());
		views.get("telavat").vw.setLeft(views.get("channel").vw.getLeft());
		views.get("telavat").vw.setWidth(views.get("channel").vw.getWidth());
		views.get("telavat").vw.setHeight((int)(0.12*height));
		views.get("tartil").vw.setTop((int)(views.get("telavat").vw.getTop() + views.get("telavat").vw.getHeight() + 5.0));
		views.get("tartil").vw.setLeft(views.get("channel").vw.getLeft());
		views.get("tartil").vw.setWidth(views.get("channel").vw.getWidth());
		views.get("tartil").vw.setHeight((int)(0.12*height));
		views.get("website").vw.setTop((int)(views.get("programmer").vw.getTop() - 2.0 - views.get("website").vw.getHeight()));
		views.get("channel").vw.setTop((int)(views.get("website").vw.getTop() - 5.0 - views.get("channel").vw.getHeight()));
		views.get("label2").vw.setTop(views.get("appicon").vw.getTop() + views.get("appicon").vw.getHeight());
		views.get("label2").vw.setHeight((int)(0.37*height));
		// Replaces the earlier 2-pixel gap above programmer with a width-based gap, e.g. 6 pixels
		// at width 600. channel is stacked again on the next line so it keeps its 5-pixel gap
		// above the new website top.
		views.get("website").vw.setTop((int)(views.get("programmer").vw.getTop() - 0.01*width - views.get("website").vw.getHeight()));
		views.get("channel").vw.setTop((int)(views.get("website").vw.getTop() - 5.0 - views.get("channel").vw.getHeight()));

	}

}
