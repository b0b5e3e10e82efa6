/*
 * Runs one Android screen that shows the Match rows whose CLASSE equals Main.classe as an HTML
 * table in a WebView, lets the user pick a row by tapping it, and opens other screens from its
 * buttons. The Activity lifecycle methods drive a BA runtime: onCreate waits for the first layout,
 * then afterFirstLayout runs Globals, activity_create and activity_resume, and later callbacks are
 * raised as named events to the static subs at the bottom. Shared state lives in static fields
 * such as mostCurrent, processBA and _htmlcss, and in other modules' fields reached through
 * mostCurrent._main and mostCurrent._starter. A tapped cell goes through wbvtable_overrideurl,
 * which turns the link back into an index into Starter.idlist. newdata stores a match that arrives
 * as bytes, re-ranks the class and redraws the table.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the BA runtime can drive it, and also holds the screen's subs as
 * static methods, which reach per-instance state only through mostCurrent.
 */
public class planche extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen; set in onCreate and onResume and cleared in
	 * onPause. Every deferred Runnable checks it, so late callbacks meant for a replaced or paused
	 * instance do nothing.
	 */
	public static planche mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero width and reset in each onCreate, so every new
	 * instance polls for its own first layout.
	 */
	static boolean afterFirstLayout;
    /**
     * Static, so it survives new instances: true until the first activity_create of the process
     * has been raised, which makes FirstTime true exactly once.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by every later instance; all events,
	 * hooks and sub lookups go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it instead of leaving two copies alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
    public static Class<?> getObject() {
		return planche.class;
	}
    /**
     * Cached results of subExists for activity_keypress and activity_keyup; null means the lookup
     * has not run yet, so each instance performs it at most once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first onCreate in a process builds processBA, loads the subs of this class and
        // records the display density for BALayout; later creations skip this and reuse it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.planche");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// An older instance kept in previousOne is finished here unless it is this same
			// object, so only one instance of the screen stays alive.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (planche).");
				p.finish();
			}
		}
        // The runtime counts as paused until afterFirstLayout raises activity_resume, and
        // activityBA is cleared so nothing reaches the views of an earlier instance while this one
        // is being built.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		// The BALayout is the content root; its size is known only after Android's first layout
		// pass, which is why creation continues in WaitForLayout rather than here.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted 5 ms later only when startFromActivity returns true; this
        // method does not schedule it otherwise.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
            BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the current instance's layout has a nonzero width, then continues
	 * creation exactly once; it returns early when creation already finished or when no instance
	 * is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, fixing the root's size
			// at the values of the first layout pass before any layout is loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation in a fixed order: build activityBA and the activity wrapper, run process
	 * globals and Globals, raise activity_create with isFirst, then mark the runtime resumed and
	 * raise activity_resume. An instance that is no longer mostCurrent stops at either check.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.planche");
        // Kept weakly in the shared process BA so the current activity's BA can be found from the
        // process BA without holding the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids handed out by ViewWrapper start again from 0 for the views of this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised for the first creation only and CREATE hands over the
        // runtime objects before the wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.planche", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);					
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialised before this screen's Globals and before activity_create
        // runs, so both see module state that already exists.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (planche) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first activity_create, so every later creation in the process
		// passes FirstTime false.
		isFirst = false;
		// If another instance became current while activity_create ran, this one neither unpauses
		// the runtime nor raises activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (planche) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection; it makes
        // Android rebuild the menu after activity_create may have added items. Failures are only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items added while the screen is created; onCreateOptionsMenu turns them into
	 * real items. The list is created lazily, so null means no item was ever added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when the app defines
            // activity_actionbarhomeclick; any failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when nothing was collected tells Android there is no menu to show.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and above, items flagged addToBar ask to appear in the action bar
                    // when there is room.
                    if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button becomes activity_actionbarhomeclick; other items fall through to the default
    // handling, since the collected items carry their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true so the menu is shown; the hook only gets the chance to adjust it first.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to hooks; no event reaches this screen's subs.
  */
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
       // The focus change is raised only when the app defines activity_windowfocuschanged.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the already lower-cased event name, raises eventName_click from the UI with the item
	 * title as sender, and always reports the click as consumed.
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
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order is hook, then activity_keypress when defined, then the default. On API 18 and
        // above Back is handled on a later handler turn and reported consumed at once; other keys
        // are handled inline. This screen's _activity_keypress returns true for Back, so Back is
        // consumed and does not close the screen through this path.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Turns the sub's answer into a key result: null or true means consumed; false with Back
     * finishes the activity and still counts as consumed; false with any other key lets Android
     * handle it.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res.booleanValue())
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown but without the delayed Back path; a null or true result from
        // activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent after the running activity receives a
		// new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing before afterFirstLayout has built _activity, or for an instance that is no
        // longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // activity_pause receives isFinishing as UserClosed; this screen's sub closes the shared
        // database when it is true and finishes the activity in every case.
        BA.LogInfo("** Activity (planche) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs return without
        // acting.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, to be finished by the next
        // onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered instance, so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised on a later handler turn, not inside onResume; the message
        	// checks that this instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and raises activity_resume only if that same activity is still
      * mostCurrent, so a message queued by an instance that was paused in the meantime is dropped.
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
            BA.LogInfo("** Activity (planche) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The process BA receives the request code, result code and data intent; the hook sees
        // only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to build fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult per permission, carrying its name and whether grantResults
        // at the same index equals PERMISSION_GRANTED; both arrays are read with the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Finds the class named by the package plus .main and calls its static
     * initializeProcessGlobals by reflection; any failure becomes a RuntimeException, which stops
     * creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view wrappers are replaced with fresh objects by _globals and bound to the views of the
 * PLANCHE layout by LoadLayout in _activity_create.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _wbvtable = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
/**
 * Static, so it keeps its value across instances; _globals resets it to an empty string,
 * _tailledutexte fills it, and _executehtml embeds it in the page's style element.
 */
public static String _htmlcss = "";
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
/**
 * Other modules reached through these fields: the subs read and write values such as
 * Main.menu3suppr, Main.classe, Starter.sql1 and Starter.idlist, so these fields must be non-null
 * before any sub runs.
 */
public b4a.sqlitelight3.main _main = null;
public b4a.sqlitelight3.csv _csv = null;
public b4a.sqlitelight3.starter _starter = null;
public b4a.sqlitelight3.match _match = null;
public b4a.sqlitelight3.main3 _main3 = null;
public b4a.sqlitelight3.match3 _match3 = null;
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
/**
 * Loads the PLANCHE layout, then picks one of two control sets by Main.menu3suppr: 0 shows the
 * labels and Button2 to Button5, hides Spinner1 and gives Button3 a colour different from Button2
 * and Button4; any other value shows Button1 and Button5 and hides Button2 to Button4. Controls
 * not named in a branch keep their layout visibility. It then fills htmlcss and gives the WebView
 * an alpha of 0, so its background is transparent, with zoom turned off.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 48;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 50;BA.debugLine="Activity.LoadLayout(\"PLANCHE\")";
mostCurrent._activity.LoadLayout("PLANCHE",mostCurrent.activityBA);
 //BA.debugLineNum = 52;BA.debugLine="If Main.menu3suppr = 0 Then";
if (mostCurrent._main._menu3suppr==0) { 
 //BA.debugLineNum = 53;BA.debugLine="Button5.Visible = True";
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 54;BA.debugLine="Spinner1.Visible = False";
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 55;BA.debugLine="Label1.Visible = True";
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 56;BA.debugLine="Label2.Visible = True";
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 58;BA.debugLine="Button2.Visible = True";
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);

 //BA.debugLineNum = 59;BA.debugLine="Button3.Visible = True";
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 60;BA.debugLine="Button4.Visible = True";
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 62;BA.debugLine="Button3.Color = Colors.ARGB(255, 193, 147, 58)";
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (193),(int) (147),(int) (58)));
 //BA.debugLineNum = 63;BA.debugLine="Button4.Color = Colors.ARGB(255, 224, 195, 138)";
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (224),(int) (195),(int) (138)));
 //BA.debugLineNum = 64;BA.debugLine="Button2.Color = Colors.ARGB(255, 224, 195, 138)";
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (224),(int) (195),(int) (138)));
 }else {
 //BA.debugLineNum = 66;BA.debugLine="Button5.Visible = True";
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 67;BA.debugLine="Button1.Visible = True";
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 68;BA.debugLine="Button2.Visible = False";
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 69;BA.debugLine="Button3.Visible = False";
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 70;BA.debugLine="Button4.Visible = False";
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 73;BA.debugLine="TaillEdutexte";
_tailledutexte();
 //BA.debugLineNum = 74;BA.debugLine="wbvtable.Color = Colors.ARGB(0, 255, 255, 255)";
mostCurrent._wbvtable.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)));
 //BA.debugLineNum = 75;BA.debugLine="wbvtable.ZoomEnabled  = False";
mostCurrent._wbvtable.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 76;BA.debugLine="End Sub";
return "";
}
/**
 * Returns true for Back, which the key handling above treats as consumed, and false for every
 * other key, which then goes to Android's default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLineNum = 32;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLineNum = 33;BA.debugLine="Return KeyCode = KeyCodes.KEYCODE_BACK";
if (true) return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
 //BA.debugLineNum = 36;BA.debugLine="End Sub";
return false;
}
/**
 * UserClosed comes from isFinishing in onPause; only then is Starter's shared database closed, and
 * _activity_resume reopens it when needed. Finishing in every case means a later visit creates a
 * new instance through Activity_Create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 222;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 224;BA.debugLine="If UserClosed Then Starter.sql1.Close";
if (_userclosed) { 
mostCurrent._starter._sql1.Close();};
 //BA.debugLineNum = 225;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 226;BA.debugLine="End Sub";
return "";
}
/**
 * Reopens Starter.sql1 if a pause closed it, using Starter's path and name with the create flag
 * true, then redraws the table and applies the same visibility branch as _activity_create again,
 * since Main.menu3suppr can change while another screen is open. ShowTable runs before
 * TaillEdutexte here, so the table uses the htmlcss already present, which on the first resume was
 * set by Activity_Create.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 79;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 81;BA.debugLine="If Starter.sql1.IsInitialized = False Then";
if (mostCurrent._starter._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,anywheresoftware.b4a.keywords.Common.True);};
 //BA.debugLineNum = 83;BA.debugLine="ShowTable";
_showtable();
 //BA.debugLineNum = 85;BA.debugLine="TaillEdutexte";
_tailledutexte();
 //BA.debugLineNum = 88;BA.debugLine="If Main.menu3suppr = 0 Then";
if (mostCurrent._main._menu3suppr==0) { 
 //BA.debugLineNum = 89;BA.debugLine="Button5.Visible = True";
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 90;BA.debugLine="Spinner1.Visible = False";
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 91;BA.debugLine="Label1.Visible = True";
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 92;BA.debugLine="Label2.Visible = True";
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 94;BA.debugLine="Button2.Visible = True";
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);

 //BA.debugLineNum = 95;BA.debugLine="Button3.Visible = True";
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 96;BA.debugLine="Button4.Visible = True";
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 98;BA.debugLine="Button3.Color = Colors.ARGB(255, 193, 147, 58)";
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (193),(int) (147),(int) (58)));
 //BA.debugLineNum = 99;BA.debugLine="Button4.Color = Colors.ARGB(255, 224, 195, 138)";
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (224),(int) (195),(int) (138)));
 //BA.debugLineNum = 100;BA.debugLine="Button2.Color = Colors.ARGB(255, 224, 195, 138)";
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (224),(int) (195),(int) (138)));
 }else {
 //BA.debugLineNum = 102;BA.debugLine="Button5.Visible = True";
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 103;BA.debugLine="Button1.Visible = True";
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 104;BA.debugLine="Button2.Visible = False";
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 105;BA.debugLine="Button3.Visible = False";
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 106;BA.debugLine="Button4.Visible = False";
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 108;BA.debugLine="End Sub";
return "";
}
/**
 * With menu3suppr 0 it sets Main.refresh to 1 and Main.x3 to 0 and opens Main3; otherwise it
 * resets menu3suppr to 0 before opening Menu, so the next visit to this screen uses the menu3suppr
 * 0 control set.
 */
public static String  _button1_click() throws Exception{
 //BA.debugLineNum = 151;BA.debugLine="Sub Button1_Click";
 //BA.debugLineNum = 154;BA.debugLine="If Main.menu3suppr = 0 Then";
if (mostCurrent._main._menu3suppr==0) { 
 //BA.debugLineNum = 156;BA.debugLine="Main.refresh = 1";
mostCurrent._main._refresh = (int) (1);
 //BA.debugLineNum = 158;BA.debugLine="Main.x3 = 0";
mostCurrent._main._x3 = (int) (0);
 //BA.debugLineNum = 159;BA.debugLine="StartActivity(Main3)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main3"));
 }else {
 //BA.debugLineNum = 161;BA.debugLine="Main.menu3suppr = 0";
mostCurrent._main._menu3suppr = (int) (0);
 //BA.debugLineNum = 162;BA.debugLine="StartActivity(Menu)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Menu"));
 };
 //BA.debugLineNum = 165;BA.debugLine="End Sub";
return "";
}
/**
 * Sets Main.refresh to 1 before opening PLANCHE2.
 */
public static String  _button2_click() throws Exception{
 //BA.debugLineNum = 115;BA.debugLine="Sub Button2_Click";
 //BA.debugLineNum = 116;BA.debugLine="Main.refresh = 1";
mostCurrent._main._refresh = (int) (1);
 //BA.debugLineNum = 117;BA.debugLine="StartActivity(PLANCHE2)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("PLANCHE2"));
 //BA.debugLineNum = 119;BA.debugLine="End Sub";
return "";
}
/**
 * Sets Main.refresh to 1 before opening PLANCHE3, like Button2_Click does for PLANCHE2.
 */
public static String  _button4_click() throws Exception{
 //BA.debugLineNum = 141;BA.debugLine="Sub Button4_Click";
 //BA.debugLineNum = 142;BA.debugLine="Main.refresh = 1";
mostCurrent._main._refresh = (int) (1);
 //BA.debugLineNum = 143;BA.debugLine="StartActivity(PLANCHE3)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("PLANCHE3"));
 //BA.debugLineNum = 144;BA.debugLine="End Sub";
return "";
}
/**
 * Passes the ID of the selected match to the supprimer screen through Main.supprimerid.
 * currentindex is 0 after ReadDatabaseIds, the newest match since ids are read in descending
 * order, or the row last tapped in the table.
 */
public static String  _button5_click() throws Exception{
 //BA.debugLineNum = 132;BA.debugLine="Sub Button5_Click";
// No match listed (currentindex -1): nothing to delete.
if (mostCurrent._starter._currentindex==-1) { 
return "";};
 //BA.debugLineNum = 134;BA.debugLine="Main.supprimerid = Starter.idlist.Get(Starter.cur";
mostCurrent._main._supprimerid = (int)(BA.ObjectToNumber(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex)));
 //BA.debugLineNum = 135;BA.debugLine="StartActivity(supprimer)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("supprimer"));
 //BA.debugLineNum = 137;BA.debugLine="End Sub";
return "";
}
/**
 * Runs the query, with parameters only when Args is not null, and builds one HTML page: a header
 * row of column names, then body rows that alternate plain and odd classes. maxRows above 0 caps
 * the rows, so maxRows 10 with 25 result rows gives 10; 0 or less keeps all of them. Every column
 * name and cell value passes through escapeHtml before it is appended.
 */
public static String  _executehtml(anywheresoftware.b4a.sql.SQL _sql1,String _query,String[] _args,int _maxrows,boolean _addlinks) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _rowcount = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _j = 0;
int _k = 0;
 //BA.debugLineNum = 227;BA.debugLine="Sub ExecuteHtml(sql1 As SQL,Query As String, Args(";
 //BA.debugLineNum = 228;BA.debugLine="Dim cursor As Cursor";
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 230;BA.debugLine="If Args <> Null Then";
if (_args!= null) { 
 //BA.debugLineNum = 231;BA.debugLine="cursor = sql1.ExecQuery2 (Query, Args)";
_cursor.setObject(_sql1.ExecQuery2(_query,_args));
 }else {
 //BA.debugLineNum = 233;BA.debugLine="cursor = sql1.ExecQuery(Query)";
_cursor.setObject(_sql1.ExecQuery(_query));
 };
 //BA.debugLineNum = 235;BA.debugLine="Log(\"ExecuteHtml: \" & Query)";
anywheresoftware.b4a.keywords.Common.Log("ExecuteHtml: "+_query);
 //BA.debugLineNum = 236;BA.debugLine="Dim RowCount As Int";
_rowcount = 0;
 //BA.debugLineNum = 237;BA.debugLine="If maxRows > 0 Then";
if (_maxrows>0) { 
 //BA.debugLineNum = 238;BA.debugLine="RowCount = Min(maxRows, cursor.RowCount)";
_rowcount = (int) (anywheresoftware.b4a.keywords.Common.Min(_maxrows,_cursor.getRowCount()));
 }else {
 //BA.debugLineNum = 240;BA.debugLine="RowCount = cursor.RowCount";
_rowcount = _cursor.getRowCount();
 };
 //BA.debugLineNum = 242;BA.debugLine="Dim sb As StringBuilder";
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
 //BA.debugLineNum = 243;BA.debugLine="sb.Initialize";
_sb.Initialize();
 //BA.debugLineNum = 245;BA.debugLine="sb.Append(\"<html><body>\").Append(CRLF)";
_sb.Append("<html><body>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLineNum = 246;BA.debugLine="sb.Append (\"<style type='text/css'>\").Append(html";
_sb.Append("<style type='text/css'>").Append(mostCurrent._htmlcss).Append("</style>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLineNum = 249;BA.debugLine="sb.Append(\"<table><tr>\").Append(CRLF)";
_sb.Append("<table><tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLineNum = 250;BA.debugLine="For j = 0 To cursor.ColumnCount - 1";
{
// Header loop: one th per column, indexes 0 to ColumnCount - 1.
final int step29 = 1;
final int limit29 = (int) (_cursor.getColumnCount()-1);
_j = (int) (0) ;
for (;_j <= limit29 ;_j = _j + step29 ) {
 //BA.debugLineNum = 251;BA.debugLine="sb.Append(\"<th>\").Append(cursor.GetColumnName(j)";
_sb.Append("<th>").Append(escapeHtml(_cursor.GetColumnName(_j))).Append("</th>");
 }
};
 //BA.debugLineNum = 253;BA.debugLine="sb.Append(\"</tr>\").Append(CRLF)";
_sb.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLineNum = 254;BA.debugLine="For j = 0 To RowCount - 1";
{
// The body loop stops at RowCount rather than the cursor's own count, which is where the maxRows
// cap takes effect.
final int step34 = 1;
final int limit34 = (int) (_rowcount-1);
_j = (int) (0) ;
// Even row indexes get a plain tr and odd ones class odd, so rows 0, 2 and 4 use the default style
// and rows 1, 3 and 5 the .odd rules of htmlcss.
for (;_j <= limit34 ;_j = _j + step34 ) {
 //BA.debugLineNum = 255;BA.debugLine="cursor.Position = j";
_cursor.setPosition(_j);
 //BA.debugLineNum = 256;BA.debugLine="If j Mod 2 = 0 Then";
if (_j%2==0) { 
 //BA.debugLineNum = 257;BA.debugLine="sb.Append (\"<tr>\")";
_sb.Append("<tr>");
 }else {
 //BA.debugLineNum = 259;BA.debugLine="sb.Append (\"<tr class='odd'>\")";
_sb.Append("<tr class='odd'>");
 };
 //BA.debugLineNum = 261;BA.debugLine="For k = 0 To cursor.ColumnCount - 1";
{
final int step40 = 1;
final int limit40 = (int) (_cursor.getColumnCount()-1);
_k = (int) (0) ;
for (;_k <= limit40 ;_k = _k + step40 ) {
 //BA.debugLineNum = 262;BA.debugLine="sb.Append(\"<td>\")";
_sb.Append("<td>");
 //BA.debugLineNum = 263;BA.debugLine="If AddLinks Then";
if (_addlinks) { 
 //BA.debugLineNum = 264;BA.debugLine="sb.Append(\"<a href='http://\").Append(k).Appen";
_sb.Append("<a href='http://").Append(BA.NumberToString(_k)).Append(".");
 //BA.debugLineNum = 265;BA.debugLine="sb.Append(j).Append(\".com'>\").Append(cursor.Get";
_sb.Append(BA.NumberToString(_j)).Append(".com'>").Append(escapeHtml(_cursor.GetString2(_k))).Append("</a>");
 }else {
 //BA.debugLineNum = 267;BA.debugLine="sb.Append(cursor.GetString2(k))";
_sb.Append(escapeHtml(_cursor.GetString2(_k)));
 };
 //BA.debugLineNum = 269;BA.debugLine="sb.Append(\"</td>\")";
_sb.Append("</td>");
 }
};
 //BA.debugLineNum = 271;BA.debugLine="sb.Append(\"</tr>\").Append(CRLF)";
_sb.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 }
};
 //BA.debugLineNum = 273;BA.debugLine="cursor.Close";
_cursor.Close();
 //BA.debugLineNum = 274;BA.debugLine="sb.Append(\"</table></body></html>\")";
_sb.Append("</table></body></html>");
 //BA.debugLineNum = 275;BA.debugLine="Return sb.ToString";
if (true) return _sb.ToString();
 //BA.debugLineNum = 276;BA.debugLine="End Sub";
return "";
}
/**
 * Replaces the five characters that are special in HTML text and single-quoted attributes with
 * entities and copies all others, so Tom & <Jo> becomes Tom &amp; &lt;Jo&gt;. A null input is
 * returned as null.
 */
private static String escapeHtml(String s) {
	if (s == null)
		return s;
	StringBuilder out = new StringBuilder(s.length());
	for (int i = 0; i < s.length(); i++) {
		char c = s.charAt(i);
		switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(c);
		}
	}
	return out.toString();
}
/**
 * Builds fresh wrappers for the current instance before activity_create binds them to views;
 * because it runs on every creation it also empties the static htmlcss until _tailledutexte sets
 * it again.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 25;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 27;BA.debugLine="Dim wbvtable As WebView";
mostCurrent._wbvtable = new anywheresoftware.b4a.objects.WebViewWrapper();
 //BA.debugLineNum = 28;BA.debugLine="Dim button1, Button2, Button3, Button4, Button5 A";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 29;BA.debugLine="Dim cursor1 As Cursor";
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_htmlcss = "";
 //BA.debugLineNum = 30;BA.debugLine="Dim Label1, Label2 As Label";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 31;BA.debugLine="Dim Spinner1 As Spinner";
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
 //BA.debugLineNum = 32;BA.debugLine="End Sub";
return "";
}
public static String  _newdata(byte[] _buffer1) throws Exception{
// The deserialised object is cast straight to Main._mymessage, so bytes holding any other type
// fail with a ClassCastException.
b4a.sqlitelight3.main._mymessage _mm = null;
anywheresoftware.b4a.objects.collections.List _row3 = null;
long _apsa = 0L;
String _annee = "";
String _date = "";
String _jour = "";
// When the message's acuseReception is 1, Main.mm is reset, acuseReception2 set to 1, and the
// serialised Main.mm is sent through Starter's SendData before transfert16 goes back to 0; then
// the message fields are copied into Main.transfert1 to transfert14.
int _i = 0;
 //BA.debugLineNum = 177;BA.debugLine="Sub newdata(Buffer1() As Byte)";
 //BA.debugLineNum = 184;BA.debugLine="mm = Main.ser.ConvertBytesToObject(Buffer1)";
_mm = (b4a.sqlitelight3.main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_buffer1));
 //BA.debugLineNum = 186;BA.debugLine="Main.transfert16 = mm.acuseReception";
mostCurrent._main._transfert16 = _mm.acuseReception;
 //BA.debugLineNum = 187;BA.debugLine="If Main.transfert16 = 1 Then";
if (mostCurrent._main._transfert16==1) { 
 //BA.debugLineNum = 188;BA.debugLine="Main.mm.Initialize";
mostCurrent._main._mm.Initialize();
 //BA.debugLineNum = 189;BA.debugLine="Main.mm.acuseReception2 = 1";
mostCurrent._main._mm.acuseReception2 = (int) (1);
 //BA.debugLineNum = 190;BA.debugLine="CallSubNew2(Starter, \"SendData\", Main.ser.Convert";
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._starter.getObject()),"SendData",(Object)(mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm)));
 //BA.debugLineNum = 191;BA.debugLine="Main.transfert16 = 0";
mostCurrent._main._transfert16 = (int) (0);
 };
 //BA.debugLineNum = 196;BA.debugLine="Main.transfert1  = mm.vinqTrans";
mostCurrent._main._transfert1 = _mm.VinqTrans;
 //BA.debugLineNum = 197;BA.debugLine="Main.transfert2  = mm.PerdTrans";
mostCurrent._main._transfert2 = _mm.PerdTrans;
 //BA.debugLineNum = 198;BA.debugLine="Main.transfert4  = mm.ID1Trans";
mostCurrent._main._transfert4 = _mm.ID1trans;
 //BA.debugLineNum = 199;BA.debugLine="Main.transfert5  = mm.ID2Trans";
mostCurrent._main._transfert5 = _mm.ID2trans;
 //BA.debugLineNum = 200;BA.debugLine="Main.transfert3  = mm.ScoreTrans";
mostCurrent._main._transfert3 = _mm.Scoretrans;
 //BA.debugLineNum = 201;BA.debugLine="Main.transfert10 = mm.pt2Trans";
mostCurrent._main._transfert10 = _mm.pt2trans;
 //BA.debugLineNum = 202;BA.debugLine="Main.transfert11 = mm.pt4Trans";
mostCurrent._main._transfert11 = _mm.pt4trans;
 //BA.debugLineNum = 203;BA.debugLine="Main.transfert12 = mm.bonus1";
mostCurrent._main._transfert12 = _mm.Bonus1;
 //BA.debugLineNum = 204;BA.debugLine="Main.transfert14 = mm.arbitreTrans";
mostCurrent._main._transfert14 = _mm.arbitreTrans;
 //BA.debugLineNum = 205;BA.debugLine="Main.transfert13 = mm.ptDef";
mostCurrent._main._transfert13 = _mm.ptDef;
 //BA.debugLineNum = 211;BA.debugLine="Dim row3 As List";
_row3 = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 212;BA.debugLine="row3.Initialize";
_row3.Initialize();
// Parameters bind in order: the column named by colnames[5] is set to Main.transfert10 on rows
// whose colnames[3] equals Main.transfert1.
_row3.Add((Object)(mostCurrent._main._transfert10));
_row3.Add((Object)(mostCurrent._main._transfert1));
 //BA.debugLineNum = 213;BA.debugLine="Starter.sql1.ExecNonQuery2(\"UPDATE \" & Starter.sq";
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_row3);
 //BA.debugLineNum = 214;BA.debugLine="row3.Initialize";
_row3.Initialize();
// row3 is emptied by Initialize before reuse, so this second update gets exactly transfert11 as
// the new value and transfert2 as the match key.
_row3.Add((Object)(mostCurrent._main._transfert11));
_row3.Add((Object)(mostCurrent._main._transfert2));
 //BA.debugLineNum = 215;BA.debugLine="Starter.sql1.ExecNonQuery2(\"UPDATE \" & Starter.sq";
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_row3);
 //BA.debugLineNum = 218;BA.debugLine="DateTime.DateFormat = \"yyMMddHHmmss\" : APSA = Date";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
// DateTime.Now returns a tick count whatever DateFormat says, so APSA holds the raw number; only
// the DateTime.Date calls below use the format.
_apsa = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 //BA.debugLineNum = 219;BA.debugLine="DateTime.DateFormat = \"MM-dd\" : ANNEE = NumberToSt";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd");
_annee = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //BA.debugLineNum = 220;BA.debugLine="DateTime.DateFormat = \"dd/MM HH:mm:ss\" : DATE = Da";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM HH:mm:ss");
// DATE is the current time formatted as day/month hours:minutes:seconds.
_date = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //BA.debugLineNum = 221;BA.debugLine="DateTime.DateFormat = \"dd\" : JOUR     = DateTime.";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd");
// JOUR is the two-digit day of the month, and the process-wide DateFormat stays dd after this sub.
// The INSERT then passes NULL for the first column and eleven strings in this order: transfert1,
// JOUR, transfert12, transfert14, transfert2, transfert3, transfert13, the literal +2, APSA, DATE
// and Main.classe.
_jour = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //BA.debugLineNum = 223;BA.debugLine="Starter.sql1.ExecNonQuery2(\"INSERT INTO Match VALU";
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._transfert1,_jour,BA.NumberToString(mostCurrent._main._transfert12),mostCurrent._main._transfert14,mostCurrent._main._transfert2,mostCurrent._main._transfert3,BA.NumberToString(mostCurrent._main._transfert13),"+2",BA.NumberToString(_apsa),_date,mostCurrent._main._classe}));
 //BA.debugLineNum = 225;BA.debugLine="Dim cursor1 As Cursor";
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 227;BA.debugLine="For i=1 To Starter.rownumber 'loop score football";
{
// The counter runs from 1 to the number of pupils and reads row i - 1, so a class with no rows
// skips the loop entirely.
final int step82 = 1;
 // the pupils of the class (Starter.idlist holds this screen's match ids)
anywheresoftware.b4a.sql.SQL.CursorWrapper _pupils = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Every row of the class table whose CLASSE equals Main.classe is ranked again, not only the two
// rows updated above.
_pupils.setObject(mostCurrent._starter._sql1.ExecQuery2("SELECT ID FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?",new String[]{mostCurrent._main._classe}));
final int limit82 = _pupils.getRowCount();
_i = (int) (1) ;
for (;_i <= limit82 ;_i = _i + step82 ) {
// For each pupil, column 5 is parsed as a double and the rank is one plus the number of rows whose
// CLASSE equals the pupil's column 1 and whose SCORE is higher: with scores 12, 9, 9 and 5, both
// 9s get rank 2. Rank 1 is written as 1er, others as 2e, 3e and so on.
_pupils.setPosition(_i-1);
 //BA.debugLineNum = 228;BA.debugLine="cursor1 = Starter.sql1.ExecQuery(\"SELECT * FROM \"";
mostCurrent._cursor1.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+_pupils.GetString2((int) (0))));
 //BA.debugLineNum = 229;BA.debugLine="cursor1.Position = 0";
mostCurrent._cursor1.setPosition((int) (0));
 //BA.debugLineNum = 230;BA.debugLine="Main.score1 = cursor1.GetString2(5)";
mostCurrent._main._score1 = (double)(Double.parseDouble(mostCurrent._cursor1.GetString2((int) (5))));
 //BA.debugLineNum = 231;BA.debugLine="Main.reccount=Starter.sql1.ExecQuerySingleResult(";
mostCurrent._main._reccount = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > "+BA.NumberToString(mostCurrent._main._score1),new String[]{mostCurrent._cursor1.GetString2((int) (1))})));
mostCurrent._cursor1.Close();
 //BA.debugLineNum = 233;BA.debugLine="If Main.reccount = 1 Then";
if (mostCurrent._main._reccount==1) { 
 //BA.debugLineNum = 234;BA.debugLine="Main.reccount2= NumberToString(Main.reccount) &";
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"er";
 }else {
 //BA.debugLineNum = 236;BA.debugLine="Main.reccount2= NumberToString(Main.reccount) &";
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"e";
 };
 //BA.debugLineNum = 238;BA.debugLine="row3.Initialize";
_row3.Initialize();
// The text rank goes to the colnames[6] column and the number to colnames[7], on the row whose
// colnames[0] equals the pupil's ID.
_row3.Add((Object)(mostCurrent._main._reccount2));
 //BA.debugLineNum = 239;BA.debugLine="Starter.sql1.ExecNonQuery2(\"UPDATE \" & Starter.sq";
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+_pupils.GetString2((int) (0)),_row3);
 //BA.debugLineNum = 240;BA.debugLine="row3.Initialize";
_row3.Initialize();
_row3.Add((Object)(mostCurrent._main._reccount));
 //BA.debugLineNum = 241;BA.debugLine="Starter.sql1.ExecNonQuery2(\"UPDATE \" & Starter.sq";
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+_pupils.GetString2((int) (0)),_row3);
 }
// Closed after the loop; the new match and the new ranks reach the screen through the ShowTable
// call that follows.
_pupils.Close();
};
 //BA.debugLineNum = 244;BA.debugLine="ShowTable";
_showtable();
 //BA.debugLineNum = 246;BA.debugLine="End Sub";
return "";
}
/**
 * Declares nothing at process level for this screen.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 20;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 24;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds Starter.idlist with one value per Match row of Main.classe, newest ID first, so list
 * index j belongs to table row j drawn by ShowTable, which uses the same filter and order. It sets
 * rownumber to the row count and currentindex to 0, or shows a toast when there are no rows.
 */
public static String  _readdatabaseids() throws Exception{
int _i = 0;
 //BA.debugLineNum = 279;BA.debugLine="Sub ReadDatabaseIds";
 //BA.debugLineNum = 280;BA.debugLine="Dim cursor1 As Cursor";
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 281;BA.debugLine="Starter.idlist.Initialize";
mostCurrent._starter._idlist.Initialize();
 //BA.debugLineNum = 284;BA.debugLine="cursor1 = Starter.sql1.ExecQuery(\"SELECT * FROM M";
mostCurrent._cursor1.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM Match WHERE CLASSE = '"+mostCurrent._main._classe+"' ORDER BY ID DESC"));
 //BA.debugLineNum = 285;BA.debugLine="If cursor1.RowCount > 0 Then";
if (mostCurrent._cursor1.getRowCount()>0) { 
 //BA.debugLineNum = 286;BA.debugLine="Starter.rownumber = cursor1.RowCount";
mostCurrent._starter._rownumber = mostCurrent._cursor1.getRowCount();
 //BA.debugLineNum = 287;BA.debugLine="Starter.idlist.Initialize";
mostCurrent._starter._idlist.Initialize();
 //BA.debugLineNum = 288;BA.debugLine="For i = 0 To Starter.rownumber - 1";
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._starter._rownumber-1);
_i = (int) (0) ;
// Each row's int value in the column named by Starter.colnames[0] is appended at the same index as
// its position in the cursor.
for (;_i <= limit6 ;_i = _i + step6 ) {
 //BA.debugLineNum = 289;BA.debugLine="cursor1.Position = i";
mostCurrent._cursor1.setPosition(_i);
 //BA.debugLineNum = 290;BA.debugLine="Starter.idlist.Add(cursor1.GetInt(Starter.colnam";
mostCurrent._starter._idlist.Add((Object)(mostCurrent._cursor1.GetInt(mostCurrent._starter._colnames[(int) (0)])));
 }
};
 //BA.debugLineNum = 292;BA.debugLine="Starter.currentindex = 0";
mostCurrent._starter._currentindex = (int) (0);
 //BA.debugLineNum = 293;BA.debugLine="Else";
 }else {
 //BA.debugLineNum = 294;BA.debugLine="Starter.currentindex = -1";
mostCurrent._starter._currentindex = (int) (-1);
// rownumber is reset as well, so an empty class keeps no count from a class shown earlier, and
// currentindex -1 makes Button5_Click return without opening anything.
mostCurrent._starter._rownumber = (int) (0);
 //BA.debugLineNum = 295;BA.debugLine="ToastMessageShow(\"Aucune donnée trouvée\", False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Aucune donnée trouvée"),anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 298;BA.debugLine="cursor1.Close";
mostCurrent._cursor1.Close();
 //BA.debugLineNum = 299;BA.debugLine="End Sub";
return "";
}
/**
 * Draws every Match row of Main.classe, newest first, into the WebView with no row cap and with
 * links on, then calls ReadDatabaseIds so idlist and currentindex match the rows just drawn. The
 * five columns are VAINQUEUR, SCORE2, PERDANT, BONUS2T and APSA, and two of them share the header
 * pts.
 */
public static String  _showtable() throws Exception{
String _query1 = "";
 //BA.debugLineNum = 167;BA.debugLine="Sub ShowTable";
 //BA.debugLineNum = 169;BA.debugLine="Dim query1 As String";
_query1 = "";
 //BA.debugLineNum = 170;BA.debugLine="query1 = \"SELECT VAINQUEUR As [Vainqueur], SCORE2";
_query1 = "SELECT VAINQUEUR As [Vainqueur], SCORE2 As [pts], PERDANT As [Perdant], BONUS2T As [pts], APSA As [Date] FROM Match WHERE CLASSE = '"+mostCurrent._main._classe+"'ORDER BY ID DESC";
 //BA.debugLineNum = 172;BA.debugLine="wbvtable.LoadHtml(ExecuteHtml(Starter.sql1, query";
mostCurrent._wbvtable.LoadHtml(_executehtml(mostCurrent._starter._sql1,_query1,(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 //BA.debugLineNum = 174;BA.debugLine="ReadDatabaseIds";
_readdatabaseids();
 //BA.debugLineNum = 175;BA.debugLine="End Sub";
return "";
}
/**
 * Maps Main.tailletexte 1 to 8 to a stylesheet; the levels differ only in font sizes, td from 50%
 * to 120% in steps of 10% and th always 20 points larger, so level 4 gives td 80% and th 100%. Any
 * other value leaves htmlcss unchanged, which after _globals means an empty style.
 */
public static String  _tailledutexte() throws Exception{
 //BA.debugLineNum = 110;BA.debugLine="Sub TaillEdutexte";
 //BA.debugLineNum = 111;BA.debugLine="If Main.tailletexte = 1 Then";
if (mostCurrent._main._tailletexte==1) { 
 //BA.debugLineNum = 112;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #";
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }"+"td,th {	padding: 1px 1px; font-size: 50%;} "+"th { font-weight: bold;	font-size: 70%; background-color: #CA6F1E;	border-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } "+".odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 115;BA.debugLine="If Main.tailletexte = 2 Then";
if (mostCurrent._main._tailletexte==2) { 
 //BA.debugLineNum = 116;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #";
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }"+"td,th {	padding: 1px 1px; font-size: 60%;} "+"th { font-weight: bold;	font-size: 80%; background-color: #CA6F1E;	border-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } "+".odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 119;BA.debugLine="If Main.tailletexte = 3 Then";
if (mostCurrent._main._tailletexte==3) { 
 //BA.debugLineNum = 120;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #";
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }"+"td,th {	padding: 1px 1px; font-size: 70%;} "+"th { font-weight: bold;	font-size: 90%; background-color: #CA6F1E;	border-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } "+".odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 123;BA.debugLine="If Main.tailletexte = 4 Then";
if (mostCurrent._main._tailletexte==4) { 
 //BA.debugLineNum = 124;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #";
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }"+"td,th {	padding: 1px 1px; font-size: 80%;} "+"th { font-weight: bold;	font-size: 100%; background-color: #CA6F1E;	border-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } "+".odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 127;BA.debugLine="If Main.tailletexte = 5 Then";
if (mostCurrent._main._tailletexte==5) { 
 //BA.debugLineNum = 128;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #";
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }"+"td,th {	padding: 1px 1px; font-size: 90%;} "+"th { font-weight: bold;	font-size: 110%; background-color: #CA6F1E;	border-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } "+".odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 131;BA.debugLine="If Main.tailletexte = 6 Then";
if (mostCurrent._main._tailletexte==6) { 
 //BA.debugLineNum = 132;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #";
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }"+"td,th {	padding: 1px 1px; font-size: 100%;} "+"th { font-weight: bold;	font-size: 120%; background-color: #CA6F1E;	border-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } "+".odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 135;BA.debugLine="If Main.tailletexte = 7 Then";
if (mostCurrent._main._tailletexte==7) { 
 //BA.debugLineNum = 136;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #";
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }"+"td,th {	padding: 1px 1px; font-size: 110%;} "+"th { font-weight: bold;	font-size: 130%; background-color: #CA6F1E;	border-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } "+".odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 139;BA.debugLine="If Main.tailletexte = 8 Then";
if (mostCurrent._main._tailletexte==8) { 
 //BA.debugLineNum = 140;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #";
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }"+"td,th {	padding: 1px 1px; font-size: 120%;} "+"th { font-weight: bold;	font-size: 140%; background-color: #CA6F1E;	border-bottom: 1px solid #cef; }"+".odd {background-color: #F0B277; } "+".odd td {border-bottom: 1px solid #cef; }"+"a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 143;BA.debugLine="End Sub";
return "";
}
/**
 * Reads the Match row whose ID is idlist at currentindex within Main.classe, shows winner - loser
 * in Label1 and the ID in Label2, and copies the row into the Main.Supprimer fields.
 * SupprimerScore joins SCORE2 and BONUS2T with a dash, so 13 and 7 give 13-7; BONUS1 and BONUS2
 * must hold numeric text, since they are parsed as doubles.
 */
public static String  _updateselecteditem() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _sql = "";
 //BA.debugLineNum = 302;BA.debugLine="Sub UpdateSelectedItem";
 //BA.debugLineNum = 303;BA.debugLine="Dim cursor As Cursor";
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 304;BA.debugLine="Dim sql As String";
_sql = "";
 //BA.debugLineNum = 305;BA.debugLine="sql = \"SELECT * FROM Match WHERE ID = \" & Starter";
_sql = "SELECT * FROM Match WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex))+" AND CLASSE = '"+mostCurrent._main._classe+"' ORDER BY ID DESC";
 //BA.debugLineNum = 306;BA.debugLine="cursor = Starter.sql1.ExecQuery(sql)";
_cursor.setObject(mostCurrent._starter._sql1.ExecQuery(_sql));
 //BA.debugLineNum = 307;BA.debugLine="cursor.Position = 0";
_cursor.setPosition((int) (0));
 //BA.debugLineNum = 308;BA.debugLine="Label1.Text = cursor.GetString(\"VAINQUEUR\") & \" -";
mostCurrent._label1.setText(BA.ObjectToCharSequence(_cursor.GetString("VAINQUEUR")+" - "+_cursor.GetString("PERDANT")));
 //BA.debugLineNum = 309;BA.debugLine="Label2.Text = cursor.GetString(\"ID\")";
mostCurrent._label2.setText(BA.ObjectToCharSequence(_cursor.GetString("ID")));
 //BA.debugLineNum = 310;BA.debugLine="Main.SupprimerVainqueur = cursor.GetString(\"VAINQU";
mostCurrent._main._supprimervainqueur = _cursor.GetString("VAINQUEUR");
 //BA.debugLineNum = 311;BA.debugLine="Main.SupprimerPerdant = cursor.GetString(\"PERDANT\"";
mostCurrent._main._supprimerperdant = _cursor.GetString("PERDANT");
 //BA.debugLineNum = 312;BA.debugLine="Main.SupprimerScore=cursor.GetString(\"SCORE2\") & \"-";
mostCurrent._main._supprimerscore = _cursor.GetString("SCORE2")+"-"+_cursor.GetString("BONUS2T");
 //BA.debugLineNum = 313;BA.debugLine="Main.SupprimerBonusVainqueur =cursor.GetString(\"BO";
mostCurrent._main._supprimerbonusvainqueur = (double)(Double.parseDouble(_cursor.GetString("BONUS1")));
 //BA.debugLineNum = 314;BA.debugLine="Main.SupprimerBonusPerdant =cursor.GetString(\"BONU";
mostCurrent._main._supprimerbonusperdant = (double)(Double.parseDouble(_cursor.GetString("BONUS2")));
 //BA.debugLineNum = 315;BA.debugLine="Main.Supprimerdate = cursor.GetString(\"APSA\")";
mostCurrent._main._supprimerdate = _cursor.GetString("APSA");
 //BA.debugLineNum = 316;BA.debugLine="Main.Supprimerarbitre = cursor.GetString(\"BONUS1T\"";
mostCurrent._main._supprimerarbitre = _cursor.GetString("BONUS1T");
 //BA.debugLineNum = 318;BA.debugLine="cursor.Close";
_cursor.Close();
 //BA.debugLineNum = 319;BA.debugLine="End Sub";
return "";
}
public static boolean  _wbvtable_overrideurl(String _url) throws Exception{
String[] _arg = null;
String[] _args = null;
int _row1 = 0;
int _col1 = 0;
 //BA.debugLineNum = 324;BA.debugLine="Sub wbvtable_OverrideUrl (Url As String) As Boolean";
 //BA.debugLineNum = 325;BA.debugLine="Dim arg(0), Args() As String";
_arg = new String[(int) (0)];
java.util.Arrays.fill(_arg,"");
 //BA.debugLineNum = 326;BA.debugLine="Args = Regex.Split(\"[.]\",Url.SubString(7))";
_args = anywheresoftware.b4a.keywords.Common.Regex.Split("[.]",_url.substring((int) (7)));
 //BA.debugLineNum = 327;BA.debugLine="Dim row1, col1 As Int";
_row1 = 0;
_col1 = 0;
 //BA.debugLineNum = 328;BA.debugLine="col1 = Args(0)";
_col1 = (int)(Double.parseDouble(_args[(int) (0)]));
 //BA.debugLineNum = 329;BA.debugLine="row1 = Args(1)";
_row1 = (int)(Double.parseDouble(_args[(int) (1)]));
 //BA.debugLineNum = 330;BA.debugLine="Starter.currentindex = row1";
mostCurrent._starter._currentindex = _row1;
 //BA.debugLineNum = 331;BA.debugLine="UpdateSelectedItem";
_updateselecteditem();
 //BA.debugLineNum = 332;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 333;BA.debugLine="End Sub";
return false;
}
}
