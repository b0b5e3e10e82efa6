/*
 * Shows, for the class held in main._classe, a WebView table of each player's name and match
 * count, and lets the user choose which matches are counted: today's, all of them, or one recorded
 * day picked from the spinner. The Activity lifecycle methods build a BA context once per process,
 * wait for the first layout, then raise the globals, activity_create and activity_resume events,
 * which run the static underscore subs through mostCurrent. Each recount walks starter._idlist,
 * reads the player name from column 3, counts that player's Match rows as winner or loser and
 * writes the count to column 10; _showtable then renders the HTML and refreshes _idlist and
 * _rownumber through _readdatabaseids. _newdata applies a serialized message from another device:
 * it updates two players, inserts a Match row and re-ranks every player. All database work uses
 * the shared starter._sql1 connection, which _activity_pause closes when the user leaves and
 * _activity_resume reopens.
 */
package b4a.sqlitelight3;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one live instance is kept: mostCurrent points at the running one and previousOne at a
 * paused one that has not finished.
 */
public class planche2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static subs and posted runnables
	 * act only through it, so they see null while the screen is paused.
	 */
	public static planche2 mostCurrent;
	/**
	 * Stops WaitForLayout from running the first-layout setup twice; onCreate sets it back to
	 * false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, built by the first onCreate and reused by later instances; loadHtSubs
	 * gives it the event subs of this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to the layout; it stays null until afterFirstLayout, which lets
	 * onResume tell a first create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu; null while
     * no item has been added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Held weakly so the next onCreate can finish this paused instance without keeping it in
     * memory.
     */
    public static WeakReference<Activity> previousOne;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wbvtable = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
/**
 * Shared cursor wrapper reused by the recount loops, _newdata and _readdatabaseids; each use
 * replaces its cursor and closes it before the next one.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
/**
 * CSS text put inside the style tag by _executehtml; _tailledutexte sets it and _globals clears
 * it.
 */
public static String _htmlcss = "";
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public b4a.sqlitelight3.main _main = null;
public b4a.sqlitelight3.csv _csv = null;
public b4a.sqlitelight3.starter _starter = null;
public b4a.sqlitelight3.match _match = null;
public b4a.sqlitelight3.main3 _main3 = null;
public b4a.sqlitelight3.match3 _match3 = null;
public b4a.sqlitelight3.planche _planche = null;
public b4a.sqlitelight3.supprimer _supprimer = null;
public b4a.sqlitelight3.joueur _joueur = null;
public b4a.sqlitelight3.joueur2 _joueur2 = null;
public b4a.sqlitelight3.joueur1 _joueur1 = null;
public b4a.sqlitelight3.joueur3 _joueur3 = null;
public b4a.sqlitelight3.score _score = null;
public b4a.sqlitelight3.match2 _match2 = null;
public b4a.sqlitelight3.arbitre _arbitre = null;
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
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and records the screen density for
		// layout scaling; a later instance instead finishes the kept paused instance, unless that
		// instance is this same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.planche2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (planche2).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises resume, and the shared
        // activity context is cleared until afterFirstLayout sets the new one.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Startup continues only once the layout has a size; when startFromActivity returns true
        // the poll starts here after 5 ms, otherwise wl has been handed to that helper.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Polls every 5 ms until the root layout has a non-zero width, pins its layout params to the
 * measured size, then runs afterFirstLayout on the current instance.
 */
static class WaitForLayout implements Runnable {
    public void run() {
		if (afterFirstLayout)
			return;
        if (mostCurrent == null)
            return;
        
		// A width of 0 means the layout is not measured yet; reposting instead of waiting in a
		// loop leaves the UI thread free to measure it.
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
/**
 * Order matters here: contexts and wrapper first, then process and activity globals, then
 * activity_create with isFirst, and only then resume; if this is no longer mostCurrent nothing is
 * set up.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.planche2");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
	if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.planche2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (planche2) Create, isFirst = " + isFirst + " **");
    // isFirst is cleared only after the event, so every later create in the same process reports
    // false.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may have paused or replaced this instance; resume is skipped in that case.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (planche2) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Rebuilds the options menu so items added during activity_create show up; reflection keeps
    // the call off API levels below 11.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are only collected here; the menu itself is built in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; any error from the reflective calls is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            // A hook returning true takes over the whole menu; with no collected items false is
            // returned and no menu is shown.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and above, items flagged addToBar are shown in the action bar when
                    // there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Sub lookups use lower-case names, so an item whose event name is "Save" raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick; every other item goes to the
    // default handling.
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
    // The hook may change the menu, but true is always returned so the menu is always shown.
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
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding the lower-cased event name it raises.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return planche2.class;
	}
    /**
     * Cached answer to whether activity_keypress exists; null until the first key press, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook can consume the key first; without one, the activity_keypress sub decides.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is answered as handled at once and the sub runs on a later
            // handler turn; other keys run the sub now and reach the default handling only when it
            // returns false.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress: a true or null result consumes the key, false with Back finishes the
     * activity, and false for any other key lets the system handle it.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // In this class _activity_keypress returns true for Back, so Back is consumed here and
            // finish() below is not reached for it.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
		        finish();
                return true;
	        }
            return false;
        }
		
    }
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same caching as onKeyDown, for activity_keyup.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls return the new intent rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is reported when the first layout never completed (_activity still null) or
        // another instance is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (planche2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so posted runnables and static subs stop acting on this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is kept for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
         	// The resume event is posted rather than raised, so it runs after onResume returns.
         	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the resumed instance weakly and raises activity_resume only if it is still
      * mostCurrent when the handler runs, so a pause or a newer instance in between drops the
      * event.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (planche2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA handles the result first; the hook then gets only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals below, which resets every view wrapper and the CSS.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, and both arrays must have the same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Delegates by reflection to initializeProcessGlobals on the package's main class; any failure,
 * including a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Loads the PLANCHE layout, fills the spinner with two fixed entries followed by every distinct
 * SCORE1 value of the class, colours the views, and on the first create with matches recounts
 * today's games before building the CSS and showing the table.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _today = "";
anywheresoftware.b4a.objects.collections.List _mylist = null;
mostCurrent._activity.LoadLayout("PLANCHE",mostCurrent.activityBA);
mostCurrent._button5.setVisible(false);
mostCurrent._spinner1.setVisible(true);
mostCurrent._label1.setVisible(false);
mostCurrent._label2.setVisible(false);
// Cleared first so a repeated create does not add the entries twice.
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Aujourd'hui");
mostCurrent._spinner1.Add("Au total");
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// every match day recorded for this class becomes a spinner entry
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT DISTINCT SCORE1 FROM Match WHERE CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._classe)})));
{
final int step6 = 1;
// The limit is rows minus one, so with no rows the loop body never runs.
final int limit6 = (int) (_cursor.getRowCount()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))  ) {
_cursor.setPosition(_i);
mostCurrent._spinner1.Add(_cursor.GetString("SCORE1"));
 }
};
_cursor.Close();
// Button 2 gets the darker shade and buttons 3 and 4 the lighter one.
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (193),(int) (147),(int) (58)));
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (224),(int) (195),(int) (138)));
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (224),(int) (195),(int) (138)));
// Alpha 0 makes the WebView background fully transparent.
mostCurrent._wbvtable.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)));
mostCurrent._wbvtable.setZoomEnabled(false);
// The count comes back as text, so it is parsed; for example "7" becomes 7.0 and then 7.
mostCurrent._main._basevide2  = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._classe)})));
// _premsfois is set to 1 inside the block, so this recount runs at most once while it stays 1, and
// never when the class has no matches.
if (mostCurrent._main._basevide2 >0 && mostCurrent._main._premsfois ==0) { 
mostCurrent._main._premsfois  = (int) (1);
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mylist = new anywheresoftware.b4a.objects.collections.List();
if ((mostCurrent._spinner1.getSelectedItem()).equals("Aujourd'hui")) { 
// Today is formatted the same way as the SCORE1 values it is compared with; for example the 3rd of
// March gives "03/03".
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM");
_today = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// store in column 10 how many matches each player played today
{
final int step16 = 1;
// i runs from 1 to _rownumber inclusive and reads _idlist at i - 1; with _rownumber 4 the ids at
// indexes 0 to 3 are used.
final int limit16 = mostCurrent._starter._rownumber ;
for (_i = (int) (1) ; (step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16); _i = ((int)(0 + _i + step16))  ) {
// Position 0 is read at once, so the id must exist in the class.
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))+" AND CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._classe)})));
mostCurrent._cursor1.setPosition((int) (0));
mostCurrent._main._namejoueur  = mostCurrent._cursor1.GetString2((int) (3));
mostCurrent._cursor1.Close();
_mylist.Initialize();
// AND binds tighter than OR, so this counts today's rows where the player is VAINQUEUR plus those
// where the player is PERDANT, both in the class; 2 wins and 1 loss today give 3.
_mylist.Add((Object)((int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND SCORE1 = ? AND CLASSE = ? OR PERDANT = ? AND SCORE1 = ? AND CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._namejoueur),_today,String.valueOf(mostCurrent._main._classe),String.valueOf(mostCurrent._main._namejoueur),_today,String.valueOf(mostCurrent._main._classe)})))));
// _mylist carries the one bound value for the ? placeholder; the id itself is written into the
// WHERE clause.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (10)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1))),_mylist);
 }
};
 };
 };
// _globals cleared the style on this create, so it is built again each time.
_tailledutexte();
_showtable();
return "";
}
/**
 * Back yields true, which runDirectly treats as consumed; every other key yields false and gets
 * the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return _keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK;
}
/**
 * The shared connection is closed only when the user is leaving, but the activity finishes on
 * every pause; _activity_resume reopens the connection when it finds it closed.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._starter._sql1.Close();
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
int _i = 0;
String _today = "";
anywheresoftware.b4a.objects.collections.List _mylist = null;
// The connection is reopened from the starter's path and name; the last argument asks for the file
// to be created when missing.
if (mostCurrent._starter._sql1.IsInitialized()==false) { 
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,true);
 };
// Run first so _idlist and _rownumber match the current class before the recount loop below reads
// them.
_showtable();
if (mostCurrent._main._basevide2 >0) { 
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mylist = new anywheresoftware.b4a.objects.collections.List();
// While _refresh is 1 the recount runs once; then the spinner goes back to its first entry and
// _refresh to 0.
if (mostCurrent._main._refresh ==1 && mostCurrent._main._basevide2 >0) { 
// The CSS is rebuilt ahead of the _showtable call at the end of this block.
_tailledutexte();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM");
_today = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
{
final int step9 = 1;
final int limit9 = mostCurrent._starter._rownumber ;
for (_i = (int) (1) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))  ) {
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))+" AND CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._classe)})));
mostCurrent._cursor1.setPosition((int) (0));
mostCurrent._main._namejoueur  = mostCurrent._cursor1.GetString2((int) (3));
mostCurrent._cursor1.Close();
_mylist.Initialize();
_mylist.Add((Object)((int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND SCORE1 = ? AND CLASSE = ? OR PERDANT = ? AND SCORE1 = ? AND CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._namejoueur),_today,String.valueOf(mostCurrent._main._classe),String.valueOf(mostCurrent._main._namejoueur),_today,String.valueOf(mostCurrent._main._classe)})))));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (10)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1))),_mylist);
 }
};
// Back to the first spinner entry, which the today counts just written correspond to.
mostCurrent._spinner1.setSelectedIndex((int) (0));
mostCurrent._main._refresh  = (int) (0);
// Shown again so the table reflects the counts just written.
_showtable();
 };
 };
return "";
}
/**
 * Setting _refresh to 1 makes the next _activity_resume recount today's matches.
 */
public static String  _button1_click() throws Exception{
mostCurrent._main._refresh  = (int) (1);
mostCurrent._main._x3  = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main3"));
return "";
}
public static String  _button2_click() throws Exception{
return "";
}
public static String  _button3_click() throws Exception{
// Each of these buttons only starts another activity.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("PLANCHE"));
return "";
}
public static String  _button4_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("PLANCHE3"));
return "";
}
/**
 * Runs the query and returns an HTML page: the column names form the header row, then up to
 * _maxrows data rows, with each cell wrapped in a link when _makelinks is true.
 */
public static String  _executehtml(anywheresoftware.b4a.sql.SQL _sql,String _query,String[] _arguments,int _maxrows,boolean _makelinks) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _count = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
int _i = 0;
int _j = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A null argument array selects the plain ExecQuery call with no bound values.
if (_arguments!= null) { 
_cursor.setObject((android.database.Cursor)(_sql.ExecQuery2(_query,_arguments)));
 }else {
_cursor.setObject((android.database.Cursor)(_sql.ExecQuery(_query)));
 };
anywheresoftware.b4a.keywords.Common.Log("ExecuteHtml: "+_query);
_count = _cursor.getRowCount();
// A positive _maxrows caps the row count and 0 or less means no cap; _maxrows 10 with 25 rows
// renders 10.
if (_maxrows>0) { 
_count = (int) (anywheresoftware.b4a.keywords.Common.Min(_maxrows,_count));
 };
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_s.Initialize();
_s.Append("<html><body>").Append("\n");
_s.Append("<style type='text/css'>").Append(_htmlcss).Append("</style>").Append("\n");
_s.Append("<table><tr>").Append("\n");
{
final int step21 = 1;
final int limit21 = (int) (_cursor.getColumnCount()-1);
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21))  ) {
_s.Append("<th>").Append(_cursor.GetColumnName(_i)).Append("</th>");
 }
};
_s.Append("</tr>").Append("\n");
{
final int step24 = 1;
final int limit24 = (int) (_count-1);
for (_i = (int) (0) ; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24))  ) {
_cursor.setPosition(_i);
// Even rows use the plain style and odd rows the .odd class from _htmlcss, so row 0 is plain and
// row 1 shaded.
if (_i%2==0) { 
_s.Append("<tr>");
 }else {
_s.Append("<tr class='odd'>");
 };
{
final int step33 = 1;
final int limit33 = (int) (_cursor.getColumnCount()-1);
for (_j = (int) (0) ; (step33 > 0 && _j <= limit33) || (step33 < 0 && _j >= limit33); _j = ((int)(0 + _j + step33))  ) {
_s.Append("<td>");
if (_makelinks) { 
// the link encodes column and row, read back in _wbvtable_overrideurl
_s.Append("<a href='http://").Append(BA.NumberToString(_j)).Append(".");
_s.Append(BA.NumberToString(_i));
_s.Append(".com'>").Append(_cursor.GetString2(_j)).Append("</a>");
 }else {
_s.Append(_cursor.GetString2(_j));
 };
_s.Append("</td>");
 }
};
_s.Append("</tr>").Append("\n");
 }
};
// The cursor is closed before the text is returned.
_cursor.Close();
_s.Append("</table></body></html>");
return _s.ToString();
}
/**
 * Replaces every view wrapper with a new empty one and clears the CSS; the LoadLayout call in
 * activity_create then fills the wrappers from the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._wbvtable = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_htmlcss = "";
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
 * Decodes a message from another device, sends back an acknowledgement when asked, updates the two
 * named players, records the match and recomputes every rank before redrawing the table.
 */
public static String  _newdata(byte[] _data) throws Exception{
b4a.sqlitelight3.main._mymessage _received = null;
long _now = 0L;
String _datetime = "";
String _day = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.List _mylist = null;
_received = (b4a.sqlitelight3.main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_data));
mostCurrent._main._transfert16  = _received.acuseReception ;
if (mostCurrent._main._transfert16 ==1) { 
// A fresh message whose only set field is acuseReception2 = 1 is serialized and passed to the
// starter's SendData.
mostCurrent._main._mm .Initialize();
mostCurrent._main._mm .acuseReception2  = (int) (1);
// acknowledge reception to the sender
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._starter.getObject()),"SendData",(Object)(mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm )));
mostCurrent._main._transfert16  = (int) (0);
 };
mostCurrent._main._transfert1  = _received.VinqTrans ;
mostCurrent._main._transfert2  = _received.PerdTrans ;
mostCurrent._main._transfert4  = _received.ID1trans ;
mostCurrent._main._transfert5  = _received.ID2trans ;
mostCurrent._main._transfert3  = _received.Scoretrans ;
mostCurrent._main._transfert10  = _received.pt2trans ;
mostCurrent._main._transfert11  = _received.pt4trans ;
mostCurrent._main._transfert12  = _received.Bonus1 ;
mostCurrent._main._transfert14  = _received.arbitreTrans ;
mostCurrent._main._transfert13  = _received.ptDef ;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
// The first update writes _transfert10 to column 5 of the row whose column 3 equals _transfert1;
// the second does the same with _transfert11 and _transfert2.
_mylist.Add((Object)(mostCurrent._main._transfert10));
_mylist.Add((Object)(mostCurrent._main._transfert1));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_mylist);
_mylist.Initialize();
_mylist.Add((Object)(mostCurrent._main._transfert11));
_mylist.Add((Object)(mostCurrent._main._transfert2));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_mylist);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
// getNow returns ticks whatever format is set; the value is stored below as number text.
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM HH:mm:ss");
// Date and time as "dd/MM HH:mm:ss", stored in the same row.
_datetime = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM");
_day = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Twelve columns: a NULL id, then eleven strings. The day goes in as "dd/MM" text, which is the
// form the SCORE1 filters compare against. The eighth value after the id is always the literal
// "+2".
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._transfert1 ,_day,BA.NumberToString(mostCurrent._main._transfert12 ),mostCurrent._main._transfert14 ,mostCurrent._main._transfert2 ,mostCurrent._main._transfert3 ,BA.NumberToString(mostCurrent._main._transfert13 ),"+2",BA.NumberToString(_now),_datetime,mostCurrent._main._classe}));
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// recompute every player's rank (column 6 as text, column 7 as number)
{
final int step49 = 1;
final int limit49 = mostCurrent._starter._rownumber ;
for (_i = (int) (1) ; (step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49); _i = ((int)(0 + _i + step49))  ) {
// The lookup here is by id alone, without the CLASSE filter used elsewhere.
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))+"")));
mostCurrent._cursor1.setPosition((int) (0));
// The value at index 5 is text parsed as a number; "12" becomes 12.0.
mostCurrent._main._score1  = (double)(Double.parseDouble(mostCurrent._cursor1.GetString2((int) (5))));
mostCurrent._cursor1.Close();
// Rank is one plus the number of class rows with a higher SCORE, so ties share a rank: two players
// at 15 above one at 12 give ranks 1, 1 and 3.
mostCurrent._main._reccount  = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE SCORE > "+BA.NumberToString(mostCurrent._main._score1 )+" AND CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._classe)})));
// Rank 1 gets the "er" suffix and any other rank "e", so 1 gives "1er" and 3 gives "3e".
if (mostCurrent._main._reccount ==1) { 
mostCurrent._main._reccount2  = BA.NumberToString(mostCurrent._main._reccount )+"er";
 }else {
mostCurrent._main._reccount2  = BA.NumberToString(mostCurrent._main._reccount )+"e";
 };
_mylist.Initialize();
_mylist.Add((Object)(mostCurrent._main._reccount2));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1))),_mylist);
_mylist.Initialize();
_mylist.Add((Object)(mostCurrent._main._reccount));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1))),_mylist);
 }
};
_showtable();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds starter._idlist from column 0 of every row of the class, in cursor order, and sets
 * _rownumber and _currentindex to match; the recount loops elsewhere walk this list.
 */
public static String  _readdatabaseids() throws Exception{
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Initialised before the query, so an empty class leaves an empty list.
mostCurrent._starter._idlist.Initialize();
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._classe)})));
// With no rows in the class, the current index becomes -1 and the row count 0.
if (mostCurrent._cursor1.getRowCount()>0) { 
mostCurrent._starter._rownumber  = mostCurrent._cursor1.getRowCount();
mostCurrent._starter._idlist.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._starter._rownumber -1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
mostCurrent._cursor1.setPosition(i);
mostCurrent._starter._idlist.Add((Object)(mostCurrent._cursor1.GetInt(mostCurrent._starter._colnames[(int) (0)])));
 }
};
mostCurrent._starter._currentindex  = (int) (0);
 }else {
mostCurrent._starter._currentindex  = (int) (-1);
mostCurrent._starter._rownumber  = (int) (0);
// Shown only in the empty case, after the index and count are reset.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Aucune donnée trouvée"),false);
 };
mostCurrent._cursor1.Close();
return "";
}
/**
 * Renders the class table only when the class has matches, then refreshes the id list; with no
 * matches the WebView and the id list are left as they were.
 */
public static String  _showtable() throws Exception{
String _mysql = "";
_mysql = "";
if (mostCurrent._main._basevide2 >0) { 
// The aliases become the header cells, since _executehtml uses the column names as headers; rows
// are sorted by NBMATCH, smallest first.
_mysql = "SELECT NOM As [NOM / Prénom], NBMATCH As [Nombre de matchs]  FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? ORDER BY NBMATCH ASC";
// Max rows 0 renders every row, and links are on so a tap reaches _wbvtable_overrideurl.
mostCurrent._wbvtable.LoadHtml(_executehtml(mostCurrent._starter._sql1,_mysql,new String[] {String.valueOf(mostCurrent._main._classe)},(int) (0),true));
_readdatabaseids();
 };
return "";
}
/**
 * Recounts column 10 for every player according to the spinner choice, then redraws the table; the
 * selected item is read from the spinner itself rather than from the event arguments.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
int _i = 0;
String _today = "";
String _selecteditem = "";
anywheresoftware.b4a.objects.collections.List _mylist = null;
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mylist = new anywheresoftware.b4a.objects.collections.List();
if (mostCurrent._main._basevide2 >0) { 
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mylist = new anywheresoftware.b4a.objects.collections.List();
if ((mostCurrent._spinner1.getSelectedItem()).equals("Aujourd'hui")) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM");
_today = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
{
final int step11 = 1;
final int limit11 = mostCurrent._starter._rownumber ;
for (_i = (int) (1) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))  ) {
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))+" AND CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._classe)})));
mostCurrent._cursor1.setPosition((int) (0));
mostCurrent._main._namejoueur  = mostCurrent._cursor1.GetString2((int) (3));
mostCurrent._cursor1.Close();
_mylist.Initialize();
// In this branch the count is stored as the text the query returns, without parsing it to a
// number.
_mylist.Add((Object)(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND SCORE1 = ? AND CLASSE = ? OR PERDANT = ? AND SCORE1 = ? AND CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._namejoueur),_today,String.valueOf(mostCurrent._main._classe),String.valueOf(mostCurrent._main._namejoueur),_today,String.valueOf(mostCurrent._main._classe)})));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (10)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1))),_mylist);
 }
};
 }else if((mostCurrent._spinner1.getSelectedItem()).equals("Au total")) { 
{
final int step17 = 1;
final int limit17 = mostCurrent._starter._rownumber ;
for (_i = (int) (1) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17))  ) {
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))+" AND CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._classe)})));
mostCurrent._cursor1.setPosition((int) (0));
mostCurrent._main._namejoueur  = mostCurrent._cursor1.GetString2((int) (3));
mostCurrent._cursor1.Close();
_mylist.Initialize();
// The total leaves out the SCORE1 filter, so every match of the player in the class counts.
_mylist.Add((Object)(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND CLASSE = ? OR PERDANT = ? AND CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._namejoueur),String.valueOf(mostCurrent._main._classe),String.valueOf(mostCurrent._main._namejoueur),String.valueOf(mostCurrent._main._classe)})));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (10)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1))),_mylist);
 }
};
 }else {
// Any other entry is one of the SCORE1 values added in activity_create and is used directly as the
// day filter.
_selecteditem = mostCurrent._spinner1.getSelectedItem();
{
final int step24 = 1;
final int limit24 = mostCurrent._starter._rownumber ;
for (_i = (int) (1) ; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24))  ) {
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))+" AND CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._classe)})));
mostCurrent._cursor1.setPosition((int) (0));
mostCurrent._main._namejoueur  = mostCurrent._cursor1.GetString2((int) (3));
mostCurrent._cursor1.Close();
_mylist.Initialize();
_mylist.Add((Object)(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE VAINQUEUR = ? AND SCORE1 = ? AND CLASSE = ? OR PERDANT = ? AND SCORE1 = ? AND CLASSE = ?",new String[] {String.valueOf(mostCurrent._main._namejoueur),String.valueOf(_selecteditem),String.valueOf(mostCurrent._main._classe),String.valueOf(mostCurrent._main._namejoueur),String.valueOf(_selecteditem),String.valueOf(mostCurrent._main._classe)})));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (10)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1))),_mylist);
 }
};
 };
_showtable();
 };
return "";
}
/**
 * Chooses the CSS by text size 1 to 8: cell font runs from 65% to 135% and header font from 85% to
 * 155%, in steps of 10; size 3 gives 85% and 105%. Any other value leaves _htmlcss unchanged,
 * which is empty right after _globals.
 */
public static String  _tailledutexte() throws Exception{
if (mostCurrent._main._tailletexte ==1) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 65%;} th { font-weight: bold;\tfont-size: 85%; background-color: #CA6F1E;\tborder-bottom: 1px solid #cef; }.odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte ==2) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 75%;} th { font-weight: bold;\tfont-size: 95%; background-color: #CA6F1E;\tborder-bottom: 1px solid #cef; }.odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte ==3) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 85%;} th { font-weight: bold;\tfont-size: 105%; background-color: #CA6F1E;\tborder-bottom: 1px solid #cef; }.odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte ==4) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 95%;} th { font-weight: bold;\tfont-size: 115%; background-color: #CA6F1E;\tborder-bottom: 1px solid #cef; }.odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte ==5) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 105%;} th { font-weight: bold;\tfont-size: 125%; background-color: #CA6F1E;\tborder-bottom: 1px solid #cef; }.odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte ==6) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 115%;} th { font-weight: bold;\tfont-size: 135%; background-color: #CA6F1E;\tborder-bottom: 1px solid #cef; }.odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte ==7) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 125%;} th { font-weight: bold;\tfont-size: 145%; background-color: #CA6F1E;\tborder-bottom: 1px solid #cef; }.odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte ==8) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 135%;} th { font-weight: bold;\tfont-size: 155%; background-color: #CA6F1E;\tborder-bottom: 1px solid #cef; }.odd {background-color: #F0B277; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
return "";
}
public static boolean  _wbvtable_overrideurl(String _url) throws Exception{
String[] _parts = null;
int _column = 0;
int _row = 0;
// links look like http://<column>.<row>.com
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("[.]",_url.substring((int) (7)));
_column = (int)(Double.parseDouble(_parts[0]));
_row = (int)(Double.parseDouble(_parts[1]));
// The row number of the tapped cell becomes the starter's current index.
mostCurrent._starter._currentindex  = _row;
// Returning true keeps the WebView from trying to load the link address.
return true;
}
}
