/* Stand-in for B4A's LabelWrapper, which no registry serves: a TextView of a loaded layout. */
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
