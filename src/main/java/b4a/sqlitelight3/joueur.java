/*
 * Shows one player's standing inside their class as a screen with three tabs, built from shared
 * state kept in other modules: the player name, class and settings in _main, and the SQL
 * connection, ordered id list and column names in _starter. Android lifecycle calls arrive in the
 * Activity methods, which hand named events such as activity_create or button2_click to processBA;
 * processBA then runs the matching static underscore method. _tas picks the tab: 1 shows the other
 * players of the class and 2 shows the match history. _tailledutexte picks a stylesheet for that
 * tab, _showtable queries the database, and _executehtml turns the cursor into an HTML table
 * loaded into both WebViews. _newdata stores a match received as bytes, recomputes every rank and
 * redraws the table.
 */
package b4a.sqlitelight3;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class joueur extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it and onPause clears it. Every
	 * static event handler below reaches views and modules through it, so those handlers assume it
	 * is non-null while they run.
	 */
	public static joueur mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, and reset by each onCreate so that every
	 * new instance runs afterFirstLayout exactly once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed to that event as
	 * its first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built on the first onCreate only and reused by later
	 * instances. Events are looked up by lowercase sub name.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher created in afterFirstLayout. It stays null while the activity waits
	 * for its first layout, which onResume tests.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so that a later onCreate
     * can finish it and avoid two live copies of this screen.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists. It stays null until the first key press
     * triggers the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public WebViewWrapper _wbvtable = null;
	public WebViewWrapper _wbvtable2 = null;
	public ButtonWrapper _button1 = null;
	public SQL.CursorWrapper _cursor1 = null;
	/**
	 * Tab selector read by _tailledutexte and _showtable: 1 is the list of other players and 2 is
	 * the match history. _globals resets it to 0, and _showtable treats 0 like 1.
	 */
	public static int _tas = 0;
	/**
	 * Scratch values for _updateentry: _defis3 holds the rank gap as text and _defis4 holds the
	 * points text written for the current row.
	 */
	public static String _defis3 = "";
	public static String _defis4 = "";
	/**
	 * Stylesheet that _executehtml inlines into every page. Only _tailledutexte sets it, so it
	 * stays empty after _globals until a valid size and tab are chosen.
	 */
	public static String _htmlcss = "";
	public LabelWrapper _label1 = null;
	public LabelWrapper _label2 = null;
	public LabelWrapper _label3 = null;
	public LabelWrapper _label4 = null;
	public LabelWrapper _label5 = null;
	public LabelWrapper _label6 = null;
	public LabelWrapper _label7 = null;
	public LabelWrapper _label8 = null;
	public LabelWrapper _label9 = null;
	public LabelWrapper _label10 = null;
	public LabelWrapper _label11 = null;
	public LabelWrapper _label12 = null;
	public LabelWrapper _label13 = null;
	public SpinnerWrapper _spinner1 = null;
	public static String _spinnername = "";
	/**
	 * Number of matches between the current player and the opponent chosen in the spinner, counted
	 * both ways (won plus lost).
	 */
	public static int _nbmatchs = 0;
	public ButtonWrapper _button4 = null;
	public ButtonWrapper _button2 = null;
	public ButtonWrapper _button3 = null;
	public PanelWrapper _panel1 = null;
	/**
	 * Handles to the package's other modules. The code below reads shared state mainly through
	 * _main (player, class, settings, transfer fields) and _starter (database, id list, row count,
	 * column names).
	 */
	public b4a.sqlitelight3.main _main = null;
	public b4a.sqlitelight3.csv _csv = null;
	public b4a.sqlitelight3.starter _starter = null;
	public b4a.sqlitelight3.match _match = null;
	public b4a.sqlitelight3.main3 _main3 = null;
	public b4a.sqlitelight3.match3 _match3 = null;
	public b4a.sqlitelight3.planche _planche = null;
	public b4a.sqlitelight3.supprimer _supprimer = null;
	public b4a.sqlitelight3.joueur2 _joueur2 = null;
	public b4a.sqlitelight3.joueur1 _joueur1 = null;
	public b4a.sqlitelight3.joueur3 _joueur3 = null;
	public b4a.sqlitelight3.score _score = null;
	public b4a.sqlitelight3.match2 _match2 = null;
	public b4a.sqlitelight3.arbitre _arbitre = null;
	public b4a.sqlitelight3.planche2 _planche2 = null;
	public b4a.sqlitelight3.bilan _bilan = null;
	public b4a.sqlitelight3.notation _notation = null;
	public b4a.sqlitelight3.planche3 _planche3 = null;
	public b4a.sqlitelight3.menu3 _menu3 = null;
	public b4a.sqlitelight3.modifscore _modifscore = null;
	public b4a.sqlitelight3.menu2 _menu2 = null;
	public b4a.sqlitelight3.menu _menu = null;
	public b4a.sqlitelight3.refuse _refuse = null;
	public b4a.sqlitelight3.point22 _point22 = null;
	public b4a.sqlitelight3.points _points = null;
	public b4a.sqlitelight3.parametre _parametre = null;
	public b4a.sqlitelight3.parametre2 _parametre2 = null;
	public b4a.sqlitelight3.filter _filter = null;
	public b4a.sqlitelight3.arbitreornot _arbitreornot = null;
	public b4a.sqlitelight3.defis _defis = null;
	public b4a.sqlitelight3.wifi _wifi = null;
	public b4a.sqlitelight3.edit _edit = null;
	public b4a.sqlitelight3.verrou _verrou = null;
	public b4a.sqlitelight3.numbers _numbers = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set first so that the this-versus-mostCurrent checks in afterFirstLayout and
        // WaitForLayout recognise this instance.
        mostCurrent = this;
		// On the first creation in the process the dispatcher is built and its sub table loaded.
		// On later creations any older instance still alive is finished instead.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.joueur");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (joueur).");
                p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout raises the resume, because the views
        // do not exist before that.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the previous instance's dispatcher until afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout below runs afterFirstLayout again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for layout. In that case
        // this one builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.joueur");

        // Publishes the new dispatcher process-wide through a weak reference, so it does not keep
        // this activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode the create event and its objects are also sent to the shell, and the
			// activity wrapper is re-bound for it.
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.joueur", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must run before activity_create. _globals creates fresh view wrappers on
        // mostCurrent, and LoadLayout in _activity_create fills those wrappers.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (joueur) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or start another one. The resume is raised only
		// if this instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (joueur) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so that items added during activity_create
        // appear. Any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items as they are added; onCreateOptionsMenu reads the list. The list is
	 * created on the first add.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists. The reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that handles the menu ends processing here. With no items the method returns
        // false, so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises "<eventname>_click" with the event name lowercased in the
			// dispatcher's locale, and passes the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is consumed only here. Any other item goes to the platform's default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
 @Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;

 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus change is forwarded only when a matching sub exists, which avoids a dispatch on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Turns a menu item click into a named event. It always returns true, so the click counts as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this activity's class.
     */
    public static Class<?> getObject() {
		return joueur.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that consumes the key stops all further handling, including activity_keypress.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The back key on newer platform levels is deferred to the handler and consumed right
			// away. The keypress sub then runs after the current key dispatch has returned.
			if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub at once. With this file's _activity_keypress, back gives
				// true and any other key gives false, so non-back keys fall through to the
				// platform.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for the
		 * back key finishes the activity. Here _activity_keypress returns true for back, so
		 * pressing back never closes this screen through this path.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}

	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same caching and consumption rule as onKeyDown, for an activity_keyup sub.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Nothing runs for an instance whose afterFirstLayout never completed or that is no longer
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (joueur) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that a ResumeMessage still queued for this instance does nothing.
        mostCurrent = null;
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so it cannot point at a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after the platform's
        	// onResume handling has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume later, but only if the same instance is still current when it runs.
     * A weak reference keeps it from holding the activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (joueur) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to the dispatcher first and then to the hook. The hook receives only the
		// request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals on the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // One event is raised for each permission.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Each permission is posted as its own activity_permissionresult event carrying its
            // name and a granted flag, so three permissions produce three events.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }
/**
 * Runs main's process globals through reflection. Any failure, including a missing class or
 * method, is rethrown unchecked and so stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout fills the wrappers that _globals has just created. Each wrapper line below needs that
// layout to contain the matching view.
mostCurrent._activity.LoadLayout("JOUEUR",mostCurrent.activityBA);
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._main._nom));
// Opens on tab 1. The highlighted color on button2 and the lighter color on buttons 3 and 4 mark
// which tab is selected.
_tas = 1;
mostCurrent._panel1.setVisible(false);
mostCurrent._wbvtable.setVisible(true);
// The stylesheet has to be chosen after _tas is set, because _tailledutexte branches on it.
_tailledutexte();
// Both WebViews get a fully transparent background, so the page shows over the activity's own
// background.
mostCurrent._wbvtable.setColor(Colors.ARGB(0,255,255,255));
mostCurrent._wbvtable.setZoomEnabled(false);
mostCurrent._wbvtable2.setColor(Colors.ARGB(0,255,255,255));
mostCurrent._wbvtable2.setZoomEnabled(false);
mostCurrent._button2.setColor(Colors.ARGB(255,184,113,214));
mostCurrent._button3.setColor(Colors.ARGB(255,215,189,226));
mostCurrent._button4.setColor(Colors.ARGB(255,215,189,226));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Au total"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Aujourd'hui"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("Contre l'adversaire suivant :"));
// Fill the spinner with every player except the current one
final int _limit = mostCurrent._starter._rownumber;
// Walks positions 1 to _starter._rownumber and reads _idlist at index i-1. This relies on _idlist
// holding at least _rownumber ids, as _readdatabaseids leaves it.
for (int _i = 1; _i <= _limit; _i++) {
SQL.CursorWrapper _cursor = new SQL.CursorWrapper();
_cursor.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT "+mostCurrent._starter._colnames[3]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1))));
_cursor.setPosition(0);
_spinnername = _cursor.GetString(mostCurrent._starter._colnames[3]);
_cursor.Close();
// The current player is excluded by name. Any other row whose name equals the current player's is
// left out too, and two other players with the same name both appear.
if (!(mostCurrent._main._nom).equals(_spinnername)) {
mostCurrent._spinner1.Add(_spinnername);
 }
 }
// Recomputes the points columns before anything is shown. The table itself is drawn by
// _activity_resume, which runs after this create.
_updateentry();
// When _main._verrou2 is 1 the tabs and the main WebView are hidden and only wbvtable2 shows the
// table.
if (mostCurrent._main._verrou2==1) {
mostCurrent._button2.setVisible(false);
mostCurrent._button3.setVisible(false);
mostCurrent._button4.setVisible(false);
mostCurrent._wbvtable.setVisible(false);
mostCurrent._wbvtable2.setVisible(true);
 }
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returning true for back makes HandleKeyDelayed consume the key, so back never finishes this
// screen. Every other key returns false and goes to the platform.
return _keycode == KeyCodes.KEYCODE_BACK;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed only when the user is leaving. _activity_resume reopens it if
// needed.
if (_userclosed) {
mostCurrent._starter._sql1.Close();
 }
// The activity is finished on every pause, so coming back always goes through a fresh
// activity_create.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// The name is refreshed on every resume because _main._nom can change while another screen is in
// front.
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._main._nom));
// The database closed in _activity_pause is reopened here before it is read.
if (!mostCurrent._starter._sql1.IsInitialized()) {
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,true);
 }
// Points are recomputed before the table is drawn. The stylesheet used by this render is the one
// set earlier; the call after the empty index check affects only later renders.
_updateentry();
_showtable();
if (mostCurrent._starter._currentindex>=0) {
}
_tailledutexte();
return "";
}
public static String  _btnadd_click() throws Exception{
// Sets the shared edit mode to "Add" before MATCH starts, so that screen sees the mode when it is
// created.
mostCurrent._edit._mode = "Add";
Common.StartActivity(processBA,(Object)("MATCH"));
return "";
}
public static String  _button1_click() throws Exception{
// Empties the spinner and resets _main._x3 before finishing and switching to Main3.
mostCurrent._spinner1.Clear();
mostCurrent._main._x3 = 0;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)("Main3"));
return "";
}
public static String  _button2_click() throws Exception{
// Tab 1: sets _tas before calling _tailledutexte and _showtable, since both branch on it.
_tas = 1;
_tailledutexte();
mostCurrent._panel1.setVisible(false);
mostCurrent._wbvtable.setVisible(true);
mostCurrent._button2.setColor(Colors.ARGB(255,184,113,214));
mostCurrent._button3.setColor(Colors.ARGB(255,215,189,226));
mostCurrent._button4.setColor(Colors.ARGB(255,215,189,226));
_showtable();
return "";
}
public static String  _button3_click() throws Exception{
// The statistics tab shows panel1 instead of the table. Every count below is read fresh from the
// Match table on each click.
mostCurrent._panel1.setVisible(true);
mostCurrent._wbvtable.setVisible(false);
mostCurrent._button3.setColor(Colors.ARGB(255,184,113,214));
mostCurrent._button4.setColor(Colors.ARGB(255,215,189,226));
mostCurrent._button2.setColor(Colors.ARGB(255,215,189,226));
SQL _sql = mostCurrent._starter._sql1;
String _nom = mostCurrent._main._nom;
String _classe = mostCurrent._main._classe;
// SQL gives AND priority over OR, so this counts rows where the player is winner in the class or
// loser in the class, that is every match the player played in that class.
mostCurrent._label3.setText(BA.ObjectToCharSequence("Nbre de matchs : "+_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND CLASSE = ? OR PERDANT = ? AND CLASSE = ?",new String[]{_nom,_classe,_nom,_classe})));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Nbre de victoires : "+_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND CLASSE = ?",new String[]{_nom,_classe})));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Nbre de d\u00e9faites : "+_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE PERDANT = ? AND CLASSE = ?",new String[]{_nom,_classe})));
// Head-to-head total is wins over the chosen opponent plus losses to them. The counts come back as
// text and are parsed, so 3 wins and 2 losses give 5.
_nbmatchs = (int) (Double.parseDouble(_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND CLASSE = ? AND PERDANT = ? AND CLASSE = ?",new String[]{_nom,_classe,mostCurrent._spinner1.getSelectedItem(),_classe}))+Double.parseDouble(_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE PERDANT = ? AND CLASSE = ? AND VAINQUEUR = ? AND CLASSE = ?",new String[]{_nom,_classe,mostCurrent._spinner1.getSelectedItem(),_classe})));
mostCurrent._label11.setText(BA.ObjectToCharSequence("Nombre de matchs = "+BA.NumberToString(_nbmatchs)));
mostCurrent._label12.setText(BA.ObjectToCharSequence("Nombre de victoires = "+_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND PERDANT = ? AND CLASSE = ?",new String[]{_nom,mostCurrent._spinner1.getSelectedItem(),_classe})));
mostCurrent._label13.setText(BA.ObjectToCharSequence("Nombre de d\u00e9faites = "+_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE PERDANT = ? AND VAINQUEUR = ? AND CLASSE = ?",new String[]{_nom,mostCurrent._spinner1.getSelectedItem(),_classe})));
// setDateFormat is process-wide and stays "dd/MM" after this handler. The today counts match
// SCORE1 against that text, so only rows whose SCORE1 holds exactly "dd/MM" for today are counted.
DateTime.setDateFormat("dd/MM");
String _today = DateTime.Date(DateTime.getNow());
mostCurrent._label7.setText(BA.ObjectToCharSequence("Nbre de matchs : "+_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND SCORE1 = ? AND CLASSE = ? OR PERDANT = ? AND SCORE1 = ? AND CLASSE = ?",new String[]{_nom,_today,_classe,_nom,_today,_classe})));
mostCurrent._label8.setText(BA.ObjectToCharSequence("Nbre de victoires : "+_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND SCORE1 = ? AND CLASSE = ?",new String[]{_nom,_today,_classe})));
mostCurrent._label9.setText(BA.ObjectToCharSequence("Nbre de d\u00e9faites : "+_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE PERDANT = ? AND SCORE1 = ? AND CLASSE = ?",new String[]{_nom,_today,_classe})));
return "";
}
public static String  _button4_click() throws Exception{
// Tab 2: same order as tab 1, with _tas set to 2 so the history query and the smaller font sizes
// are chosen.
_tas = 2;
_tailledutexte();
mostCurrent._panel1.setVisible(false);
mostCurrent._wbvtable.setVisible(true);
mostCurrent._button4.setColor(Colors.ARGB(255,184,113,214));
mostCurrent._button3.setColor(Colors.ARGB(255,215,189,226));
mostCurrent._button2.setColor(Colors.ARGB(255,215,189,226));
_showtable();
return "";
}
/**
 * Runs the query (with bound arguments when _args is not null) and returns a full HTML page. The
 * page holds a stylesheet from _htmlcss, a header row of column names and one row per result. A
 * _maxrows of 0 or less means all rows; 5 with 12 result rows gives 5.
 */
public static String  _executehtml(SQL _sql,String _query,String[] _args,int _maxrows,boolean _addlinks) throws Exception{
SQL.CursorWrapper _cursor = new SQL.CursorWrapper();
if (_args!= null) {
_cursor.setObject(_sql.ExecQuery2(_query,_args));}
else {
_cursor.setObject(_sql.ExecQuery(_query));}
Common.Log("ExecuteHtml: "+_query);
// Common.Min returns a double, hence the cast back to int.
int _rowcount = _maxrows > 0 ? (int) (Common.Min(_maxrows,_cursor.getRowCount())) : _cursor.getRowCount();
StringBuilderWrapper _sb = new StringBuilderWrapper();
_sb.Initialize();
_sb.Append("<html><body>").Append("\n");
_sb.Append("<style type='text/css'>").Append(_htmlcss).Append("</style>").Append("\n");
_sb.Append("<table><tr>").Append("\n");
// Column names come from the cursor, so the "As [...]" aliases in _showtable become the visible
// headers. A query with no columns yields an empty header row.
final int _lastcolumn = _cursor.getColumnCount()-1;
for (int _c = 0; _c <= _lastcolumn; _c++) {
_sb.Append("<th>").Append(_htmlescape(_cursor.GetColumnName(_c))).Append("</th>");
 }
_sb.Append("</tr>").Append("\n");
final int _lastrow = _rowcount-1;
for (int _r = 0; _r <= _lastrow; _r++) {
_cursor.setPosition(_r);
// Even indices get a plain row and odd ones get class 'odd', so the second, fourth and later rows
// are shaded by the .odd rule.
if (_r%2==0) {
_sb.Append("<tr>");}
else {
_sb.Append("<tr class='odd'>");}
for (int _c = 0; _c <= _lastcolumn; _c++) {
_sb.Append("<td>");
// The link encodes "column.row", decoded in _wbvtable_overrideurl
if (_addlinks) {
_sb.Append("<a href='http://").Append(BA.NumberToString(_c)).Append(".");
_sb.Append(BA.NumberToString(_r));
_sb.Append(".com'>").Append(_htmlescape(_cursor.GetString2(_c))).Append("</a>");}
else {
_sb.Append(_htmlescape(_cursor.GetString2(_c)));}
_sb.Append("</td>");
 }
_sb.Append("</tr>").Append("\n");
 }
// The cursor is closed here, after every row has been read. The caller only gets the string back.
_cursor.Close();
_sb.Append("</table></body></html>");
return _sb.ToString();
}
/**
 * Escapes the five HTML-special characters in headers and cell text so values show literally and
 * cannot break the markup.
 */
private static String _htmlescape(String _text) {
if (_text == null) {
return null;
 }
// "&" is replaced first; doing it later would turn the "&" of each entity already written into
// "&amp;". A null text is passed back as null.
return _text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;").replace("'","&#39;");
}
/**
 * Runs on every activity creation through initializeGlobals. It replaces each view wrapper with a
 * new unbound one, which LoadLayout then fills, and resets _tas, the scratch strings and _htmlcss.
 */
public static String  _globals() throws Exception{
mostCurrent._wbvtable = new WebViewWrapper();
mostCurrent._wbvtable2 = new WebViewWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._cursor1 = new SQL.CursorWrapper();
_tas = 0;
_defis3 = "";
_defis4 = "";
_htmlcss = "";
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._label10 = new LabelWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent._label12 = new LabelWrapper();
mostCurrent._label13 = new LabelWrapper();
mostCurrent._spinner1 = new SpinnerWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._panel1 = new PanelWrapper();
_spinnername = "";
_nbmatchs = 0;
return "";
}
public static String  _newdata(byte[] _data) throws Exception{
// The bytes are turned back into a _main._mymessage with _main's serializer. A payload of another
// type fails at the cast.
b4a.sqlitelight3.main._mymessage _d = (b4a.sqlitelight3.main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_data));
mostCurrent._main._transfert16 = _d.acuseReception;
// Acknowledge reception to the sender
if (mostCurrent._main._transfert16==1) {
// The reply reuses _main._mm, re-initialised with only acuseReception2 set, and is sent through
// the starter's SendData sub as serialized bytes.
mostCurrent._main._mm.Initialize();
mostCurrent._main._mm.acuseReception2 = 1;
Common.CallSubNew2(processBA,(Object)(mostCurrent._starter.getObject()),"SendData",(Object)(mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm)));
mostCurrent._main._transfert16 = 0;
 }
// Copies every message field into _main's shared transfer fields; the inserts and updates below
// read them from there.
mostCurrent._main._transfert1 = _d.VinqTrans;
mostCurrent._main._transfert2 = _d.PerdTrans;
mostCurrent._main._transfert4 = _d.ID1trans;
mostCurrent._main._transfert5 = _d.ID2trans;
mostCurrent._main._transfert3 = _d.Scoretrans;
mostCurrent._main._transfert10 = _d.pt2trans;
mostCurrent._main._transfert11 = _d.pt4trans;
mostCurrent._main._transfert12 = _d.Bonus1;
mostCurrent._main._transfert14 = _d.arbitreTrans;
mostCurrent._main._transfert13 = _d.ptDef;
// Writes transfert10 into column colnames[5] of the row whose colnames[3] equals transfert1, and
// transfert11 into the row matching transfert2. The rank loop below reads column index 5 as each
// score, so these two updates feed the new ranking.
List _values = new List();
_values.Initialize();
_values.Add((Object)(mostCurrent._main._transfert10));
_values.Add((Object)(mostCurrent._main._transfert1));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[5]+" = ?"+" WHERE "+mostCurrent._starter._colnames[3]+" = ?",_values);
// Initialize empties the list before it is reused for the second update.
_values.Initialize();
_values.Add((Object)(mostCurrent._main._transfert11));
_values.Add((Object)(mostCurrent._main._transfert2));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[5]+" = ?"+" WHERE "+mostCurrent._starter._colnames[3]+" = ?",_values);
// _stamp is the raw time value from getNow, which no format changes. Only the format set right
// before each DateTime.Date call matters: "dd/MM HH:mm:ss" for _dateformated and "dd" for
// _dateformated2. The process-wide format is left at "dd" afterwards.
DateTime.setDateFormat("yyMMddHHmmss");
long _stamp = DateTime.getNow();
DateTime.setDateFormat("MM-dd");
DateTime.setDateFormat("dd/MM HH:mm:ss");
String _dateformated = DateTime.Date(DateTime.getNow());
DateTime.setDateFormat("dd");
String _dateformated2 = DateTime.Date(DateTime.getNow());
// The leading NULL leaves the id to the database, and eleven text values follow in this fixed
// column order. Numbers are turned into text with NumberToString first.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new String[]{mostCurrent._main._transfert1,_dateformated2,BA.NumberToString(mostCurrent._main._transfert12),mostCurrent._main._transfert14,mostCurrent._main._transfert2,mostCurrent._main._transfert3,BA.NumberToString(mostCurrent._main._transfert13),"+2",BA.NumberToString(_stamp),_dateformated,mostCurrent._main._classe}));
mostCurrent._cursor1 = new SQL.CursorWrapper();
// Recompute every player's rank from the scores
final int _limit = mostCurrent._starter._rownumber;
for (int _i = 1; _i <= _limit; _i++) {
mostCurrent._cursor1.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1))));
mostCurrent._cursor1.setPosition(0);
// Column index 5 of SELECT * is taken as the player's score and parsed to a double. A row with
// empty or non-numeric text there makes parseDouble throw and stops the loop.
mostCurrent._main._score1 = Double.parseDouble(mostCurrent._cursor1.GetString2(5));
// A rank is one plus the number of players of the same class with a strictly higher score, so
// equal scores share a rank. Scores 30, 25, 25, 20 give ranks 1, 2, 2, 4.
mostCurrent._main._reccount = (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > "+BA.NumberToString(mostCurrent._main._score1),new String[]{mostCurrent._cursor1.GetString2((int) (1))})));
mostCurrent._cursor1.Close();
// Adds the French ordinal suffix: rank 1 becomes "1er" and rank 4 becomes "4e".
if (mostCurrent._main._reccount==1) {
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"er";
 }else {
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"e";
 }
// The rank is stored twice: as text with its suffix in colnames[6], and as a number in
// colnames[7]. _updateentry reads column index 7 back as the numeric rank.
_values.Initialize();
_values.Add((Object)(mostCurrent._main._reccount2));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[6]+" = ?"+" WHERE "+mostCurrent._starter._colnames[0]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1)),_values);
_values.Initialize();
_values.Add((Object)(mostCurrent._main._reccount));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[7]+" = ?"+" WHERE "+mostCurrent._starter._colnames[0]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1)),_values);
 }
// Redraws both WebViews so the new match and ranks show at once.
_showtable();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _readdatabaseids() throws Exception{
// Fills the starter's id list from the whole table in descending SCORE order, so index 0 is the
// highest score. The loops in this file walk the list in that order.
mostCurrent._cursor1 = new SQL.CursorWrapper();
mostCurrent._starter._idlist.Initialize();
mostCurrent._cursor1.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT "+mostCurrent._starter._colnames[0]+" FROM "+mostCurrent._starter._sqltabelname+" ORDER BY SCORE DESC"));
// On an empty table the list stays empty, currentindex becomes -1 and rownumber 0.
if (mostCurrent._cursor1.getRowCount()>0) {
// The list is reset again here so that each call starts from an empty list.
mostCurrent._starter._rownumber = mostCurrent._cursor1.getRowCount();
mostCurrent._starter._idlist.Initialize();
final int _limit = mostCurrent._starter._rownumber-1;
for (int _i = 0; _i <= _limit; _i++) {
mostCurrent._cursor1.setPosition(_i);
mostCurrent._starter._idlist.Add((Object)(mostCurrent._cursor1.GetInt(mostCurrent._starter._colnames[0])));
 }
// A non-empty table selects the first id as the current one.
mostCurrent._starter._currentindex = 0;
 }else {
mostCurrent._starter._currentindex = -1;
mostCurrent._starter._rownumber = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Aucune donn\u00e9e trouv\u00e9e"),false);
 }
// The cursor is closed on both paths, including the empty table.
mostCurrent._cursor1.Close();
return "";
}
public static String  _showtable() throws Exception{
String _query;
String[] _args;
// Any _tas other than 2, including 0 right after _globals, shows the other-players list.
if (_tas==2) {
// History of the current player's matches in the class, newest first by ID. The same AND-before-OR
// grouping as in _button3_click applies.
_query = "SELECT VAINQUEUR As [Vainqueur], SCORE2 As [pts], BONUS1 As [+/-], PERDANT As [Perdant], BONUS2T As [pts], BONUS2 As [+/-], APSA As [Date] FROM Match WHERE VAINQUEUR = ? AND CLASSE = ? OR PERDANT = ? AND CLASSE = ? ORDER BY ID DESC";
_args = new String[]{mostCurrent._main._nom,mostCurrent._main._classe,mostCurrent._main._nom,mostCurrent._main._classe};
 }else {
// Every other player of the class, sorted by DEFIS and then SCORE, both descending. The aliases
// show the DEFIS column as "Victoire" and APSA as "Défaite".
_query = "SELECT NOM As [NOM / Pr\u00e9nom], DEFIS As [Victoire], APSA As [D\u00e9faite] FROM "+mostCurrent._starter._sqltabelname+" WHERE NOM <> ? AND CLASSE = ? ORDER BY DEFIS DESC, SCORE DESC";
_args = new String[]{mostCurrent._main._nom,mostCurrent._main._classe};
 }
// Both WebViews receive the same page with links, so whichever one is visible (wbvtable2 when
// locked) shows the current table.
mostCurrent._wbvtable.LoadHtml(_executehtml(mostCurrent._starter._sql1,_query,_args,0,true));
mostCurrent._wbvtable2.LoadHtml(_executehtml(mostCurrent._starter._sql1,_query,_args,0,true));
return "";
}
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
SQL _sql = mostCurrent._starter._sql1;
String _nom = mostCurrent._main._nom;
String _classe = mostCurrent._main._classe;
// Recounts the head-to-head total when another opponent is picked. The opponent's name is read
// back from the spinner's selected item; each count is parsed from text before being summed.
_nbmatchs = (int) (Double.parseDouble(_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND PERDANT = ? AND CLASSE = ?",new String[]{_nom,mostCurrent._spinner1.getSelectedItem(),_classe}))+Double.parseDouble(_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE PERDANT = ? AND VAINQUEUR = ? AND CLASSE = ?",new String[]{_nom,mostCurrent._spinner1.getSelectedItem(),_classe})));
mostCurrent._label11.setText(BA.ObjectToCharSequence("Nombre de matchs = "+BA.NumberToString(_nbmatchs)));
mostCurrent._label12.setText(BA.ObjectToCharSequence("Nombre de victoires = "+_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND PERDANT = ? AND CLASSE = ?",new String[]{_nom,mostCurrent._spinner1.getSelectedItem(),_classe})));
mostCurrent._label13.setText(BA.ObjectToCharSequence("Nombre de d\u00e9faites = "+_sql.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE PERDANT = ? AND VAINQUEUR = ? AND CLASSE = ?",new String[]{_nom,mostCurrent._spinner1.getSelectedItem(),_classe})));
return "";
}
/**
 * Picks one of eight stylesheets from _main._tailletexte and the current tab. Each level adds 10
 * points: on tab 1, level 1 gives 70% cells and 90% headers, and level 8 gives 140% and 160%.
 */
public static String  _tailledutexte() throws Exception{
if (_tas==1) {
if (mostCurrent._main._tailletexte==1) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 70%;} th { font-weight: bold;\tfont-size: 90%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==2) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 80%;} th { font-weight: bold;\tfont-size: 100%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==3) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 90%;} th { font-weight: bold;\tfont-size: 110%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==4) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 100%;} th { font-weight: bold;\tfont-size: 120%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==5) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 110%;} th { font-weight: bold;\tfont-size: 130%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==6) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 120%;} th { font-weight: bold;\tfont-size: 140%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==7) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 130%;} th { font-weight: bold;\tfont-size: 150%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==8) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 140%;} th { font-weight: bold;\tfont-size: 160%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
 }else if(_tas==2) {
if (mostCurrent._main._tailletexte==1) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 55%;} th { font-weight: bold;\tfont-size: 75%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==2) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 65%;} th { font-weight: bold;\tfont-size: 85%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==3) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 75%;} th { font-weight: bold;\tfont-size: 95%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==4) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 85%;} th { font-weight: bold;\tfont-size: 105%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==5) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 95%;} th { font-weight: bold;\tfont-size: 115%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==6) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 105%;} th { font-weight: bold;\tfont-size: 125%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==7) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 115%;} th { font-weight: bold;\tfont-size: 135%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
if (mostCurrent._main._tailletexte==8) {
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 125%;} th { font-weight: bold;\tfont-size: 145%; background-color: #9B59B6;\tborder-bottom: 1px solid #cef; }.odd {background-color: #D7BDE2; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 }
 }
return "";
}
public static String  _updateentry() throws Exception{
// new List only creates the wrapper; each Initialize before use gives it an empty backing list.
List _values = new List();
// Victory points column, based on the ranking gap with each player
final int _limit = mostCurrent._starter._rownumber;
for (int _i = 1; _i <= _limit; _i++) {
// Uses mostCurrent._cursor1, which _globals creates, so this must not run before globals.
mostCurrent._cursor1.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1))));
mostCurrent._cursor1.setPosition(0);
// Column index 7 holds the numeric rank that _newdata writes, parsed to int. Empty or non-numeric
// text there throws.
mostCurrent._main._defis2 = (int) (Double.parseDouble(mostCurrent._cursor1.GetString2(7)));
mostCurrent._cursor1.Close();
// The gap is _main._defis1 minus this row's rank. It is kept as integer text so the exact-value
// checks below can compare it with strings such as "-3".
_defis3 = BA.NumberToString(mostCurrent._main._defis1-mostCurrent._main._defis2);
// Ten settings cover every integer gap: below -4 uses vmoinclasse5, -4 to -1 use vmoinclasse4 to
// vmoinclasse1, 0 and 1 both use vmieuclasse1, 2 to 4 use vmieuclasse2 to vmieuclasse4, and above
// 4 uses vmieuclasse5. For example, _defis1 3 and rank 6 give gap -3, so the value is "+" followed
// by vmoinclasse3.
if (Double.parseDouble(_defis3)<-4) {
_defis4 = "+"+BA.NumberToString(mostCurrent._main._vmoinclasse5);
 }
if ((_defis3).equals(BA.NumberToString(-4))) {
_defis4 = "+"+BA.NumberToString(mostCurrent._main._vmoinclasse4);
 }
if ((_defis3).equals(BA.NumberToString(-3))) {
_defis4 = "+"+BA.NumberToString(mostCurrent._main._vmoinclasse3);
 }
if ((_defis3).equals(BA.NumberToString(-2))) {
_defis4 = "+"+BA.NumberToString(mostCurrent._main._vmoinclasse2);
 }
if ((_defis3).equals(BA.NumberToString(-1))) {
_defis4 = "+"+BA.NumberToString(mostCurrent._main._vmoinclasse1);
 }
if ((_defis3).equals(BA.NumberToString(0))) {
_defis4 = "+"+BA.NumberToString(mostCurrent._main._vmieuclasse1);
 }
if ((_defis3).equals(BA.NumberToString(1))) {
_defis4 = "+"+BA.NumberToString(mostCurrent._main._vmieuclasse1);
 }
if ((_defis3).equals(BA.NumberToString(2))) {
_defis4 = "+"+BA.NumberToString(mostCurrent._main._vmieuclasse2);
 }
if ((_defis3).equals(BA.NumberToString(3))) {
_defis4 = "+"+BA.NumberToString(mostCurrent._main._vmieuclasse3);
 }
if ((_defis3).equals(BA.NumberToString(4))) {
_defis4 = "+"+BA.NumberToString(mostCurrent._main._vmieuclasse4);
 }
if (Double.parseDouble(_defis3)>4) {
_defis4 = "+"+BA.NumberToString(mostCurrent._main._vmieuclasse5);
 }
_values.Initialize();
_values.Add((Object)(_defis4));
// Written with a "+" prefix into column colnames[8] of the row whose id column equals the listed
// id.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[8]+" = ?"+" WHERE "+mostCurrent._starter._colnames[0]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1)),_values);
 }
// Defeat points column, either by ranking gap or a fixed value
final int _limit2 = mostCurrent._starter._rownumber;
for (int _i = 1; _i <= _limit2; _i++) {
mostCurrent._cursor1.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1))));
mostCurrent._cursor1.setPosition(0);
// With _main._ptdefaiteselonclsst at 1 the defeat points follow the same gap table using the
// dmoinclasse and dmieuclasse settings, written without a sign. Any other value writes the fixed
// _main._ptdefaite to every row.
if (mostCurrent._main._ptdefaiteselonclsst==1) {
mostCurrent._main._defis2 = (int) (Double.parseDouble(mostCurrent._cursor1.GetString2(7)));
_defis3 = BA.NumberToString(mostCurrent._main._defis1-mostCurrent._main._defis2);
if (Double.parseDouble(_defis3)<-4) {
_defis4 = BA.NumberToString(mostCurrent._main._dmoinclasse5);
 }
if ((_defis3).equals(BA.NumberToString(-4))) {
_defis4 = BA.NumberToString(mostCurrent._main._dmoinclasse4);
 }
if ((_defis3).equals(BA.NumberToString(-3))) {
_defis4 = BA.NumberToString(mostCurrent._main._dmoinclasse3);
 }
if ((_defis3).equals(BA.NumberToString(-2))) {
_defis4 = BA.NumberToString(mostCurrent._main._dmoinclasse2);
 }
if ((_defis3).equals(BA.NumberToString(-1))) {
_defis4 = BA.NumberToString(mostCurrent._main._dmoinclasse1);
 }
if ((_defis3).equals(BA.NumberToString(0))) {
_defis4 = BA.NumberToString(mostCurrent._main._dmieuclasse1);
 }
if ((_defis3).equals(BA.NumberToString(1))) {
_defis4 = BA.NumberToString(mostCurrent._main._dmieuclasse1);
 }
if ((_defis3).equals(BA.NumberToString(2))) {
_defis4 = BA.NumberToString(mostCurrent._main._dmieuclasse2);
 }
if ((_defis3).equals(BA.NumberToString(3))) {
_defis4 = BA.NumberToString(mostCurrent._main._dmieuclasse3);
 }
if ((_defis3).equals(BA.NumberToString(4))) {
_defis4 = BA.NumberToString(mostCurrent._main._dmieuclasse4);
 }
if (Double.parseDouble(_defis3)>4) {
_defis4 = BA.NumberToString(mostCurrent._main._dmieuclasse5);
 }
_values.Initialize();
_values.Add((Object)(_defis4));
// Defeat points go into column colnames[2], matched by the same id column as the victory points.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[2]+" = ?"+" WHERE "+mostCurrent._starter._colnames[0]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1)),_values);
 }else {
_values.Initialize();
_values.Add((Object)(mostCurrent._main._ptdefaite));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[2]+" = ?"+" WHERE "+mostCurrent._starter._colnames[0]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1)),_values);
 }
// The cursor opened at the top of the loop is closed on both branches before the next id.
mostCurrent._cursor1.Close();
 }
return "";
}
public static boolean  _wbvtable_overrideurl(String _url) throws Exception{
// The url has the form http://column.row.com
String[] _s = Regex.Split("[.]",_url.substring(7));
int _column = (int) (Double.parseDouble(_s[0]));
int _row = (int) (Double.parseDouble(_s[1]));
// The clicked row's position in the displayed table is stored as the starter's current index.
mostCurrent._starter._currentindex = _row;
// Returning true tells the WebView not to load the link, so the table stays on screen.
return true;
}

    /**
     * Polls every 5 ms until the layout has a non-zero width, then pins the layout's params to the
     * measured size and runs afterFirstLayout once. It stops early if that already happened or no
     * instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
