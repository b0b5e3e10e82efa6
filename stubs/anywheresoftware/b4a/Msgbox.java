// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/** Modal dialogs: show, then run a nested message loop on the main thread until the user answers. */
public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visibleDialog;

	/** Shows the dialog and waits until it closes; result[0] holds the button pressed, else ifClosed. */
	public static int showModal(Dialog dialog, int[] result, int ifClosed) {
		result[0] = Integer.MIN_VALUE;
		visibleDialog = dialog;
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (dialog.isShowing()) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			visibleDialog = null;
		}
		return result[0] == Integer.MIN_VALUE ? ifClosed : result[0];
	}

	/** A button listener that records the pressed button for showModal. */
	public static DialogInterface.OnClickListener resultSetter(final int[] result) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
	}

	/** Closes a modal dialog that is still open (the activity is being paused). */
	public static void dismiss(boolean closeDialogs) {
		if (visibleDialog != null && visibleDialog.isShowing()) {
			isDismissing = true;
			visibleDialog.dismiss();
		}
	}
}
