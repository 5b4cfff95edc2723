/* Stand-in for the AppCompat library's ACSpinnerWrapper, which no registry serves: a Spinner of texts. */
package de.amberhome.objects.appcompat;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSpinnerWrapper extends ViewWrapper<Spinner> {
	@SuppressWarnings("unchecked")
	public void Add(String item) {
		if (view.getAdapter() == null)
			view.setAdapter(new ArrayAdapter<String>(view.getContext(), android.R.layout.simple_spinner_item));
		((ArrayAdapter<String>) view.getAdapter()).add(item);
	}

	public int getSelectedIndex() {
		return view.getSelectedItemPosition();
	}
}
