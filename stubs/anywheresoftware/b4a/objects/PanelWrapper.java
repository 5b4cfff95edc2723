/* Stand-in for B4A's PanelWrapper, which no registry serves: a panel that a layout loads into. */
package anywheresoftware.b4a.objects;

import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<AbsoluteLayout> {
	public void LoadLayout(String layout, BA ba) {
		LayoutBuilder.loadLayout(layout, ba, view, getWidth(), getHeight());
	}
}
