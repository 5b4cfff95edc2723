/* Stand-in for B4A's SeekBarWrapper, which no registry serves: a SeekBar from 0 to 100. */
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	public int getValue() {
		return view.getProgress();
	}

	public void setValue(int value) {
		view.setProgress(value);
	}
}
