// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

/** A check button; CheckedChange(checked) when its state changes. */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final T view = getObject();
		view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				if (isChecked && button instanceof RadioButton)
					uncheckOtherRadioButtons(button);
				ba.raiseEvent(view, eventName + "_checkedchange", isChecked);
			}
		});
	}

	/** Radio buttons of the same panel form one group. */
	private static void uncheckOtherRadioButtons(CompoundButton button) {
		if (!(button.getParent() instanceof ViewGroup))
			return;
		ViewGroup parent = (ViewGroup) button.getParent();
		for (int i = 0; i < parent.getChildCount(); i++) {
			View other = parent.getChildAt(i);
			if (other != button && other instanceof RadioButton)
				((RadioButton) other).setChecked(false);
		}
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		protected RadioButton createView(Context context) {
			return new RadioButton(context);
		}
	}
}
