/*
 * Runs an Android screen where the user adds, edits or deletes player rows in a SQLite table,
 * choosing a class in one spinner and a player in another. Android lifecycle callbacks are
 * forwarded to a BA runtime object, which dispatches by name to the lowercase static subs further
 * down, such as activity_create, the button clicks and the spinner item clicks. Those subs share
 * state through static fields, through fields of mostCurrent (the live instance), through the
 * starter module's SQL connection, table name and column names, and through main's current class.
 * _choix holds the mode (1 add, 2 edit, 3 delete), set by button2, button3 and button4 and read by
 * button5 and spinner2. _id4 holds the row ID picked in spinner1, which edits and deletes target.
 * _newdata decodes a serialized match result, updates two players' scores, logs a Match row and
 * recomputes every player's rank.
 */
package b4a.sqlitelight3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items on it. The static subs reach the
 * on-screen instance through mostCurrent rather than through this.
 */
public class menu2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, ResumeMessage and every
	 * static sub dereference it, so those subs must run only while an instance is in front.
	 */
	public static menu2 mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout sees a measured layout; it stops
	 * the layout poll from calling afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as that
	 * sub's FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by later instances; every
	 * event and hook in this class is dispatched through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this instance's layout; it stays null until afterFirstLayout,
	 * which onResume uses to tell a first start from a return after a pause.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created lazily; null means onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key event, then caches whether an activity_keypress sub exists so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// The first instance in the process builds processBA, loads the sub table by reflection
		// over this class and records the display density that BALayout uses for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.menu2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null) {
				if (p != this) {
                    BA.LogInfo("Killing previous instance (menu2).");
					p.finish();
				}
			}
		}
        // Stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared activity reference so that no event reaches the old instance's BA
        // before this instance creates its own.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The layout has no size until Android measures it, so WaitForLayout polls for the size
        // instead of afterFirstLayout being called here.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // StarterHelper receives the poller as well; when it returns true, the first poll is
        // posted here 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Runs on the main handler and reposts itself every 5 ms while the layout width is still 0. It
	 * then pins the layout params to the measured size and hands control to afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
            if (afterFirstLayout)
                return;
            // A paused instance clears mostCurrent, so polling stops here until a new instance
            // exists.
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the params fixes the size that later
			// layouts start from.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the instance runtime and the activity wrapper, then raises globals, activity_create
	 * and activity_resume in that order. The order matters because activity_create calls methods
	 * on _button2, _spinner1 and the other wrappers, which are null until _globals assigns them.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while the poll waited; only the current one
        // continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.menu2");
        
        // The process runtime keeps only a weak reference, so it does not hold this activity in
        // memory.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised once per process and CREATE on each layout, and then the
        // activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.menu2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// activity_create can finish or replace the activity, so the check is repeated before
		// resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and later, so menu items added
        // during activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	 public boolean onCreateOptionsMenu (android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
			        this.getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are shown in the action bar when there is room and
                    // stay in the overflow otherwise.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased with the runtime's locale, so an item named "Save"
            // raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button raises activity_actionbarhomeclick; other items fall through to
    // Android.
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
       // Raised only when a handler sub exists, so the event costs nothing on screens without one.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for a single menu item. It raises "<eventName>_click" from the UI thread with
	 * the item title as the sender and consumes the click.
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
		return menu2.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * kc must be set before the object is posted; run passes it to runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Example: activity_keypress in this class returns true for the back key, so res is
			// true, the key is consumed and finish is not called. A false result for any other key
			// returns false, and onKeyDown passes that key on to Android.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// A false result for the back key keeps Android's usual behaviour by finishing the
				// activity here.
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
		// Stores the new intent, so later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (menu2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // This check runs after activity_pause. The sub here calls Finish, so isFinishing is then
        // true and this instance is not stored in previousOne.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and skips the resume when, by the time the message runs, the
     * activity is paused or another instance has become current.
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
            BA.LogInfo("** Activity (menu2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The runtime receives the full result, while the hook is given only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which recreates this instance's wrappers and resets its
	 * state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	
/**
 * Looks up the package's main class by reflection and runs its process-globals setup. Any failure,
 * including a missing class or method, is rethrown as a RuntimeException and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            } 
    }
public Common __c = null;
public LabelWrapper _label1 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button4 = null;
public EditTextWrapper _edittext1 = null;
public EditTextWrapper _edittext2 = null;
public EditTextWrapper _edittext3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public ButtonWrapper _button5 = null;
/**
 * Parameter list reused by every parameterised statement; each use calls Initialize first, which
 * gives an empty list.
 */
public anywheresoftware.b4a.objects.collections.List _values = null;
public static String _groupe = "";
public static String _name = "";
public static String _garsorfilles = "";
public static int _scoreini = 0;
public static String _query1 = "";
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curs2 = null;
public static String _query = "";
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
/**
 * Current mode: 1 add, 2 edit, 3 delete. It is 0 right after _globals until activity_create sets
 * 1.
 */
public static int _choix = 0;
public static String _pos1 = "";
/**
 * Row ID of the player last picked in spinner1; it is 0 after _globals and is the target of
 * button5's edit and delete.
 */
public static int _id4 = 0;
/**
 * These module fields are never assigned in this class and appear only as qualifiers for members
 * of other modules.
 */
public b4a.sqlitelight3.main _main = null;
public b4a.sqlitelight3.csv _csv = null;
public b4a.sqlitelight3.starter _starter = null;
public SpinnerWrapper _spinner1 = null;
public static int _click = 0;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public SpinnerWrapper _spinner2 = null;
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
public b4a.sqlitelight3.planche2 _planche2 = null;
public b4a.sqlitelight3.bilan _bilan = null;
public b4a.sqlitelight3.notation _notation = null;
public b4a.sqlitelight3.planche3 _planche3 = null;
public b4a.sqlitelight3.menu3 _menu3 = null;
public b4a.sqlitelight3.modifscore _modifscore = null;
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
/**
 * Loads the layout, scales the background image to the activity size and starts in add mode. Add
 * mode means button2 highlighted, spinner1 hidden, the G radio button checked and _choix set to 1.
 * It then lists the classes in spinner2.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Menu2",mostCurrent.activityBA);
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fd4.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
// The active mode button gets alpha 190 and the other two get 120, all white; the three mode
// buttons repeat this pattern.
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (190),(int) (255),(int) (255),(int) (255)));
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (255),(int) (255),(int) (255)));
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (255),(int) (255),(int) (255)));
mostCurrent._spinner1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (25),(int) (145),(int) (162)));
mostCurrent._spinner2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (25),(int) (145),(int) (162)));
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setText(BA.ObjectToCharSequence("VALIDER (ajouter)"));
_choix = (int) (1);
mostCurrent._spinner2.Clear();
// Index 0 is the "Classe" placeholder; edit and delete modes ignore it.
mostCurrent._spinner2.Add("Classe");
// fill the class spinner with every distinct class in the table
_query1 = "SELECT DISTINCT "+mostCurrent._starter._colnames[(int) (1)]+" FROM "+mostCurrent._starter._sqltabelname+" ORDER BY "+mostCurrent._starter._colnames[(int) (1)]+" ASC";
// With an empty table getRowCount is 0, so the limit is -1, the loop does not run and spinner2
// holds only the placeholder.
mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery(_query1));
{
final int step432 = 1;
final int limit432 = (int) (mostCurrent._curs2.getRowCount()-1);
// The step is fixed at 1, so only the first clause matters and the loop runs n1 from 0 to rowCount
// - 1.
for (int n1 = (int) (0) ; (step432 > 0 && n1 <= limit432) || (step432 < 0 && n1 >= limit432); n1 = n1 + step432 ) {
mostCurrent._curs2.setPosition(n1);
mostCurrent._spinner2.Add(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (1)]));
 }
};
mostCurrent._curs2.Close();
return "";
}
/**
 * Runs through HandleKeyDelayed; returning true for the back key means the back key does nothing
 * on this screen, and returning false for other keys leaves them to Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// consume the back key
return true;
}
return false;
}
/**
 * Finishes on every pause, so leaving this screen destroys it, and the next visit starts again in
 * add mode through activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// Opens the starter's database, with creation allowed, when its connection isn't initialized yet.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._sql1.IsInitialized())) { 
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,anywheresoftware.b4a.keywords.Common.True);
 }
return "";
}
/**
 * Finishes this screen and sets main's _refresh flag to 1 before starting the Main activity.
 */
public static String  _button1_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._main._refresh = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
return "";
}
/**
 * Switches to add mode: spinner1 is hidden and the name and score fields are cleared, but the
 * group field keeps its text.
 */
public static String  _button2_click() throws Exception{
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (190),(int) (255),(int) (255),(int) (255)));
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (255),(int) (255),(int) (255)));
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (255),(int) (255),(int) (255)));
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setHint("Nom / Prénom");
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext3.setHint("Score");
mostCurrent._button5.setText(BA.ObjectToCharSequence("VALIDER (ajouter)"));
_choix = (int) (1);
return "";
}
/**
 * Switches to edit mode, shows spinner1 at index 0 and clears all three fields. _choix changes
 * even when the class spinner is still on its placeholder; in that case the sub stops before
 * loading any names.
 */
public static String  _button3_click() throws Exception{
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (190),(int) (255),(int) (255),(int) (255)));
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (255),(int) (255),(int) (255)));
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (255),(int) (255),(int) (255)));
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setSelectedIndex((int) (0));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext1.setHint("Groupe (Classe / APSA)");
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setHint("Nom / Prénom");
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext3.setHint("Score");
mostCurrent._button5.setText(BA.ObjectToCharSequence("VALIDER (modifier)"));
_choix = (int) (2);
if (mostCurrent._spinner2.getSelectedItem().equals((Object)("Classe"))) { 
if (true) return "";
 }else {
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Elèves");
// Three columns are selected, but only the name column is read to fill spinner1.
_query1 = "SELECT "+mostCurrent._starter._colnames[(int) (1)]+", "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (5)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?";
mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1,new String[]{mostCurrent._main._classe}));
{
final int step437 = 1;
final int limit437 = (int) (mostCurrent._curs2.getRowCount()-1);
for (int n1 = (int) (0) ; (step437 > 0 && n1 <= limit437) || (step437 < 0 && n1 >= limit437); n1 = n1 + step437 ) {
mostCurrent._curs2.setPosition(n1);
mostCurrent._spinner1.Add(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (3)]));
 }
};
mostCurrent._curs2.Close();
 };
return "";
}
/**
 * Switches to delete mode, with the same field reset and player list reload as the edit button.
 */
public static String  _button4_click() throws Exception{
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (190),(int) (255),(int) (255),(int) (255)));
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (255),(int) (255),(int) (255)));
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (255),(int) (255),(int) (255)));
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setSelectedIndex((int) (0));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext1.setHint("Groupe (Classe / APSA)");
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setHint("Nom / Prénom");
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext3.setHint("Score");
mostCurrent._button5.setText(BA.ObjectToCharSequence("VALIDER (supprimer)"));
_choix = (int) (3);
if (mostCurrent._spinner2.getSelectedItem().equals((Object)("Classe"))) { 
if (true) return "";
 }else {
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Elèves");
_query1 = "SELECT "+mostCurrent._starter._colnames[(int) (1)]+", "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (5)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?";
mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1,new String[]{mostCurrent._main._classe}));
{
final int step463 = 1;
final int limit463 = (int) (mostCurrent._curs2.getRowCount()-1);
for (int n1 = (int) (0) ; (step463 > 0 && n1 <= limit463) || (step463 < 0 && n1 >= limit463); n1 = n1 + step463 ) {
mostCurrent._curs2.setPosition(n1);
mostCurrent._spinner1.Add(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (3)]));
 }
};
mostCurrent._curs2.Close();
 };
return "";
}
/**
 * Validates the form and then acts on _choix. An empty group becomes "groupe" and an empty score
 * becomes "0". An empty name shows a message and restarts this screen without writing anything.
 * The sex is F when radiobutton1 is checked and G otherwise.
 */
public static String  _button5_click() throws Exception{
String _newname = "";
String _newgroupe = "";
String _newscore = "";
if (!mostCurrent._spinner1.getSelectedItem().equals(BA.NumberToString(0))) { 
if (mostCurrent._edittext1.getText().equals("")) { 
mostCurrent._edittext1.setText(BA.ObjectToCharSequence("groupe"));
 };
if (mostCurrent._edittext2.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("vous devez rentrer un nom"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
// The message box does not block here, so the screen finishes and Menu2 restarts right after it is
// shown.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Menu2"));
if (true) return "";
 };
if (mostCurrent._edittext3.getText().equals("")) { 
mostCurrent._edittext3.setText(BA.ObjectToCharSequence("0"));
 };
if (mostCurrent._radiobutton1.getChecked()) { 
mostCurrent._garsorfilles = "F";
 }else {
mostCurrent._garsorfilles = "G";
 };
// add a new player
if (_choix==1) { 
mostCurrent._groupe = mostCurrent._edittext1.getText();
mostCurrent._name = mostCurrent._edittext2.getText();
// The score text is parsed as a double and truncated, so "12.7" is stored as 12. Text that is not
// a number throws NumberFormatException out of the sub.
_scoreini = (int)(Double.parseDouble(mostCurrent._edittext3.getText()));
mostCurrent._query = "";
// Builds one "?" plus ten ", ?" for 11 placeholders, matched by 11 values. In order these are Null
// for the ID, group, an empty column, name, sex, score and five empty columns.
mostCurrent._query = mostCurrent._query+"INSERT INTO "+mostCurrent._starter._sqltabelname+" VALUES (?";
mostCurrent._values.Initialize();
mostCurrent._values.Add(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._query = mostCurrent._query+", ?";
mostCurrent._values.Add((Object)(mostCurrent._groupe));
mostCurrent._query = mostCurrent._query+", ?";
mostCurrent._values.Add((Object)(""));
mostCurrent._query = mostCurrent._query+", ?";
mostCurrent._values.Add((Object)(mostCurrent._name));
mostCurrent._query = mostCurrent._query+", ?";
mostCurrent._values.Add((Object)(mostCurrent._garsorfilles));
mostCurrent._query = mostCurrent._query+", ?";
mostCurrent._values.Add((Object)(_scoreini));
mostCurrent._query = mostCurrent._query+", ?";
mostCurrent._values.Add((Object)(""));
mostCurrent._query = mostCurrent._query+", ?";
mostCurrent._values.Add((Object)(""));
mostCurrent._query = mostCurrent._query+", ?";
mostCurrent._values.Add((Object)(""));
mostCurrent._query = mostCurrent._query+", ?";
mostCurrent._values.Add((Object)(""));
mostCurrent._query = mostCurrent._query+", ?";
mostCurrent._values.Add((Object)(""));
mostCurrent._query = mostCurrent._query+")";
mostCurrent._starter._sql1.ExecNonQuery2(mostCurrent._query,mostCurrent._values);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Joueur ajouté"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setHint("Nom / Prénom");
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext3.setHint("Score");
 };
// Captured after the add branch, which has just cleared the name and score fields; they are used
// only by the edit branch.
_newname = mostCurrent._edittext2.getText();
_newgroupe = mostCurrent._edittext1.getText();
_newscore = mostCurrent._edittext3.getText();
// update the selected player, one column at a time
if (_choix==2) { 
// Runs four separate UPDATEs on row _id4, for the group, name, sex and score columns in that
// order. The score is written as the raw field text, unlike the add branch, which stores a
// truncated int.
if (mostCurrent._radiobutton1.getChecked()) { 
mostCurrent._garsorfilles = "F";
 }else {
mostCurrent._garsorfilles = "G";
 };
mostCurrent._values.Initialize();
mostCurrent._query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
mostCurrent._query = mostCurrent._query+mostCurrent._starter._colnames[(int) (1)]+" = ?";
mostCurrent._values.Add((Object)(_newgroupe));
mostCurrent._query = mostCurrent._query+" WHERE ID = "+BA.NumberToString(_id4);
mostCurrent._starter._sql1.ExecNonQuery2(mostCurrent._query,mostCurrent._values);
mostCurrent._values.Initialize();
mostCurrent._query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
mostCurrent._query = mostCurrent._query+mostCurrent._starter._colnames[(int) (3)]+" = ?";
mostCurrent._values.Add((Object)(_newname));
mostCurrent._query = mostCurrent._query+" WHERE ID = "+BA.NumberToString(_id4);
mostCurrent._starter._sql1.ExecNonQuery2(mostCurrent._query,mostCurrent._values);
mostCurrent._values.Initialize();
mostCurrent._query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
mostCurrent._query = mostCurrent._query+mostCurrent._starter._colnames[(int) (4)]+" = ?";
mostCurrent._values.Add((Object)(mostCurrent._garsorfilles));
mostCurrent._query = mostCurrent._query+" WHERE ID = "+BA.NumberToString(_id4);
mostCurrent._starter._sql1.ExecNonQuery2(mostCurrent._query,mostCurrent._values);
mostCurrent._values.Initialize();
mostCurrent._query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
mostCurrent._query = mostCurrent._query+mostCurrent._starter._colnames[(int) (5)]+" = ?";
mostCurrent._values.Add((Object)(_newscore));
mostCurrent._query = mostCurrent._query+" WHERE ID = "+BA.NumberToString(_id4);
mostCurrent._starter._sql1.ExecNonQuery2(mostCurrent._query,mostCurrent._values);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Fiche joueur modifié"),anywheresoftware.b4a.keywords.Common.True);
// Reloads spinner1 so a changed name appears in the list for main's current class.
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Elèves");
_query1 = "SELECT "+mostCurrent._starter._colnames[(int) (1)]+", "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (5)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?";
mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1,new String[]{mostCurrent._main._classe}));
{
final int step527 = 1;
final int limit527 = (int) (mostCurrent._curs2.getRowCount()-1);
for (int n1 = (int) (0) ; (step527 > 0 && n1 <= limit527) || (step527 < 0 && n1 >= limit527); n1 = n1 + step527 ) {
mostCurrent._curs2.setPosition(n1);
mostCurrent._spinner1.Add(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (3)]));
 }
};
mostCurrent._curs2.Close();
 };
// delete the selected player
if (_choix==3) { 
// Deletes row _id4, then reloads the list, resets the selection and fields, and returns.
_query1 = "DELETE FROM persons WHERE ID = "+BA.NumberToString(_id4);
mostCurrent._starter._sql1.ExecNonQuery(_query1);
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Elèves");
_query1 = "SELECT "+mostCurrent._starter._colnames[(int) (1)]+", "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (5)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?";
mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1,new String[]{mostCurrent._main._classe}));
{
final int step545 = 1;
final int limit545 = (int) (mostCurrent._curs2.getRowCount()-1);
for (int n1 = (int) (0) ; (step545 > 0 && n1 <= limit545) || (step545 < 0 && n1 >= limit545); n1 = n1 + step545 ) {
mostCurrent._curs2.setPosition(n1);
mostCurrent._spinner1.Add(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (3)]));
 }
};
mostCurrent._curs2.Close();
mostCurrent._spinner1.setSelectedIndex((int) (0));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Joueur supprimé"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
 };
return "";
}
/**
 * Creates fresh view wrappers, an empty value list and fresh cursors, and zeroes the mode, ID and
 * counters. It runs on each afterFirstLayout, so a new instance never reuses the previous one's
 * state.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new LabelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
mostCurrent._edittext3 = new EditTextWrapper();
mostCurrent._radiobutton1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._button5 = new ButtonWrapper();
mostCurrent._values = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._groupe = "";
mostCurrent._name = "";
mostCurrent._garsorfilles = "";
_scoreini = (int) (0);
mostCurrent._query1 = "";
mostCurrent._curs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._query = "";
mostCurrent._curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_choix = (int) (0);
mostCurrent._pos1 = "";
_id4 = (int) (0);
mostCurrent._spinner1 = new SpinnerWrapper();
_click = (int) (0);
mostCurrent._radiobutton2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._spinner2 = new SpinnerWrapper();
return "";
}
/**
 * Deserializes the bytes into main's _mymessage with main's serializer and copies its fields into
 * main's transfer fields. It then writes the two new scores, inserts a Match row and recomputes
 * every player's rank.
 */
public static String  _newdata(byte[] _b) throws Exception{
main._mymessage _m = null;
long _now = 0L;
String _currentdate2 = "";
String _currentdate3 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs2 = null;
_m = (b4a.sqlitelight3.main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_b));
mostCurrent._main._transfert1 = _m.VinqTrans;
mostCurrent._main._transfert2 = _m.PerdTrans;
mostCurrent._main._transfert4 = _m.ID1trans;
mostCurrent._main._transfert5 = _m.ID2trans;
mostCurrent._main._transfert3 = _m.Scoretrans;
mostCurrent._main._transfert10 = _m.pt2trans;
mostCurrent._main._transfert11 = _m.pt4trans;
mostCurrent._main._transfert12 = _m.Bonus1;
mostCurrent._main._transfert14 = _m.arbitreTrans;
mostCurrent._main._transfert13 = _m.ptDef;
mostCurrent._query = "";
mostCurrent._values = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._values.Initialize();
// new score of the winner
mostCurrent._query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
mostCurrent._query = mostCurrent._query+mostCurrent._starter._colnames[(int) (5)]+" = ?";
mostCurrent._values.Add((Object)(mostCurrent._main._transfert10));
mostCurrent._query = mostCurrent._query+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?";
mostCurrent._values.Add((Object)(mostCurrent._main._transfert1));
mostCurrent._starter._sql1.ExecNonQuery2(mostCurrent._query,mostCurrent._values);
// new score of the loser
mostCurrent._values.Initialize();
mostCurrent._query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
mostCurrent._query = mostCurrent._query+mostCurrent._starter._colnames[(int) (5)]+" = ?";
mostCurrent._values.Add((Object)(mostCurrent._main._transfert11));
mostCurrent._query = mostCurrent._query+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?";
mostCurrent._values.Add((Object)(mostCurrent._main._transfert2));
mostCurrent._starter._sql1.ExecNonQuery2(mostCurrent._query,mostCurrent._values);
mostCurrent._query = "";
// Only the last format set before each Date call applies: _now is the raw current time,
// currentdate2 uses "dd/MM HH:mm:ss" and currentdate3 uses "dd". The format is left at "dd" for
// any later DateTime.Date call.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM HH:mm:ss");
_currentdate2 = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd");
_currentdate3 = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// NULL fills the first column and the 11 placeholders match the 11 strings in the array that
// follows.
mostCurrent._query = "INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
mostCurrent._starter._sql1.ExecNonQuery2(mostCurrent._query,anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._transfert1,_currentdate3,BA.NumberToString(mostCurrent._main._transfert12),mostCurrent._main._transfert14,mostCurrent._main._transfert2,mostCurrent._main._transfert3,BA.NumberToString(mostCurrent._main._transfert13),"+2",BA.NumberToString(_now),_currentdate2,mostCurrent._main._classe}));
// recompute the rank of every player
_curs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
{
final int step50 = 1;
final int limit50 = mostCurrent._starter._rownumber;
// Runs from 1 to starter._rownumber and reads the ID at index n1 - 1 of starter._idlist, so
// _rownumber must not exceed the list's size or Get throws.
for (int _n1 = (int) (1) ; (step50 > 0 && _n1 <= limit50) || (step50 < 0 && _n1 >= limit50); _n1 = ((int)(0 + _n1 + step50)) ) {
_curs2.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_n1-1)))));
_curs2.setPosition((int) (0));
// Column index 5 is the score and index 1 is the class, the same columns the edit branch writes
// through colnames.
mostCurrent._main._score1 = (double)(Double.parseDouble(_curs2.GetString2((int) (5))));
// The rank is one plus the number of strictly higher scores in the player's class, so equal scores
// share a rank. For example, scores 30, 25, 25, 10 give ranks 1, 2, 2, 4.
mostCurrent._main._reccount = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > "+BA.NumberToString(mostCurrent._main._score1),new String[]{_curs2.GetString2((int) (1))})));
_curs2.Close();
// The rank becomes French ordinal text: 1 gives "1er" and 4 gives "4e". The text goes to column 6
// and the number to column 7.
if (mostCurrent._main._reccount==1) { 
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"er";
 }else {
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"e";
 };
mostCurrent._values.Initialize();
mostCurrent._query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
mostCurrent._query = mostCurrent._query+mostCurrent._starter._colnames[(int) (6)]+" = ?";
mostCurrent._values.Add((Object)(mostCurrent._main._reccount2));
mostCurrent._query = mostCurrent._query+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_n1-1)));
mostCurrent._starter._sql1.ExecNonQuery2(mostCurrent._query,mostCurrent._values);
mostCurrent._values.Initialize();
mostCurrent._query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
mostCurrent._query = mostCurrent._query+mostCurrent._starter._colnames[(int) (7)]+" = ?";
mostCurrent._values.Add((Object)(mostCurrent._main._reccount));
mostCurrent._query = mostCurrent._query+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_n1-1)));
mostCurrent._starter._sql1.ExecNonQuery2(mostCurrent._query,mostCurrent._values);
 }
};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Ignores the "Elèves" placeholder. Otherwise it scans main's current class for the selected name
 * and keeps the ID of the last matching row, so with duplicate names the later row is edited. It
 * then loads that row into the fields and radio buttons.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spinner1.getSelectedItem().equals((Object)("Elèves"))) { 
if (true) return "";
 };
mostCurrent._pos1 = mostCurrent._spinner1.getSelectedItem();
// find the ID of the selected player
mostCurrent._query1 = "SELECT "+mostCurrent._starter._colnames[(int) (0)]+", "+mostCurrent._starter._colnames[(int) (1)]+", "+mostCurrent._starter._colnames[(int) (3)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?";
mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(mostCurrent._query1,new String[]{mostCurrent._main._classe}));
{
final int step560 = 1;
final int limit560 = (int) (mostCurrent._curs2.getRowCount()-1);
for (int n1 = (int) (0) ; (step560 > 0 && n1 <= limit560) || (step560 < 0 && n1 >= limit560); n1 = n1 + step560 ) {
mostCurrent._curs2.setPosition(n1);
// Names are compared as exact strings, so a name that differs only in case or spacing does not
// match and _id4 keeps its previous value.
if (mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (3)]).equals(mostCurrent._pos1)) { 
_id4 = (int)(Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (0)])));
 };
 }
};
mostCurrent._curs2.Close();
mostCurrent._query = "SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.NumberToString(_id4);
mostCurrent._curs.setObject(mostCurrent._starter._sql1.ExecQuery(mostCurrent._query));
mostCurrent._curs.setPosition((int) (0));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString(mostCurrent._starter._colnames[(int) (1)])));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString(mostCurrent._starter._colnames[(int) (3)])));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString(mostCurrent._starter._colnames[(int) (5)])));
mostCurrent._garsorfilles = mostCurrent._curs.GetString(mostCurrent._starter._colnames[(int) (4)]);
mostCurrent._curs.Close();
// F checks radiobutton1 and G checks radiobutton2; any other stored value leaves both radio
// buttons as they were.
if (mostCurrent._garsorfilles.equals("F")) { 
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._garsorfilles.equals("G")) { 
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Stores the picked class in main, including the "Classe" placeholder. In add mode it copies the
 * class into the group field; in edit or delete mode it reloads spinner1 and clears the fields,
 * unless the placeholder was picked.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._classe = mostCurrent._spinner2.getSelectedItem();
if (_choix==1) { 
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._spinner2.getSelectedItem()));
 };
if (_choix==2 || _choix==3) { 
if (mostCurrent._spinner2.getSelectedItem().equals((Object)("Classe"))) { 
if (true) return "";
 }else {
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Elèves");
_query1 = "SELECT "+mostCurrent._starter._colnames[(int) (1)]+", "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (5)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?";
mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1,new String[]{mostCurrent._main._classe}));
{
final int step601 = 1;
final int limit601 = (int) (mostCurrent._curs2.getRowCount()-1);
for (int _n1 = (int) (0) ; (step601 > 0 && _n1 <= limit601) || (step601 < 0 && _n1 >= limit601); _n1 = ((int)(0 + _n1 + step601)) ) {
mostCurrent._curs2.setPosition(_n1);
mostCurrent._spinner1.Add(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int) (3)]));
 }
};
mostCurrent._curs2.Close();
mostCurrent._spinner1.setSelectedIndex((int) (0));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
}
