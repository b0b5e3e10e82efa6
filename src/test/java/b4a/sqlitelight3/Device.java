/*
 * Runs the app under Robolectric as a device would: start resets every static of the app's
 * classes, launches the launcher activity and settles. settle is the core that every action calls:
 * it idles the main looper, creates each started service, pushes each started activity onto a
 * stack of controllers with the one before paused and stopped, and pops finished activities,
 * resuming the one below. Tests reach views by their tag through the front activity, tap them,
 * pick spinner items, tap menu items and web links, and post dialog answers before the action that
 * opens a modal dialog. stop closes the starter's sockets at the end of a test.
 */
package b4a.sqlitelight3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Plays the device's part: a new process, the launcher activity started as a device would, each
 * started service and activity followed, the main looper idled, and dialogs answered.
 */
public class Device {
	/**
	 * Activity controllers in start order; the last one is in front.
	 */
	private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private final ArrayList<ServiceController<? extends Service>> services = new ArrayList<>();
	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the app from its launcher activity in a new process. */
	public static Device start() throws Exception {
		newProcess();
		Device device = new Device();
		// The launcher intent that a device sends, aimed at main.
		device.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(device.app, main.class));
		device.settle();
		return device;
	}

	/** The activity in front. */
	public Activity top() {
		// Fails with an index error when no activity is left.
		return stack.get(stack.size() - 1).get();
	}

	@SuppressWarnings("unchecked")
	public <T extends Activity> T top(Class<T> expected) {
		Activity a = top();
		if (!expected.isInstance(a))
			throw new AssertionError("In front: " + a.getClass().getSimpleName() + ", expected " + expected.getSimpleName());
		return (T) a;
	}

	/** The view of the front activity whose tag is the given designer name. */
	@SuppressWarnings("unchecked")
	public <V extends View> V view(String tag) {
		// Searches the whole window of the front activity, so views inside panels are found as
		// well.
		View v = top().getWindow().getDecorView().findViewWithTag(tag);
		if (v == null)
			throw new AssertionError("No view " + tag + " on " + top().getClass().getSimpleName());
		return (V) v;
	}

	public void click(String tag) {
		View v = view(tag);
		// Refuses hidden views, as a user could not tap them.
		if (!v.isShown())
			throw new AssertionError(tag + " is not shown");
		v.performClick();
		settle();
	}

	/** Types text into an edit text, replacing what it holds. */
	public void type(String tag, String text) {
		EditText edit = view(tag);
		edit.setText(text);
		settle();
	}

	/** The HTML that a web view shows. */
	public String html(String tag) {
		WebView web = view(tag);
		// Reads the data of the last loadDataWithBaseURL call through the shadow.
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	/** Taps a link of a web view; returns what its OverrideUrl answered. */
	public boolean tapLink(String tag, String url) {
		WebView web = view(tag);
		@SuppressWarnings("deprecation")
		boolean handled = web.getWebViewClient().shouldOverrideUrlLoading(web, url);
		settle();
		return handled;
	}

	/** The text of the last toast shown. */
	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Where the app opened each database cursor that it has not closed. */
	public static List<String> openCursors() {
		List<String> sites = new ArrayList<>();
		// Close guard errors come from objects released without being closed; only cursor ones are
		// kept, each reported at its first frame inside the app's package.
		for (Throwable open : ShadowCloseGuard.getErrors())
			if (String.valueOf(open.getMessage()).contains("AbstractCursor"))
				for (StackTraceElement at : open.getStackTrace())
					if (at.getClassName().startsWith("b4a.sqlitelight3.")) {
						sites.add(at.toString());
						break;
					}
		return sites;
	}

	/** Picks an item of a spinner as its list does. */
	public void pick(String spinnerTag, String item) {
		android.widget.Spinner spinner = view(spinnerTag);
		for (int i = 0; i < spinner.getCount(); i++) {
			// Compares with equals, so only items that are the same string match; the first match
			// wins, and settle lets the selection listener run.
			if (item.equals(spinner.getItemAtPosition(i))) {
				spinner.setSelection(i);
				settle();
				return;
			}
		}
		throw new AssertionError(item + " is not in " + spinnerTag);
	}

	/** The menu the front activity shows: its action bar's, else the one it would open. */
	public Menu menu() {
		// The first Toolbar found depth first gives the action bar's menu; otherwise a RoboMenu is
		// filled by onCreateOptionsMenu.
		Toolbar toolbar = findView(top().getWindow().getDecorView(), Toolbar.class);
		if (toolbar != null)
			return toolbar.getMenu();
		RoboMenu menu = new RoboMenu(top());
		top().onCreateOptionsMenu(menu);
		return menu;
	}

	/** Taps a menu item by its title. */
	public void menu(String title) {
		Menu menu = menu();
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			// contentEquals because titles are CharSequences; a RoboMenuItem clicks itself, while
			// a Toolbar's menu is run through MenuBuilder.
			if (title.contentEquals(item.getTitle())) {
				if (item instanceof RoboMenuItem)
					((RoboMenuItem) item).click();
				else
					((MenuBuilder) menu).performItemAction(item, 0);
				settle();
				return;
			}
		}
		throw new AssertionError("No menu item " + title);
	}

	public void back() {
		// Sends the key straight to onKeyDown, so the activity's own key handling decides; settle
		// then follows any finish.
		top().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		settle();
	}

	/** The answer to the next modal dialog, given before the action that opens it. */
	public void answer(Consumer<AlertDialog> answer) {
		// Posted to the main looper, it runs at the next looper run, inside a modal dialog's wait
		// as well, and takes whichever dialog is latest then.
		new Handler(Looper.getMainLooper()).post(() -> answer.accept((AlertDialog) ShadowAlertDialog.getLatestDialog()));
	}

	/** Answers the next file picker: taps the entry name in its folder (if any), then the button. */
	public void answerFilePicker(String name, int button) {
		answer(dialog -> {
			ListView list = findView(dialog.getWindow().getDecorView(), ListView.class);
			// A null name skips the list and only taps the button.
			for (int i = 0; name != null && i < list.getCount(); i++)
				if (name.equals(list.getItemAtPosition(i)))
					list.performItemClick(null, i, i);
			dialog.getButton(button).performClick();
		});
	}

	@SuppressWarnings("unchecked")
	private static <V extends View> V findView(View v, Class<V> type) {
		// Depth first, the first view of the type wins; null when there is none.
		if (type.isInstance(v))
			return (V) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				V found = findView(((ViewGroup) v).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Runs the main looper and follows started services and activities until nothing is left. */
	public void settle() {
		// Each round runs the queued tasks and then handles at most one service, one activity or
		// one finished activity before starting over; 200 rounds bound a loop that keeps starting
		// work.
		for (int round = 0; round < 200; round++) {
			shadowOf(Looper.getMainLooper()).runToEndOfTasks();
			Intent service = shadowOf(app).getNextStartedService();
			if (service != null) {
				// Flags 0 and start id 1 for the single start command.
				services.add(Robolectric.buildService(Device.<Service>componentClass(service), service).create().startCommand(0, 1));
				continue;
			}
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				// The previous activity is paused before the new one starts and stopped after it,
				// the order Android uses.
				ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
				if (previous != null)
					previous.pause();
				launch(next);
				if (previous != null)
					previous.stop();
				continue;
			}
			if (removeFinished())
				continue;
			// Settled once the looper is idle and no delayed task is scheduled.
			if (shadowOf(Looper.getMainLooper()).isIdle() && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero())
				return;
		}
		throw new AssertionError("The app does not settle");
	}

	private boolean removeFinished() {
		// Scans from the front and removes at most one finished activity per call; when it was in
		// front, the one below is restarted and resumed.
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> c = stack.get(i);
			if (!c.get().isFinishing())
				continue;
			boolean wasTop = i == stack.size() - 1;
			if (wasTop)
				c.pause();
			c.stop().destroy();
			stack.remove(i);
			if (wasTop && !stack.isEmpty())
				stack.get(stack.size() - 1).restart().resume();
			return true;
		}
		return false;
	}

	private void launch(Intent intent) {
		// setup takes the activity through creation to resumed and visible.
		stack.add(Robolectric.buildActivity(Device.<Activity>componentClass(intent), intent).setup());
	}

	/** The class that an explicit intent starts. */
	@SuppressWarnings("unchecked")
	private static <T> Class<? extends T> componentClass(Intent intent) {
		try {
			// Works only for explicit intents; an intent without a component fails here.
			return (Class<? extends T>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Ends the app: closes its sockets, as the process would end. */
	public void stop() throws Exception {
		if (starter._server != null)
			starter._server.Close();
		if (starter._astream != null && starter._astream.IsInitialized())
			starter._astream.Close();
		if (starter._client != null && starter._client.IsInitialized())
			starter._client.Close();
	}

	/** A new process: every static of the app's modules back to its initial value. */
	private static void newProcess() throws Exception {
		// Lists compiled classes under target/classes, relative to the working directory.
		for (String name : new File("target/classes/b4a/sqlitelight3").list()) {
			if (!name.endsWith(".class"))
				continue;
			Class<?> c = Class.forName("b4a.sqlitelight3." + name.substring(0, name.length() - 6));
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				// Static finals and synthetic fields are left as they are.
				if (!Modifier.isStatic(m) || Modifier.isFinal(m) || f.isSynthetic())
					continue;
				f.setAccessible(true);
				Class<?> t = f.getType();
				// isFirst becomes true, booleans false, numeric primitives 0 and every reference
				// null.
				f.set(null, f.getName().equals("isFirst") ? Boolean.TRUE : t == boolean.class ? Boolean.FALSE
						: t == int.class ? (Object) 0 : t == double.class ? (Object) 0d : t == long.class ? (Object) 0L
						: t == float.class ? (Object) 0f : null);
			}
		}
		// BA posts to a handler on the current main looper from now on.
		BA.handler = new Handler(Looper.getMainLooper());
		Field created = ServiceHelper.StarterHelper.class.getDeclaredField("starterCreated");
		created.setAccessible(true);
		// Set back to false as in a new process.
		created.set(null, false);
	}
}
