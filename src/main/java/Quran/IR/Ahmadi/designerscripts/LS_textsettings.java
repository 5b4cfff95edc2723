/*
 * Scales all views, then arranges a settings screen. It lays out a row of four chained font
 * buttons, stacks three panels up from the bottom of the screen, and sets four alignment buttons
 * at fixed centres. Later statements read edges set by earlier ones, so the order of the lines
 * matters.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_textsettings {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("eslami").vw.setWidth((int)(0.22d*width));
        views.get("eslami").vw.setLeft((int)(0.11d*width - views.get("eslami").vw.getWidth()/2));
        views.get("yekan").vw.setLeft((int)((views.get("eslami").vw.getLeft() + views.get("eslami").vw.getWidth()) + 0.01d*width));
        // Each font button starts 1% of the width after the previous one's right edge and ends at
        // a fixed fraction. For example, with width 1000: eslami 0 to 220, yekan 230 to 500,
        // dastnevis 510 to 760, iransans 770 to 990.
        views.get("yekan").vw.setWidth((int)(0.5d*width - ((views.get("eslami").vw.getLeft() + views.get("eslami").vw.getWidth()) + 0.01d*width)));
        views.get("dastnevis").vw.setLeft((int)((views.get("yekan").vw.getLeft() + views.get("yekan").vw.getWidth()) + 0.01d*width));
        views.get("dastnevis").vw.setWidth((int)(0.76d*width - ((views.get("yekan").vw.getLeft() + views.get("yekan").vw.getWidth()) + 0.01d*width)));
        views.get("iransans").vw.setLeft((int)((views.get("dastnevis").vw.getLeft() + views.get("dastnevis").vw.getWidth()) + 0.01d*width));
        views.get("iransans").vw.setWidth((int)(0.99d*width - ((views.get("dastnevis").vw.getLeft() + views.get("dastnevis").vw.getWidth()) + 0.01d*width)));
        views.get("bg_button").vw.setTop((int)(1.0d*height - views.get("bg_button").vw.getHeight()));
        views.get("bg_font").vw.setTop((views.get("bg_button").vw.getTop()) - views.get("bg_font").vw.getHeight());
        // Each panel's top is the top just set on the panel below it, so the three stack upward
        // from the screen's bottom edge.
        views.get("bg_textsize").vw.setTop((views.get("bg_font").vw.getTop()) - views.get("bg_textsize").vw.getHeight());
        views.get("panel3").vw.setTop((views.get("preview").vw.getTop()) + views.get("preview").vw.getHeight());
        views.get("rast").vw.setWidth((int)(0.2d*width));
        views.get("rast").vw.setLeft((int)(0.85d*width - views.get("rast").vw.getWidth()/2));
        views.get("just").vw.setWidth((int)(0.2d*width));
        views.get("just").vw.setLeft((int)(0.6d*width - views.get("just").vw.getWidth()/2));
        views.get("vasat").vw.setWidth((int)(0.2d*width));
        views.get("vasat").vw.setLeft((int)(0.36d*width - views.get("vasat").vw.getWidth()/2));
        views.get("chap").vw.setWidth((int)(0.2d*width));
        // Each button is 20% wide around its own centre. With width 1000, this gives chap 20 to
        // 220, vasat 260 to 460, just 500 to 700 and rast 750 to 950.
        views.get("chap").vw.setLeft((int)(0.12d*width - views.get("chap").vw.getWidth()/2));
        views.get("faseleh").vw.setLeft((int)(0.0d*width));
        // This replaces the previous left edge and puts faseleh flush against the right edge of
        // the screen.
        views.get("faseleh").vw.setLeft((int)(1.0d*width - views.get("faseleh").vw.getWidth()));
        // faseleh sits just above panel3, whose top comes from preview.
        views.get("faseleh").vw.setTop((views.get("panel3").vw.getTop()) - views.get("faseleh").vw.getHeight());
        views.get("save").vw.setWidth((int)(0.5d*width));
        views.get("save").vw.setLeft((int)(0.5d*width - views.get("save").vw.getWidth()/2));
    }
}
