// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * This stub only holds an Intent; B4A's Intent also offers Initialize, Action and PutExtra.
 */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
