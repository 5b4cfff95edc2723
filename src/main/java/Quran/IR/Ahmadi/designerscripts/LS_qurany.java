/*
 * Lays out one screen by view name once the whole set has been scaled. A content band of lb,
 * imageview1 and webview1 fills the space between topbar and bg_timeline, and a row of controls is
 * placed against bg_timeline and against each other. Each statement reads geometry that earlier
 * statements wrote, so the order of the lines decides the result. Every name looked up must be in
 * the map: a missing key gives null, and the .vw access then throws.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_qurany {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // This reads bg_timeline's height as scaleAll left it, because bg_timeline is only resized
        // near the end of the method. The (int) casts here and below truncate toward zero.
        views.get("timeline").vw.setTop((int)(((views.get("bg_timeline").vw.getHeight())*0.08d)));
        views.get("timeline").vw.setHeight((int)(((views.get("bg_timeline").vw.getHeight())*0.4d)));
        views.get("tanzimat").vw.setLeft((int)(0.8d*width));
        views.get("tanzimat").vw.setWidth((int)(0.2d*width));
        views.get("title").vw.setWidth((int)(0.6d*width));
        views.get("title").vw.setLeft((int)(0.2d*width));
        views.get("spsafheh").vw.setWidth((int)(0.3d*width));
        // Example with width 1000: the title's left edge is 200, minus 200, minus this view's
        // width of 300, gives -300. The view therefore starts left of the screen edge.
        views.get("spsafheh").vw.setLeft((int)(views.get("title").vw.getLeft() - 0.2d*width - views.get("spsafheh").vw.getWidth()));
        views.get("label1").vw.setWidth((int)(0.1d*width));
        views.get("label1").vw.setHeight((int)(0.05d*height));
        views.get("label1").vw.setLeft(views.get("play_pause").vw.getLeft() + views.get("play_pause").vw.getWidth());
        // Centres label1 at 65% of bg_timeline's height, measured from zero rather than from
        // bg_timeline's top.
        views.get("label1").vw.setTop((int)(((views.get("bg_timeline").vw.getHeight())*0.65d) - views.get("label1").vw.getHeight()/2));
        views.get("baad").vw.setHeight((int)(0.05d*height));
        views.get("baad").vw.setLeft((int)(0.0d*width));
        views.get("baad").vw.setWidth((int)(0.15d*width - 0.0d*width));
        views.get("baad").vw.setTop((int)(0.85d*height - views.get("baad").vw.getHeight()/2));
        // This replaces the top set on the previous line, so only this value stays. It puts baad's
        // bottom edge on bg_timeline's current top.
        views.get("baad").vw.setTop((views.get("bg_timeline").vw.getTop()) - views.get("baad").vw.getHeight());
        views.get("ghabl").vw.setHeight((int)(0.05d*height));
        views.get("ghabl").vw.setLeft((int)(0.85d*width));
        views.get("ghabl").vw.setWidth((int)(1.0d*width - 0.85d*width));
        views.get("ghabl").vw.setTop((int)(0.85d*height - views.get("ghabl").vw.getHeight()/2));
        views.get("ghabl").vw.setTop((views.get("bg_timeline").vw.getTop()) - views.get("ghabl").vw.getHeight());
        views.get("lb").vw.setLeft((int)(0.01d*width));
        views.get("lb").vw.setWidth((int)(0.99d*width - 0.01d*width));
        views.get("lb").vw.setTop((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight());
        // The height is the gap from topbar's bottom edge to bg_timeline's top, so lb exactly
        // fills that band.
        views.get("lb").vw.setHeight((views.get("bg_timeline").vw.getTop()) - ((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight()));
        views.get("imageview1").vw.setTop((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight());
        views.get("imageview1").vw.setHeight((views.get("bg_timeline").vw.getTop()) - ((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight()));
        views.get("imageview1").vw.setLeft((int)(0.0d*width));
        views.get("imageview1").vw.setWidth((int)(1.0d*width - 0.0d*width));
        views.get("webview1").vw.setTop((int)((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight()+0.04d*height));
        // Insets the same band by 4% of the height at both ends. For example, with height 1000,
        // topbar ending at 100 and bg_timeline's top at 870, the top is 140 and the height is (870
        // - 40) - 140 = 690.
        views.get("webview1").vw.setHeight((int)(((views.get("bg_timeline").vw.getTop())-0.04d*height) - ((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight()+0.04d*height)));
        views.get("webview1").vw.setLeft((int)(0.06d*width));
        views.get("webview1").vw.setWidth((int)(0.94d*width - 0.06d*width));
        views.get("safheh").vw.setLeft((int)(0.01d*width));
        views.get("safheh").vw.setWidth((int)(0.3d*width - 0.01d*width));
        views.get("safheh").vw.setTop((int)(0.01d*height));
        views.get("safheh").vw.setHeight((int)(0.11d*height - 0.01d*height));
        views.get("acspghari").vw.setHeight((int)(0.09d*width));
        views.get("acspghari").vw.setWidth((int)(0.4d*width));
        views.get("acspghari").vw.setTop((int)(((views.get("bg_timeline").vw.getHeight())*0.7d) - views.get("acspghari").vw.getHeight()/2));
        // The height comes from the width, not the height. The control is then centred at 49% of
        // the screen width.
        views.get("acspghari").vw.setLeft((int)(0.49d*width - views.get("acspghari").vw.getWidth()/2));
        views.get("label2").vw.setWidth((int)(0.1d*width));
        views.get("label2").vw.setHeight((int)(0.05d*height));
        views.get("label2").vw.setLeft(views.get("share_audio").vw.getLeft() - views.get("label2").vw.getWidth());
        // Aligns label2's vertical centre with label1's, which was set above.
        views.get("label2").vw.setTop((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()/2) - views.get("label2").vw.getHeight()/2);
        views.get("bg_timeline").vw.setHeight((int)(0.13d*height));
        // imageview1 was sized to end exactly at bg_timeline's old top, so this top does not
        // change. Only the new 13% height takes effect, and it extends downward.
        views.get("bg_timeline").vw.setTop((views.get("imageview1").vw.getTop()) + views.get("imageview1").vw.getHeight());
    }
}
