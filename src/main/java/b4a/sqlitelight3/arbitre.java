/*
 * An Android activity that shows a ranked list from the SQLite table named by the starter module
 * as an HTML table in a WebView, and opens another screen when a row is tapped. The lifecycle
 * callbacks create one process-wide BA (processBA). Once the first layout pass has given the root
 * view a size, they create an activity BA and raise named events such as activity_create,
 * activity_resume and activity_pause, which reach the static underscore methods below. Those
 * methods share state through mostCurrent and the fields of the main, starter and filter modules.
 * _showtable renders the table through _executehtml and then _readdatabaseids refills starter's id
 * list, which _wbvtable_overrideurl and _updateselecteditem index by the tapped row. _newdata
 * decodes a received message, updates scores, inserts a match row and recomputes the rank of each
 * listed row.
 */
package b4a.sqlitelight3;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class arbitre extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set in onCreate and onResume and cleared in onPause, and the
	 * static event methods below reach the layout, views and other modules through it.
	 */
	public static arbitre mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero width. It stops further polling and keeps
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process in onCreate and kept across activity instances. All event raising and
	 * hook calls go through it.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout builds it; onResume uses that null to tell a first creation from
	 * a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so that a later onCreate can
     * finish it if it still exists.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * CSS text placed inside the style element by _executehtml; _tailledutexte sets it and
     * _globals resets it to empty.
     */
    public static String _htmlcss = "";

        @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        // mostCurrent is set before anything else so that the static code reached from the hooks
        // below already sees this instance.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA, registers this class's event subs
		// and records the screen density. Later instances skip that and instead finish any
		// leftover paused instance other than themselves.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.arbitre");
			
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (arbitre).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The weak reference to the old activity BA is cleared, so events do not reach an old
		// layout before the new one exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to startFromActivity. The 5 ms layout poll is posted here only when that
        // call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
	 * measured size and calls afterFirstLayout once. It gives up quietly if the layout already
	 * finished or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the check is posted again
			// rather than reading a size of zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixels gives later layout loads real dimensions to
			// work against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout, and then this
        // stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.arbitre");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for the views created on this new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation. CREATE passes the
        // process and activity objects, and the activity wrapper is then rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.arbitre", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then globals, then activity_create. This order matters
        // because _globals creates _wbvtable, which _activity_create uses straight away.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (arbitre) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If handling activity_create replaced mostCurrent, the resume half is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arbitre) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so items added
        // during activity_create are shown.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	 }
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
		try {
		        // The action bar home button is enabled only when an activity_actionbarhomeclick
		        // sub exists. It is reached by reflection, and any failure is only printed.
		        if (processBA.subExists("activity_actionbarhomeclick")) {
		            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
		                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
		        }
		} catch (Exception e) {
			e.printStackTrace();
		}
			// A hook that returns true takes over menu building entirely.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are asked to show in the action bar when there is
                    // room, again through reflection on API 11 and later.
                    if (bmi.addToBar) {
				 	android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul to match the lowercase sub names, so an
			// item with event "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
     		
		return true;
	 }	 
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
		 // Only the home button is handled here, by raising activity_actionbarhomeclick; other
		 // items are left to their click listeners or the default handling.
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
        /**
         * activity_windowfocuschanged is raised only when that sub exists, with the new focus
         * state as its argument.
         */
        public void onWindowFocusChanged(boolean hasFocus) {
       	 super.onWindowFocusChanged(hasFocus);
       	 if (processBA.subExists("activity_windowfocuschanged"))
       		 processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    	/**
    	 * Raises <eventName>_click with the item title as sender and always reports the click as
    	 * handled.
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
		return arbitre.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// A null Boolean means the lookup has not run yet for this instance.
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
	 * Raises activity_keypress for one key code. A null or true result consumes the key. A false
	 * result for back finishes the activity, and any other false result leaves the key to the
	 * default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// With this class's _activity_keypress, back returns true, so back is consumed and the
			// screen stays open; any other key returns false and reaches super.onKeyDown.
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		// The new intent replaces the stored one, so getIntent returns the latest intent.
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
        BA.LogInfo("** Activity (arbitre) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // mostCurrent is cleared, so posted work such as ResumeMessage and the static methods stop
        // acting on this paused instance.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction there is no leftover instance for onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When activityBA exists, activity_resume is raised through a posted ResumeMessage. During
        // the first creation it is raised by afterFirstLayout instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume later on the handler. It does nothing
     * if, by then, no instance is current or a different one is.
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
            BA.LogInfo("** Activity (arbitre) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first, then the hook sees the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // permissions and grantResults are read at the same index, so each result must match its
        // permission by position.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Each permission raises its own event with its name and a granted flag.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Runs main's initializeProcessGlobals through reflection. Any failure, including a missing
     * class or method, is rethrown as a RuntimeException and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * The cached results of the subExists lookups for key events; they stay null until the first
	 * key arrives.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created by _globals and filled by _showtable. Its OverrideUrl event runs _wbvtable_overrideurl.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _wbvtable = null;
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
 * The layout is loaded before the CSS is chosen and the table rendered, because _showtable needs
 * _wbvtable to be attached to the layout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("ARBITRE",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("ARBITRE"));
_tailledutexte();
// ARGB with alpha 0 gives a fully transparent background behind the table.
mostCurrent._wbvtable.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(((int)0),((int)(255)),((int)(255)),((int)(255))));
mostCurrent._wbvtable.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_showtable();
return "";
}
/**
 * Returning true for back makes HandleKeyDelayed consume the key without finishing, so back does
 * not close this screen; other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed only when the user closes the screen. A system pause keeps it open
// for the resume.
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._starter._sql1.Close();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// A closed database is reopened from starter's path and name, with the create flag set. The CSS
// and table are then rebuilt, so size changes made in main show up.
if (mostCurrent._starter._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,anywheresoftware.b4a.keywords.Common.True);
 };
_tailledutexte();
_showtable();
return "";
}
/**
 * Builds "CREATE TABLE name(c0 t0, c1 t1, ...)" from starter's parallel name and type arrays. With
 * colnumber 3 the loop adds entries 1 and 2 after entry 0. colnames and coldatatypes must hold at
 * least colnumber entries.
 */
public static String  _createdatabase() throws Exception{
String _query = "";
int _i = 0;
_query = "";
_query = "CREATE TABLE "+mostCurrent._starter._sqltabelname+"("+mostCurrent._starter._colnames[(int) (0)]+" "+mostCurrent._starter._coldatatypes[(int) (0)];
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._starter._colnumber-1);
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_query = _query+", "+mostCurrent._starter._colnames[_i]+" "+mostCurrent._starter._coldatatypes[_i];
 }
};
_query = _query+")";
mostCurrent._starter._sql1.ExecNonQuery(_query);
return "";
}
/**
 * Runs the query, binding params when they are not null, and writes the result as an HTML table: a
 * header row of column names, then one row per record. Every cell is HTML-encoded, and the cursor
 * is closed before the markup is returned.
 */
public static String  _executehtml(anywheresoftware.b4a.sql.SQL _sql,String _query,String[] _params,int _maxrows,boolean _addlinks) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _rowcount = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
int _col = 0;
int _row = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_params!= null) { 
_cursor.setObject((android.database.Cursor)(_sql.ExecQuery2(_query,_params)));};
if (_params== null) { 
_cursor.setObject((android.database.Cursor)(_sql.ExecQuery(_query)));};
anywheresoftware.b4a.keywords.Common.Log("ExecuteHtml: "+_query);
_rowcount = 0;
// A maxrows of 0 or less means all rows. With 12 rows, maxrows 0 gives 12 and maxrows 5 gives 5.
if (_maxrows<=0) { 
_rowcount = _cursor.getRowCount();
 }else {
_rowcount = (int) (anywheresoftware.b4a.keywords.Common.Min(_maxrows,_cursor.getRowCount()));
 };
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_s.Initialize();
_s.Append("<html><body>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_s.Append("<style type='text/css'>").Append(_htmlcss).Append("</style>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_s.Append("<table><tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
{
final int step10 = 1;
final int limit10 = (int) (_cursor.getColumnCount()-1);
_col = (int) (0) ;
for (;_col <= limit10 ;_col = _col + step10 ) {
_s.Append("<th>").Append(htmlEncode(_cursor.GetColumnName(_col))).Append("</th>");
 }
};
_s.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
{
final int step14 = 1;
final int limit14 = (int) (_rowcount-1);
_row = (int) (0) ;
for (;_row <= limit14 ;_row = _row + step14 ) {
_cursor.setPosition(_row);
// Even rows are plain and odd rows get class odd, so the .odd rule in _htmlcss shades rows 1, 3, 5
// and so on.
if (_row%2==0) { 
_s.Append("<tr>");}
else {
_s.Append("<tr class='odd'>");};
{
final int step15 = 1;
final int limit15 = (int) (_cursor.getColumnCount()-1);
_col = (int) (0) ;
for (;_col <= limit15 ;_col = _col + step15 ) {
_s.Append("<td>");
// each cell links to http://<col>.<row>.com, caught by wbvtable_OverrideUrl
if (_addlinks) { 
_s.Append("<a href='http://").Append(BA.NumberToString(_col)).Append(".");
_s.Append(BA.NumberToString(_row));
_s.Append(".com'>").Append(htmlEncode(_cursor.GetString2(_col))).Append("</a>");
 }else {
_s.Append(htmlEncode(_cursor.GetString2(_col)));};
_s.Append("</td>");
 }
};
_s.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 }
};
_cursor.Close();
_s.Append("</table></body></html>");
if (true) return _s.ToString();
return "";
}
/**
 * Escapes characters such as <, > and & so cell text cannot break the markup. A null is returned
 * unchanged.
 */
private static String htmlEncode(String text) {
	return text == null ? text : android.text.TextUtils.htmlEncode(text);
}
/**
 * Raised before activity_create, so each instance gets a fresh WebViewWrapper and empty CSS before
 * the layout is loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._wbvtable = new anywheresoftware.b4a.objects.WebViewWrapper();
_htmlcss = "";
return "";
}
/**
 * Decodes a message from the given bytes and acknowledges it when asked. It copies its fields into
 * main, updates two scores, inserts a match row, recomputes each listed row's rank and redraws the
 * table.
 */
public static String  _newdata(byte[] _data) throws Exception{
b4a.sqlitelight3.main._mymessage _message = null;
anywheresoftware.b4a.objects.collections.List _params = null;
long _now = 0L;
String _datetime = "";
String _jour = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
_message = (b4a.sqlitelight3.main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_data));
mostCurrent._main._transfert16 = _message.acuseReception;
// acknowledge reception to the sender
if (mostCurrent._main._transfert16==1) { 
mostCurrent._main._mm.Initialize();
mostCurrent._main._mm.acuseReception2 = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._starter.getObject()),"SendData",(Object)(mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm)));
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
_params = new anywheresoftware.b4a.objects.collections.List();
_params.Initialize();
_params.Add((Object)(mostCurrent._main._transfert10));
_params.Add((Object)(mostCurrent._main._transfert1));
// Column 5 is set to transfert10 on rows whose column 3 equals transfert1. The next statement sets
// it to transfert11 where column 3 equals transfert2.
mostCurrent._starter._sql1.ExecNonQuery2(("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?"),_params);
_params.Initialize();
_params.Add((Object)(mostCurrent._main._transfert11));
_params.Add((Object)(mostCurrent._main._transfert2));
mostCurrent._starter._sql1.ExecNonQuery2(("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?"),_params);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
// getNow returns a tick count. The date format only shapes strings made by Date, so _now holds
// the raw tick whatever format was set before.
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd");
// _datetime gets day/month and time, and _jour gets just the two-digit day of the month.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM HH:mm:ss");
_datetime = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd");
_jour = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The 11 placeholders take values in this order, numbers turned into strings, with the fixed text
// "+2" eighth and the raw tick count ninth.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._transfert1,_jour,BA.NumberToString(mostCurrent._main._transfert12),mostCurrent._main._transfert14,mostCurrent._main._transfert2,mostCurrent._main._transfert3,BA.NumberToString(mostCurrent._main._transfert13),"+2",BA.NumberToString(_now),_datetime,mostCurrent._main._classe}));
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// recompute the ranking of every listed row
{
final int step31 = 1;
final int limit31 = mostCurrent._starter._rownumber;
_i = (int) (1) ;
for (;_i <= limit31 ;_i = _i + step31 ) {
// Reads idlist entries 0 to rownumber-1. This relies on idlist holding at least rownumber ids, as
// _readdatabaseids sets both together.
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))))));
// Each query selects a single row by ID. Column 5 of that row is parsed as the score that the rank
// count compares against.
_cursor.setPosition((int) (0));
mostCurrent._main._score1 = (double)(Double.parseDouble(_cursor.GetString2((int) (5))));
// The rank is one more than the number of rows of the same class with a strictly higher SCORE, so
// ties share a rank and the next rank is skipped: scores 10, 8, 8, 5 give ranks 1, 2, 2, 4.
mostCurrent._main._reccount = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2(("SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > "+BA.NumberToString(mostCurrent._main._score1)),new String[]{_cursor.GetString2((int) (1))})));
_cursor.Close();
// A rank of 1 gets the suffix "er" and any other rank gets "e", so 1 becomes "1er" and 3 becomes
// "3e".
if (mostCurrent._main._reccount==1) { 
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"er";
 }else {
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"e";
 };
_params.Initialize();
_params.Add((Object)(mostCurrent._main._reccount2));
// The text rank goes to column 6 and the numeric rank to column 7 of the row with that id.
mostCurrent._starter._sql1.ExecNonQuery2(("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))),_params);
_params.Initialize();
_params.Add((Object)(mostCurrent._main._reccount));
mostCurrent._starter._sql1.ExecNonQuery2(("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))),_params);
 }
};
// Redrawing also calls _readdatabaseids, so idlist and rownumber match the new order.
_showtable();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds starter's idlist, rownumber and currentindex. With the filter off, it selects rows of
 * the current class, excluding those whose column 3 equals vainqueur1 or perdant1, ordered by
 * SCORE descending. This is the same set and order _showtable displays, so idlist index i is table
 * row i.
 */
public static String  _readdatabaseids() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._starter._idlist.Initialize();
if (mostCurrent._filter._flagfilteractive==anywheresoftware.b4a.keywords.Common.False) { 
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2(("SELECT "+mostCurrent._starter._colnames[(int) (0)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" <> ?"+" AND "+mostCurrent._starter._colnames[(int) (3)]+" <> ?"+" AND "+mostCurrent._starter._colnames[(int) (1)]+" = ? ORDER BY SCORE DESC"),new String[]{String.valueOf(mostCurrent._main._vainqueur1),String.valueOf(mostCurrent._main._perdant1),String.valueOf(mostCurrent._main._classe)})));
 }else {
// The filter text is appended directly after the table name, so filter._query must start with its
// own space and clause.
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(("SELECT "+mostCurrent._starter._colnames[(int) (0)]+" FROM "+mostCurrent._starter._sqltabelname+mostCurrent._filter._query))));
 };
// With no rows, idlist stays empty, currentindex becomes -1 and rownumber 0.
if (_cursor.getRowCount()>0) { 
mostCurrent._starter._rownumber = _cursor.getRowCount();
mostCurrent._starter._idlist.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._starter._rownumber-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_cursor.setPosition(_i);
mostCurrent._starter._idlist.Add((Object)(_cursor.GetInt(mostCurrent._starter._colnames[(int) (0)])));
 }
};
// The selection starts at the first id whenever rows were found.
mostCurrent._starter._currentindex = (int) (0);
 }else {
mostCurrent._starter._currentindex = (int) (-1);
mostCurrent._starter._rownumber = (int) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Aucune donnée trouvée"),anywheresoftware.b4a.keywords.Common.False);
 };
_cursor.Close();
return "";
}
/**
 * Displays CLSST under a blank header and NOM under ARBITRE, for the current class without the two
 * excluded names, ordered by SCORE descending, with every row and links on. It then refreshes the
 * ids so that a tapped row index finds the matching id.
 */
public static String  _showtable() throws Exception{
String _query = "";
_query = "SELECT CLSST As [], NOM As [ARBITRE] FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND NOM <> ? AND NOM <> ? ORDER BY SCORE DESC";
mostCurrent._wbvtable.LoadHtml(_executehtml(mostCurrent._starter._sql1,_query,new String[]{String.valueOf(mostCurrent._main._classe),String.valueOf(mostCurrent._main._perdant1),String.valueOf(mostCurrent._main._vainqueur1)},(int) (0),anywheresoftware.b4a.keywords.Common.True));
_readdatabaseids();
return "";
}
public static String  _tailledutexte() throws Exception{
// tailletexte 1 to 8 picks a cell font size from 75% to 145% in steps of 10, with headers 20
// points larger. Any other value leaves _htmlcss as it was, which after _globals is empty.
if (mostCurrent._main._tailletexte==1) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 75%;} th { font-weight: bold;\tfont-size: 95%; background-color: #B45F04;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FAAC58; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==2) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 85%;} th { font-weight: bold;\tfont-size: 105%; background-color: #B45F04;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FAAC58; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==3) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 95%;} th { font-weight: bold;\tfont-size: 115%; background-color: #B45F04;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FAAC58; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==4) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 105%;} th { font-weight: bold;\tfont-size: 125%; background-color: #B45F04;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FAAC58; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==5) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 115%;} th { font-weight: bold;\tfont-size: 135%; background-color: #B45F04;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FAAC58; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==6) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 125%;} th { font-weight: bold;\tfont-size: 145%; background-color: #B45F04;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FAAC58; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==7) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 135%;} th { font-weight: bold;\tfont-size: 155%; background-color: #B45F04;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FAAC58; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
if (mostCurrent._main._tailletexte==8) { 
_htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 145%;} th { font-weight: bold;\tfont-size: 165%; background-color: #B45F04;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FAAC58; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
return "";
}
/**
 * Counts taps in main._x4, stores the selected id in id3 and loads that row's column 3 and column
 * 5 into arbitre3 and point5. It then finishes this screen and starts MATCH3 or SCORE depending on
 * x4 and score2.
 */
public static String  _updateselecteditem() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._main._x4 = (int) (mostCurrent._main._x4+1);
// currentindex must be a valid idlist index, as set from the tapped row.
mostCurrent._main._id3 = (int) (BA.ObjectToNumber(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex)));
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(("SELECT "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (5)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex))))));
_cursor.setPosition((int) (0));
_cursor.Close();
// On the first tap with score2 = 0, x4 jumps to 3 and MATCH3 starts.
if (mostCurrent._main._x4==1 && mostCurrent._main._score2==0) { 
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(("SELECT "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (5)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex))))));
_cursor.setPosition((int) (0));
mostCurrent._main._arbitre3 = _cursor.GetString(mostCurrent._starter._colnames[(int) (3)]);
mostCurrent._main._point5 = (double)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (5)])));
_cursor.Close();
mostCurrent._main._x4 = (int) (3);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(("MATCH3")));
// The return matters: x4 is now 3, which would also match the x4 > 2 test below and start MATCH3 a
// second time.
return "";
 };
// Any tap once x4 is past 2 opens MATCH3 with the newly selected row.
if (mostCurrent._main._x4>2) { 
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(("SELECT "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (5)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex))))));
_cursor.setPosition((int) (0));
mostCurrent._main._arbitre3 = _cursor.GetString(mostCurrent._starter._colnames[(int) (3)]);
mostCurrent._main._point5 = (double)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (5)])));
_cursor.Close();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(("MATCH3")));
 };
// On the first tap with score2 = 1, x4 becomes 3 and SCORE starts. The next tap brings x4 to 4 and
// takes the MATCH3 branch.
if (mostCurrent._main._x4==1 && mostCurrent._main._score2==1) { 
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(("SELECT "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (5)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex))))));
_cursor.setPosition((int) (0));
mostCurrent._main._arbitre3 = _cursor.GetString(mostCurrent._starter._colnames[(int) (3)]);
mostCurrent._main._point5 = (double)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (5)])));
_cursor.Close();
mostCurrent._main._x4 = (int) (3);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(("SCORE")));
 };
// When x4 reaches exactly 2, or x4 is 1 with score2 other than 0 or 1, no branch runs and the
// screen stays open.
return "";
}
public static boolean  _wbvtable_overrideurl(String _url) throws Exception{
String[] _tokens = null;
int _col = 0;
int _row = 0;
_tokens = new String[(int) (0)];
java.util.Arrays.fill(_tokens,"");
// the url has the form http://<col>.<row>.com
_tokens = anywheresoftware.b4a.keywords.Common.Regex.Split("[.]",_url.substring((int) (7),_url.length()));
_col = (int)(Double.parseDouble(_tokens[(int) (0)]));
_row = (int)(Double.parseDouble(_tokens[(int) (1)]));
// The row number becomes the selection index, which lines up with idlist because both come from
// the same ordering.
mostCurrent._starter._currentindex = _row;
_updateselecteditem();
// Returning true tells the WebView not to load the link.
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
}
