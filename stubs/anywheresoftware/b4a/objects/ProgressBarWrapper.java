/* Stand-in for B4A's ProgressBarWrapper, which no registry serves: a ProgressBar of a loaded layout. */
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
}
