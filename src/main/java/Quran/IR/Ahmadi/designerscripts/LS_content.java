/*
 * Places the playback screen's views. A timeline sits in the bg_timeline area with the two time
 * labels under it, and a webview and an image fill the space between topbar and bg_timeline. The
 * baad and ghabl buttons rest on bg_timeline's top edge at the left and right. Sizes come from
 * fractions of width and height, while positions read topbar, bg_timeline, play_pause and
 * share_audio, which this method leaves at their scaled geometry.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_content {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("timeline").vw.setHeight((int)(0.05*height));
		// Uses only bg_timeline's height, not its top, centring timeline on one third of it:
		// bg_timeline 150 and timeline 50 give a top of 25.
		views.get("timeline").vw.setTop((int)(views.get("bg_timeline").vw.getHeight()/3.0-views.get("timeline").vw.getHeight()/2));
		views.get("label1").vw.setWidth((int)(0.15*width));
		views.get("label1").vw.setTop(views.get("timeline").vw.getTop() + views.get("timeline").vw.getHeight());
		views.get("label1").vw.setHeight((int)(0.04*height));
		views.get("label1").vw.setLeft((int)(views.get("play_pause").vw.getLeft() + views.get("play_pause").vw.getWidth() + 10.0));
		views.get("label2").vw.setWidth((int)(0.15*width));
		views.get("label2").vw.setHeight((int)(0.04*height));
		views.get("label2").vw.setTop(views.get("timeline").vw.getTop() + views.get("timeline").vw.getHeight());
		// Right-aligns label2 so it ends 10 pixels left of share_audio, matching label1's 10-pixel
		// gap after play_pause.
		views.get("label2").vw.setLeft((int)(views.get("share_audio").vw.getLeft() - 10.0 - views.get("label2").vw.getWidth()));
		views.get("webview1").vw.setTop((int)(views.get("topbar").vw.getTop() + views.get("topbar").vw.getHeight() + 0.04*height));
		// Keeps a margin of 4% of height above and below the webview. Height 1000, topbar spanning
		// 0 to 120 and a bg_timeline top of 850 give a top of 160 and a height of 850 - 40 - 160 =
		// 650.
		views.get("webview1").vw.setHeight((int)(views.get("bg_timeline").vw.getTop() - 0.04*height - (views.get("topbar").vw.getTop() + views.get("topbar").vw.getHeight() + 0.04*height)));
		views.get("webview1").vw.setLeft((int)(0.07*width));
		views.get("webview1").vw.setWidth((int)(0.93*width-0.07*width));
		views.get("imageview1").vw.setTop(views.get("topbar").vw.getTop() + views.get("topbar").vw.getHeight());
		views.get("imageview1").vw.setHeight(views.get("bg_timeline").vw.getTop() - (views.get("topbar").vw.getTop() + views.get("topbar").vw.getHeight()));
		views.get("imageview1").vw.setLeft((int)(0.0*width));
		views.get("imageview1").vw.setWidth((int)(1.0*width-0.0*width));
		views.get("baad").vw.setHeight((int)(0.05*height));
		views.get("baad").vw.setLeft((int)(0.0*width));
		views.get("baad").vw.setWidth((int)(0.15*width-0.0*width));
		views.get("baad").vw.setTop((int)(0.85*height-views.get("baad").vw.getHeight()/2));
		// Replaces the 0.85*height centring with a top that puts baad's bottom edge exactly on
		// bg_timeline's top; ghabl below does the same on the right.
		views.get("baad").vw.setTop(views.get("bg_timeline").vw.getTop() - views.get("baad").vw.getHeight());
		views.get("ghabl").vw.setHeight((int)(0.05*height));
		views.get("ghabl").vw.setLeft((int)(0.85*width));
		views.get("ghabl").vw.setWidth((int)(1.0*width-0.85*width));
		views.get("ghabl").vw.setTop((int)(0.85*height-views.get("ghabl").vw.getHeight()/2));
		views.get("ghabl").vw.setTop(views.get("bg_timeline").vw.getTop() - views.get("ghabl").vw.getHeight());

	}

}
