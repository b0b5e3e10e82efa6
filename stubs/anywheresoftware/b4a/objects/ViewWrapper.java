// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A view: bounds in pixels inside its panel, visibility, colour, and the Click / LongClick events. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Creates the view; subclasses that can be initialized in code override it. */
	protected T createView(Context context) {
		// The ImageView, ScrollView and Spinner wrappers keep this method, so their Initialize
		// throws in this stub; B4A lets all three be created in code.
		throw new UnsupportedOperationException(getClass().getSimpleName() + " is only made by layouts.");
	}

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/** Attaches the events whose subs exist in the module; eventName is their prefix. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		if (!keepOldObject)
			setObject(createView(ba.context));
		final T view = getObject();
		if (ba.subExists(eventName + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(view, eventName + "_click");
				}
			});
		}
		if (ba.subExists(eventName + "_longclick")) {
			view.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(view, eventName + "_longclick");
					return true;
				}
			});
		}
	}

	/** The wrapper for a layout view that no module field names. */
	public static Class<?> typeFor(View view) {
		if (view instanceof Spinner)
			return SpinnerWrapper.class;
		if (view instanceof CompoundButton)
			return CompoundButtonWrapper.class;
		if (view instanceof EditText)
			return EditTextWrapper.class;
		if (view instanceof Button)
			return ButtonWrapper.class;
		if (view instanceof TextView)
			return LabelWrapper.class;
		if (view instanceof BALayout)
			return PanelWrapper.class;
		if (view instanceof ScrollView)
			return ScrollViewWrapper.class;
		if (view instanceof WebView)
			return WebViewWrapper.class;
		if (view instanceof ImageView)
			return ImageViewWrapper.class;
		return ViewWrapper.class;
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	private BALayout.LayoutParams absolute() {
		ViewGroup.LayoutParams lp = params();
		if (!(lp instanceof BALayout.LayoutParams))
			throw new UnsupportedOperationException("Only a view of a panel has a position.");
		return (BALayout.LayoutParams) lp;
	}

	public void setLeft(int left) {
		absolute().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return absolute().top;
	}

	public void setTop(int top) {
		absolute().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		int w = params().width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		int h = params().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void SetVisibleAnimated(int duration, boolean visible) {
		// The duration is ignored in this stub and the visibility changes at once; B4A fades the
		// view in or out over duration milliseconds.
		setVisible(visible);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
