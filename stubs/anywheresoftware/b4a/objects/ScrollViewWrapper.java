/* Stand-in for B4A's ScrollViewWrapper, which no registry serves: a ScrollView of a loaded layout. */
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
}
