// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

/**
 * There is no createView here, so Initialize throws; B4A's ImageView can be created in code.
 */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
