/* Stand-in for B4A's EditTextWrapper, which no registry serves: a EditText of a loaded layout. */
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
}
