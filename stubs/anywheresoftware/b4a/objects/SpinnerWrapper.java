// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** A drop-down list of strings; ItemClick(position, value) when the user picks an item. */
public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> implements LayoutBuilder.DesignerTextSizeMethod {

	/** Its list opens as a dialog; a pick there calls setSelection, which raises ItemClick. */
	public static class B4ASpinner extends Spinner {
		private final ItemAdapter adapter;
		private Runnable onUserSelection;

		public B4ASpinner(Context context, AttributeSet attrs) {
			super(context, attrs, android.R.attr.spinnerStyle, MODE_DIALOG);
			adapter = new ItemAdapter(context);
			setAdapter(adapter);
		}

		@Override
		public void setSelection(int position) {
			super.setSelection(position);
			if (onUserSelection != null)
				onUserSelection.run();
		}

		void setSelectionByCode(int position) {
			super.setSelection(position);
		}
	}

	static class ItemAdapter extends ArrayAdapter<String> {
		float textSize;
		Integer dropdownTextColor;

		ItemAdapter(Context context) {
			super(context, android.R.layout.simple_spinner_item);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return style((TextView) super.getView(position, convertView, parent), null);
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return style((TextView) super.getDropDownView(position, convertView, parent), dropdownTextColor);
		}

		private TextView style(TextView view, Integer color) {
			if (textSize > 0)
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			if (color != null)
				view.setTextColor(color);
			return view;
		}
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final B4ASpinner spinner = getObject();
		spinner.onUserSelection = new Runnable() {
			public void run() {
				int position = spinner.getSelectedItemPosition();
				ba.raiseEvent(spinner, eventName + "_itemclick", position, spinner.adapter.getItem(position));
			}
		};
	}

	public void Add(String item) {
		getObject().adapter.add(item);
	}

	public void Clear() {
		getObject().adapter.clear();
		getObject().setSelectionByCode(0);
	}

	public int getSize() {
		return getObject().adapter.getCount();
	}

	public String GetItem(int index) {
		return getObject().adapter.getItem(index);
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}

	public void setSelectedIndex(int index) {
		getObject().setSelectionByCode(index);
	}

	/** The selected item, or "" when the list is empty. */
	public String getSelectedItem() {
		int position = getObject().getSelectedItemPosition();
		return position < 0 || position >= getSize() ? "" : GetItem(position);
	}

	public void setTextSize(float size) {
		getObject().adapter.textSize = size;
		getObject().adapter.notifyDataSetChanged();
	}

	public void setDropdownTextColor(int color) {
		getObject().adapter.dropdownTextColor = color;
		getObject().adapter.notifyDataSetChanged();
	}
}
