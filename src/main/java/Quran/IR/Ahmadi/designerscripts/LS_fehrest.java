/*
 * Lays out the main list screen. A top strip of 10% of height holds panel1, with info on the left
 * fifth, menu1 on the right fifth and titl between them. navigationpanel runs from 88% of height
 * to the bottom, and three buttons are centred 8 pixels above its top at 24%, 50% and 76% of
 * width. An image fills from menu1's bottom to 90% of height, listm is centred low on the screen,
 * and wl sits near the top. menu1 and navigationpanel are placed before the views that read them.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_fehrest {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("panel1").vw.setTop((int)(0.0*height));
		views.get("panel1").vw.setHeight((int)(0.1*height));
		views.get("panel1").vw.setWidth((int)(1.0*width));
		views.get("panel1").vw.setLeft((int)(0.5*width-views.get("panel1").vw.getWidth()/2));
		views.get("menu1").vw.setLeft((int)(0.8*width));
		views.get("menu1").vw.setWidth((int)(1.0*width-0.8*width));
		views.get("menu1").vw.setTop((int)(0.0*height));
		views.get("menu1").vw.setHeight((int)(0.1*height-0.0*height));
		views.get("info").vw.setLeft((int)(0.0*width));
		views.get("info").vw.setWidth((int)(0.2*width-0.0*width));
		views.get("info").vw.setTop((int)(0.0*height));
		views.get("info").vw.setHeight((int)(0.1*height-0.0*height));
		views.get("titl").vw.setLeft((int)(0.0*width));
		// titl runs from the left edge up to menu1, covering info's span; width 1000 gives a width
		// of 800.
		views.get("titl").vw.setWidth((int)(views.get("menu1").vw.getLeft() - 0.0*width));
		views.get("titl").vw.setTop(views.get("menu1").vw.getTop());
		views.get("titl").vw.setHeight(views.get("menu1").vw.getTop() + views.get("menu1").vw.getHeight() - views.get("menu1").vw.getTop());
		views.get("navigationpanel").vw.setLeft((int)(0.0*width));
		views.get("navigationpanel").vw.setWidth((int)(1.0*width-0.0*width));
		views.get("navigationpanel").vw.setTop((int)(0.88*height));
		views.get("navigationpanel").vw.setHeight((int)(1.0*height-0.88*height));
		views.get("gotosettings").vw.setLeft((int)(0.76*width-views.get("gotosettings").vw.getWidth()/2));
		// Each button's vertical centre sits 8 pixels above navigationpanel's top, so the button
		// straddles that edge: a top of 880 and a button height of 100 give 822.
		views.get("gotosettings").vw.setTop((int)(views.get("navigationpanel").vw.getTop() - 8.0 - views.get("gotosettings").vw.getHeight()/2));
		views.get("exitapp").vw.setLeft((int)(0.24*width-views.get("exitapp").vw.getWidth()/2));
		views.get("exitapp").vw.setTop((int)(views.get("navigationpanel").vw.getTop() - 8.0 - views.get("exitapp").vw.getHeight()/2));
		views.get("gotobookmarks").vw.setLeft((int)(0.5*width-views.get("gotobookmarks").vw.getWidth()/2));
		views.get("gotobookmarks").vw.setTop((int)(views.get("navigationpanel").vw.getTop() - 8.0 - views.get("gotobookmarks").vw.getHeight()/2));
		views.get("imageview1").vw.setLeft((int)(0.0*width));
		views.get("imageview1").vw.setWidth((int)(1.0*width-0.0*width));
		views.get("imageview1").vw.setTop(views.get("menu1").vw.getTop() + views.get("menu1").vw.getHeight());
		// Ends at 90% of height, so it overlaps navigationpanel, which begins at 88%.
		views.get("imageview1").vw.setHeight((int)(0.9*height-(views.get("menu1").vw.getTop() + views.get("menu1").vw.getHeight())));
		views.get("listm").vw.setWidth((int)(0.9*width));
		views.get("listm").vw.setHeight((int)(0.12*height));
		views.get("listm").vw.setLeft((int)(0.5*width-views.get("listm").vw.getWidth()/2));
		views.get("listm").vw.setTop((int)(0.75*height-views.get("listm").vw.getHeight()/2));
		views.get("wl").vw.setHeight((int)(0.08*height));
		views.get("wl").vw.setTop((int)(0.06*height-views.get("wl").vw.getHeight()/2));
		// wl keeps its scaled width and is only centred horizontally, with its centre at 6% of
		// height inside the top strip.
		views.get("wl").vw.setLeft((int)(0.5*width-views.get("wl").vw.getWidth()/2));

	}

}
