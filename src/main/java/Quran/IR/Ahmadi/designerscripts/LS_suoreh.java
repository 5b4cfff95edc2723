/*
 * Lays out one screen by view name after scaling every view. lb, imageview1 and webview1 fill the
 * band between topbar and bg_timeline. A control row of label1, ghari and label2 is chained from
 * play_pause's right edge to share_audio's left edge. Because each statement reads geometry
 * written by earlier ones, reordering lines changes the layout. Any name missing from the map
 * gives null, and the .vw access then throws.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_suoreh {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // Uses bg_timeline's height from before the resize near the end of the method.
        views.get("timeline").vw.setTop((int)(((views.get("bg_timeline").vw.getHeight())*0.08d)));
        views.get("timeline").vw.setHeight((int)(((views.get("bg_timeline").vw.getHeight())*0.4d)));
        views.get("tanzimat").vw.setLeft((int)(0.8d*width));
        views.get("tanzimat").vw.setWidth((int)(0.2d*width));
        views.get("title").vw.setWidth((int)(0.6d*width));
        views.get("title").vw.setLeft((int)(0.2d*width));
        views.get("label1").vw.setWidth((int)(0.1d*width));
        views.get("label1").vw.setHeight((int)(0.05d*height));
        // label1 starts exactly at play_pause's right edge.
        views.get("label1").vw.setLeft(views.get("play_pause").vw.getLeft() + views.get("play_pause").vw.getWidth());
        views.get("label1").vw.setTop((int)(((views.get("bg_timeline").vw.getHeight())*0.65d) - views.get("label1").vw.getHeight()/2));
        views.get("baad").vw.setHeight((int)(0.05d*height));
        views.get("baad").vw.setLeft((int)(0.0d*width));
        views.get("baad").vw.setWidth((int)(0.15d*width - 0.0d*width));
        views.get("baad").vw.setTop((int)(0.85d*height - views.get("baad").vw.getHeight()/2));
        // Only this second top assignment stays. It places baad's bottom edge on bg_timeline's
        // top.
        views.get("baad").vw.setTop((views.get("bg_timeline").vw.getTop()) - views.get("baad").vw.getHeight());
        views.get("ghabl").vw.setHeight((int)(0.05d*height));
        views.get("ghabl").vw.setLeft((int)(0.85d*width));
        views.get("ghabl").vw.setWidth((int)(1.0d*width - 0.85d*width));
        views.get("ghabl").vw.setTop((int)(0.85d*height - views.get("ghabl").vw.getHeight()/2));
        views.get("ghabl").vw.setTop((views.get("bg_timeline").vw.getTop()) - views.get("ghabl").vw.getHeight());
        views.get("lb").vw.setLeft((int)(0.01d*width));
        views.get("lb").vw.setWidth((int)(0.99d*width - 0.01d*width));
        views.get("lb").vw.setTop((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight());
        views.get("lb").vw.setHeight((views.get("bg_timeline").vw.getTop()) - ((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight()));
        views.get("imageview1").vw.setTop((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight());
        // The height spans from topbar's bottom edge to bg_timeline's top.
        views.get("imageview1").vw.setHeight((views.get("bg_timeline").vw.getTop()) - ((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight()));
        views.get("imageview1").vw.setLeft((int)(0.0d*width));
        views.get("imageview1").vw.setWidth((int)(1.0d*width - 0.0d*width));
        views.get("webview1").vw.setTop((int)((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight()+0.04d*height));
        // Leaves 4% of the height free above and below the same band. For example, with height
        // 1000, topbar ending at 100 and bg_timeline at 870, this gives top 140 and height 690.
        views.get("webview1").vw.setHeight((int)(((views.get("bg_timeline").vw.getTop())-0.04d*height) - ((views.get("topbar").vw.getTop()) + views.get("topbar").vw.getHeight()+0.04d*height)));
        views.get("webview1").vw.setLeft((int)(0.06d*width));
        views.get("webview1").vw.setWidth((int)(0.94d*width - 0.06d*width));
        views.get("label2").vw.setWidth((int)(0.1d*width));
        views.get("label2").vw.setHeight((int)(0.05d*height));
        // label2's right edge meets share_audio's left edge.
        views.get("label2").vw.setLeft(views.get("share_audio").vw.getLeft() - views.get("label2").vw.getWidth());
        views.get("label2").vw.setTop((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()/2) - views.get("label2").vw.getHeight()/2);
        views.get("bg_timeline").vw.setHeight((int)(0.13d*height));
        // imageview1 ends at bg_timeline's old top, so the top stays the same and only the height
        // changes.
        views.get("bg_timeline").vw.setTop((views.get("imageview1").vw.getTop()) + views.get("imageview1").vw.getHeight());
        views.get("ghari").vw.setLeft(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth());
        // ghari fills the gap between label1's right edge and label2's left edge. For example,
        // with label1 at 100 to 200 and label2 starting at 800, ghari gets left 200 and width 600.
        // This must run after both labels are placed.
        views.get("ghari").vw.setWidth(views.get("label2").vw.getLeft() - (views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth()));
    }
}
