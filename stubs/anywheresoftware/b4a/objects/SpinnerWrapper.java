/* Stand-in for B4A's SpinnerWrapper, which no registry serves: a Spinner of a loaded layout. */
package anywheresoftware.b4a.objects;

import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
}
