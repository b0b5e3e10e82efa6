/*
 * Shows the result of a finished match: winner, loser, referee and score. It works out the points
 * each player gets from the gap between their rankings and from the bonus settings kept in main.
 * The result is then stored in the SQLite tables owned by starter, either directly or by sending a
 * serialized message to another tablet through starter and waiting for an acknowledgement. Android
 * callbacks come in through onCreate, which waits for the first layout pass before raising the
 * globals, activity_create and activity_resume events; those events land in the
 * underscore-prefixed static methods at the bottom. Every static handler reaches views and state
 * through mostCurrent, so it only works while an instance is current.
 */
package b4a.sqlitelight3;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Event handlers are static and shared by every instance; per-instance work (layout, menus, keys)
 * goes through the BA objects created in onCreate and afterFirstLayout.
 */
public class match3 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every handler below dereferences it, so
	 * one that runs between pause and the next resume would see null.
	 */
	public static match3 mostCurrent;
	/**
	 * Stays false from each onCreate until WaitForLayout sees a measured width, so the layout
	 * runnable does its work only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared; it is static, so only the
	 * first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by every later instance and by the
	 * static handlers.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds a paused instance that was not finishing, so the next onCreate can finish it and keep
     * only one match3 alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of subExists; null means the lookup has not been made yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public static int _crash = 0;
/**
 * Set by button2 and consumed by _setstate, which clears it once the connection is seen.
 */
public static int _reconnect = 0;
public static int _reccount = 0;
public static String _reccount2 = "";
/**
 * Points for the loser, chosen by ranking gap in _activity_create; used only when main's
 * ptdefaiteselonclsst flag is non-zero.
 */
public static double _malus = 0;
public static String _txt = "";
/**
 * Counts button2 taps since the last _globals reset; from the second tap on, a hint toast is
 * added.
 */
public static int _click = 0;
public static String _htmlcss = "";
/**
 * Points actually given to the loser; it goes into point4, into the sent message and into the
 * Match row.
 */
public static double _ptdefaite2 = 0;
public Common __c = null;
/**
 * The view wrappers are replaced by empty ones in _globals and bound when the MATCH3 layout is
 * loaded in _activity_create.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wbvtable = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsend = null;
public anywheresoftware.b4a.objects.LabelWrapper _edtselection = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
/**
 * References to the app's other modules; match data lives in _main and the database, connection
 * and SendData live in _starter.
 */
public b4a.sqlitelight3.main _main = null;
public b4a.sqlitelight3.csv _csv = null;
public b4a.sqlitelight3.starter _starter = null;
public b4a.sqlitelight3.match _match = null;
public b4a.sqlitelight3.main3 _main3 = null;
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
        mostCurrent = this;
        // The first instance in the process builds processBA and loads the handler methods. A
        // later instance instead finishes the earlier paused one, if it is still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.match3");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (match3).");
                previous.finish();
            }
        }
        // Counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity BA so nothing reaches the previous instance's views while this
        // one is being built.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The layout has no size until Android measures it, so WaitForLayout polls every 5 ms.
        // When startFromActivity returns false, the runnable has been handed to it and no poll is
        // started here.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

static class WaitForLayout implements Runnable {
	public void run() {
		// Returns at once if layout already completed or if no instance is current, such as after
		// a pause.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// Width 0 means not yet measured; it reposts itself and checks again in 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pins the layout params to the measured size before any views are loaded, then runs the
		// creation steps exactly once.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have replaced this one while the layout wait was pending; only the
    // current one builds its views.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.match3");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the view id counter so ids for this layout start fresh.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.match3", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Globals are reset on every creation, so counters such as _click, _reconnect and _ptdefaite2
    // start at 0 each time the screen opens.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (match3) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Checked again because handlers raised during creation may have left this instance
	// non-current; in that case resume is not raised.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (match3) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Called through reflection so the method is looked up only on API 11 and later; the menu is
    // rebuilt after activity_create has added its items.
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
		// Items collected before the options menu exists are added to it in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for it exists; a failed
            // reflective call is logged and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true replaces the default menu building entirely.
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
			// Each item raises "<eventname>_click" in lower case, with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is turned into an event here; any other item goes to the default handling.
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
    // Always true, so the menu is shown whenever items exist.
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
       // Raised only when a handler exists, so no event is fired on each focus change otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raised from the UI thread, with the menu item's title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		// Lets other modules refer to this activity by class, the way starter.getObject() is used
		// below to call SendData.
		return match3.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The handler lookup is done once per instance and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is answered as consumed at once and the event is raised
			// later on the handler, through HandleKeyDelayed. Since _activity_keypress returns
			// true for back, the back key never closes this screen.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				// A null or true result consumes the key. An explicit false on back finishes the
				// activity, and any other false key falls through to the default handling.
				if (res == null || res == true) {
                    return true;
				}
                else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
			}
		}
        return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Same rules as the synchronous branch in onKeyDown, but run later; its return value is
         * not seen by Android.
         */
        public boolean runDirectly(int keyCode) {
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
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Null or true from activity_keyup consumes the key; otherwise the default handling
			// runs.
			if (res == null || res == true)
				return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause before afterFirstLayout has built _activity, or when another instance
        // is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (match3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null) {
            // UserClosed is isFinishing(); _activity_pause uses it to decide whether to close the
            // shared database.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		}
        processBA.setActivityPaused(true);
		// Cleared so that pending ResumeMessage runnables and the layout runnable do nothing for
		// this instance.
		mostCurrent = null;
		// Only an instance that is not finishing is remembered, so the next onCreate can finish
		// it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public void onDestroy() {
        super.onDestroy();
	previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
		anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During first creation afterFirstLayout raises resume itself; later resumes are posted so
        // they run after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
			// Drops the resume if the activity was paused or replaced after the message was
			// posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (match3) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are forwarded to processBA first, then offered to hooks with only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and recreates the view wrappers and
		// counters.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, carrying its name and whether it was
        // granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // main's initializer is looked up by name and called reflectively; any failure is
                // rethrown unchecked and ends creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

/**
 * Fills the screen from main's match data and computes the points for winner and loser. The
 * winner's bonus1 ends up in point2 = point1 + bonus1, and the loser's ptdefaite2 ends up in
 * point4 = point3 + ptdefaite2, plus the optional bonuses.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MATCH3",mostCurrent.activityBA);
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._main._vainqueur1));
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._main._perdant1));
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._main._arbitre3));
mostCurrent._edtselection.setText(BA.ObjectToCharSequence(mostCurrent._main._scorematch));
// An empty referee name hides the referee row; the referee-points block below sets label3 and
// label6 visibility again.
if ((mostCurrent._main._arbitre3).equals("")) { 
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// With no score entered, the score label and the score field are hidden.
if ((mostCurrent._main._scorematch).equals("")) { 
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtselection.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtselection.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 // bonus for the winner and points for the loser depend on the gap between their rankings
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._classtvinq-mostCurrent._main._classtperd)>4 && mostCurrent._main._classtvinq>mostCurrent._main._classtperd) { 
mostCurrent._main._bonus1 = mostCurrent._main._vmieuclasse5;
_malus = mostCurrent._main._dmoinclasse5;
 }else if(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._classtvinq-mostCurrent._main._classtperd)>4 && mostCurrent._main._classtvinq<mostCurrent._main._classtperd) { 
mostCurrent._main._bonus1 = mostCurrent._main._vmoinclasse5;
_malus = mostCurrent._main._dmieuclasse5;
 };
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._classtvinq-mostCurrent._main._classtperd)==4 && mostCurrent._main._classtvinq>mostCurrent._main._classtperd) { 
mostCurrent._main._bonus1 = mostCurrent._main._vmieuclasse4;
_malus = mostCurrent._main._dmoinclasse4;
 }else if(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._classtvinq-mostCurrent._main._classtperd)==4 && mostCurrent._main._classtvinq<mostCurrent._main._classtperd) { 
mostCurrent._main._bonus1 = mostCurrent._main._vmoinclasse4;
_malus = mostCurrent._main._dmieuclasse4;
 };
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._classtvinq-mostCurrent._main._classtperd)==3 && mostCurrent._main._classtvinq>mostCurrent._main._classtperd) { 
mostCurrent._main._bonus1 = mostCurrent._main._vmieuclasse3;
_malus = mostCurrent._main._dmoinclasse3;
 }else if(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._classtvinq-mostCurrent._main._classtperd)==3 && mostCurrent._main._classtvinq<mostCurrent._main._classtperd) { 
mostCurrent._main._bonus1 = mostCurrent._main._vmoinclasse3;
_malus = mostCurrent._main._dmieuclasse3;
 };
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._classtvinq-mostCurrent._main._classtperd)==2 && mostCurrent._main._classtvinq>mostCurrent._main._classtperd) { 
mostCurrent._main._bonus1 = mostCurrent._main._vmieuclasse2;
_malus = mostCurrent._main._dmoinclasse2;
 }else if(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._classtvinq-mostCurrent._main._classtperd)==2 && mostCurrent._main._classtvinq<mostCurrent._main._classtperd) { 
mostCurrent._main._bonus1 = mostCurrent._main._vmoinclasse2;
_malus = mostCurrent._main._dmieuclasse2;
 };
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._classtvinq-mostCurrent._main._classtperd)==1 && mostCurrent._main._classtvinq>mostCurrent._main._classtperd) { 
mostCurrent._main._bonus1 = mostCurrent._main._vmieuclasse1;
_malus = mostCurrent._main._dmoinclasse1;
 }else if(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._classtvinq-mostCurrent._main._classtperd)==1 && mostCurrent._main._classtvinq<mostCurrent._main._classtperd) { 
mostCurrent._main._bonus1 = mostCurrent._main._vmoinclasse1;
_malus = mostCurrent._main._dmieuclasse1;
 };
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._classtvinq-mostCurrent._main._classtperd)==0) { 
// Equal rankings use the ...1 "vmieuclasse"/"dmieuclasse" pair.
mostCurrent._main._bonus1 = mostCurrent._main._vmieuclasse1;
_malus = mostCurrent._main._dmieuclasse1;
 };
// The ranges overlap between 1 and 1.1 and the first test wins: 1 shows "+ 1 point" and 2 shows "+
// 2 points". Without a referee both referee labels are hidden, whatever was set above.
if (!(mostCurrent._main._arbitre3).equals("") && mostCurrent._main._ptarbitre<1.1) { 
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label6.setText(BA.ObjectToCharSequence("+ "+BA.NumberToString(mostCurrent._main._ptarbitre)+" point"));
 }else if(!(mostCurrent._main._arbitre3).equals("") && mostCurrent._main._ptarbitre>1) { 
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label6.setText(BA.ObjectToCharSequence("+ "+BA.NumberToString(mostCurrent._main._ptarbitre)+" points"));
 }else { 
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A zero flag gives the loser the fixed ptdefaite; any other value uses the ranking-gap _malus
// chosen above.
if (mostCurrent._main._ptdefaiteselonclsst==0) { 
_ptdefaite2 = mostCurrent._main._ptdefaite;
 }else {
_ptdefaite2 = _malus;
 };
// label4 shows bonus1 before any offensive bonus is added below, so the shown bonus can be lower
// than the amount put into point2.
if (mostCurrent._main._bonus1>1.1) { 
mostCurrent._label4.setText(BA.ObjectToCharSequence("+ "+BA.NumberToString(mostCurrent._main._bonus1)+" points"));
 }else {
mostCurrent._label4.setText(BA.ObjectToCharSequence("+ "+BA.NumberToString(mostCurrent._main._bonus1)+" point"));
 };
// Above 1.1 the text is "points"; from 0 up to below 1.1 it is "point". A negative value is shown
// without the plus sign as "point(s)". Exactly 1.1 matches no branch and leaves label5 as the
// layout set it.
if (_ptdefaite2>1.1) { 
mostCurrent._label5.setText(BA.ObjectToCharSequence("+ "+BA.NumberToString(_ptdefaite2)+" points"));
 }else if((_ptdefaite2<1.1 && _ptdefaite2>0) || _ptdefaite2==0) { 
mostCurrent._label5.setText(BA.ObjectToCharSequence("+ "+BA.NumberToString(_ptdefaite2)+" point"));
 }else if(_ptdefaite2<0) { 
mostCurrent._label5.setText(BA.ObjectToCharSequence(BA.NumberToString(_ptdefaite2)+" point(s)"));
 };
if (mostCurrent._main._score2==1) { 
// The offensive bonus needs a score gap greater than bonusptecart - 1, which for whole scores
// means at least bonusptecart. Example: bonusptecart 5 and a score of 11 to 6 gives gap 5 > 4, so
// bonusoffpts is added to bonus1 when bonusoff is 1.
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._ptecart1-mostCurrent._main._ptecart2)>mostCurrent._main._bonusptecart-1) { 
if (mostCurrent._main._bonusoff==1) { 
mostCurrent._label12.setText(BA.ObjectToCharSequence("Bonus Offensif : +"+BA.NumberToString(mostCurrent._main._bonusoffpts)));
mostCurrent._main._bonus1 = mostCurrent._main._bonus1+mostCurrent._main._bonusoffpts;
 };
 };
 };
// Computed after the offensive bonus, so point2 includes it.
mostCurrent._main._point2 = mostCurrent._main._point1+mostCurrent._main._bonus1;
if (mostCurrent._main._score2==1) { 
// The defensive bonus needs a gap below bonusptecartdef + 1, which for whole scores means at most
// bonusptecartdef. Example: bonusptecartdef 2 and a score of 11 to 9 gives gap 2 < 3, so the loser
// gets bonusdefpts on top. The method then returns early, skipping the plain point4 line.
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._ptecart1-mostCurrent._main._ptecart2)<mostCurrent._main._bonusptecartdef+1) { 
if (mostCurrent._main._bonusdeff==1) { 
mostCurrent._label13.setText(BA.ObjectToCharSequence("Bonus défensif : +"+BA.NumberToString(mostCurrent._main._bonusdefpts)));
mostCurrent._main._point4 = mostCurrent._main._point3+_ptdefaite2+mostCurrent._main._bonusdefpts;
if (true) return "";
 };
 };
 };
mostCurrent._main._point4 = mostCurrent._main._point3+_ptdefaite2;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
 // swallow the back key
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return (anywheresoftware.b4a.keywords.Common.True);
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed only when the user is leaving; _activity_resume reopens it if
// needed.
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._starter._sql1.Close();
 };
// Every pause finishes this screen, including when it opens SCORE, MATCH, MATCH2 or ARBITRE.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
_setstate();
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._main._vainqueur1));
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._main._perdant1));
// Reopens the shared database if an earlier user-closed pause closed it.
if (mostCurrent._starter._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,anywheresoftware.b4a.keywords.Common.True);};
// When score2 and ptecart are both 1 and the two scores differ by less than 2 (for example 11 to
// 10, or a tie), the match data is cleared and the app returns to Main3 without recording
// anything.
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._main._ptecart1-mostCurrent._main._ptecart2)<2 && mostCurrent._main._ptecart==1 && mostCurrent._main._score2==1) { 
mostCurrent._main._x1 = (int) (0);
mostCurrent._main._x2 = (int) (0);
mostCurrent._main._x3 = (int) (0);
mostCurrent._main._x4 = (int) (0);
mostCurrent._main._perdant1 = "";
mostCurrent._main._vainqueur1 = "";
mostCurrent._main._arbitre3 = "";
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
 };
return "";
}
/**
 * Discards the result: clears main's match fields, asks Main3 to refresh and leaves without
 * writing to the database.
 */
public static String  _btnsend_click() throws Exception{
mostCurrent._main._x1 = (int) (0);
mostCurrent._main._x2 = (int) (0);
mostCurrent._main._x3 = (int) (0);
mostCurrent._main._x4 = (int) (0);
mostCurrent._main._perdant1 = "";
mostCurrent._main._vainqueur1 = "";
mostCurrent._main._arbitre3 = "";
mostCurrent._main._scorematch = "";
mostCurrent._activity.Finish();
mostCurrent._main._refresh = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
return "";
}
/**
 * Packs the result into main's mm message. A client tablet (tablettecliente 1) sends it with an
 * acknowledgement request and waits; the database is written in _newdata2 when the acknowledgement
 * arrives. Otherwise the result is written locally at once and the message is still sent, with no
 * acknowledgement request set on that path.
 */
public static String  _button1_click() throws Exception{
mostCurrent._main._toast.setErrorMessageToast("Patientez...");
mostCurrent._main._mm.Initialize();
mostCurrent._main._mm.ID1trans = mostCurrent._main._id1;
mostCurrent._main._mm.ID2trans = mostCurrent._main._id2;
mostCurrent._main._mm.VinqTrans = mostCurrent._main._vainqueur1;
mostCurrent._main._mm.PerdTrans = mostCurrent._main._perdant1;
mostCurrent._main._mm.Scoretrans = mostCurrent._main._scorematch;
mostCurrent._main._mm.pt2trans = mostCurrent._main._point2;
mostCurrent._main._mm.pt4trans = mostCurrent._main._point4;
mostCurrent._main._mm.Bonus1 = mostCurrent._main._bonus1;
mostCurrent._main._mm.arbitreTrans = mostCurrent._main._arbitre3;
mostCurrent._main._mm.ptDef = _ptdefaite2;
// mm was filled above before the main fields are cleared below, so the message carries the real
// values.
if (mostCurrent._main._tablettecliente==1) { 
 // client tablet: send the result and wait for the acknowledgement
mostCurrent._main._mm.acuseReception = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(starter.getObject()),"SendData",(Object)(mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm)));
// Hiding both buttons stops a second send while waiting; panel1 fades in over 2000 ms.
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsend.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.SetVisibleAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.True);
 }else {
_updateentry();
mostCurrent._main._x1 = (int) (0);
mostCurrent._main._x2 = (int) (0);
mostCurrent._main._x3 = (int) (0);
mostCurrent._main._x4 = (int) (0);
mostCurrent._main._perdant1 = "";
mostCurrent._main._vainqueur1 = "";
mostCurrent._main._arbitre3 = "";
mostCurrent._main._scorematch = "";
mostCurrent._activity.Finish();
mostCurrent._main._refresh = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(starter.getObject()),"SendData",(Object)(mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm)));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
 };
return "";
}
public static String  _button2_click() throws Exception{
// Starts a reconnection to main's iptab. _setstate is called right away, so button3 replaces
// button2 only if starter already reports connected; otherwise the flag waits for the next resume.
_crash = (int) (1);
_click = (int) (_click+1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(starter.getObject()),"ConnectToServer",(Object)(mostCurrent._main._iptab));
_reconnect = (int) (1);
_setstate();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._iptab),anywheresoftware.b4a.keywords.Common.True);
// From the second tap on, a toast points the user to the long click.
if (_click>1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("click long pour accéder au paramètres wifi"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Abandons the match without writing anything: clears main's fields and returns to Main3.
 */
public static String  _button2_longclick() throws Exception{
mostCurrent._main._x1 = (int) (0);
mostCurrent._main._x2 = (int) (0);
mostCurrent._main._x3 = (int) (0);
mostCurrent._main._x4 = (int) (0);
mostCurrent._main._perdant1 = "";
mostCurrent._main._vainqueur1 = "";
mostCurrent._main._arbitre3 = "";
mostCurrent._main._scorematch = "";
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
return "";
}
/**
 * Resends the same result after a reconnection, always asking for an acknowledgement, and shows
 * the waiting panel like the client path of button1.
 */
public static String  _button3_click() throws Exception{
mostCurrent._main._toast.setErrorMessageToast("Patientez...");
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsend.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.SetVisibleAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._mm.Initialize();
mostCurrent._main._mm.ID1trans = mostCurrent._main._id1;
mostCurrent._main._mm.ID2trans = mostCurrent._main._id2;
mostCurrent._main._mm.VinqTrans = mostCurrent._main._vainqueur1;
mostCurrent._main._mm.PerdTrans = mostCurrent._main._perdant1;
mostCurrent._main._mm.Scoretrans = mostCurrent._main._scorematch;
mostCurrent._main._mm.pt2trans = mostCurrent._main._point2;
mostCurrent._main._mm.pt4trans = mostCurrent._main._point4;
mostCurrent._main._mm.Bonus1 = mostCurrent._main._bonus1;
mostCurrent._main._mm.arbitreTrans = mostCurrent._main._arbitre3;
mostCurrent._main._mm.ptDef = _ptdefaite2;
mostCurrent._main._mm.acuseReception = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(starter.getObject()),"SendData",(Object)(mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm)));
return "";
}
public static String  _edtselection_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"SCORE");
return "";
}
/**
 * Runs on every creation through initializeGlobals. It gives each view field a fresh, unbound
 * wrapper before the layout loads, and zeroes the counters and the loser points.
 */
public static String  _globals() throws Exception{
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_reccount = 0;
mostCurrent._reccount2 = "";
_malus = 0;
_crash = 0;
_reconnect = 0;
mostCurrent._txt = "";
_click = 0;
mostCurrent._wbvtable = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._btnsend = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselection = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._htmlcss = "";
mostCurrent._htmlcss = "table {width: 100%;border: 1px solid #cef;text-align: center; } th { font-weight: bold;\tbackground-color: #00FF00;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 1px 1px; }.odd {background-color: #BCF5A9; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
_ptdefaite2 = 0;
return "";
}
public static String  _label1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MATCH");
return "";
}
public static String  _label2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MATCH2");
return "";
}
public static String  _label3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"ARBITRE");
return "";
}
/**
 * Receiving side: stores a result sent by another tablet into the local database and then
 * recomputes the rankings. The bytes must deserialize into main's _mymessage type.
 */
public static String  _newdata(byte[] _b) throws Exception{
b4a.sqlitelight3.main._mymessage _message = (b4a.sqlitelight3.main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_b));
 // an acknowledgement carries no result: NewData2 handles it
if (_message.acuseReception2==1) { 
if (true) return "";
 };
mostCurrent._main._transfert16 = _message.acuseReception;
// When the sender asked for an acknowledgement, replies with a message that carries only
// acuseReception2 = 1, which the sender handles in _newdata2.
if (mostCurrent._main._transfert16==1) { 
 // acknowledge the received result to the sender
mostCurrent._main._mm.Initialize();
mostCurrent._main._mm.acuseReception2 = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(starter.getObject()),"SendData",(Object)(mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm)));
mostCurrent._main._transfert16 = (int) (0);
 };
mostCurrent._main._transfert1 = _message.VinqTrans;
mostCurrent._main._transfert2 = _message.PerdTrans;
mostCurrent._main._transfert4 = _message.ID1trans;
mostCurrent._main._transfert5 = _message.ID2trans;
mostCurrent._main._transfert3 = _message.Scoretrans;
mostCurrent._main._transfert10 = _message.pt2trans;
mostCurrent._main._transfert11 = _message.pt4trans;
mostCurrent._main._transfert12 = _message.Bonus1;
mostCurrent._main._transfert14 = _message.arbitreTrans;
mostCurrent._main._transfert13 = _message.ptDef;
mostCurrent._main._transfert16 = _message.acuseReception;
List _lst = new List();
_lst.Initialize();
String _query = "";
// The new score (colnames[5]) is written to the rows whose colnames[3] equals the winner's name,
// and then the loser's, so every row with that name is updated regardless of class or ID.
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6-1)]+" = ?";
_lst.Add((Object)(mostCurrent._main._transfert10));
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (4-1)]+" = ?";
_lst.Add((Object)(mostCurrent._main._transfert1));
mostCurrent._starter._sql1.ExecNonQuery2(_query,_lst);
_lst.Initialize();
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6-1)]+" = ?";
_lst.Add((Object)(mostCurrent._main._transfert11));
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (4-1)]+" = ?";
_lst.Add((Object)(mostCurrent._main._transfert2));
mostCurrent._starter._sql1.ExecNonQuery2(_query,_lst);
// _currenttime is DateTime.getNow's tick count, which the preceding format does not change.
// DateTime's format is global and is left set to "dd" after this method.
DateTime.setDateFormat("yyMMddHHmmss");
long _currenttime = DateTime.getNow();
DateTime.setDateFormat("MM-dd");
DateTime.setDateFormat("dd/MM HH:mm:ss");
String _time = DateTime.Date(DateTime.getNow());
DateTime.setDateFormat("dd");
String _day = DateTime.Date(DateTime.getNow());
// Match row order here: winner, day of month, bonus, referee, loser, the score text, loser points,
// the literal "+2", ticks, time text and main's classe. _updateentry instead stores dd/MM and the
// higher and lower scores in the sixth and eighth slots.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._transfert1,_day,BA.NumberToString(mostCurrent._main._transfert12),mostCurrent._main._transfert14,mostCurrent._main._transfert2,mostCurrent._main._transfert3,BA.NumberToString(mostCurrent._main._transfert13),"+2",BA.NumberToString(_currenttime),_time,mostCurrent._main._classe}));
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._txt = "";
 // recompute the ranking of every player in the id list
final int _limit = mostCurrent._starter._rownumber;
for (int _i = 1; _i <= _limit; _i++) {
mostCurrent._cursor1.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1))));
mostCurrent._cursor1.setPosition((int) (0));
mostCurrent._main._score1 = Double.parseDouble(mostCurrent._cursor1.GetString2((int) (5)));
// Rank = number of players in the same CLASSE with a higher SCORE, plus 1, so ties share a rank.
// Example: scores 30, 25, 25, 10 give ranks 1, 2, 2, 4.
mostCurrent._txt = "SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > "+BA.NumberToString(mostCurrent._main._score1);
mostCurrent._main._reccount = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2(mostCurrent._txt,new String[]{mostCurrent._cursor1.GetString2((int) (1))})));
mostCurrent._cursor1.Close();
// 1 becomes "1er"; any other rank N becomes "Ne".
switch (mostCurrent._main._reccount) {
case 1: {
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"er";
 break; }
default: {
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"e";
 break; }
}
;
_lst.Initialize();
// The text rank goes to colnames[6] and the number to colnames[7], matched on the ID column
// colnames[0].
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7-1)]+" = ?";
_lst.Add((Object)(mostCurrent._main._reccount2));
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (1-1)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1));
mostCurrent._starter._sql1.ExecNonQuery2(_query,_lst);
_lst.Initialize();
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (8-1)]+" = ?";
_lst.Add((Object)(mostCurrent._main._reccount));
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (1-1)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(_i-1));
mostCurrent._starter._sql1.ExecNonQuery2(_query,_lst);
}
return "";
}
/**
 * Runs on the sending tablet when an acknowledgement arrives. It restores the buttons, writes the
 * result locally through _updateentry, clears the match and returns to Main3. A message without
 * acuseReception2 = 1 is ignored.
 */
public static String  _newdata2(byte[] _b) throws Exception{
b4a.sqlitelight3.main._mymessage _message = (b4a.sqlitelight3.main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_b));
mostCurrent._main._transfert17 = _message.acuseReception2;
if (mostCurrent._main._transfert17==1) { 
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsend.setVisible(anywheresoftware.b4a.keywords.Common.True);
_updateentry();
mostCurrent._main._x1 = (int) (0);
mostCurrent._main._x2 = (int) (0);
mostCurrent._main._x3 = (int) (0);
mostCurrent._main._x4 = (int) (0);
mostCurrent._main._perdant1 = "";
mostCurrent._main._vainqueur1 = "";
mostCurrent._main._arbitre3 = "";
mostCurrent._main._scorematch = "";
mostCurrent._activity.Finish();
mostCurrent._main._refresh = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
// Both transfer flags are reset so a later message starts from 0.
mostCurrent._main._transfert16 = (int) (0);
mostCurrent._main._transfert17 = (int) (0);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Once starter reports connected after a button2 reconnection, swaps button2 for the resend
 * button3. The flag is cleared so the swap happens once per reconnection.
 */
public static String  _setstate() throws Exception{
if (mostCurrent._starter._connected==anywheresoftware.b4a.keywords.Common.True) { 
if (_reconnect==1) { 
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_reconnect = (int) (0);
 };
 };
return "";
}
/**
 * Writes the new totals for winner (id1), loser (id2) and referee (matched by name), inserts the
 * Match row, then re-ranks every player of main's classe. It reads main's fields, so callers must
 * run it before clearing them.
 */
public static String  _updateentry() throws Exception{
List _lst = new List();
_lst.Initialize();
String _query = "";
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6-1)]+" = ?";
_lst.Add((Object)(mostCurrent._main._point2));
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (1-1)]+" = ? AND CLASSE = ?";
_lst.Add((Object)(BA.NumberToString(mostCurrent._main._id1)));
_lst.Add((Object)(mostCurrent._main._classe));
mostCurrent._starter._sql1.ExecNonQuery2(_query,_lst);
_lst.Initialize();
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6-1)]+" = ?";
_lst.Add((Object)(mostCurrent._main._point4));
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (1-1)]+" = ? AND CLASSE = ?";
_lst.Add((Object)(BA.NumberToString(mostCurrent._main._id2)));
_lst.Add((Object)(mostCurrent._main._classe));
mostCurrent._starter._sql1.ExecNonQuery2(_query,_lst);
_lst.Initialize();
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6-1)]+" = ?";
// The referee's new total is point5 + ptarbitre, matched by name in colnames[3] within the class.
_lst.Add((Object)(mostCurrent._main._point5+mostCurrent._main._ptarbitre));
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (4-1)]+" = ? AND CLASSE = ?";
_lst.Add((Object)(mostCurrent._main._arbitre3));
_lst.Add((Object)(mostCurrent._main._classe));
mostCurrent._starter._sql1.ExecNonQuery2(_query,_lst);
DateTime.setDateFormat("yyMMddHHmmss");
long _currenttime = DateTime.getNow();
DateTime.setDateFormat("MM-dd");
DateTime.setDateFormat("dd/MM HH:mm:ss");
String _time = DateTime.Date(DateTime.getNow());
DateTime.setDateFormat("dd/MM");
String _date = DateTime.Date(DateTime.getNow());
double _score1;
double _score2;
// Orders the two scores so the higher one goes into the sixth slot of the Match row and the lower
// one into the eighth. Example: ptecart1 7 and ptecart2 11 give "11" then "7".
if (mostCurrent._main._ptecart1<mostCurrent._main._ptecart2) { 
_score1 = mostCurrent._main._ptecart1;
_score2 = mostCurrent._main._ptecart2;
 }else {
_score1 = mostCurrent._main._ptecart2;
_score2 = mostCurrent._main._ptecart1;
 };
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._vainqueur1,_date,BA.NumberToString(mostCurrent._main._bonus1),mostCurrent._main._arbitre3,mostCurrent._main._perdant1,BA.NumberToString(_score2),BA.NumberToString(_ptdefaite2),BA.NumberToString(_score1),BA.NumberToString(_currenttime),_time,mostCurrent._main._classe}));
_reccount = (int) (0);
mostCurrent._reccount2 = "";
double _lastscore = 0;
SQL.CursorWrapper _c = new SQL.CursorWrapper();
// Rows come sorted by SCORE descending, so ranks can be assigned in one pass.
_c.setObject(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? ORDER BY SCORE DESC",new String[]{mostCurrent._main._classe}));
 // players with equal scores share the same rank
int _rank = 0;
// An empty class gives limit -1 and the loop does not run.
final int limit39 = (int) (_c.getRowCount()-1);
for (int _i = 0; _i <= limit39; _i++) {
_c.setPosition(_i);
int _id = (int)(Double.parseDouble(_c.GetString(mostCurrent._starter._colnames[(int) (1-1)])));
double _rowscore = Double.parseDouble(_c.GetString(mostCurrent._starter._colnames[(int) (6-1)]));
// A new rank starts only when the score changes. Scores 30, 25, 25, 10 at indexes 0 to 3 give
// ranks 1, 2, 2, 4, matching the count-based ranking in _newdata.
if (_i == 0 || _rowscore != _lastscore) { 
_rank = _i+1;
 };
// The rank is also left in the static _reccount and _reccount2 after the loop.
_reccount = _rank;
switch (_reccount) {
case 1: {
mostCurrent._reccount2 = "1er";
 break; }
default: {
mostCurrent._reccount2 = BA.NumberToString(_reccount)+"e";
 break; }
}
;
_lst.Initialize();
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7-1)]+" = ?";
_lst.Add((Object)(mostCurrent._reccount2));
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (1-1)]+" = "+BA.NumberToString(_id);
mostCurrent._starter._sql1.ExecNonQuery2(_query,_lst);
_lst.Initialize();
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (8-1)]+" = ?";
_lst.Add((Object)(_reccount));
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (1-1)]+" = "+BA.NumberToString(_id);
mostCurrent._starter._sql1.ExecNonQuery2(_query,_lst);
// Compared against the next row, so only neighbouring equal scores are treated as ties, which
// holds because of the descending order.
_lastscore = _rowscore;
}
_c.Close();
return "";
}
}
