/*
 * Scales all views, then centres a full-screen splash view and a square progress indicator, using
 * the screen width and height passed in.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("splash").vw.setWidth((int)(width*1.0d));
        views.get("splash").vw.setHeight((int)(height*1.0d));
        views.get("splash").vw.setLeft((int)(width*0.5d - views.get("splash").vw.getWidth()/2));
        views.get("splash").vw.setTop((int)(height*0.5d - views.get("splash").vw.getHeight()/2));
        views.get("progress_splash").vw.setWidth((int)(width*0.15d));
        // Both sides use the width, so the indicator stays square. For example, width 720 gives
        // 108 by 108 with a left edge of 306.
        views.get("progress_splash").vw.setHeight((int)(width*0.15d));
        views.get("progress_splash").vw.setLeft((int)(width*0.5d - views.get("progress_splash").vw.getWidth()/2));
        views.get("progress_splash").vw.setTop((int)(0.75d*height - views.get("progress_splash").vw.getHeight()/2));
    }
}
