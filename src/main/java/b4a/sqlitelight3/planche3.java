/*
 * Android activity, built on the B4A runtime, that shows a ranking table in a WebView. The table
 * lists the players of the class held in main._classe, read from the starter module's SQLite
 * database, and a spinner narrows it to all rows, SEXE 'F' or SEXE 'G'. The lifecycle callbacks
 * create one process-wide BA, wait until the root layout has a real size, then raise globals,
 * activity_create and activity_resume, which reach the static underscore methods below. Those
 * methods act on mostCurrent, which is null while the activity is paused. A spinner choice or an
 * incoming match message (_newdata) rewrites the stored ranks and then redraws through _showtable.
 * _showtable also refreshes the starter's id list that the rank loop in _newdata walks.
 */
package b4a.sqlitelight3;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to it through addMenuItem and dispatch
 * events to the static underscore subs of this class.
 */
public class planche3 extends Activity implements B4AActivity{
	/**
	 * The instance the static subs act on. It is set in onCreate and onResume and cleared in
	 * onPause, so it is null whenever no instance of this activity is in the foreground.
	 */
	public static planche3 mostCurrent;
	/**
	 * Reset to false on every onCreate and set by WaitForLayout once the layout has a size. It
	 * stops a stale or repeated poll from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as its FirstTime argument and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle on an instance that paused without finishing. A later onCreate finishes it, so
     * only one instance stays alive. The weak reference lets the system reclaim the old activity
     * without waiting for this field.
     */
    public static WeakReference<Activity> previousOne;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// processBA is static, so it is null only on the first creation in the process. Later
		// creations reuse the existing BA and only deal with the previous instance.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.planche3");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The old instance may already have been collected, or may be this same object; both
			// cases are skipped.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (planche3).");
				p.finish();
			}
		}
        // Events are marked paused until afterFirstLayout has built activityBA and raised
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// Drops the link to the old activity BA, so nothing reaches views of a destroyed instance
		// before the new one is ready.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        // The flag is cleared before the poll starts, so the new WaitForLayout is not stopped by
        // the value left from a previous instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true. Otherwise its first
        // run is left to whatever startFromActivity set up with wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width. It then pins
	 * that size and starts the activity-level setup exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the poll re-posts
			// itself and tries again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params. The root keeps this
			// first-layout size after that.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, runs globals and activity_create, then raises
	 * activity_resume. It returns at once when another instance has become mostCurrent while this
	 * one was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.planche3");
        
        // The shared process BA keeps only a weak reference, so holding it does not keep the
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.planche3", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, because _globals and activity_create
        // read state kept by other modules.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (planche3) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so activity_create sees true only on the first creation in the
		// process.
		isFirst = false;
		// activity_create runs app code during which this instance can be paused or replaced. When
		// that happens, resume must not be raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (planche3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11 and later. This rebuilds the
        // menu from the items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Items are kept in the order they were added, duplicates included. onCreateOptionsMenu turns
	 * each one into a menu entry.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems, unless a hook has already handled it. It returns
	 * false, so that no menu is shown, when no item was ever added.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when activity_actionbarhomeclick exists.
            // Any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu; the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul before "_click" is appended. An item with
			// eventName "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home item is handled here; every other item goes to its own click
    // listener.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when its sub exists, with hasFocus passed as the argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's <eventName>_click event with the item title as sender. It always reports
	 * the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return planche3.class;
	}
	/**
	 * null means the sub has not been looked up yet. The first key event fills the cache, and
	 * later events reuse it.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before activity_keypress is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handled on a later handler turn, and onKeyDown
			// reports it consumed at once. Whether the activity finishes is then decided by
			// runDirectly.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once. They fall through to the default handling only
				// when runDirectly returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result, from a sub that returns nothing, counts as handled, just like true.
			// Only an explicit false on the back key finishes the activity.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same order as onKeyDown: hooks first, then the cached check for activity_keyup, then the
		// default handling.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key-up; false lets the default handling run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see the latest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during startup raises no
        // event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (planche3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause can run app code before this point, and that code can clear mostCurrent.
        // The check keeps the event from being raised when that has happened.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        
        processBA.setActivityPaused(true);
        // From here on the static subs see no current instance until onResume sets one again.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered. The next onCreate then finishes
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer a candidate for the finish in onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so it runs after onResume returns.
        	// ResumeMessage drops it if another instance has taken over by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The weak reference lets a resume posted for an instance that has since been replaced
			// do nothing.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (planche3) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA.onActivityResult receives the result first; the hook is given only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, carrying the permission
        // name and whether its grant result equals PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Only 2 and 4 are ever assigned. 2 makes _showtable filter by _sexe, and 4 shows every row of the
 * class. Its type is static, but the code also reaches it through mostCurrent.
 */
public static int _tasse = 0;
/**
 * Either "F" or "G" is stored, and _showtable uses it only when _tasse is 2.
 */
public static String _sexe = "";
public static String _query1 = "";
/**
 * The CSS string built by _tailledutexte and placed in the style block of every table page from
 * _executehtml.
 */
public static String _htmlcss = "";
public anywheresoftware.b4a.objects.WebViewWrapper _wbvtable = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curs2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
/**
 * The code here reads shared state through _main and _starter: the database, table name, column
 * names, id list and class.
 */
public main _main = null;
public csv _csv = null;
public starter _starter = null;
public match _match = null;
public main3 _main3 = null;
public match3 _match3 = null;
public planche _planche = null;
public supprimer _supprimer = null;
public joueur _joueur = null;
public joueur2 _joueur2 = null;
public joueur1 _joueur1 = null;
public joueur3 _joueur3 = null;
public score _score = null;
public match2 _match2 = null;
public arbitre _arbitre = null;
public planche2 _planche2 = null;
public bilan _bilan = null;
public notation _notation = null;
public menu3 _menu3 = null;
public modifscore _modifscore = null;
public menu2 _menu2 = null;
public menu _menu = null;
public refuse _refuse = null;
public point22 _point22 = null;
public points _points = null;
public parametre _parametre = null;
public parametre2 _parametre2 = null;
public filter _filter = null;
public arbitreornot _arbitreornot = null;
public defis _defis = null;
public wifi _wifi = null;
public edit _edit = null;
public verrou _verrou = null;
public numbers _numbers = null;

// Process globals are held by the main module.
public static void initializeProcessGlobals() {
    // The process globals are resolved by name as <package>.main and invoked by reflection. Any
    // failure, a missing class included, is rethrown unchecked and stops creation.
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Loads the PLANCHE layout, fills the spinner, styles the buttons, builds the CSS and draws the
 * table. _tailledutexte must run before _showtable, because the HTML embeds _htmlcss.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("PLANCHE",mostCurrent.activityBA);
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Général");
mostCurrent._spinner1.Add("Filles");
mostCurrent._spinner1.Add("Garçons");
// After Clear and three Adds, the selected item is the first one, "Général". The checks below
// therefore end with _tasse = 4, and _sexe keeps the value from _globals.
_tasse = (int) (2);
if (mostCurrent._spinner1.getSelectedItem().equals("Filles")) { 
_tasse = (int) (2);
mostCurrent._sexe = "F";};
if (mostCurrent._spinner1.getSelectedItem().equals("Garçons")) { 
_tasse = (int) (2);
mostCurrent._sexe = "G";};
if (mostCurrent._spinner1.getSelectedItem().equals("Général")) { 
_tasse = (int) (4);};
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (193),(int) (147),(int) (58)));
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (224),(int) (195),(int) (138)));
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (224),(int) (195),(int) (138)));
_tailledutexte();
// The first ARGB argument, 0, makes the WebView background fully transparent.
mostCurrent._wbvtable.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)));
mostCurrent._wbvtable.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_showtable();
return "";
}
/**
 * Any other key returns false. HandleKeyDelayed.runDirectly then returns false and onKeyDown
 * passes the key to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key is consumed here.
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
/**
 * The database is closed only when the user closed the activity. The activity is finished on every
 * pause, including pauses caused by another activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._starter._sql1.Close();
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// The pause handler may have closed the database, so it is reopened with the starter's path and
// name. The third argument, True, lets the file be created if it is absent.
if (mostCurrent._starter._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,anywheresoftware.b4a.keywords.Common.True);
 };
_showtable();
return "";
}

/**
 * Every navigation button sets main._refresh to 1 before starting the target activity by its
 * module name.
 */
public static String  _button1_click() throws Exception{
mostCurrent._main._refresh = (int) (1);
mostCurrent._main._x3 = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main3"));
return "";
}
public static String  _button2_click() throws Exception{
mostCurrent._main._refresh = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("PLANCHE2"));
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._main._refresh = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("PLANCHE"));
return "";
}
public static String  _button4_click() throws Exception{
return "";
}
/**
 * Runs the query, with _arg as bound parameters when it is not null, and returns an HTML page
 * holding one table. The header row takes the column names; each data row holds the cell strings.
 * The cursor is closed before the page is returned.
 */
public static String  _executehtml(anywheresoftware.b4a.sql.SQL _db,String _query,String[] _arg,int _maxrows,boolean _linkify) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _rows = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _col = 0;
int _row = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_arg!= null) { 
_cursor.setObject(_db.ExecQuery2(_query,_arg));
 }else {
_cursor.setObject(_db.ExecQuery(_query));
 };
anywheresoftware.b4a.keywords.Common.Log("ExecuteHtml: "+_query);
// maxrows 0 or less means every row. With 50 rows in the cursor, maxrows 20 gives 20 and maxrows 0
// gives 50.
_rows = (int) (((_maxrows>0) ? anywheresoftware.b4a.keywords.Common.Min(_maxrows,_cursor.getRowCount()) : _cursor.getRowCount()));
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("<html><body>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sb.Append("<style type='text/css'>").Append(mostCurrent._htmlcss).Append("</style>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sb.Append("<table><tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
{
final int step7 = 1;
// Loops run from 0 up to count - 1 inclusive. With zero columns the limit is -1, and the header
// row stays empty.
final int limit7 = (int) (_cursor.getColumnCount()-1);
_col = (int) (0) ;
for (;_col <= limit7 ;_col = _col + step7 ) {
_sb.Append("<th>").Append(_cursor.GetColumnName(_col)).Append("</th>");
 }
};
_sb.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
{
final int step12 = 1;
final int limit12 = (int) (_rows-1);
_row = (int) (0) ;
for (;_row <= limit12 ;_row = _row + step12 ) {
_cursor.setPosition(_row);
// Rows alternate: index 0 gets a plain <tr>, index 1 gets class 'odd', and so on. The .odd rule in
// _htmlcss colours every second row.
if (_row%2==0) { 
_sb.Append("<tr>");
 }else {
_sb.Append("<tr class='odd'>");
 };
{
final int step20 = 1;
final int limit20 = (int) (_cursor.getColumnCount()-1);
_col = (int) (0) ;
for (;_col <= limit20 ;_col = _col + step20 ) {
_sb.Append("<td>");
if (_linkify) { 
// The link encodes the cell position as http://col.row.com
_sb.Append("<a href='http://").Append(BA.NumberToString(_col)).Append(".");
_sb.Append(BA.NumberToString(_row));
_sb.Append(".com'>").Append(_cursor.GetString2(_col)).Append("</a>");
 }else {
_sb.Append(_cursor.GetString2(_col));
 };
_sb.Append("</td>");
 }
};
_sb.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 }
};
// The page is built entirely from the cursor before it is closed; the returned string does not
// depend on it.
_cursor.Close();
_sb.Append("</table></body></html>");
return _sb.ToString();
}
/**
 * Gives each new instance fresh view and cursor wrappers, and resets the filter and CSS state,
 * before the layout is loaded in activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._wbvtable = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tasse = 0;
mostCurrent._sexe = "";
mostCurrent._query1 = "";
mostCurrent._curs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._htmlcss = "";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
/**
 * Applies one serialized match message. It acknowledges the message if asked, copies its fields
 * into main, and writes two SCORE-column updates and a Match row. It then recomputes the rank of
 * every id in the starter's list and redraws the table.
 */
public static String  _newdata(byte[] _data) throws Exception{
main._mymessage _msg = null;
anywheresoftware.b4a.objects.collections.List _params = null;
int _i = 0;
// The bytes must deserialize to main._mymessage; anything else makes this cast throw.
_msg = (main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_data));
// An acuseReception of 1 asks for an acknowledgement. A message with acuseReception2 = 1 is then
// serialized and handed to the starter's SendData sub.
mostCurrent._main._transfert16 = _msg.acuseReception;
if (mostCurrent._main._transfert16==1) { 
// Send the acknowledgement back through the starter service.
mostCurrent._main._mm.Initialize();
mostCurrent._main._mm.acuseReception2 = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(starter.getObject()),"SendData",(Object)(mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm)));
mostCurrent._main._transfert16 = (int) (0);
 };
mostCurrent._main._transfert1 = _msg.VinqTrans;
mostCurrent._main._transfert2 = _msg.PerdTrans;
mostCurrent._main._transfert4 = _msg.ID1trans;
mostCurrent._main._transfert5 = _msg.ID2trans;
mostCurrent._main._transfert3 = _msg.Scoretrans;
mostCurrent._main._transfert10 = _msg.pt2trans;
mostCurrent._main._transfert11 = _msg.pt4trans;
mostCurrent._main._transfert12 = _msg.Bonus1;
mostCurrent._main._transfert14 = _msg.arbitreTrans;
mostCurrent._main._transfert13 = _msg.ptDef;
_params = new anywheresoftware.b4a.objects.collections.List();
_params.Initialize();
_params.Add((Object)(mostCurrent._main._transfert10));
_params.Add((Object)(mostCurrent._main._transfert1));
// Column 5 is set to pt2trans on the row whose column 3 matches VinqTrans. The next statement sets
// it to pt4trans on the row matching PerdTrans.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_params);
_params.Initialize();
_params.Add((Object)(mostCurrent._main._transfert11));
_params.Add((Object)(mostCurrent._main._transfert2));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_params);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
// getNow returns ticks regardless of the format, so _now is stored as a tick count. Only _datetime
// and _day below depend on the patterns.
long _now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM HH:mm:ss");
String _datetime = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd");
// The process-wide date format is left set to "dd" when this method returns, and later
// DateTime.Date calls use it.
String _day = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Eleven values fill the placeholders after the NULL first column, in the order listed. The
// literal "+2" is stored in the eighth of them.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._transfert1,_day,BA.NumberToString(mostCurrent._main._transfert12),mostCurrent._main._transfert14,mostCurrent._main._transfert2,mostCurrent._main._transfert3,BA.NumberToString(mostCurrent._main._transfert13),"+2",BA.NumberToString(_now),_datetime,mostCurrent._main._classe}));
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Recompute the rank of every player of the class.
{
final int step51 = 1;
// The loop walks starter._idlist from index 0 to rownumber - 1, as filled by _readdatabaseids.
// With rownumber 0 it does nothing.
final int limit51 = mostCurrent._starter._rownumber;
_i = (int) (1) ;
for (;_i <= limit51 ;_i = _i + step51 ) {
mostCurrent._cursor1.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))));
mostCurrent._cursor1.setPosition((int) (0));
mostCurrent._main._score1 = Double.parseDouble(mostCurrent._cursor1.GetString2((int) (5)));
// The rank is 1 plus the count of rows in the same CLASSE, taken from column 1 of this row, with a
// higher SCORE. Scores 12, 10, 10 give ranks 1, 2, 2.
mostCurrent._main._reccount = (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > "+BA.NumberToString(mostCurrent._main._score1),new String[]{mostCurrent._cursor1.GetString2((int) (1))})));
mostCurrent._cursor1.Close();
if (mostCurrent._main._reccount==1) { 
// Rank 1 is written as "1er", and any other rank as the number followed by "e", such as "2e".
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"er";}
else {
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"e";};
_params.Initialize();
_params.Add((Object)(mostCurrent._main._reccount2));
// Column 6 receives the text form of the rank and column 7 the number, each keyed on column 0
// equal to the id.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1))),_params);
_params.Initialize();
_params.Add((Object)(mostCurrent._main._reccount));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1))),_params);
 }
};
// The redraw also calls _readdatabaseids again, so the id list matches the table just written.
_showtable();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds starter._idlist from the column-0 values of every row whose CLASSE equals main._classe,
 * and sets rownumber and currentindex to match.
 */
public static String  _readdatabaseids() throws Exception{
int _i = 0;
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The list is emptied before the query, so a class with no rows leaves it empty rather than
// holding the previous class's ids.
mostCurrent._starter._idlist.Initialize();
mostCurrent._cursor1.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT "+mostCurrent._starter._colnames[(int) (0)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = '"+mostCurrent._main._classe+"'"));
if (mostCurrent._cursor1.getRowCount()>0) { 
// Ids are added in the order the query returns them; no ORDER BY is given.
mostCurrent._starter._rownumber = mostCurrent._cursor1.getRowCount();
mostCurrent._starter._idlist.Initialize();
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._starter._rownumber-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
mostCurrent._cursor1.setPosition(_i);
mostCurrent._starter._idlist.Add((Object)(mostCurrent._cursor1.GetInt(mostCurrent._starter._colnames[(int) (0)])));
 }
};
mostCurrent._starter._currentindex = (int) (0);
 }else {
// An empty class gives currentindex -1 and rownumber 0, and a toast is shown.
mostCurrent._starter._currentindex = (int) (-1);
mostCurrent._starter._rownumber = (int) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Aucune donnée trouvée"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._cursor1.Close();
return "";
}
/**
 * Redraws the WebView only when main._basevide is greater than 0. _tasse picks the query, and the
 * page shows rank, points and name sorted by SCORE, highest first.
 */
public static String  _showtable() throws Exception{
String _query = "";
_query = "";
if (mostCurrent._main._basevide>0) { 
if (_tasse==2) { 
// The CLSST column is aliased to an empty header, and SCORE is shown under the header Pts.
_query = "SELECT CLSST As [], SCORE As [Pts], NOM As [NOM / Prénom] FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = '"+mostCurrent._main._classe+"' AND SEXE = '"+mostCurrent._sexe+"' ORDER BY SCORE DESC";
 };
if (_tasse==4) { 
_query = "SELECT CLSST As [], SCORE As [Pts], NOM As [NOM / Prénom] FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = '"+mostCurrent._main._classe+"' ORDER BY SCORE DESC";
 };
// No bound arguments, maxrows 0 so every row, and linkify true, so each cell links to its column
// and row index.
mostCurrent._wbvtable.LoadHtml(_executehtml(mostCurrent._starter._sql1,_query,(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),anywheresoftware.b4a.keywords.Common.True));
// Run after each draw, so starter._idlist and rownumber follow the current class.
_readdatabaseids();
 };
return "";
}
/**
 * Rewrites rank text into column 6 and rank numbers into column 7 for the rows of the selected
 * group, then redraws. _tasse and _sexe are set so that _showtable shows the same group.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
int _rank = 0;
int _id1 = 0;
double _currentscore = 0;
double _lastscore = 0;
String _place = "";
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Ranks are rewritten for the selected group; equal scores share the same rank.
if (mostCurrent._main._basevide>0 && mostCurrent._spinner1.getSelectedItem().equals("Filles")) { 
_tasse = (int) (2);
mostCurrent._sexe = "F";
_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._query1 = "";
mostCurrent._curs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._query1 = "SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = '"+mostCurrent._main._classe+"' AND SEXE = 'F' ORDER BY SCORE DESC";
mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery(mostCurrent._query1));
// _lastscore starts at 0. The _i == 0 test gives the first row rank 1 even when its score is also
// 0.
_rank = (int) (0);
_lastscore = 0;
{
final int step16 = 1;
final int limit16 = (int) (mostCurrent._curs2.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
mostCurrent._curs2.setPosition(_i);
_id1 = (int) (Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (0)])));
_currentscore = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (5)]));
// The rank moves to the row position plus 1 only when the score changes. Scores 15, 12, 12, 9 give
// ranks 1, 2, 2, 4.
if (_i==0 || _currentscore!=_lastscore) { 
_rank = (int) (_i+1);
 };
if (_rank==1) { 
_place = "1er";
 }else {
_place = BA.NumberToString(_rank)+"e";
 };
_list.Initialize();
_list.Add((Object)(_place));
// Each row is updated by its column-0 id, read as text and parsed, so ids like "7.0" still become
// 7.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.NumberToString(_id1),_list);
_list.Initialize();
_list.Add((Object)(_rank));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.NumberToString(_id1),_list);
_lastscore = _currentscore;
 }
};
mostCurrent._curs2.Close();
 };
// Same ranking as the Filles branch, limited to SEXE 'G'. This branch does not test
// main._basevide.
if (mostCurrent._spinner1.getSelectedItem().equals("Garçons")) { 
_tasse = (int) (2);
mostCurrent._sexe = "G";
_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._query1 = "";
mostCurrent._curs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._query1 = "SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = '"+mostCurrent._main._classe+"' AND SEXE = 'G' ORDER BY SCORE DESC";
mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery(mostCurrent._query1));
_rank = (int) (0);
_lastscore = 0;
{
final int step52 = 1;
final int limit52 = (int) (mostCurrent._curs2.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit52 ;_i = _i + step52 ) {
mostCurrent._curs2.setPosition(_i);
_id1 = (int) (Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (0)])));
_currentscore = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (5)]));
if (_i==0 || _currentscore!=_lastscore) { 
_rank = (int) (_i+1);
 };
if (_rank==1) { 
_place = "1er";
 }else {
_place = BA.NumberToString(_rank)+"e";
 };
_list.Initialize();
_list.Add((Object)(_place));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.NumberToString(_id1),_list);
_list.Initialize();
_list.Add((Object)(_rank));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.NumberToString(_id1),_list);
_lastscore = _currentscore;
 }
};
mostCurrent._curs2.Close();
 };
// Ranks cover the whole class. _sexe is left unchanged, because the _tasse 4 query in _showtable
// does not read it.
if (mostCurrent._spinner1.getSelectedItem().equals("Général")) { 
_tasse = (int) (4);
_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._query1 = "";
mostCurrent._curs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._query1 = "SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = '"+mostCurrent._main._classe+"' ORDER BY SCORE DESC";
mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery(mostCurrent._query1));
_rank = (int) (0);
_lastscore = 0;
{
final int step86 = 1;
final int limit86 = (int) (mostCurrent._curs2.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit86 ;_i = _i + step86 ) {
mostCurrent._curs2.setPosition(_i);
_id1 = (int) (Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (0)])));
_currentscore = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (5)]));
if (_i==0 || _currentscore!=_lastscore) { 
_rank = (int) (_i+1);
 };
if (_rank==1) { 
_place = "1er";
 }else {
_place = BA.NumberToString(_rank)+"e";
 };
_list.Initialize();
_list.Add((Object)(_place));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.NumberToString(_id1),_list);
_list.Initialize();
_list.Add((Object)(_rank));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.NumberToString(_id1),_list);
_lastscore = _currentscore;
 }
};
mostCurrent._curs2.Close();
 };
// The table is redrawn even when no branch matched, using whatever _tasse held before.
_showtable();
return "";
}
/**
 * Chooses the table CSS from main._tailletexte, 1 to 8. Only the font sizes differ: td goes from
 * 70% to 140% in steps of 10%, and th is always 20 points larger. Any other value leaves _htmlcss
 * unchanged.
 */
public static String  _tailledutexte() throws Exception{
if (mostCurrent._main._tailletexte==1) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,"+"th {"+"\tpadding: 1px 1px; font-size: 70%;}"+" th { font-weight: bold;"+"\tfont-size: 90%; background-color: #CA6F1E;"+"\tborder-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";};
if (mostCurrent._main._tailletexte==2) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,"+"th {"+"\tpadding: 1px 1px; font-size: 80%;}"+" th { font-weight: bold;"+"\tfont-size: 100%; background-color: #CA6F1E;"+"\tborder-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";};
if (mostCurrent._main._tailletexte==3) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,"+"th {"+"\tpadding: 1px 1px; font-size: 90%;}"+" th { font-weight: bold;"+"\tfont-size: 110%; background-color: #CA6F1E;"+"\tborder-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";};
if (mostCurrent._main._tailletexte==4) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,"+"th {"+"\tpadding: 1px 1px; font-size: 100%;}"+" th { font-weight: bold;"+"\tfont-size: 120%; background-color: #CA6F1E;"+"\tborder-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";};
if (mostCurrent._main._tailletexte==5) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,"+"th {"+"\tpadding: 1px 1px; font-size: 110%;}"+" th { font-weight: bold;"+"\tfont-size: 130%; background-color: #CA6F1E;"+"\tborder-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";};
if (mostCurrent._main._tailletexte==6) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,"+"th {"+"\tpadding: 1px 1px; font-size: 120%;}"+" th { font-weight: bold;"+"\tfont-size: 140%; background-color: #CA6F1E;"+"\tborder-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";};
if (mostCurrent._main._tailletexte==7) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,"+"th {"+"\tpadding: 1px 1px; font-size: 130%;}"+" th { font-weight: bold;"+"\tfont-size: 150%; background-color: #CA6F1E;"+"\tborder-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";};
if (mostCurrent._main._tailletexte==8) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,"+"th {"+"\tpadding: 1px 1px; font-size: 140%;}"+" th { font-weight: bold;"+"\tfont-size: 160%; background-color: #CA6F1E;"+"\tborder-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";};
return "";
}
public static boolean  _wbvtable_overrideurl(String _url) throws Exception{
String[] _parts = null;
int _column = 0;
int _row = 0;
_parts = new String[(int) (0)];
java.util.Arrays.fill(_parts,"");
// The url has the form http://col.row.com
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("[.]",_url.substring((int) (7)));
_column = (int) (Double.parseDouble(_parts[(int) (0)]));
_row = (int) (Double.parseDouble(_parts[(int) (1)]));
// Only the table row index is kept, stored as the starter's current index.
mostCurrent._starter._currentindex = _row;
// Returning True tells the WebView not to load the link, so tapping a cell only records its row.
return anywheresoftware.b4a.keywords.Common.True;
}
}
