// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.util.ArrayList;

/** Phone features; this app uses only Email. */
public class Phone {

	/** A mail to hand to a mail application: fill the fields, then start GetIntent. */
	public static class Email {
		/** Recipient addresses (strings). */
		public List To = new List();
		public String Subject = "";
		public String Body = "";
		/** Paths of the files to attach. */
		public List Attachments = new List();

		public Email() {
			To.Initialize();
			Attachments.Initialize();
		}

		/** A send intent (several attachments: ACTION_SEND_MULTIPLE) of type message/rfc822. */
		public Intent GetIntent() {
			int n = Attachments.getSize();
			Intent intent = new Intent(n > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
			intent.setType("message/rfc822");
			String[] to = new String[To.getSize()];
			for (int i = 0; i < to.length; i++)
				to[i] = String.valueOf(To.Get(i));
			intent.putExtra(Intent.EXTRA_EMAIL, to);
			intent.putExtra(Intent.EXTRA_SUBJECT, Subject);
			intent.putExtra(Intent.EXTRA_TEXT, Body);
			if (n == 1)
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(String.valueOf(Attachments.Get(0)))));
			else if (n > 1) {
				ArrayList<Uri> uris = new ArrayList<Uri>();
				for (int i = 0; i < n; i++)
					uris.add(Uri.fromFile(new File(String.valueOf(Attachments.Get(i)))));
				intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
			}
			return intent;
		}
	}
}
