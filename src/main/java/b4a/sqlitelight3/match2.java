/*
 * Runs a screen that lists, in a WebView table, the rows of the current class other than the one
 * in main._vainqueur1, ordered by score. A tap on a row records that row and opens another screen,
 * chosen from counters and flags kept in the main module. The lifecycle methods build a
 * process-wide BA once, then poll until the layout has a size, and only then create the
 * per-instance BA and raise activity_create and activity_resume. _newdata applies a received
 * serialized message: it updates two scores, inserts a match row, recomputes each listed player's
 * rank and redraws. State is shared through the static mostCurrent and through fields of the main
 * and starter modules.
 */
package b4a.sqlitelight3;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

import java.lang.ref.WeakReference;

public class match2 extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set by onCreate and onResume and cleared by onPause, and every
	 * static method below reaches views and modules through it, so they need it to be non-null
	 * while they run.
	 */
	public static match2 mostCurrent;
	/**
	 * Set to false by each onCreate and to true by WaitForLayout once the layout has a width, so
	 * the after-layout setup runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, then false for every
	 * later instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide, built by the first onCreate that finds it null and reused by later instances.
	 */
	public static BA processBA;
	/**
	 * Per instance and built in afterFirstLayout, so it stays null until the first layout;
	 * onResume tests this.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static final boolean fullScreen = false;
    
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA; a later creation instead
        // finishes a leftover earlier instance that is not itself.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.match2");
            processBA.loadHtSubs(this.getClass());
            // Screen density is handed to BALayout so that layout sizes scale with the device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (match2).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag just before raising
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is posted here only when startFromActivity returns true; otherwise this method does
        // not post it itself.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * A width of 0 means the layout has not been measured, so the runnable reposts itself every 5
	 * ms until it has, then pins the layout params to the measured size and runs the after-layout
	 * setup.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout == false) {
                // onPause sets mostCurrent to null, so pausing before the first layout ends the
                // polling.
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
	private void afterFirstLayout() {
        // An instance that lost its place to a newer one before its layout finished does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.match2");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts at 0 before this activity loads its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation only, and CREATE is raised with
        // this activity's objects before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.match2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then this activity's globals. _globals creates the WebView
        // wrapper that activity_create configures, so this order has to stay.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (match2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may already have moved to another instance, and in that case resume is
		// not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (match2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on SDK 11 and up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Reflection failures are only printed, so a missing method leaves the menu as it
				// is.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are collected here and turned into real menu entries by onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null) {
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		}
		menuItems.add(item);
	}

	 @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
	         // The home button is enabled only when a handler for activity_actionbarhomeclick
	         // exists.
	         if (processBA.subExists("activity_actionbarhomeclick")) {
	             Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            		 getClass().getMethod("getActionBar").invoke(this), true);
	            }
	         }
      catch (Exception e) {
    	  e.printStackTrace();
      }
	     // A hook returning true takes over menu creation entirely.
	     if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
	         return true;
		// With no items collected, false is returned and no menu is shown.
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
			// A click raises the item's event name, lower-cased, with "_click" appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed. Other items go to
        // the default handling.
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
    	    // The hook result is ignored, and true is returned in every case.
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
       	   // The event is raised only when a handler exists.
       	   if (processBA.subExists("activity_windowfocuschanged"))
       	       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   	    }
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
		return match2.class;
	}
    /**
     * null means not looked up yet. Each flag is looked up once per instance and then cached.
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
			// On SDK 18 and up, the back key is consumed at once and its event is raised from a
			// posted runnable. Other keys are raised inline.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result on the back key finishes the
		 * activity. Any other key with false goes to default handling. Here _activity_keypress
		 * returns True for back, so back is consumed and the screen stays open.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			// A null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout ran has no wrapper yet, so there is nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing(): it is true when the activity is being finished and false
        // when the system only pauses it.
        BA.LogInfo("** Activity (match2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a new creation can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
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
        // Resume is posted only after the first layout. Before that, afterFirstLayout raises
        // resume itself.
        if (activityBA != null) {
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
			// The message is dropped when another instance became current, or none is, by the time
			// it runs.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (match2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	 protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         // The hook receives only the request and result codes; data goes to
         // processBA.onActivityResult.
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
     /**
      * Raises the globals event, which runs _globals below.
      */
     private static void initializeGlobals() {
         processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
     }
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// permissions and grantResults are read by the same index, and each pair raises
		// activity_permissionresult with the permission and whether it was granted.
		for (int i = 0;i < permissions.length;i++) {
			// Each permission raises its own event.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

/**
 * Runs main's initializeProcessGlobals through reflection. Any failure is rethrown as a
 * RuntimeException, which stops the creation.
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
 * The table view, created in _globals and filled by _showtable.
 */
public WebViewWrapper _wbvtable = null;
/**
 * Style sheet that _executehtml embeds. It is emptied by _globals and set by _tailledutexte.
 */
public static String _htmlcss = "";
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
 * The style must be chosen before _showtable, because _executehtml embeds _htmlcss into the page
 * when it builds it. Zoom is turned off.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MATCH2",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("PERDANT"));
_tailledutexte();
// transparent background
mostCurrent._wbvtable.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)));
mostCurrent._wbvtable.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_showtable();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returning True here makes runDirectly treat the back key as handled, so back does not close this
// screen.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * The shared database is closed only when the user closes the screen, but the screen finishes on
 * any pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._starter._sql1.Close();
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the shared database from the starter's path and name if it is closed, for example after
// a user-closed pause, before the table is redrawn.
if (mostCurrent._starter._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,anywheresoftware.b4a.keywords.Common.True);
 };
_showtable();
return "";
}
/**
 * Column 0 opens the definition, then columns 1 to _colnumber-1 are each appended after ", ". For
 * names a and b with types INTEGER and TEXT and _colnumber 2, the result is "CREATE TABLE t(a
 * INTEGER, b TEXT)". With _colnumber 1, the loop adds nothing.
 */
public static String  _createdatabase() throws Exception{
String _query = "";
_query = "";
_query = "CREATE TABLE "+(mostCurrent._starter._sqltabelname)+"("+(mostCurrent._starter._colnames[(int) (0)])+" "+(mostCurrent._starter._coldatatypes[(int) (0)]);
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._starter._colnumber-1);
// step5 is fixed at 1, so this counts i up from 1 to limit5 inclusive.
for (int i = (int) (1) ; (step5 > 0 && i <= limit5) || (step5 < 0 && i >= limit5); i = ((int)(0 + i + step5)) ) {
_query = _query+", "+(mostCurrent._starter._colnames[i])+" "+(mostCurrent._starter._coldatatypes[i]);
 }
};
_query = _query+")";
mostCurrent._starter._sql1.ExecNonQuery(_query);
return "";
}
/**
 * Runs the query, with args when they are given, and renders the result as an HTML table. Column
 * names become the header cells. Every cell is read as a string, and the cursor is closed before
 * the page is returned.
 */
public static String  _executehtml(anywheresoftware.b4a.sql.SQL _sql,String _query,String[] _args,int _maxrows,boolean _linkify) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _rowstodisplay = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
int _i2 = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_args!= null) { 
_cur.setObject(_sql.ExecQuery2(_query,_args));
 }else {
_cur.setObject(_sql.ExecQuery(_query));
 };
anywheresoftware.b4a.keywords.Common.Log("ExecuteHtml: "+_query);
_rowstodisplay = 0;
// A positive _maxrows caps the rows shown; 0 or less shows them all. With _maxrows 10 and 25 rows,
// 10 are shown.
if (_maxrows>0) { 
_rowstodisplay = (int) (anywheresoftware.b4a.keywords.Common.Min(_maxrows,_cur.getRowCount()));
 }else {
_rowstodisplay = _cur.getRowCount();
 };
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("<html><body>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sb.Append("<style type='text/css'>").Append(mostCurrent._htmlcss).Append("</style>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sb.Append("<table><tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
{
final int step22 = 1;
final int limit22 = (int) (_cur.getColumnCount()-1);
for (_i = (int) (0) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
_sb.Append("<th>").Append(_cur.GetColumnName(_i)).Append("</th>");
 }
};
_sb.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
{
final int step25 = 1;
final int limit25 = (int) (_rowstodisplay-1);
for (_i = (int) (0) ; (step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25); _i = ((int)(0 + _i + step25)) ) {
_cur.setPosition(_i);
// Rows at odd positions get class 'odd', so with the style sheet rows 1, 3 and 5 take the second
// background colour.
if (_i%2==0) { 
_sb.Append("<tr>");
 }else {
_sb.Append("<tr class='odd'>");
 };
{
final int step30 = 1;
final int limit30 = (int) (_cur.getColumnCount()-1);
for (_i2 = (int) (0) ; (step30 > 0 && _i2 <= limit30) || (step30 < 0 && _i2 >= limit30); _i2 = ((int)(0 + _i2 + step30)) ) {
// Only with _linkify does each cell become a link that carries its column and row.
if (_linkify) { 
// the link encodes column and row: http://<column>.<row>.com
_sb.Append("<td>").Append("<a href='http://").Append(BA.NumberToString(_i2)).Append(".");
// The row number put in the link is the cursor position. _wbvtable_overrideurl uses it as an index
// into _idlist, so the list has to hold the ids in the same order as the rows shown.
_sb.Append(BA.NumberToString(_i)).Append(".com'>").Append(_cur.GetString2(_i2)).Append("</a>").Append("</td>");
 }else {
_sb.Append("<td>").Append(_cur.GetString2(_i2)).Append("</td>");
 };
 }
};
_sb.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 }
};
_cur.Close();
_sb.Append("</table></body></html>");
return _sb.ToString();
}
public static String  _globals() throws Exception{
// Creates the table view before activity_create configures it.
mostCurrent._wbvtable = new anywheresoftware.b4a.objects.WebViewWrapper();
_htmlcss = "";
return "";
}
/**
 * The bytes are deserialized with main's serializer into a _mymessage, and its fields are copied
 * into main's transfert variables for the other screens.
 */
public static String  _newdata(byte[] _data) throws Exception{
b4a.sqlitelight3.main._mymessage _msg = null;
anywheresoftware.b4a.objects.collections.List _sqlargs = null;
long _currenttime = 0L;
String _timestamp = "";
String _dayonly = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
String _query = "";
_msg = (b4a.sqlitelight3.main._mymessage)(b4a.sqlitelight3.main._ser.ConvertBytesToObject(_data));
mostCurrent._main._transfert16 = _msg.acuseReception;
// code 1: the sender expects an acknowledgement
if (mostCurrent._main._transfert16==1) { 
mostCurrent._main._mm.Initialize();
mostCurrent._main._mm.acuseReception2 = (int) (1);
// The acknowledgement is a fresh message with acuseReception2 set to 1, sent through the starter's
// SendData. Then the flag is reset to 0.
anywheresoftware.b4a.keywords.Common.CallSubNew2(match2.processBA,(Object)(mostCurrent._starter.getObject()),"SendData",mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm));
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
_sqlargs = new anywheresoftware.b4a.objects.collections.List();
_sqlargs.Initialize();
_query = "";
// Column 5 of the rows whose column 3 equals _transfert1 is set to _transfert10. The second update
// does the same for _transfert2 with _transfert11.
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?";
_sqlargs.Add((Object)(mostCurrent._main._transfert10));
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?";
_sqlargs.Add((Object)(mostCurrent._main._transfert1));
mostCurrent._starter._sql1.ExecNonQuery2(_query,_sqlargs);
_sqlargs.Initialize();
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?";
_sqlargs.Add((Object)(mostCurrent._main._transfert11));
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?";
_sqlargs.Add((Object)(mostCurrent._main._transfert2));
mostCurrent._starter._sql1.ExecNonQuery2(_query,_sqlargs);
// getNow returns ticks, whatever the format, so _currenttime does not depend on this format. Of
// these formats, only the one set on 530 is in force when _timestamp is formatted.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
_currenttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM HH:mm:ss");
_timestamp = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd");
// _dayonly holds the two-digit day of the month.
_dayonly = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// NULL plus 11 bound strings, in this order: _transfert1, day, bonus, referee, _transfert2, score,
// defence points, the fixed "+2", ticks, timestamp and class.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._transfert1,_dayonly,BA.NumberToString(mostCurrent._main._transfert12),mostCurrent._main._transfert14,mostCurrent._main._transfert2,mostCurrent._main._transfert3,BA.NumberToString(mostCurrent._main._transfert13),"+2",BA.NumberToString(_currenttime),_timestamp,mostCurrent._main._classe}));
// recompute the ranking of every listed player
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
{
// Runs over _idlist entries 0 to _rownumber-1, as left by the last _readdatabaseids. With
// _rownumber 0, no rank changes.
final int step73 = 1;
final int limit73 = mostCurrent._starter._rownumber;
for (_i = (int) (1) ; (step73 > 0 && _i <= limit73) || (step73 < 0 && _i >= limit73); _i = ((int)(0 + _i + step73)) ) {
// Column 5 of the fetched row is read as the score and column 1 as the class used to count rivals.
_cursor.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))));
_cursor.setPosition((int) (0));
mostCurrent._main._score1 = (double)(Double.parseDouble(_cursor.GetString2((int) (5))));
// The rank is the number of rows of the same class with a strictly higher SCORE, plus one, so tied
// players share a rank. For scores 50, 40, 40 and 30 the ranks are 1, 2, 2 and 4.
mostCurrent._main._reccount = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > "+BA.NumberToString(mostCurrent._main._score1),new String[]{_cursor.GetString2((int) (1))})));
_cursor.Close();
// The rank becomes ordinal text: 1 gives "1er" and 3 gives "3e". The text goes to column 6 and the
// number to column 7.
if (mostCurrent._main._reccount==1) { 
mostCurrent._main._reccount2 = BA.NumberToString(1)+"er";
 }else {
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"e";
 };
_sqlargs.Initialize();
_sqlargs.Add((Object)(mostCurrent._main._reccount2));
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?";
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)));
mostCurrent._starter._sql1.ExecNonQuery2(_query,_sqlargs);
_sqlargs.Initialize();
_sqlargs.Add((Object)(mostCurrent._main._reccount));
_query = "UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?";
_query = _query+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)));
mostCurrent._starter._sql1.ExecNonQuery2(_query,_sqlargs);
 }
};
// The table is redrawn with the new ranks, which also reloads _idlist.
_showtable();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Fills the starter's _idlist with column 0 values. Without the filter, the rows are those whose
 * column 3 differs from _vainqueur1 and whose column 1 equals _classe, highest score first. With
 * the filter, the filter's query text is appended to the table name.
 */
public static String  _readdatabaseids() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._starter._idlist.Initialize();
if (mostCurrent._filter._flagfilteractive==anywheresoftware.b4a.keywords.Common.False) { 
_cur.setObject(mostCurrent._starter._sql1.ExecQuery2("SELECT "+mostCurrent._starter._colnames[(int) (0)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" <> ? AND "+mostCurrent._starter._colnames[(int) (1)]+" = ? ORDER BY SCORE DESC",new String[]{BA.ObjectToString(mostCurrent._main._vainqueur1),BA.ObjectToString(mostCurrent._main._classe)}));
 }else {
_cur.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT "+mostCurrent._starter._colnames[(int) (0)]+" FROM "+mostCurrent._starter._sqltabelname+mostCurrent._filter._query));
 };
// On an empty result the list is cleared, _rownumber is 0 and -1 is stored as the current index.
if (_cur.getRowCount()>0) { 
mostCurrent._starter._rownumber = _cur.getRowCount();
mostCurrent._starter._idlist.Initialize();
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._starter._rownumber-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
_cur.setPosition(_i);
mostCurrent._starter._idlist.Add((Object)(_cur.GetInt(mostCurrent._starter._colnames[(int) (0)])));
 }
};
// With rows found, the current index starts at the first id.
mostCurrent._starter._currentindex = (int) (0);
 }else {
// -1 marks an empty result
mostCurrent._starter._currentindex = (int) (-1);
mostCurrent._starter._rownumber = (int) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Aucune donnée trouvée"),anywheresoftware.b4a.keywords.Common.False);
 };
_cur.Close();
return "";
}
/**
 * Two columns are shown, the first under an empty header name. All rows are shown and every cell
 * is a link. Ids are reread afterwards, so that _idlist matches the rows just drawn.
 */
public static String  _showtable() throws Exception{
String _query = "";
_query = "";
_query = "SELECT CLSST As [], NOM As [PERDANT] FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND NOM <> ? ORDER BY SCORE DESC";
mostCurrent._wbvtable.LoadHtml(_executehtml(mostCurrent._starter._sql1,_query,new String[]{BA.ObjectToString(mostCurrent._main._classe),BA.ObjectToString(mostCurrent._main._vainqueur1)},(int) (0),anywheresoftware.b4a.keywords.Common.True));
_readdatabaseids();
return "";
}
/**
 * Levels 1 to 8 choose the style. Each level adds 10 points to both sizes: level 1 gives cells 75%
 * and headers 95%, and level 8 gives 145% and 165%. Any other level leaves _htmlcss unchanged.
 */
public static String  _tailledutexte() throws Exception{
if (mostCurrent._main._tailletexte==1) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 75%;} th { font-weight: bold;\tfont-size: 95%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==2) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 85%;} th { font-weight: bold;\tfont-size: 105%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==3) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 95%;} th { font-weight: bold;\tfont-size: 115%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==4) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 105%;} th { font-weight: bold;\tfont-size: 125%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==5) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 115%;} th { font-weight: bold;\tfont-size: 135%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==6) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 125%;} th { font-weight: bold;\tfont-size: 145%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==7) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 135%;} th { font-weight: bold;\tfont-size: 155%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==8) { 
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 145%;} th { font-weight: bold;\tfont-size: 165%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
return "";
}
public static String  _updateselecteditem() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// _x2 steps through the loser choice; main3 and match3 set it back to 0.
mostCurrent._main._x2 = (int) (mostCurrent._main._x2+1);
// _currentindex, set from the tapped row, picks the id. The query below also requires the row to
// be in the current class.
mostCurrent._main._id2 = (int) (BA.ObjectToNumber(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex)));
_cursor.setObject(mostCurrent._starter._sql1.ExecQuery2("SELECT "+(mostCurrent._starter._colnames[(int) (3)])+", "+(mostCurrent._starter._colnames[(int) (5)])+", "+(mostCurrent._starter._colnames[(int) (7)])+" FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex))+" AND CLASSE = ?",new String[]{BA.ObjectToString(mostCurrent._main._classe)}));
_cursor.setPosition((int) (0));
// Every branch stores the row's columns 3, 5 and 7 in _perdant1, _point3 and _classtperd. After
// the increment, with _x2 at 1, _arbitre2 at 1 opens ArbitreOrNot whatever _score2 is (0 or 1),
// and _arbitre2 0 with _score2 1 opens SCORE.
if (mostCurrent._main._x2==1 && mostCurrent._main._arbitre2==1 && mostCurrent._main._score2==1) { 
mostCurrent._main._perdant1 = _cursor.GetString(mostCurrent._starter._colnames[(int) (3)]);
mostCurrent._main._point3 = (double)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (5)])));
mostCurrent._main._classtperd = (int)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (7)])));
mostCurrent._main._x2 = (int) (3);
_cursor.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"ArbitreOrNot");
return "";
 };
if (mostCurrent._main._x2==1 && mostCurrent._main._arbitre2==1 && mostCurrent._main._score2==0) { 
mostCurrent._main._perdant1 = _cursor.GetString(mostCurrent._starter._colnames[(int) (3)]);
mostCurrent._main._point3 = (double)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (5)])));
mostCurrent._main._classtperd = (int)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (7)])));
mostCurrent._main._x2 = (int) (3);
_cursor.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"ArbitreOrNot");
return "";
 };
if (mostCurrent._main._x2==1 && mostCurrent._main._arbitre2==0 && mostCurrent._main._score2==1) { 
mostCurrent._main._perdant1 = _cursor.GetString(mostCurrent._starter._colnames[(int) (3)]);
mostCurrent._main._point3 = (double)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (5)])));
mostCurrent._main._classtperd = (int)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (7)])));
mostCurrent._main._x2 = (int) (3);
_cursor.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"SCORE");
return "";
 };
// Values above 2 go back to 2, so every later pass takes this branch again.
if (mostCurrent._main._x2>2) { 
mostCurrent._main._perdant1 = _cursor.GetString(mostCurrent._starter._colnames[(int) (3)]);
mostCurrent._main._point3 = (double)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (5)])));
mostCurrent._main._classtperd = (int)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (7)])));
_cursor.Close();
mostCurrent._main._x2 = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MATCH3");
 }else {
mostCurrent._main._perdant1 = _cursor.GetString(mostCurrent._starter._colnames[(int) (3)]);
mostCurrent._main._point3 = (double)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (5)])));
mostCurrent._main._classtperd = (int)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (7)])));
mostCurrent._main._x2 = (int) (3);
_cursor.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MATCH3");
 };
return "";
}
public static boolean  _wbvtable_overrideurl(String _url) throws Exception{
int _row = 0;
int _column = 0;
String[] _parts = null;
_row = 0;
_column = 0;
_parts = new String[]{};
// url has the form http://<column>.<row>.com
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("[.]",_url.substring((int) (7)));
_column = (int) (Double.parseDouble(_parts[(int) (0)]));
_row = (int) (Double.parseDouble(_parts[(int) (1)]));
mostCurrent._starter._currentindex = _row;
_updateselecteditem();
return anywheresoftware.b4a.keywords.Common.True;
}
}
