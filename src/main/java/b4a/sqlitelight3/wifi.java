/*
 * Screen for linking this device with another over Wi-Fi and for storing match results that arrive
 * from it. It shows this device's IP from starter's server and lets the user edit the peer IP kept
 * in main._iptab; the radio choice is recorded in main._tablettecliente. Connecting and
 * disconnecting are delegated to subs of starter through CallSubNew. _newdata turns received bytes
 * into a main._mymessage, acknowledges when asked, writes both players' points, inserts a Match
 * row and re-ranks the class. Lifecycle plumbing follows the usual pattern: Android callbacks go
 * to the shared processBA, which raises the underscore handlers on mostCurrent.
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

public class wifi extends Activity implements B4AActivity{
	/**
	 * Foreground instance, set in onCreate and onResume and cleared in onPause. Every static
	 * handler below, including _newdata, reads views and fields through it and so needs a current
	 * instance.
	 */
	public static wifi mostCurrent;
	/**
	 * Shared flag that tells pending WaitForLayout polls to stop. It is cleared in onCreate and
	 * set once the first measured layout is handled.
	 */
	static boolean afterFirstLayout;
	/**
	 * Reported as FirstTime to activity_create and then cleared, so only the first creation in the
	 * process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built on the first onCreate and reused by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Paused-but-not-finished instance, held weakly. onCreate finishes it when a new instance
     * starts, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

        @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First start in the process: builds processBA, loads the handler table from this class
		// and passes the display density to BALayout.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.wifi");
			
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wifi).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has created the views.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Polling starts fresh for this instance. startFromActivity decides whether the poll is
		// posted here with a 5 ms delay.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Returns if the layout was already handled or no instance is current, and reposts itself
	 * every 5 ms while the width is 0. Once measured, it fixes the layout params to the measured
	 * height and width and calls afterFirstLayout once.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Startup after measurement: per-instance BA, a shared weak link to it and the activity
	 * wrapper, then process globals, then _globals, which creates empty wrappers. Next comes
	 * activity_create, which loads the layout and fills those wrappers, and finally
	 * activity_resume. Running _globals after activity_create would leave the wrappers unbound.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.wifi");
        
        // Held weakly so the shared process BA does not keep this instance alive after it is
        // destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.wifi", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Reflective call into main; it must succeed before any handler reads main's fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (wifi) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is raised only if activity_create left this instance current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wifi) Resume **");
        // Here activity_resume runs _setstate, so the status label reflects starter._connected as
        // soon as the screen appears.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	 /**
	  * Items are stored until onCreateOptionsMenu converts them into menu entries.
	  */
	 @Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	 }
	 /**
	  * Returns false when no items were collected, which hides the menu. On API 11 or later, each
	  * item gets its drawable as icon and is shown in the action bar if room when addToBar is set.
	  */
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
		try {
		        if (processBA.subExists("activity_actionbarhomeclick")) {
		            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
		                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
		        }
		} catch (Exception e) {
			e.printStackTrace();
		}
			// A hook returning true replaces this method's menu building entirely.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
     		
		return true;
	 }	 
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
		 // Only android.R.id.home is handled here, by raising activity_actionbarhomeclick.
		 if (item.getItemId() == android.R.id.home) {
				processBA.raiseEvent(null, "activity_actionbarhomeclick");
				return true;
		    }
		else
			return super.onOptionsItemSelected(item); 
	}
        /**
         * Lets a hook adjust the menu, then always returns true so the menu is shown.
         */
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
       	 // activity_windowfocuschanged is raised only when such a handler exists; this file
       	 // defines none.
       	 if (processBA.subExists("activity_windowfocuschanged"))
       		 processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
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
		return wifi.class;
	}
    /**
     * This file has no activity_keypress handler. After the first key caches false, every key goes
     * straight to the default handling, so Back follows Android's normal behaviour here.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 or later is answered true at once. The event then runs from a posted
			// task, and a false result from it finishes the screen.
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
	 * Converts the activity_keypress result into a key decision: null or true consumes, false on
	 * Back finishes, and false on any other key returns false to the caller.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * Mirrors onKeyDown for activity_keyup, always synchronously; a null result counts as
     * consumed.
     */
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
	/**
	 * Stores the new intent so later getIntent calls see it, then notifies the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips instances that never finished creation (_activity null) or are no longer current.
     * Otherwise it dismisses open message boxes and raises activity_pause with UserClosed set from
     * isFinishing(). It then clears mostCurrent and, if the activity is only pausing, remembers it
     * in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (wifi) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, any static handler run before onResume has no instance to use.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Forgets previousOne whichever instance is destroyed, so the next onCreate finishes nothing.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current at once but posts the resume event. On the first resume
     * activityBA is still null, and afterFirstLayout raises activity_resume instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume, and so _setstate, only if the instance it was made for is still
     * current when the post runs.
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
            BA.LogInfo("** Activity (wifi) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA receives the full result first; the hook sees only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Each permission raises its own activity_permissionresult event with its name and whether
     * grantResults at the same index is PERMISSION_GRANTED.
     */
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
     * Runs main's process globals by reflection. A missing class or method becomes an unchecked
     * exception thrown out of afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Cached handler-exists lookups; null means not looked up yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmyip = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtip = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnconnect = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsend = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public b4a.sqlitelight3.main _main = null;
public b4a.sqlitelight3.starter _starter = null;
/**
 * Loads the wifi layout, shows this device's IP from starter's server and the stored peer IP, then
 * checks the radio button matching main._tablettecliente. A value of 1 checks radiobutton2; any
 * other value checks radiobutton1.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("wifi",mostCurrent.activityBA);
mostCurrent._lblmyip.setText(BA.ObjectToCharSequence("Mon adresse IP : "+mostCurrent._starter._server.GetMyWifiIP()));
mostCurrent._edtip.setText(BA.ObjectToCharSequence(mostCurrent._main._iptab));
if (mostCurrent._main._tablettecliente==1) { 
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Refreshes the connection label on every resume, including the first.
 */
public static String  _activity_resume() throws Exception{
_setstate();
return "";
}
/**
 * Saves the edited IP in main._iptab before calling starter's ConnectToServer with it, so the
 * address is kept for the next visit whatever the connection outcome. The status label is not
 * updated here.
 */
public static String  _btnconnect_click() throws Exception{
mostCurrent._main._iptab = mostCurrent._edtip.getText();
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(starter.getObject()),"ConnectToServer",(Object)(mostCurrent._main._iptab));
return "";
}
public static String  _btnsend_click() throws Exception{
// Finish runs before StartActivity, so this screen is not left below Main.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
return "";
}
/**
 * Sets main._refresh to 1 before starting Main3, so the value is already in place when Main3 is
 * created.
 */
public static String  _button1_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._main._refresh = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
return "";
}
/**
 * Disconnecting is left to starter. The status label here is refreshed by _setstate only on the
 * next resume.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(starter.getObject()),"Disconnect");
return "";
}
/**
 * Replaces every view wrapper with a fresh unbound one; activity_create binds them by loading the
 * layout.
 */
public static String  _globals() throws Exception{
mostCurrent._lblmyip = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtip = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnconnect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsend = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
return "";
}
/**
 * Receives one serialized main._mymessage; ConvertBytesToObject must yield that type or the cast
 * throws. The handler acknowledges when acuseReception is 1 and copies every field into main's
 * transfert fields. It then sets both players' points, appends a Match row and re-ranks the whole
 * class.
 */
public static String  _newdata(byte[] _b) throws Exception{
b4a.sqlitelight3.main._mymessage _message = (b4a.sqlitelight3.main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_b));
mostCurrent._main._transfert16 = _message.acuseReception;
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
// Each update sets the column at index 5 of starter's names to the received value outright rather
// than adding to it. The winner gets pt2trans and the loser pt4trans, each matched by the column
// at index 3.
anywheresoftware.b4a.objects.collections.List _lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Add((Object)(mostCurrent._main._transfert10));
_lst.Add((Object)(mostCurrent._main._transfert1));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_lst);
_lst.Initialize();
_lst.Add((Object)(mostCurrent._main._transfert11));
_lst.Add((Object)(mostCurrent._main._transfert2));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_lst);
// Three formats are set in turn: _currenttime is DateTime.getNow as ticks, _madate is now as
// day/month plus time to the second, and _day is day/month only. The last format, dd/MM, stays in
// effect for later DateTime.Date calls.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
long _currenttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM HH:mm:ss");
String _madate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM");
String _day = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// After the NULL key, Match columns are filled in this order: winner, day, Bonus1, referee, loser,
// score, ptDef, the literal +2, ticks, full date, class. Numbers are stored as strings.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._transfert1,_day,BA.NumberToString(mostCurrent._main._transfert12),mostCurrent._main._transfert14,mostCurrent._main._transfert2,mostCurrent._main._transfert3,BA.NumberToString(mostCurrent._main._transfert13),"+2",BA.NumberToString(_currenttime),_madate,mostCurrent._main._classe}));
 // rank the pupils of the class again: one more than the number of better scores
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Loads every row of the current class with the columns at index 0 and 5.
_c.setObject(mostCurrent._starter._sql1.ExecQuery2("SELECT "+mostCurrent._starter._colnames[(int) (0)]+", "+mostCurrent._starter._colnames[(int) (5)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?",new String[]{mostCurrent._main._classe}));
final int limit1 = (int) (_c.getRowCount()-1);
for (int _i = 0; _i <= limit1; _i++) {
_c.setPosition(_i);
// The rank is one more than the count of rows in the class whose SCORE is greater than this row's
// index-5 value, so ties share a rank: 30, 25, 25 and 10 give 1, 2, 2 and 4. The single result
// comes back as text, so it is parsed through double before the cast to int.
int _position = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > ?",new String[]{mostCurrent._main._classe,_c.GetString2((int) (1))})));
_lst.Initialize();
// Rank 1 is written as 1er and any other rank with suffix e, such as 2e. The text goes to column
// index 6 and the number to index 7, matched by the index-0 value.
_lst.Add((Object)(_position==1 ? "1er" : BA.NumberToString(_position)+"e"));
_lst.Add((Object)(_position));
_lst.Add((Object)(_c.GetString2((int) (0))));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?, "+mostCurrent._starter._colnames[(int) (7)]+" = ? WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = ?",_lst);
}
_c.Close();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Checking radiobutton1 stores 0 and checking radiobutton2 stores 1. Unchecking events are
 * ignored, so the flag always names the last checked button.
 */
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._main._tablettecliente = (int) (0);};
return "";
}
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._main._tablettecliente = (int) (1);};
return "";
}
/**
 * Shows Connecté or Non connecté from starter._connected; it is called from activity_resume.
 */
public static String  _setstate() throws Exception{
if (mostCurrent._starter._connected) { 
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence("Connecté"));
 }else {
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence("Non connecté"));
 };
return "";
}
}
