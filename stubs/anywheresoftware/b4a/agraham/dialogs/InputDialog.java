// Stand-in for agraham's Dialogs library (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class InputDialog {

	/**
	 * A modal file picker: a list of the folder's entries ("..", folders ending with "/", files)
	 * above the chosen name. A tap on a folder opens it, a tap on a file chooses it.
	 */
	public static class FileDialog {
		public int TextColor;
		private String filePath = "";
		private String chosenName = "";
		private boolean showOnlyFolders;
		private boolean fastScroll;

		public void setFilePath(String path) {
			filePath = path;
		}

		public String getFilePath() {
			return filePath;
		}

		public String getChosenName() {
			return chosenName;
		}

		public void setShowOnlyFolders(boolean value) {
			showOnlyFolders = value;
		}

		public void setFastScroll(boolean value) {
			fastScroll = value;
		}

		/** Returns a DialogResponse value once the user has pressed a button. */
		public int Show(CharSequence title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			final EditText name = new EditText(ba.context);
			name.setTextColor(TextColor);
			final ListView list = new ListView(ba.context);
			list.setFastScrollEnabled(fastScroll);
			final ArrayAdapter<String> entries = new ArrayAdapter<String>(ba.context, android.R.layout.simple_list_item_1);
			list.setAdapter(entries);
			fill(entries);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					String entry = entries.getItem(position);
					if (entry.equals("..")) {
						File parentDir = new File(filePath).getParentFile();
						if (parentDir != null)
							filePath = parentDir.toString();
					} else if (entry.endsWith("/"))
						filePath = new File(filePath, entry.substring(0, entry.length() - 1)).toString();
					else {
						name.setText(entry);
						return;
					}
					name.setText("");
					fill(entries);
				}
			});
			LinearLayout content = new LinearLayout(ba.context);
			content.setOrientation(LinearLayout.VERTICAL);
			content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
			content.addView(name);
			int[] result = new int[1];
			AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setView(content)
					.setPositiveButton(positive, Msgbox.resultSetter(result));
			if (icon != null)
				builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
			if (cancel.length() > 0)
				builder.setNeutralButton(cancel, Msgbox.resultSetter(result));
			if (negative.length() > 0)
				builder.setNegativeButton(negative, Msgbox.resultSetter(result));
			int button = Msgbox.showModal(builder.create(), result, Common.DialogResponse.CANCEL);
			chosenName = name.getText().toString();
			return button;
		}

		private void fill(ArrayAdapter<String> entries) {
			entries.clear();
			entries.add("..");
			File[] files = new File(filePath).listFiles();
			if (files == null)
				return;
			Arrays.sort(files);
			ArrayList<String> names = new ArrayList<String>();
			for (File f : files) {
				if (f.isDirectory())
					entries.add(f.getName() + "/");
				else if (!showOnlyFolders)
					names.add(f.getName());
			}
			entries.addAll(names);
		}
	}
}
