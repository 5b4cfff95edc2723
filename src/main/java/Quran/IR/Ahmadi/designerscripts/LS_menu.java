/*
 * Splits the menu into a full-width imagebaner over the top quarter of height and lst_item filling
 * the rest below it. icon is placed over the banner, from 3% to 20% of height and 65% to 95% of
 * width.
 */
package Quran.IR.Ahmadi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("imagebaner").vw.setLeft((int)(0.0*width));
		views.get("imagebaner").vw.setWidth((int)(1.0*width-0.0*width));
		views.get("imagebaner").vw.setTop((int)(0.0*height));
		views.get("imagebaner").vw.setHeight((int)(0.25*height-0.0*height));
		views.get("lst_item").vw.setLeft((int)(0.0*width));
		views.get("lst_item").vw.setWidth((int)(1.0*width-0.0*width));
		views.get("lst_item").vw.setTop(views.get("imagebaner").vw.getTop() + views.get("imagebaner").vw.getHeight());
		// The height is what remains under the banner: height 1000 gives a top of 250 and a height
		// of 750.
		views.get("lst_item").vw.setHeight((int)(1.0*height-(views.get("imagebaner").vw.getTop() + views.get("imagebaner").vw.getHeight())));
		views.get("icon").vw.setTop((int)(0.03*height));
		views.get("icon").vw.setHeight((int)(0.2*height-0.03*height));
		views.get("icon").vw.setLeft((int)(0.65*width));
		views.get("icon").vw.setWidth((int)(0.95*width-0.65*width));

	}

}
