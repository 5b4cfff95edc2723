/*
 * Lays out one list row. itempanel sits at the top and is 90 scaled units tall, with itemicon and
 * itemtitle centred vertically in it. itemtitle spans 5% to 95% of width, and soooreh sits at the
 * left edge.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_listitem {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("itempanel").vw.setTop(0);
		// scale turns 90 into pixels, e.g. 180 at scale 2.
		views.get("itempanel").vw.setHeight((int)(90.0*scale-0.0));
		views.get("itemicon").vw.setTop(views.get("itempanel").vw.getTop()+views.get("itempanel").vw.getHeight()/2-views.get("itemicon").vw.getHeight()/2);
		views.get("itemtitle").vw.setHeight((int)(views.get("itempanel").vw.getHeight()-8.0));
		views.get("itemtitle").vw.setTop(views.get("itempanel").vw.getTop()+views.get("itempanel").vw.getHeight()/2-views.get("itemtitle").vw.getHeight()/2);
		views.get("itemtitle").vw.setLeft((int)(width*0.05));
		views.get("itemtitle").vw.setWidth((int)(0.95*width-width*0.05));
		views.get("soooreh").vw.setLeft((int)(width*0.0));
		views.get("soooreh").vw.setWidth((int)(width*0.15-width*0.0));
		views.get("soooreh").vw.setHeight((int)(width*0.15));
		// Centres soooreh on half of itempanel's height. Its height is 15% of width, so width 1000
		// and scale 2 give a height of 150 and a top of 15.
		views.get("soooreh").vw.setTop((int)(views.get("itempanel").vw.getHeight()/2.0-views.get("soooreh").vw.getHeight()/2));

	}

}
