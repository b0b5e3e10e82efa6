/*
 * Runs one screen that writes the persons and Match tables to semicolon-separated CSV files and
 * mails them, imports such files back into persons, and stores the mail address used for sending.
 * Android lifecycle calls flow into processBA, which raises named events such as activity_create,
 * activity_resume and the button click events. Each of these matches a lowercase static method
 * below. Those static handlers reach the widgets and the other modules' data through the shared
 * mostCurrent instance, so they work only while an instance is current. Static fields _mail2,
 * _classeexport, _chemin and _fichier carry state from one click handler to the next. _newdata
 * takes a serialized message, applies its scores to the players table, adds a Match row and
 * recomputes every player's rank.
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

/**
 * One Activity class whose static fields are shared by every instance. Only the instance stored in
 * mostCurrent receives events; older ones are finished or ignored.
 */
public class csv extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event handlers below
	 * dereference it without a null check, so they assume an instance is current.
	 */
	public static csv mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true by WaitForLayout once the layout has a
	 * width. It stops further polling and makes afterFirstLayout run once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event in this process has been raised, then false for
	 * every later instance. It is passed to activity_create and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused by later instances. Every hook,
	 * event and paused flag in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout builds it. onResume uses that null to tell a creation that
	 * is still waiting for layout from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. It stays null when no items are added, and
     * onCreateOptionsMenu then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds the last instance that paused without finishing, weakly, so it can still be garbage
     * collected. A later onCreate finishes it, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Sets up the process-level object on first use and shows an empty layout. It then hands the
	 * rest of creation to WaitForLayout, because the layout has no size until Android has measured
	 * it.
	 */
	public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first creation in the process. Later creations keep
		// the existing processBA and instead finish the instance kept in previousOne, unless it is
		// this same one.
		if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.csv");
            processBA.loadHtSubs(this.getClass());
		    BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (csv).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout, or a later ResumeMessage, calls
        // setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
        // Drops the previous instance's activity object. afterFirstLayout stores a weak reference
        // to the new one only once it exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		// Cleared for this creation so that the WaitForLayout runnable built next keeps polling
		// until this layout has been measured.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is also handed to startFromActivity. It is posted here, 5 ms later, only
        // when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms on the handler until the current layout has a nonzero width. It then pins
     * the layout params to the measured height and width and calls afterFirstLayout exactly once.
     * It works on mostCurrent rather than on a fixed instance, so a newer instance takes over any
     * pending poll.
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
            // Copies the measured pixel size into the layout params, so that later layout passes
            // keep the size found on this first pass.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Finishes creation in a fixed order. It builds the activity-level object, runs process
     * globals, then the globals event, then activity_create, and finally resumes. The globals
     * event must come first because _globals creates wrapper objects such as _bmp and _spinner1,
     * which _activity_create then uses.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; a stale
        // instance stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.csv");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only for the first instance. CREATE carries this
        // activity's objects, and the activity wrapper is then reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.csv", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (csv) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs handler code. If this instance is no longer
		// current, it is neither marked resumed nor sent activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (csv) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on API 11 or later. It makes
        // Android call onCreateOptionsMenu again, so items added during activity_create appear. A
        // failed lookup is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	/**
	 * Appends to the lazily created list. onCreateOptionsMenu reads that list when Android builds
	 * or rebuilds the menu.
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
            // The action bar home button is enabled through reflection only when a handler for
            // activity_actionbarhomeclick exists. Errors are printed and do not stop the menu
            // build.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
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
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul before the listener stores it. An item
			// whose eventName is "Save" therefore raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home item is handled here, raising activity_actionbarhomeclick. Any other item goes
    // to the default handling.
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
		return true;
    }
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
       // The sub lookup runs on every focus change, and the event is raised only when a handler
       // exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" with the item title as the sender. Returning true tells Android
	 * the click was handled.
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
		return csv.class;
	}
    /**
     * Null means the lookup has not run yet. The first key press fills it, and later presses reuse
     * the answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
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
     * Runs the activity_keypress handler and turns its answer into whether the key was consumed.
     * It is used both directly and as a posted runnable for Back.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. A false result for Back finishes this
            // activity here. A false result for any other key returns false, and onKeyDown then
            // passes the key to the default handling.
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
		// Replaces the stored intent so that later getIntent calls return the new one rather than
		// the one that started the activity.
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
        BA.LogInfo("** Activity (csv) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
		// An instance that pauses without finishing is remembered, so that the next onCreate can
		// finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that no later onCreate tries to finish an instance that is already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run at once. ResumeMessage checks again when it runs, so it skips
        	// the event if another instance has become current in between.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message is handled.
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
            BA.LogInfo("** Activity (csv) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to processBA first. Only requestCode and resultCode go to the hook, not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals handles by creating fresh widget wrappers and
	 * resetting the static fields for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each event carries the permission name and a boolean that is true only when its result
        // equals PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, and grantResults is indexed in step with permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
/**
 * Folder chosen in the file dialog. An empty value means the dialog was cancelled, and the import
 * is then skipped.
 */
public static String _chemin = "";
public static String _fichier = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
/**
 * Value of the class filter used by the button5 export. It is set only by _spinner1_itemclick and
 * reset to "" by _globals.
 */
public static String _classeexport = "";
/**
 * Row count of the persons set being exported. When it is zero, the CSV file is neither written
 * nor attached.
 */
public static int _basevide = 0;
/**
 * Row count of the Match set being exported. It plays the same role for the match list file.
 */
public static int _basevide2 = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btmail = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btx = null;
/**
 * Mode of button5. A value of 1 saves the mail address from edittext1; a value of 0 exports the
 * class chosen in the spinner.
 */
public static int _mail2 = 0;
public b4a.sqlitelight3.main _main = null;
/**
 * _starter supplies the shared database sql1, the table and column names, and the ID list. _main
 * supplies the mail address, the serializer and the transfer fields used below.
 */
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
 * Calls the main module's initializeProcessGlobals by reflection, using the application package
 * name. Any failure is rethrown as a RuntimeException, which stops the creation of this screen.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the csv layout and the asset icon into _bmp. It then fills the spinner with the distinct
 * values of colnames[1] in persons. An empty result gives a limit of -1, so the loop adds nothing
 * and the cursor is still closed.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _nb_rec = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorl = null;
mostCurrent._activity.LoadLayout("csv",mostCurrent.activityBA);
mostCurrent._bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"android48.png");
_nb_rec = 0;
_cursorl = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._spinner1.Clear();
// fill the spinner with the distinct class names
_cursorl.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT DISTINCT "+mostCurrent._starter._colnames[(int) (1)]+" FROM persons"));
mostCurrent._spinner1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (25),(int) (145),(int) (162)));
{
final int step7 = 1;
final int limit7 = (int) (_cursorl.getRowCount()-1);
_nb_rec = (int) (0) ;
for (;_nb_rec <= limit7 ;_nb_rec = _nb_rec + step7 ) {
_cursorl.setPosition(_nb_rec);
mostCurrent._spinner1.Add(_cursorl.GetString(mostCurrent._starter._colnames[(int) (1)]));
 }
};
_cursorl.Close();
return "";
}
/**
 * Returns true for Back, so HandleKeyDelayed counts the key as consumed and never finishes the
 * activity. This screen is left through button7 instead. Other keys return false and go to the
 * default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Finishes the activity on every pause, whether or not the user closed it, so the screen is
 * rebuilt from scratch the next time it is started.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the shared database with the starter's path and file name if it was closed while this
// screen was away.
if (mostCurrent._starter._sql1.IsInitialized() == false) { 
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Shows panel1 with only label4 visible and hides the other controls. _btx_click restores them.
 */
public static String  _btinfo_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btmail.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Switches button5 to save mode and puts the current address from main._mail into edittext1 for
 * editing.
 */
public static String  _btmail_click() throws Exception{
_mail2 = (int) (1);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btmail.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._main._mail));
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setText(BA.ObjectToCharSequence("Enregistrer"));
mostCurrent._button6.setText(BA.ObjectToCharSequence("Fermer"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Mail pour l'envoi des données"));
return "";
}
/**
 * Undoes the hiding done by the other panel handlers. It shows every control again, except that
 * panel1 is hidden and label4 is left as it is.
 */
public static String  _btx_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btmail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Writes the whole players table and the whole Match table to two CSV files in the default
 * external folder. It then opens a mail to main._mail with those files attached. A table with no
 * rows produces neither a file nor an attachment.
 */
public static String  _button1_click() throws Exception{
String _date1 = "";
String _filenamec = "";
String _filenamem = "";
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
anywheresoftware.b4a.objects.collections.List _data = null;
int _nb_rec = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorcsv = null;
String[] _row = null;
anywheresoftware.b4a.phone.Phone.Email _email = null;
_date1 = "";
// The day and month are joined with an underscore so that the file name has no slash. On 5 March
// the files are "05_03 Classement.csv" and "05_03 Matchs.csv". setDateFormat also changes the
// format used by later DateTime.Date calls.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd_MM");
_date1 = anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow());
_filenamec = _date1+" Classement.csv";
_filenamem = _date1+" Matchs.csv";
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_nb_rec = 0;
_cursorcsv = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// export the ranking table
_basevide = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM "+mostCurrent._starter._sqltabelname)));
// count(*) comes back as text and is parsed through Double, so "12" becomes 12.0 and then 12.
if (_basevide>0) { 
_cursorcsv.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname));
{
final int step33 = 1;
final int limit33 = (int) (_cursorcsv.getRowCount()-1);
_nb_rec = (int) (0) ;
for (;_nb_rec <= limit33 ;_nb_rec = _nb_rec + step33 ) {
_cursorcsv.setPosition(_nb_rec);
_row = new String[0];
java.util.Arrays.fill(_row,"");
// Keeps the columns at positions 1, 3, 4 and 5 of each row. Position 0 is not exported. SaveCSV
// writes each array as one line separated by ";".
_data.Add((Object)(new String[]{_cursorcsv.GetString2((int) (1)),_cursorcsv.GetString2((int) (3)),_cursorcsv.GetString2((int) (4)),_cursorcsv.GetString2((int) (5))}));
 }
};
// The file name and folder used here are rebuilt with File.Combine for the attachment, so both
// places must use the same name.
_stringutils.SaveCSV(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filenamec,BA.ObjectToChar(";"),_data);
_cursorcsv.Close();
 };
// export the match list
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_cursorcsv = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_row = new String[0];
java.util.Arrays.fill(_row,"");
// The match count is taken from the full Match table, with no class filter, unlike the export in
// _button5_click.
_basevide2 = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM Match")));
if (_basevide2>0) { 
_cursorcsv.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM Match"));
{
final int step48 = 1;
final int limit48 = (int) (_cursorcsv.getRowCount()-1);
_nb_rec = (int) (0) ;
for (;_nb_rec <= limit48 ;_nb_rec = _nb_rec + step48 ) {
_cursorcsv.setPosition(_nb_rec);
// Keeps the Match columns at positions 1, 2, 4, 5, 6, 8, 10 and 11, eight fields per line.
_data.Add((Object)(new String[]{_cursorcsv.GetString2((int) (1)),_cursorcsv.GetString2((int) (2)),_cursorcsv.GetString2((int) (4)),_cursorcsv.GetString2((int) (5)),_cursorcsv.GetString2((int) (6)),_cursorcsv.GetString2((int) (8)),_cursorcsv.GetString2((int) (10)),_cursorcsv.GetString2((int) (11))}));
 }
};
_stringutils.SaveCSV(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filenamem,BA.ObjectToChar(";"),_data);
_cursorcsv.Close();
 };
_email = new anywheresoftware.b4a.phone.Phone.Email();
// not every device has an application able to send mail
try {
// Only the failure of building or starting the mail intent is caught here. The CSV files are
// already written by this point, whatever happens next.
_email.To.Add(mostCurrent._main._mail);
_email.Body = "Sauvegarde / Envoi des données (csv)";
_email.Subject = "ATP "+_date1;
if (_basevide>0) { 
_email.Attachments.Add((Object)(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filenamec)));
 };
if (_basevide2>0) { 
_email.Attachments.Add((Object)(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filenamem)));
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_email.GetIntent()));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Aucune application d'envoi par mail trouvée"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Prepares the export panel. It fills the spinner with the fixed first entry "Elèves" followed by
 * the distinct values of colnames[1], hides the main buttons and labels button5 as the export
 * action.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorl = null;
int _nb_rec = 0;
_cursorl = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Elèves");
_cursorl.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT DISTINCT "+mostCurrent._starter._colnames[(int) (1)]+" FROM persons"));
mostCurrent._spinner1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (25),(int) (145),(int) (162)));
{
final int step7 = 1;
final int limit7 = (int) (_cursorl.getRowCount()-1);
_nb_rec = (int) (0) ;
for (;_nb_rec <= limit7 ;_nb_rec = _nb_rec + step7 ) {
_cursorl.setPosition(_nb_rec);
mostCurrent._spinner1.Add(_cursorl.GetString(mostCurrent._starter._colnames[(int) (1)]));
 }
};
_cursorl.Close();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btmail.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setText(BA.ObjectToCharSequence("Sélectionner une classe"));
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setText(BA.ObjectToCharSequence("Exporter"));
// button5 exports from here on, even when the mail panel was closed without saving.
_mail2 = (int) (0);
return "";
}
/**
 * Appends the rows of a chosen semicolon-separated file to persons in one transaction, then
 * returns to Main with main._refresh set to 1. The dialog starts at the root of external storage.
 */
public static String  _button3_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _fd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
anywheresoftware.b4a.objects.collections.List _data = null;
String[] _row = null;
int _i = 0;
_fd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
_fd.setFastScroll(anywheresoftware.b4a.keywords.Common.True);
_fd.setFilePath(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
_fd.setShowOnlyFolders(anywheresoftware.b4a.keywords.Common.False);
_fd.TextColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"android48.png");
// case 0 is the CANCEL response and case 1 is POSITIVE, in the order the two values are listed.
// Any other response leaves _chemin and _fichier as an earlier pick left them.
switch (BA.switchObjectToInt(_fd.Show(BA.ObjectToCharSequence("Selectionner le fichier :"),"Importer","Annuler","",csv.mostCurrent.activityBA,(android.graphics.Bitmap)(_bmp.getObject())),anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
_chemin = "";
 break; }
case 1: {
_chemin = _fd.getFilePath();
_fichier = _fd.getChosenName();
 break; }
}
;
// append the imported rows to the persons table
if ((_chemin).equals("") == false) { 
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_data = new anywheresoftware.b4a.objects.collections.List();
try {
mostCurrent._starter._sql1.BeginTransaction();
// LoadCSV gives one String array per line, split at ";". Its values bind in order to CLASSE, NOM,
// SEXE and SCORE.
_data = _stringutils.LoadCSV(_chemin,_fichier,BA.ObjectToChar(";"));
{
final int step17 = 1;
final int limit17 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
_row = new String[0];
java.util.Arrays.fill(_row,"");
_row = (String[])(_data.Get(_i));
// If any row fails, the catch skips TransactionSuccessful and says so. EndTransaction then rolls
// back every row inserted in this loop.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO persons (CLASSE,NOM,SEXE,SCORE) VALUES (?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(_row));
 }
};
// Reached only when every insert succeeded. The toast then confirms the import.
mostCurrent._starter._sql1.TransactionSuccessful();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Données importées"),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erreur : données non importées"),anywheresoftware.b4a.keywords.Common.True); };
// Runs on both the success and the error path. It commits only when TransactionSuccessful was
// reached.
mostCurrent._starter._sql1.EndTransaction();
// The refresh flag is set and Main is started after both success and failure.
mostCurrent._main._refresh = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
 };
return "";
}
/**
 * Works like _button3_click, but it first empties persons and Match. After a successful import,
 * persons holds only the file's rows and Match is left empty.
 */
public static String  _button4_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _fd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
anywheresoftware.b4a.objects.collections.List _data = null;
String[] _row = null;
int _i = 0;
_fd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
_fd.setFastScroll(anywheresoftware.b4a.keywords.Common.True);
_fd.setFilePath(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
_fd.setShowOnlyFolders(anywheresoftware.b4a.keywords.Common.False);
_fd.TextColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"android48.png");
switch (BA.switchObjectToInt(_fd.Show(BA.ObjectToCharSequence("Selectionner le fichier :"),"Importer","Annuler","",csv.mostCurrent.activityBA,(android.graphics.Bitmap)(_bmp.getObject())),anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
_chemin = "";
 break; }
case 1: {
_chemin = _fd.getFilePath();
_fichier = _fd.getChosenName();
 break; }
}
;
// replace the whole database content with the imported rows
if ((_chemin).equals("") == false) { 
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_data = new anywheresoftware.b4a.objects.collections.List();
try {
mostCurrent._starter._sql1.BeginTransaction();
// The file is read after BeginTransaction, so a read error goes to the catch and the transaction
// is ended without deleting anything.
_data = _stringutils.LoadCSV(_chemin,_fichier,BA.ObjectToChar(";"));
// The deletes run inside the transaction, so a failed import rolls them back with the rows.
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM persons");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM Match");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM persons");
{
final int step18 = 1;
final int limit18 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_row = new String[0];
java.util.Arrays.fill(_row,"");
_row = (String[])(_data.Get(_i));
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO persons (CLASSE,NOM,SEXE,SCORE) VALUES (?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(_row));
 }
};
mostCurrent._starter._sql1.TransactionSuccessful();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Données importées"),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erreur : données non importées"),anywheresoftware.b4a.keywords.Common.True); };
mostCurrent._starter._sql1.EndTransaction();
mostCurrent._main._refresh = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
 };
return "";
}
/**
 * In save mode it stores the edited address. In export mode it writes the players and matches of
 * _classeexport to CSV files and mails them. Both modes then restore the main controls and set
 * _mail2 back to 0.
 */
public static String  _button5_click() throws Exception{
String _date1 = "";
String _filenamec = "";
String _filenamem = "";
String _subject = "";
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
anywheresoftware.b4a.objects.collections.List _data = null;
int _nb_rec = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorcsv = null;
String[] _row = null;
anywheresoftware.b4a.phone.Phone.Email _email = null;
// mail2 = 1: save the mail address, mail2 = 0: export the selected class
if (_mail2==1) { 
// Written to mail.txt in the internal folder as well as to main._mail, so the address is kept on
// the device.
mostCurrent._main._mail = mostCurrent._edittext1.getText();
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mail.txt",mostCurrent._main._mail);
 };
if (_mail2==0) { 
_date1 = "";
// The replace order matters. 5 March at 14:07 gives "05/03 14_07", then "05/03 14h07", then "05_03
// 14h07". Replacing "/" first would turn it into "_" and then into "h". The files become
// "Classement 05_03 14h07.csv" and "Liste des matchs 05_03 14h07.csv".
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd/MM HH_mm");
_date1 = anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow());
_filenamec = "Classement "+_date1+".csv";
_filenamem = "Liste des matchs "+_date1+".csv";
_subject = "ATP "+_date1;
_filenamec = _filenamec.replace("_","h");
_filenamec = _filenamec.replace("/","_");
_filenamem = _filenamem.replace("_","h");
_filenamem = _filenamem.replace("/","_");
_subject = _subject.replace("_","h");
_subject = _subject.replace("/","_");
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_nb_rec = 0;
_cursorcsv = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The class is bound as a parameter. When _classeexport is empty, only rows whose CLASSE equals ""
// are counted and exported.
_basevide = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM persons WHERE CLASSE = ?",new String[]{_classeexport})));
if (_basevide>0) { 
_cursorcsv.setObject(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM persons WHERE CLASSE = ?",new String[]{_classeexport}));
{
final int step48 = 1;
final int limit48 = (int) (_cursorcsv.getRowCount()-1);
_nb_rec = (int) (0) ;
for (;_nb_rec <= limit48 ;_nb_rec = _nb_rec + step48 ) {
_cursorcsv.setPosition(_nb_rec);
_row = new String[0];
java.util.Arrays.fill(_row,"");
_data.Add((Object)(new String[]{_cursorcsv.GetString2((int) (1)),_cursorcsv.GetString2((int) (3)),_cursorcsv.GetString2((int) (4)),_cursorcsv.GetString2((int) (5))}));
 }
};
_stringutils.SaveCSV(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filenamec,BA.ObjectToChar(";"),_data);
_cursorcsv.Close();
 };
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_cursorcsv = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_row = new String[0];
java.util.Arrays.fill(_row,"");
_basevide2 = (int) (0);
// Uses the same class filter on Match. Its eight exported columns match those of _button1_click.
_basevide2 = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM Match WHERE CLASSE = ?",new String[]{_classeexport})));
if (_basevide2>0) { 
_cursorcsv.setObject(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM Match WHERE CLASSE = ?",new String[]{_classeexport}));
{
final int step73 = 1;
final int limit73 = (int) (_cursorcsv.getRowCount()-1);
_nb_rec = (int) (0) ;
for (;_nb_rec <= limit73 ;_nb_rec = _nb_rec + step73 ) {
_cursorcsv.setPosition(_nb_rec);
_data.Add((Object)(new String[]{_cursorcsv.GetString2((int) (1)),_cursorcsv.GetString2((int) (2)),_cursorcsv.GetString2((int) (4)),_cursorcsv.GetString2((int) (5)),_cursorcsv.GetString2((int) (6)),_cursorcsv.GetString2((int) (8)),_cursorcsv.GetString2((int) (10)),_cursorcsv.GetString2((int) (11))}));
 }
};
_stringutils.SaveCSV(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filenamem,BA.ObjectToChar(";"),_data);
_cursorcsv.Close();
 };
_email = new anywheresoftware.b4a.phone.Phone.Email();
// not every device has an application able to send mail
try {
_email.To.Add(mostCurrent._main._mail);
_email.Body = "Sauvegarde / Envoi des données (csv)";
// The subject ends with the exported class. For example, class "4B" gives "ATP 05_03 14h07 4B".
_email.Subject = _subject+" "+_classeexport;
if (_basevide>0) { 
_email.Attachments.Add((Object)(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filenamec)));
 };
if (_basevide2>0) { 
_email.Attachments.Add((Object)(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filenamem)));
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_email.GetIntent()));
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Aucune application d'envoi par mail trouvée"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Runs after either mode and reshows the main controls. In save mode edittext1, button5, button6
// and label3 keep the visibility they had.
mostCurrent._btmail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mail2 = (int) (0);
return "";
}
/**
 * Closes panel1 without saving anything and reshows the main controls.
 */
public static String  _button6_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btmail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Finishes this screen and opens Main when main._depuismenu is 1 and Main3 otherwise. It sets
 * main._choice to 0 and main._refresh to 1 first.
 */
public static String  _button7_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._main._choice = (int) (0);
mostCurrent._main._refresh = (int) (1);
if (mostCurrent._main._depuismenu==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main3"));
 };
return "";
}
/**
 * Creates fresh wrapper objects and resets the static fields each time an instance raises globals.
 * A new instance therefore starts in export mode with an empty class filter and no chosen file.
 */
public static String  _globals() throws Exception{
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_chemin = "";
_fichier = "";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_classeexport = "";
_basevide = 0;
_basevide2 = 0;
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btmail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btx = new anywheresoftware.b4a.objects.ButtonWrapper();
_mail2 = 0;
return "";
}
/**
 * Deserializes the bytes into a main._mymessage and copies its fields into main's transfer fields.
 * It then writes the new winner and loser scores, inserts one Match row and recomputes the rank of
 * each of the starter's rownumber players.
 */
public static String  _newdata(byte[] _b) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _sqlargs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
long _currenttime = 0L;
String _date2 = "";
String _day = "";
_i = 0;
b4a.sqlitelight3.main._mymessage _message = (b4a.sqlitelight3.main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_b));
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
_sqlargs = new anywheresoftware.b4a.objects.collections.List();
_sqlargs.Initialize();
// new score of the winner
_sqlargs.Add((Object)(mostCurrent._main._transfert10));
_sqlargs.Add((Object)(mostCurrent._main._transfert1));
// Sets colnames[5] to transfert10 in every row whose colnames[3] equals transfert1. The loser
// update below does the same with transfert11 and transfert2.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_sqlargs);
// new score of the loser
_sqlargs.Initialize();
_sqlargs.Add((Object)(mostCurrent._main._transfert11));
_sqlargs.Add((Object)(mostCurrent._main._transfert2));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_sqlargs);
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyMMddHHmmss");
// _currenttime is DateTime.Now as ticks and is stored as text in the Match row.
_currenttime = anywheresoftware.b4a.keywords.DateTime.getNow();
anywheresoftware.b4a.keywords.DateTime.setDateFormat("MM-dd");
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd/MM HH:mm:ss");
// Only the last setDateFormat before a Date call counts. _date2 looks like "05/03 14:07:09", and
// the next call gives _day as "05".
_date2 = anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow());
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd");
_day = anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow());
// The first column receives NULL, and the eleven bound values follow in the order listed. The
// eighth value is always the literal "+2", and the last one is main._classe.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._transfert1,_day,BA.NumberToString(mostCurrent._main._transfert12),mostCurrent._main._transfert14,mostCurrent._main._transfert2,mostCurrent._main._transfert3,BA.NumberToString(mostCurrent._main._transfert13),"+2",BA.NumberToString(_currenttime),_date2,mostCurrent._main._classe}));
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// recompute the rank of every player
{
final int step66 = 1;
// i runs from 1 to rownumber and reads idlist at i-1, so idlist must hold at least rownumber IDs.
// For a rownumber of 3 it reads indexes 0, 1 and 2.
final int limit66 = mostCurrent._starter._rownumber;
_i = (int) (1) ;
for (;_i <= limit66 ;_i = _i + step66 ) {
_cursor1.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))));
// Position 0 assumes the ID is still in the table. The score in column 5 is parsed as a double and
// then inserted as text into the rank query.
_cursor1.setPosition((int) (0));
mostCurrent._main._score1 = (double)(Double.parseDouble(_cursor1.GetString2((int) (5))));
// Rank is one more than the number of strictly higher scores in the player's class, so ties share a
// rank. Scores 30, 25, 25 and 10 give ranks 1, 2, 2 and 4.
mostCurrent._main._reccount = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > "+BA.NumberToString(mostCurrent._main._score1),new String[]{_cursor1.GetString2((int) (1))})));
_cursor1.Close();
// Rank 1 gets the suffix "er" and every other rank gets "e", so 1 becomes "1er" and 4 becomes
// "4e".
if (mostCurrent._main._reccount==1) { 
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"er";
 }else {
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"e";
 };
_sqlargs.Initialize();
_sqlargs.Add((Object)(mostCurrent._main._reccount2));
// The text rank goes to colnames[6] and the numeric rank to colnames[7]. Both are matched on
// colnames[0] against the same ID.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1))),_sqlargs);
_sqlargs.Initialize();
_sqlargs.Add((Object)(mostCurrent._main._reccount));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1))),_sqlargs);
 }
};
return "";
}
/**
 * This screen keeps no process-level state of its own, so the handler returns at once.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Stores the text of the selected item as the export filter. Until the user picks an item,
 * _classeexport keeps its earlier value.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
_classeexport = mostCurrent._spinner1.getSelectedItem();
return "";
}
}
