/* Stand-in for B4A's ButtonWrapper, which no registry serves: a Button of a loaded layout. */
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
