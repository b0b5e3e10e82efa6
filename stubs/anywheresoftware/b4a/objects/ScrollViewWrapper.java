// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

/**
 * A vertical scroll view whose single child is the panel that holds its views. The panel has the
 * inner height that its layout file gives, else the scroll view's size, so that a layout loaded
 * into it can be placed.
 */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.setObject((BALayout) getObject().getChildAt(0));
		if (panel.getObject().getLayoutParams().width < 0)
			panel.setWidth(getWidth());
		if (panel.getObject().getLayoutParams().height < 0)
			panel.setHeight(getHeight());
		return panel;
	}
}
