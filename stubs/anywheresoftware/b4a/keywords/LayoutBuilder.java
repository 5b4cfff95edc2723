/*
 * Stand-in for B4A's LayoutBuilder, which no registry serves. A layout is res/layout/<name>.xml:
 * views named by android:id and placed absolutely. Loading it binds each named view to the
 * module's field _name, routes its events to the module's subs, then runs the designer script
 * <package>.designerscripts.LS_<name>.
 */
package anywheresoftware.b4a.keywords;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public class LayoutBuilder {
	private static double scaleRate;
	private static int layoutWidth, layoutHeight;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view by 1 + rate * ((width + height) / (320dip + 480dip) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double s = 1 + scaleRate * ((layoutWidth + layoutHeight) / (800 * Common.Density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * s));
			v.vw.setTop((int) (v.vw.getTop() * s));
			v.vw.setWidth((int) (v.vw.getWidth() * s));
			v.vw.setHeight((int) (v.vw.getHeight() * s));
		}
	}

	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup parent, int width, int height) {
		try {
			int first = parent.getChildCount();
			// This inflates an Android XML layout resource, whereas B4A's LayoutBuilder reads the
			// designer's .bal file from the assets.
			LayoutInflater.from(parent.getContext()).inflate(parent.getResources().getIdentifier(name, "layout", ba.packageName), parent, true);
			LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
			Class<?> module = Class.forName(ba.className);
			for (int i = first; i < parent.getChildCount(); i++)
				addViews(ba, module, parent.getChildAt(i), views);
			layoutWidth = width;
			layoutHeight = height;
			Class.forName(ba.packageName + ".designerscripts.LS_" + name)
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, Common.Density);
			return views;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Wraps a named view (in the module's field _name, where there is one) and its panel's views. */
	private static void addViews(BA ba, Class<?> module, View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId());
			ViewWrapper wrapper = new ViewWrapper();
			for (Field f : module.getFields()) {
				if (f.getName().equals("_" + name) && ViewWrapper.class.isAssignableFrom(f.getType())) {
					Object target = Modifier.isStatic(f.getModifiers()) ? null : ba.activity;
					if (f.get(target) == null)
						f.set(target, f.getType().newInstance());
					wrapper = (ViewWrapper) f.get(target);
				}
			}
			wrapper.setObject(view);
			views.put(name, new ViewWrapperAndAnchor(wrapper));
			routeEvents(ba, name, view);
		}
		if (view instanceof AbsoluteLayout)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				addViews(ba, module, ((ViewGroup) view).getChildAt(i), views);
	}

	private static void routeEvents(final BA ba, final String name, final View view) {
		if (ba.subExists(name + "_click"))
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEventFromUI(view, name + "_click");
				}
			});
		if (view instanceof TextView && ba.subExists(name + "_textchanged"))
			((TextView) view).addTextChangedListener(new TextWatcher() {
				String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(view, name + "_textchanged", old, s.toString());
				}
			});
		if (view instanceof SeekBar && ba.subExists(name + "_valuechanged"))
			((SeekBar) view).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar s, int value, boolean userChanged) {
					ba.raiseEvent(view, name + "_valuechanged", value, userChanged);
				}

				public void onStartTrackingTouch(SeekBar s) {
				}

				public void onStopTrackingTouch(SeekBar s) {
				}
			});
		if (view instanceof AdapterView && ba.subExists(name + "_itemclick"))
			((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				int last = 0; // the first item is selected on its own when items are added

				public void onItemSelected(AdapterView<?> parent, View v, int index, long id) {
					if (index != last)
						ba.raiseEvent(view, name + "_itemclick", index, parent.getItemAtPosition(index));
					last = index;
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
	}
}
