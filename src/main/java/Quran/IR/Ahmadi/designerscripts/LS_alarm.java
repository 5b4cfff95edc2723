/*
 * Scales all views, then places the three time fields saat, daghigheh and sanyeh side by side as
 * fractions of the screen width; width 1000 gives lefts 100, 270 and 450, each about 150 wide.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_alarm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("saat").vw.setLeft((int)(0.1*width));
		views.get("saat").vw.setWidth((int)(0.25*width-0.1*width));
		views.get("daghigheh").vw.setLeft((int)(0.27*width));
		views.get("daghigheh").vw.setWidth((int)(0.42*width-0.27*width));
		views.get("sanyeh").vw.setLeft((int)(0.45*width));
		views.get("sanyeh").vw.setWidth((int)(0.6*width-0.45*width));

	}

}
