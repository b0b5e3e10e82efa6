/*
 * Shows one screen of the app in two modes. With main._choice at 0 it is a class ranking table in
 * a WebView, with a tool menu and a tournament lock. With any other choice it is a settings page
 * of switches and number fields. The Android lifecycle methods at the top bridge into the BA
 * runtime: onCreate waits for the first layout, and afterFirstLayout builds the activity context,
 * runs _globals, then raises activity_create and activity_resume. Key, menu and permission
 * callbacks become named events handled by the static underscore methods below. Those handlers
 * share state through mostCurrent and the main and starter module fields, save each setting as a
 * small text file in the internal directory, and read and rank rows through starter._sql1. The
 * table is built by _tailledutexte (CSS), _executehtml (HTML with cell links) and _showtable; a
 * tapped cell returns through _wbvtable_overrideurl to _updateselecteditem.
 */
package b4a.sqlitelight3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the runtime can add menu items through addMenuItem. All event handlers
 * are static and reach the live instance through mostCurrent.
 */
public class main3 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume and cleared in onPause,
	 * so every static handler below dereferences it and assumes a resumed activity.
	 */
	public static main3 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width, which stops further polling. Because it is
	 * static, each onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed as the
	 * firsttime argument and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context. The first onCreate creates it and later instances reuse it;
	 * every event below is raised through it.
	 */
	public static BA processBA;
	/**
	 * Context bound to this instance's layout, created in afterFirstLayout. It is null until then,
	 * and onResume relies on that to know creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected by addMenuItem during activity_create and turned into real menu items
     * by onCreateOptionsMenu. It stays null when nothing was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * instead of keeping two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set to 1 while the code panel is open to authorise a refusal (by _menu27_click), otherwise
     * 0. It selects the last two branches of _bvalider_click.
     */
    public static int _clickrefus = 0;
/**
 * Row count for the current class, refreshed by _updateselecteditem before it opens a player and
 * reset by _showtable and _btnadd_click.
 */
public static int _basevide = 0;
/**
 * Style sheet text injected into every table page, chosen by _tailledutexte from
 * main._tailletexte.
 */
public static String _htmlcss = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wbvtable = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public de.amberhome.objects.appcompat.ACActionBar _abhelper = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _acswitch3 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _acswitch2 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _acswitch1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltailletext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmoins = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclose = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmodetournoi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bclose = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bvalider = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _binfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _acswitch4 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _acswitch5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _acswitch6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _acswitch7 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _acswitch8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
/**
 * Links to the app's other modules. The settings and shared state used below live in _main and
 * _starter, and the filter flag lives in _filter.
 */
public b4a.sqlitelight3.main _main = null;
public b4a.sqlitelight3.csv _csv = null;
public b4a.sqlitelight3.starter _starter = null;
public b4a.sqlitelight3.match _match = null;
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
 * Runs main's initializeProcessGlobals by reflection, with the class name built from the package
 * name at runtime. Any failure, such as a missing class or method, is rethrown as an unchecked
 * exception.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
    }
public static Class<?> getObject() {
		return main3.class;
	}
	/**
	 * Replaces the stored intent so later getIntent calls see the newest one, then lets hooks
	 * observe it.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});

	}
    /**
     * Cached answers to whether the key handlers exist. They are looked up once, on the first key
     * event, then reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook that returns true consumes the key. Otherwise, when activity_keypress exists, Back on
	 * API 18 and up is consumed at once and handled on a later message-loop pass, while other keys
	 * are handled immediately and the event result decides whether they are swallowed. With no
	 * handler, the platform default runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();hkd.kc = keyCode;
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
	 * Raises activity_keypress for one key code. A null or true result consumes the key; a false
	 * result for Back finishes the activity. Because _activity_keypress below returns true for
	 * Back, the Back key never closes this screen through this path.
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
     * Same pattern as onKeyDown, for activity_keyup, but with no deferral. A null or true result
     * swallows the key release.
     */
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
	/**
	 * Raises activity_permissionresult once per permission, pairing its name with whether the
	 * grantResults entry at the same index was granted. It relies on both arrays having the same
	 * length.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			 Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			 processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * Forwards the result to the runtime first so a waiting caller gets the data, then gives hooks the
 * codes only, without the intent.
 */
@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
    /**
     * Raises the globals event, which reaches _globals and recreates the view wrappers before
     * activity_create loads layouts into them.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * The first instance in the process creates processBA and sets the device scale; later
     * instances instead finish a paused predecessor held in previousOne. The activity is then
     * marked paused and given an empty BALayout. WaitForLayout is posted after 5 ms when
     * startFromActivity returns true, and otherwise it is handed to that call, so activity_create
     * runs only once the layout has a size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.main3");
			processBA.loadHtSubs(this.getClass());
	        // Density is read once per process, so dip-based sizes agree across later instances.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main3).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the old activity context reference so nothing reaches a stale instance until
		// afterFirstLayout stores a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance so WaitForLayout does not stop early because of the flag
		// left by an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a nonzero width, then pins the layout parameters
	 * to the measured size and calls afterFirstLayout exactly once. It stops silently if that
	 * already happened or if no instance is current, for example after onPause cleared
	 * mostCurrent.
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
			// Freezing height and width to the measured values keeps the size fixed for the
			// layouts that activity_create loads next.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the instance context, wraps the activity, and runs process and activity globals. It
	 * then raises activity_create and, if this instance is still current afterwards, marks it
	 * resumed and raises activity_resume. It returns early when another instance has become
	 * current, because the events would act on the wrong views.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.main3");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids from zero for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in shell mode, a runtime check: extra SHELL and CREATE events hand over the
        // contexts before the normal sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.main3", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		initializeProcessGlobals();
        initializeGlobals();
		
        BA.LogInfo("** Activity (main3) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so later instances receive false.
		isFirst = false;
		// activity_create may finish this instance or start another one, so the check is repeated
		// before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection so the options menu is rebuilt with the items added during
        // activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists and
	 * lets a hook take over. It then adds one menu item per B4AMenuItem, in insertion order. Each
	 * item raises its event name, lowercased, followed by _click: Menu4 becomes menu4_click and
	 * reaches _menu4_click. It returns false when no items were added, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            }
        catch (Exception e) {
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
                    // Items added with the bar flag, such as the icon entries from AddMenuItem3,
                    // appear on the action bar when there is room; the others stay in the overflow
                    // menu.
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
    /**
     * Only the home (up) button is handled here. It raises activity_actionbarhomeclick and
     * consumes the click.
     */
    @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
         if (item.getItemId() == android.R.id.home) {
             processBA.raiseEvent(null, "activity_actionbarhomeclick");
             return true;
         }
         else
            return super.onOptionsItemSelected(item); 
     }  
     /**
      * Keeps the precomputed event name, so a click raises it with the item's title as the sender.
      * It always reports the click as handled.
      */
     private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	 private final String eventName;
    	 public B4AMenuItemsClickListener(String eventName) {
    		 this.eventName = eventName;
    	 }
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    /**
     * Lets hooks adjust the menu and always returns true, so the menu is always displayed.
     */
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
    /**
     * Raises activity_windowfocuschanged only when a handler for it exists; this class defines
     * none.
     */
    @Override
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   	}
	/**
	 * Called by the runtime when activity_create adds menu entries. The list is created lazily and
	 * keeps the call order, which becomes the menu order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Only the current, fully created instance goes further. It dismisses open dialogs and raises
	 * activity_pause with whether the activity is finishing. It then marks the process paused,
	 * clears mostCurrent, and, when not finishing, stores itself in previousOne so a new onCreate
	 * can end it.
	 */
	@Override
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Forgets the predecessor link so a destroyed instance is not finished again.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance the current one. On first creation activityBA is still null, so
     * afterFirstLayout raises the resume event itself. On later resumes, ResumeMessage raises it
     * after the current message completes.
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
     * Holds the instance weakly and raises activity_resume only if that instance is still current
     * when the message runs. A resume queued just before a quick pause is therefore dropped.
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
            BA.LogInfo("** Activity (main3) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
/**
 * The checked-change handlers ignore their argument and read the switch state instead. This one
 * labels the switch, stores 1 (checked) or 0 in main._arbitre2, and writes that digit to
 * ARBITRE.txt in the internal directory, which _activity_resume reads back.
 */
public static String _acswitch1_checkedchange(boolean _ischecked) throws Exception{
if (mostCurrent._acswitch1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch1.setText(BA.ObjectToCharSequence("Avec arbitre"));
mostCurrent._main._arbitre2 = (int) (1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ARBITRE.txt",BA.NumberToString(mostCurrent._main._arbitre2));
 }else {
mostCurrent._acswitch1.setText(BA.ObjectToCharSequence("Sans arbitre"));
mostCurrent._main._arbitre2 = (int) (0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ARBITRE.txt",BA.NumberToString(mostCurrent._main._arbitre2));
 };
return "";
}
/**
 * Stores the end-of-match rule in main._ptecart and PTecart.txt. The unchecked label embeds the
 * current point target: with main._nbrept at 11 it ends with "le premier à 11 pts".
 */
public static String _acswitch2_checkedchange(boolean _ischecked) throws Exception{
if (mostCurrent._acswitch2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch2.setText(BA.ObjectToCharSequence("Fin du match : 2 pts d'écart"));
mostCurrent._main._ptecart = (int) (1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTecart.txt",BA.NumberToString(mostCurrent._main._ptecart));
 }else {
mostCurrent._acswitch2.setText(BA.ObjectToCharSequence("Fin du match : le premier à "+BA.NumberToString(mostCurrent._main._nbrept)+" pts"));
mostCurrent._main._ptecart = (int) (0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTecart.txt",BA.NumberToString(mostCurrent._main._ptecart));
 };
return "";
}
/**
 * Stores the score option in main._score2 and SCORE.txt, with 1 meaning checked.
 */
public static String _acswitch3_checkedchange(boolean _ischecked) throws Exception{
if (mostCurrent._acswitch3.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch3.setText(BA.ObjectToCharSequence("Avec score"));
mostCurrent._main._score2 = (int) (1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SCORE.txt",BA.NumberToString(mostCurrent._main._score2));
 }else {
mostCurrent._acswitch3.setText(BA.ObjectToCharSequence("Sans score"));
mostCurrent._main._score2 = (int) (0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SCORE.txt",BA.NumberToString(mostCurrent._main._score2));
 };
return "";
}
/**
 * Stores main._bonusoff in BONUSoff.txt and shows or hides the six offensive-bonus views together.
 * _edittext2 and _edittext3 can therefore only be edited while the switch is on.
 */
public static String _acswitch4_checkedchange(boolean _ischecked) throws Exception{
if (mostCurrent._acswitch4.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch4.setText(BA.ObjectToCharSequence("Bonus offensif"));
mostCurrent._main._bonusoff = (int) (1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSoff.txt",BA.NumberToString(mostCurrent._main._bonusoff));
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._acswitch4.setText(BA.ObjectToCharSequence("Pas de bonus offensif"));
mostCurrent._main._bonusoff = (int) (0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSoff.txt",BA.NumberToString(mostCurrent._main._bonusoff));
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Defensive counterpart of the handler above. It toggles labels 7 to 10 together with _edittext4
 * and _edittext5, and stores main._bonusdeff in BONUSdeff.txt.
 */
public static String _acswitch5_checkedchange(boolean _ischecked) throws Exception{
if (mostCurrent._acswitch5.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch5.setText(BA.ObjectToCharSequence("Bonus défensif"));
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._bonusdeff = (int) (1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSdeff.txt",BA.NumberToString(mostCurrent._main._bonusdeff));
 }else {
mostCurrent._acswitch5.setText(BA.ObjectToCharSequence("Pas de bonus défensif"));
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._bonusdeff = (int) (0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSdeff.txt",BA.NumberToString(mostCurrent._main._bonusdeff));
 };
return "";
}
/**
 * Refusal-malus switch. It shows the radio buttons and penalty field, refills _edittext6 from
 * main._ptrefus each time it is turned on, and stores main._refus in REFUS.txt. main._refus also
 * decides, in _activity_create, whether the locked screen offers the refusal icon.
 */
public static String _acswitch6_checkedchange(boolean _ischecked) throws Exception{
if (mostCurrent._acswitch6.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch6.setText(BA.ObjectToCharSequence("Malus si un élève refuse un défi"));
mostCurrent._label11.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobutton1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobutton2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label12.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label13.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext6.setText(BA.ObjectToCharSequence(mostCurrent._main._ptrefus));
mostCurrent._main._refus = (int) (1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"REFUS.txt",BA.NumberToString(mostCurrent._main._refus));
 }else {
mostCurrent._acswitch6.setText(BA.ObjectToCharSequence("Pas de malus si un élève refuse un défi"));
mostCurrent._label11.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label12.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label13.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._refus = (int) (0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"REFUS.txt",BA.NumberToString(mostCurrent._main._refus));
 };
return "";
}
/**
 * Ranking-dependent defeat points. _button3, which opens POINT22, is visible only while this
 * switch is on; the value goes to main._ptdefaiteselonclsst and PTdefaiteSELONclsst.txt.
 */
public static String _acswitch7_checkedchange(boolean _ischecked) throws Exception{
if (mostCurrent._acswitch7.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch7.setText(BA.ObjectToCharSequence("Lors d'une défaite, les point(s) sont attribué(s) en fonction du classement"));
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._ptdefaiteselonclsst = (int) (1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTdefaiteSELONclsst.txt",BA.NumberToString(mostCurrent._main._ptdefaiteselonclsst));
 }else {
mostCurrent._acswitch7.setText(BA.ObjectToCharSequence("Lors d'une défaite les point(s) attribué(s)  sont toujours les mêmes quelque soit le classement"));
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._ptdefaiteselonclsst = (int) (0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTdefaiteSELONclsst.txt",BA.NumberToString(mostCurrent._main._ptdefaiteselonclsst));
 };
return "";
}
/**
 * Chooses score entry by keypad (1) or by wheel (0), stored in main._ptbonus and ptBONUS.txt.
 */
public static String _acswitch8_checkedchange(boolean _ischecked) throws Exception{
if (mostCurrent._acswitch8.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch8.setText(BA.ObjectToCharSequence("Score = pavé numérique"));
mostCurrent._main._ptbonus = (int) (1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ptBONUS.txt",BA.NumberToString(mostCurrent._main._ptbonus));
 }else {
mostCurrent._acswitch8.setText(BA.ObjectToCharSequence("Score = roue"));
mostCurrent._main._ptbonus = (int) (0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ptBONUS.txt",BA.NumberToString(mostCurrent._main._ptbonus));
 };
return "";
}
/**
 * Toolbar navigation button; both paths finish the current activity first. With main._depuismenu
 * at 0 it clears main._choice and main._x3 and restarts Main3, which then shows the table.
 * Otherwise it resets the menu and refresh flags and returns to Main.
 */
public static String _actionbar_navigationitemclick() throws Exception{
if (mostCurrent._main._depuismenu==0) { 
anywheresoftware.b4a.keywords.Common.Log("Will be enabled if you call ToolBarXXX.InitMenuListener");
mostCurrent._activity.Finish();
mostCurrent._main._choice = (int) (0);
mostCurrent._main._x3 = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
 }else {
mostCurrent._activity.Finish();
mostCurrent._main._choice = (int) (0);
mostCurrent._main._depuismenu = (int) (0);
mostCurrent._main._refresh = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 };
return "";
}
/**
 * Runs when the action bar home button raises activity_actionbarhomeclick; it shows a message box
 * and logs a line.
 */
public static String _activity_actionbarhomeclick() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("home click"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.Log("Yes, this one works here");
return "";
}
/**
 * Loads Main2, then picks one of three screens from main._choice and main._verrou2. Choice 0 and
 * unlocked gives the table with the full menu. Choice 0 and locked (tournament mode) gives the
 * table with only the refusal icon (when main._refus is 1) and the unlock icon. Any other choice
 * gives the settings page, filled from the main settings. Menu items added here become the options
 * menu through addMenuItem and onCreateOptionsMenu.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Main2",mostCurrent.activityBA);
mostCurrent._acswitch1.Initialize(mostCurrent.activityBA,"");
mostCurrent._acswitch2.Initialize(mostCurrent.activityBA,"");
mostCurrent._acswitch3.Initialize(mostCurrent.activityBA,"");
mostCurrent._edittext1.Initialize(mostCurrent.activityBA,"");
mostCurrent._edittext2.Initialize(mostCurrent.activityBA,"");
mostCurrent._edittext3.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._main._choice==0 && mostCurrent._main._verrou2==0) { 
mostCurrent._pcontent.LoadLayout("Main",mostCurrent.activityBA);
mostCurrent._wbvtable.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(0,(int) (0xff),(int) (0xff),(int) (0xff)));
mostCurrent._wbvtable.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._abhelper.Initialize(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.Log("ActionBar Height: "+BA.NumberToString(mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._bd.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xml.GetDrawable("ic_menu_allfriends")));
// Icon entries use AddMenuItem3 with the bar flag so they appear on the action bar. allfriends
// raises menu22_click and refresh_black raises menu1_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("allfriends"),"Menu22",(android.graphics.Bitmap)(mostCurrent._bd.getBitmap()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bd.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xml.GetDrawable("ic_refresh_black_24dp")));
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("refresh_black"),"Menu1",(android.graphics.Bitmap)(mostCurrent._bd.getBitmap()),anywheresoftware.b4a.keywords.Common.True);
// Every entry named Menu, including the blank title and the dashed separators, raises menu_click,
// which only logs. These entries therefore act as inert dividers.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(""),"Menu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Paramètres"),"Menu4");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Activer le mode tournoi"),"Menu9");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("--------------------------------------------------"),"Menu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Import / Export CSV"),"Menu8");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Connexion wifi à une 2ème tablette"),"Menu7");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("--------------------------------------------------"),"Menu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Modifier rapidement les scores"),"Menu77");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("--------------------------------------------------"),"Menu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Bilan"),"Menu88");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Taille du texte"),"Menu99");
// Builds the CSS before the first _showtable call, which comes from _activity_resume.
_tailledutexte();
}else if(mostCurrent._main._choice==0 && mostCurrent._main._verrou2==1) { 
mostCurrent._pcontent.LoadLayout("Main",mostCurrent.activityBA);
mostCurrent._wbvtable.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(0,(int) (0xff),(int) (0xff),(int) (0xff)));
mostCurrent._wbvtable.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._abhelper.Initialize(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.Log("ActionBar Height: "+BA.NumberToString(mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// The refusal icon is offered only while the refusal malus is enabled.
if (mostCurrent._main._refus==1) { 
mostCurrent._bd.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xml.GetDrawable("refus")));
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("refus"),"Menu27",(android.graphics.Bitmap)(mostCurrent._bd.getBitmap()),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._bd.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xml.GetDrawable("lock7")));
// Menu23 opens the code panel to leave tournament mode.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("lock_idle"),"Menu23",(android.graphics.Bitmap)(mostCurrent._bd.getBitmap()),anywheresoftware.b4a.keywords.Common.True);
_tailledutexte();
 }else {
mostCurrent._abhelper.Initialize(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.Log("ActionBar Height: "+BA.NumberToString(mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._wbvtable.Initialize(mostCurrent.activityBA,"");
mostCurrent._abhelper.setSubtitle(BA.ObjectToCharSequence(""));
mostCurrent._abhelper.setTitle(BA.ObjectToCharSequence("Paramètres"));
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pcontent.LoadLayout("PARAMETRE2",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("PARAMETRE3",mostCurrent.activityBA);
// PerYToCurrent(204) makes the scroll panel 204% of the screen height, so the long PARAMETRE3 form
// has room to scroll.
mostCurrent._scrollview1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (204),mostCurrent.activityBA));
// Enables the toolbar navigation event that _actionbar_navigationitemclick handles.
mostCurrent._actionbar.InitMenuListener();
// Switch states are copied from the in-memory settings. A value other than 0 or 1 leaves the
// switch in its layout default.
if (mostCurrent._main._arbitre2==1) { 
mostCurrent._acswitch1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._main._arbitre2==0) { 
mostCurrent._acswitch1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._main._score2==1) { 
mostCurrent._acswitch3.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._main._score2==0) { 
mostCurrent._acswitch3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._main._ptbonus==0) { 
mostCurrent._acswitch8.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._main._ptbonus==1) { 
mostCurrent._acswitch8.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._main._ptecart==0) { 
mostCurrent._acswitch2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._main._ptecart==1) { 
mostCurrent._acswitch2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._main._bonusoff==1) { 
mostCurrent._acswitch4.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._main._bonusdeff==1) { 
mostCurrent._acswitch5.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._main._refus==1) { 
mostCurrent._acswitch6.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext6.setText(BA.ObjectToCharSequence(mostCurrent._main._ptrefus));
 }else {
mostCurrent._acswitch6.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// Radio pair: main._validenseignant 1 checks the first button, and any other value checks the
// second.
if (mostCurrent._main._validenseignant==1) { 
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._main._ptdefaiteselonclsst==1) { 
mostCurrent._acswitch7.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._acswitch7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._main._nbrept));
// Labels and view visibility are set here from the states just applied, with the same texts as the
// checked-change handlers. They therefore match even when setChecked left a state unchanged and
// raised no event.
if (mostCurrent._acswitch2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch2.setText(BA.ObjectToCharSequence("Fin du match : 2 pts d'écart"));
 }else {
mostCurrent._acswitch2.setText(BA.ObjectToCharSequence("Fin du match : le premier à "+BA.NumberToString(mostCurrent._main._nbrept)+" pts"));
 };
if (mostCurrent._acswitch1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch1.setText(BA.ObjectToCharSequence("Avec arbitre"));
 }else {
mostCurrent._acswitch1.setText(BA.ObjectToCharSequence("Sans arbitre"));
 };
if (mostCurrent._acswitch3.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch3.setText(BA.ObjectToCharSequence("Avec score"));
 }else {
mostCurrent._acswitch3.setText(BA.ObjectToCharSequence("Sans score"));
 };
if (mostCurrent._acswitch8.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch8.setText(BA.ObjectToCharSequence("Score = pavé numérique"));
 }else {
mostCurrent._acswitch8.setText(BA.ObjectToCharSequence("Score = roue"));
 };
if (mostCurrent._acswitch4.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch4.setText(BA.ObjectToCharSequence("Bonus offensif"));
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._acswitch4.setText(BA.ObjectToCharSequence("Pas de bonus offensif"));
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._acswitch5.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch5.setText(BA.ObjectToCharSequence("Bonus défensif"));
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._acswitch5.setText(BA.ObjectToCharSequence("Pas de bonus défensif"));
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._acswitch6.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch6.setText(BA.ObjectToCharSequence("Malus si un élève refuse un défi"));
mostCurrent._label11.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobutton1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobutton2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label12.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label13.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._acswitch6.setText(BA.ObjectToCharSequence("Pas de malus si un élève refuse un défi"));
mostCurrent._label11.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label12.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label13.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._acswitch7.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acswitch7.setText(BA.ObjectToCharSequence("Lors d'une défaite, les point(s) sont attribué(s) en fonction du classement"));
 }else {
mostCurrent._acswitch7.setText(BA.ObjectToCharSequence("Lors d'une défaite les point(s) attribué(s)  sont toujours les mêmes quelque soit le classement"));
 };
// The number fields show the current settings. Bonus points (3 and 5) are doubles; the other
// fields hold ints.
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._main._nbrept));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(mostCurrent._main._bonusptecart));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(mostCurrent._main._bonusoffpts));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(mostCurrent._main._bonusptecartdef));
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(mostCurrent._main._bonusdefpts));
_tailledutexte();
 };
return "";
}
/**
 * Reports Back as handled, so HandleKeyDelayed consumes it and the Back key never finishes this
 * screen. Other keys pass on to the platform.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
/**
 * Finishes the activity whenever it pauses. Leaving this screen, for example through StartActivity
 * of another module, always ends it, and a later visit goes through activity_create again.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Coming back with main._choice 0 and main._depuismenu 1 restarts Main3 with the flag cleared, and
 * the rest still runs. It opens the database if needed, draws the table and counts the class's
 * rows. Only when the class has rows does it re-sync switches, reload several settings from their
 * files, and, when main._refresh is 1, recompute every pupil's rank and redraw.
 */
public static String _activity_resume() throws Exception{
if (mostCurrent._main._choice==0 && mostCurrent._main._depuismenu==1) { 
mostCurrent._activity.Finish();
mostCurrent._main._depuismenu = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
 };
// The third argument of Initialize lets the database file be created when it does not exist yet.
if (mostCurrent._starter._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,anywheresoftware.b4a.keywords.Common.True);
 };
_showtable();
// Counts the class's rows. The result string is parsed through a double, so "12" yields 12.
mostCurrent._main._basevide = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?",new String[]{mostCurrent._main._classe})));
if (mostCurrent._main._basevide>0) { 
if (mostCurrent._main._choice==0) { 
_showtable();
 };
// Switch states are applied from memory before the files below are read, so the file values take
// effect only on the next pass.
if (mostCurrent._main._arbitre2==1) { 
mostCurrent._acswitch1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._main._arbitre2==0) { 
mostCurrent._acswitch1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._main._score2==1) { 
mostCurrent._acswitch3.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._main._score2==0) { 
mostCurrent._acswitch3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._main._ptecart==0) { 
mostCurrent._acswitch2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._main._ptecart==1) { 
mostCurrent._acswitch2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._main._nbrept));
// Each file holds a number written with NumberToString. A missing file leaves the current value;
// content that is not a number makes Double.parseDouble throw.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ARBITRE.txt")) { 
mostCurrent._main._arbitre2 = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ARBITRE.txt")));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SCORE.txt")) { 
mostCurrent._main._score2 = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SCORE.txt")));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NbrePT.txt")) { 
mostCurrent._main._nbrept = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NbrePT.txt")));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DIFFERENCE.txt")) { 
mostCurrent._main._difference = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DIFFERENCE.txt")));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTecart.txt")) { 
mostCurrent._main._ptecart = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTecart.txt")));
 };
// Full re-rank by score, highest first, run when another screen or menu set main._refresh. Ranks
// follow competition style: scores 10, 8, 8, 5 give positions 1, 2, 2, 4 and places 1er, 2e, 2e,
// 4e.
if (mostCurrent._main._refresh==1) { 
anywheresoftware.b4a.objects.collections.List _lst = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.sql.SQL.CursorWrapper _lstcurr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lstcurr.setObject(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? ORDER BY SCORE DESC",new String[]{mostCurrent._main._classe}));
int _position = 0;
double _prevscore = 0;
{
final int step27 = 1;
final int limit27 = (int) (_lstcurr.getRowCount()-1);
int _x = (int) (0) ;
for (;_x <= limit27 ;_x = _x + step27 ) {
_lstcurr.setPosition(_x);
// Column 0 holds the row id used in the UPDATE, and column 5 holds the score compared for ties.
int _currentid = (int) (Double.parseDouble(_lstcurr.GetString(mostCurrent._starter._colnames[(int) (0)])));
double _currscore = Double.parseDouble(_lstcurr.GetString(mostCurrent._starter._colnames[(int) (5)]));
// equal scores share the same rank
if (_x==0 || _currscore!=_prevscore) { 
_position = (int) (_x+1);};
// Only rank 1 gets the "er" suffix; every other rank gets "e", as in "4e".
String _place = _position==1 ? "1er" : BA.NumberToString(_position)+"e";
_lst.Initialize();
_lst.Add((Object)(_place));
// The place text goes to column 6 and the numeric rank to column 7, each through a one-element
// parameter list rebuilt for each statement.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.NumberToString(_currentid),_lst);
_lst.Initialize();
_lst.Add((Object)(_position));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.NumberToString(_currentid),_lst);
_prevscore = _currscore;
 }
};
// The refresh flag is cleared only after every row has been written; the table is then redrawn
// with the new ranks.
_lstcurr.Close();
mostCurrent._main._refresh = (int) (0);
_showtable();
 };
 };
return "";
}
/**
 * The keypad digit buttons append their digit to the code label. Pressing 0, 4, 2 builds "042",
 * which _bvalider_click compares as text, so leading zeros count.
 */
public static String _b0_click() throws Exception{
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(mostCurrent._lblcode.getText()+"0"));
return "";
}
public static String _b1_click() throws Exception{
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(mostCurrent._lblcode.getText()+"1"));
return "";
}
public static String _b2_click() throws Exception{
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(mostCurrent._lblcode.getText()+"2"));
return "";
}
public static String _b3_click() throws Exception{
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(mostCurrent._lblcode.getText()+"3"));
return "";
}
public static String _b4_click() throws Exception{
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(mostCurrent._lblcode.getText()+"4"));
return "";
}
public static String _b5_click() throws Exception{
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(mostCurrent._lblcode.getText()+"5"));
return "";
}
public static String _b6_click() throws Exception{
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(mostCurrent._lblcode.getText()+"6"));
return "";
}
public static String _b7_click() throws Exception{
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(mostCurrent._lblcode.getText()+"7"));
return "";
}
public static String _b8_click() throws Exception{
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(mostCurrent._lblcode.getText()+"8"));
return "";
}
public static String _b9_click() throws Exception{
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(mostCurrent._lblcode.getText()+"9"));
return "";
}
/**
 * Clears the code entered so far.
 */
public static String _bc_click() throws Exception{
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Closes the code panel without validating and cancels any pending refusal authorisation.
 */
public static String _bclose_click() throws Exception{
mostCurrent._pnlmodetournoi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnadd.setVisible(anywheresoftware.b4a.keywords.Common.True);
_clickrefus = (int) (0);
return "";
}
/**
 * Shows the info text and hides its button; _lblinfo_click does the reverse.
 */
public static String _binfo_click() throws Exception{
mostCurrent._lblinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._binfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts a match only when the class has at least three rows, after clearing the match selection
 * state (the x counters and the winner, loser and referee names). With fewer rows the button does
 * nothing.
 */
public static String _btnadd_click() throws Exception{
_basevide = (int) (0);
mostCurrent._main._basevide = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?",new String[]{mostCurrent._main._classe})));
// at least 3 pupils are needed to start a match
if (mostCurrent._main._basevide>2) { 
mostCurrent._main._x1 = (int) (0);
mostCurrent._main._x2 = (int) (0);
mostCurrent._main._x3 = (int) (0);
mostCurrent._main._x4 = (int) (0);
mostCurrent._main._perdant1 = "";
mostCurrent._main._vainqueur1 = "";
mostCurrent._main._arbitre3 = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MATCH");
 };
return "";
}
/**
 * Hides the text-size panel and saves the current level, 1 to 8, to TailleTexte.txt. The plus and
 * minus buttons change it only in memory.
 */
public static String _btnclose_click() throws Exception{
mostCurrent._paneltailletext.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TailleTexte.txt",BA.NumberToString(mostCurrent._main._tailletexte));
return "";
}
/**
 * Steps the size down by one, to a floor of 1. The checks run in ascending order so one click
 * moves exactly one step. From 3, the test for 2 fails, 3 becomes 2, and the later tests for 4 to
 * 8 no longer match. A value of 1, or one outside 1 to 8, is left unchanged.
 */
public static String _btnmoins_click() throws Exception{
if (mostCurrent._main._tailletexte==2) { 
mostCurrent._main._tailletexte = (int) (1);
 };
if (mostCurrent._main._tailletexte==3) { 
mostCurrent._main._tailletexte = (int) (2);
 };
if (mostCurrent._main._tailletexte==4) { 
mostCurrent._main._tailletexte = (int) (3);
 };
if (mostCurrent._main._tailletexte==5) { 
mostCurrent._main._tailletexte = (int) (4);
 };
if (mostCurrent._main._tailletexte==6) { 
mostCurrent._main._tailletexte = (int) (5);
 };
if (mostCurrent._main._tailletexte==7) { 
mostCurrent._main._tailletexte = (int) (6);
 };
if (mostCurrent._main._tailletexte==8) { 
mostCurrent._main._tailletexte = (int) (7);
 };
_tailledutexte();
_showtable();
return "";
}
/**
 * Steps the size up by one, to a ceiling of 8, with the checks in descending order for the same
 * reason. From 3 the value becomes 4, and the tests for 4 to 7 have already run, so they cannot
 * fire again.
 */
public static String _btnplus_click() throws Exception{
if (mostCurrent._main._tailletexte==7) { 
mostCurrent._main._tailletexte = (int) (8);
 };
if (mostCurrent._main._tailletexte==6) { 
mostCurrent._main._tailletexte = (int) (7);
 };
if (mostCurrent._main._tailletexte==5) { 
mostCurrent._main._tailletexte = (int) (6);
 };
if (mostCurrent._main._tailletexte==4) { 
mostCurrent._main._tailletexte = (int) (5);
 };
if (mostCurrent._main._tailletexte==3) { 
mostCurrent._main._tailletexte = (int) (4);
 };
if (mostCurrent._main._tailletexte==2) { 
mostCurrent._main._tailletexte = (int) (3);
 };
if (mostCurrent._main._tailletexte==1) { 
mostCurrent._main._tailletexte = (int) (2);
 };
// The CSS is rebuilt before the table so the new size shows at once.
_tailledutexte();
_showtable();
return "";
}
public static String _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"POINTS");
return "";
}
public static String _button2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Menu");
return "";
}
/**
 * Reachable only while _acswitch7 is on, since that switch controls this button's visibility.
 */
public static String _button3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"POINT22");
return "";
}
/**
 * Validates the code panel in five cases. Enabling tournament mode (modetournoi 0, no refusal)
 * saves the entered code as the password in memory and in yeti.txt, sets main._verrou2 to 1, and
 * restarts Main3 into the locked screen. Unlocking (modetournoi 1) restarts into the full screen
 * only when the code matches. For a refusal (_clickrefus 1), a match opens REFUSE. A wrong code
 * shows a toast and closes the panel, and the refusal flag is cleared either way.
 */
public static String _bvalider_click() throws Exception{
if (mostCurrent._main._modetournoi==0 && _clickrefus==0) { 
mostCurrent._main._motdepasse = mostCurrent._lblcode.getText();
mostCurrent._pnlmodetournoi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnadd.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yeti.txt",mostCurrent._main._motdepasse);
mostCurrent._main._verrou2 = (int) (1);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
 }else if (mostCurrent._main._modetournoi==1 && mostCurrent._main._motdepasse.equals(mostCurrent._lblcode.getText()) && _clickrefus==0) { 
mostCurrent._pnlmodetournoi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnadd.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._verrou2 = (int) (0);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
 }else if (mostCurrent._main._modetournoi==1 && mostCurrent._main._motdepasse.equals(mostCurrent._lblcode.getText())==anywheresoftware.b4a.keywords.Common.False && _clickrefus==0) { 
mostCurrent._pnlmodetournoi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnadd.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Mot de passe erroné, désolé"),anywheresoftware.b4a.keywords.Common.True);
 }else if (_clickrefus==1 && mostCurrent._main._motdepasse.equals(mostCurrent._lblcode.getText())) { 
mostCurrent._pnlmodetournoi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnadd.setVisible(anywheresoftware.b4a.keywords.Common.True);
_clickrefus = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"REFUSE");
 }else if (_clickrefus==1 && mostCurrent._main._motdepasse.equals(mostCurrent._lblcode.getText())==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlmodetournoi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnadd.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Mot de passe erroné, désolé"),anywheresoftware.b4a.keywords.Common.True);
_clickrefus = (int) (0);
 };
return "";
}
/**
 * Builds CREATE TABLE from starter's column names and types, joined as "name type" pairs. With
 * colnumber 3 the text is CREATE TABLE t(c0 t0, c1 t1, c2 t2). colnumber must be at least 1 and no
 * larger than either array; SQL errors, such as an existing table, surface from ExecNonQuery.
 */
public static String _createdatabase() throws Exception{
String _query = "";
int _i = 0;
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
 * Saves the match point target as it is typed. An empty field is skipped, so clearing the box
 * keeps the old value. The text is parsed as a double and truncated, so "11.9" stores 11, and text
 * that is not a number makes parseDouble throw.
 */
public static String _edittext1_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._edittext1.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._nbrept = (int)(Double.parseDouble(mostCurrent._edittext1.getText()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NbrePT.txt",BA.NumberToString(mostCurrent._main._nbrept));
 };
return "";
}
/**
 * Same pattern for main._bonusptecart, saved to BONUSptECART.txt and truncated to an int.
 */
public static String _edittext2_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._edittext2.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._bonusptecart = (int)(Double.parseDouble(mostCurrent._edittext2.getText()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSptECART.txt",BA.NumberToString(mostCurrent._main._bonusptecart));
 };
return "";
}
/**
 * Kept as a double: "1.5" stores 1.5 in main._bonusoffpts and BONUSoffPTS.txt.
 */
public static String _edittext3_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._edittext3.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._bonusoffpts = (double)(Double.parseDouble(mostCurrent._edittext3.getText()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSoffPTS.txt",BA.NumberToString(mostCurrent._main._bonusoffpts));
 };
return "";
}
/**
 * Same pattern for the defensive gap, main._bonusptecartdef, truncated to an int and saved to
 * BONUSptECARTdef.txt.
 */
public static String _edittext4_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._edittext4.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._bonusptecartdef = (int)(Double.parseDouble(mostCurrent._edittext4.getText()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSptECARTdef.txt",BA.NumberToString(mostCurrent._main._bonusptecartdef));
 };
return "";
}
/**
 * Defensive bonus points stay a double, like the offensive ones, and are saved to BONUSdefPTS.txt.
 */
public static String _edittext5_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._edittext5.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._bonusdefpts = (double)(Double.parseDouble(mostCurrent._edittext5.getText()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSdefPTS.txt",BA.NumberToString(mostCurrent._main._bonusdefpts));
 };
return "";
}
/**
 * The refusal penalty main._ptrefus is a double saved to PTREFUS.txt. _acswitch6 refills this
 * field from it when the switch is turned on.
 */
public static String _edittext6_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._edittext6.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._ptrefus = (double)(Double.parseDouble(mostCurrent._edittext6.getText()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTREFUS.txt",BA.NumberToString(mostCurrent._main._ptrefus));
 };
return "";
}
/**
 * Runs a query, with arguments when given, and renders it as an HTML table: one header row of
 * column names, then data rows with every second one classed odd for the CSS in _htmlcss. A
 * maxitems of 0 or less shows every row; otherwise the count is capped, so maxitems 10 with 4 rows
 * gives 4. The cursor is closed before the page text is returned.
 */
public static String _executehtml(anywheresoftware.b4a.sql.SQL _sql,String _query,String[] _args,int _maxitems,boolean _createlinks) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _numberofitems = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _row = 0;
int _col = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_args!= null) { 
_cursor.setObject(_sql.ExecQuery2(_query,_args));
 }else {
_cursor.setObject(_sql.ExecQuery(_query));
 };
anywheresoftware.b4a.keywords.Common.Log("ExecuteHtml: "+_query);
_numberofitems = 0;
if (_maxitems>0) { 
_numberofitems = (int) (anywheresoftware.b4a.keywords.Common.Min(_maxitems,_cursor.getRowCount()));
 }else {
_numberofitems = _cursor.getRowCount();
 };
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("<html><body>").Append("\n");
_sb.Append("<style type='text/css'>").Append(_htmlcss).Append("</style>").Append("\n");
_sb.Append("<table><tr>").Append("\n");
{
final int step19 = 1;
final int limit19 = (int) (_cursor.getColumnCount()-1);
_col = (int) (0) ;
for (;_col <= limit19 ;_col = _col + step19 ) {
_sb.Append("<th>").Append(_cursor.GetColumnName(_col)).Append("</th>");
 }
};
_sb.Append("</tr>").Append("\n");
{
final int step22 = 1;
final int limit22 = (int) (_numberofitems-1);
_row = (int) (0) ;
for (;_row <= limit22 ;_row = _row + step22 ) {
_cursor.setPosition(_row);
// Row 0 is plain, row 1 gets class odd, and so on, matching the .odd rules in _htmlcss.
if (_row%2==0) { 
_sb.Append("<tr>");
 }else {
_sb.Append("<tr class='odd'>");
 };
{
final int step31 = 1;
final int limit31 = (int) (_cursor.getColumnCount()-1);
_col = (int) (0) ;
for (;_col <= limit31 ;_col = _col + step31 ) {
_sb.Append("<td>");
if (_createlinks) { 
// each cell links to http://<col>.<row>.com, decoded in _wbvtable_overrideurl
_sb.Append("<a href='http://").Append(BA.NumberToString(_col)).Append(".");
_sb.Append(BA.NumberToString(_row));
_sb.Append(".com'>").Append(_cursor.GetString2(_col)).Append("</a>");
 }else {
_sb.Append(_cursor.GetString2(_col));
 };
_sb.Append("</td>");
 }
};
_sb.Append("</tr>").Append("\n");
 }
};
_cursor.Close();
_sb.Append("</table></body></html>");
return _sb.ToString();
}
/**
 * Gives every view and helper field a fresh wrapper and resets _clickrefus, _basevide and
 * _htmlcss. It runs for each new instance before activity_create, so wrappers from a previous
 * instance are not carried into the new layout. _htmlcss stays empty until _tailledutexte runs.
 */
public static String _globals() throws Exception{
mostCurrent._wbvtable = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
_clickrefus = (int) (0);
_basevide = (int) (0);
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._abhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._acswitch3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._acswitch2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._acswitch1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
_htmlcss = "";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._paneltailletext = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnplus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmoins = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclose = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlmodetournoi = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblcode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bclose = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b0 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bvalider = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._binfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._acswitch4 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._acswitch5 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext5 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acswitch6 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext6 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acswitch7 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._acswitch8 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Hides the info text and brings back its button.
 */
public static String _lblinfo_click() throws Exception{
mostCurrent._lblinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._binfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shared by the blank and separator entries. It logs the sender, which is the menu item's title as
 * passed by B4AMenuItemsClickListener.
 */
public static String _menu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("MenuItem "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))+" selected");
return "";
}
/**
 * Refresh icon. It sets main._refresh so the ranking is recomputed the next time _activity_resume
 * runs with rows, then opens PLANCHE2.
 */
public static String _menu1_click() throws Exception{
mostCurrent._main._refresh = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"PLANCHE2");
return "";
}
/**
 * Finishes this screen and returns to Main with a refresh requested.
 */
public static String _menu22_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._main._refresh = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
return "";
}
/**
 * Opens the code panel in unlock mode; _bvalider_click then compares the entry with the stored
 * password. The code label keeps whatever text it already had.
 */
public static String _menu23_click() throws Exception{
mostCurrent._main._modetournoi = (int) (1);
mostCurrent._pnlmodetournoi.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnadd.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._binfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * When teacher validation is on, a refusal must pass the code panel first (_clickrefus 1);
 * otherwise REFUSE opens directly.
 */
public static String _menu27_click() throws Exception{
if (mostCurrent._main._validenseignant==1) { 
mostCurrent._pnlmodetournoi.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnadd.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clickrefus = (int) (1);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"REFUSE");
 };
return "";
}
/**
 * Reopens this activity as the settings page by setting main._choice to 1 before StartActivity.
 * The current instance is finished so _activity_create runs again with the new choice.
 */
public static String _menu4_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._main._choice = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
return "";
}
public static String _menu7_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"WIFI");
return "";
}
public static String _menu77_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"ModifScore");
return "";
}
public static String _menu8_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"csv");
return "";
}
public static String _menu88_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Bilan");
return "";
}
/**
 * Opens the code panel to enable tournament mode, prefilled with the current password so
 * validating it unchanged reuses it, and shows the info button.
 */
public static String _menu9_click() throws Exception{
mostCurrent._main._modetournoi = (int) (0);
mostCurrent._pnlmodetournoi.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblcode.setText(BA.ObjectToCharSequence(mostCurrent._main._motdepasse));
mostCurrent._btnadd.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._binfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows the text-size panel, whose plus, minus and close buttons adjust and save
 * main._tailletexte.
 */
public static String _menu99_click() throws Exception{
mostCurrent._paneltailletext.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Applies a match result received from another device. It deserialises the message and
 * acknowledges it when asked, writes the new winner and loser scores, and inserts a Match row. It
 * then recomputes the rank of every pupil in starter._idlist and redraws the table, relying on
 * idlist and rownumber from the last _readdatabaseids call.
 */
public static String _newdata(byte[] _data) throws Exception{
b4a.sqlitelight3.main._mymessage _message = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _lstcurr = null;
anywheresoftware.b4a.objects.collections.List _lstlst = null;
long _currenttime = 0L;
String _madate = "";
String _day = "";
String _sql = "";
int _position = 0;
String _place = "";
_message = (b4a.sqlitelight3.main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_data));
mostCurrent._main._transfert16 = _message.acuseReception;
// acknowledge receipt to the sending device
if (mostCurrent._main._transfert16==1) { 
mostCurrent._main._mm.Initialize();
mostCurrent._main._mm.acuseReception2 = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(b4a.sqlitelight3.starter.getObject()),"SendData",(Object)(mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm)));
mostCurrent._main._transfert16 = (int) (0);
 };
// Message fields are copied into main's transfer fields, which the statements below read.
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
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Add((Object)(mostCurrent._main._transfert10));
_lst.Add((Object)(mostCurrent._main._transfert1));
// Sets column 5 to pt2trans on every row whose column 3 equals the winner; the next statement sets
// the loser's row from pt4trans the same way. Neither update is filtered by class.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_lst);
_lst.Initialize();
_lst.Add((Object)(mostCurrent._main._transfert11));
_lst.Add((Object)(mostCurrent._main._transfert2));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_lst);
// DateTime's format is global. _currenttime is the tick count from getNow whatever the format,
// _madate uses dd/MM HH:mm:ss and _day uses dd alone. The dd format stays in force after this
// method returns.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
_currenttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM HH:mm:ss");
_madate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd");
_day = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Eleven values follow the NULL key, in this order: winner, day, bonus, referee, loser, score
// text, defeat points, the fixed "+2", time ticks, date text and class.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._transfert1,_day,BA.NumberToString(mostCurrent._main._transfert12),mostCurrent._main._transfert14,mostCurrent._main._transfert2,mostCurrent._main._transfert3,BA.NumberToString(mostCurrent._main._transfert13),"+2",BA.NumberToString(_currenttime),_madate,mostCurrent._main._classe}));
_lstcurr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lstlst = new anywheresoftware.b4a.objects.collections.List();
// recompute the ranking of every pupil in the id list
{
final int step33 = 1;
final int limit33 = mostCurrent._starter._rownumber;
int _x = (int) (1) ;
for (;_x <= limit33 ;_x = _x + step33 ) {
_lstcurr.setObject(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_x-1)))+" AND CLASSE = ?",new String[]{mostCurrent._main._classe}));
_lstcurr.setPosition((int) (0));
// Column 5 of the row is read as the score. The rank is one plus the number of class rows with a
// strictly higher score, so scores 10, 8, 8, 5 rank 1, 2, 2, 4, as in _activity_resume.
mostCurrent._main._score1 = Double.parseDouble(_lstcurr.GetString2((int) (5)));
_lstcurr.Close();
_sql = "SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > "+BA.NumberToString(mostCurrent._main._score1);
_position = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2(_sql,new String[]{mostCurrent._main._classe})));
// Rank 1 becomes "1er"; any other rank becomes, for example, "3e".
if (_position==1) { 
_place = BA.NumberToString(_position)+"er";
 }else {
_place = BA.NumberToString(_position)+"e";
 };
_lstlst.Initialize();
_lstlst.Add((Object)(_place));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_x-1))),_lstlst);
_lstlst.Initialize();
_lstlst.Add((Object)(_position));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_x-1))),_lstlst);
 }
};
_showtable();
return "";
}
/**
 * Declares no process-wide variables for this module; initializeProcessGlobals delegates to main
 * instead.
 */
public static String _process_globals() throws Exception{
return "";
}
/**
 * Both radio buttons write main._validenseignant and VALIDenseignant.txt: the first button checked
 * means 1, the second checked means 0. Checking one unchecks the other, so both handlers may fire,
 * and they write the same value.
 */
public static String _radiobutton1_checkedchange(boolean _ischecked) throws Exception{
if (mostCurrent._radiobutton1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._validenseignant = (int) (1);
 }else {
mostCurrent._main._validenseignant = (int) (0);
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VALIDenseignant.txt",BA.NumberToString(mostCurrent._main._validenseignant));
return "";
}
public static String _radiobutton2_checkedchange(boolean _ischecked) throws Exception{
if (mostCurrent._radiobutton2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._validenseignant = (int) (0);
 }else {
mostCurrent._main._validenseignant = (int) (1);
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VALIDenseignant.txt",BA.NumberToString(mostCurrent._main._validenseignant));
return "";
}
/**
 * Fills starter._idlist with the ids of the current class in descending score order, or through
 * the filter module's query suffix when a filter is active. It sets rownumber to the count and
 * currentindex to 0. When nothing matches, rownumber becomes 0, currentindex -1, and a toast is
 * shown. An id's list index equals the table row that _wbvtable_overrideurl reports when both
 * queries order alike.
 */
public static String _readdatabaseids() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _in = null;
int _i = 0;
_in = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._starter._idlist.Initialize();
if (mostCurrent._filter._flagfilteractive==anywheresoftware.b4a.keywords.Common.False) { 
_in.setObject(mostCurrent._starter._sql1.ExecQuery2("SELECT "+mostCurrent._starter._colnames[(int) (0)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? ORDER BY SCORE DESC",new String[]{mostCurrent._main._classe}));
 }else {
// filter._query is appended directly after the table name, so it needs its own leading space, as
// in " WHERE ...".
_in.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT "+mostCurrent._starter._colnames[(int) (0)]+" FROM "+mostCurrent._starter._sqltabelname+mostCurrent._filter._query));
 };
if (_in.getRowCount()>0) { 
mostCurrent._starter._rownumber = _in.getRowCount();
mostCurrent._starter._idlist.Initialize();
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._starter._rownumber-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_in.setPosition(_i);
mostCurrent._starter._idlist.Add((Object)(_in.GetInt(mostCurrent._starter._colnames[(int) (0)])));
 }
};
mostCurrent._starter._currentindex = (int) (0);
 }else {
mostCurrent._starter._currentindex = (int) (-1);
mostCurrent._starter._rownumber = (int) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Aucune donnée trouvée"),anywheresoftware.b4a.keywords.Common.False);
 };
_in.Close();
return "";
}
/**
 * Renders each pupil's rank text, points and name for the current class, highest score first, with
 * linked cells. It then refreshes the id list so row n of the page and idlist entry n refer to the
 * same pupil. The first header is blank because CLSST is aliased to an empty name.
 */
public static String _showtable() throws Exception{
String _query = "";
_basevide = (int) (0);
_query = "SELECT CLSST As [], SCORE As [Pts], NOM As [NOM / Prénom] FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? ORDER BY SCORE DESC";
mostCurrent._wbvtable.LoadHtml(_executehtml(mostCurrent._starter._sql1,_query,new String[]{mostCurrent._main._classe},(int) (0),anywheresoftware.b4a.keywords.Common.True));
_readdatabaseids();
return "";
}
/**
 * Picks the style sheet for size levels 1 to 8. Only the td/th font size differs, from 70% at
 * level 1 to 140% at level 8 in 10% steps, so level 4 gives 100%. Any other level leaves _htmlcss
 * unchanged, which is empty after _globals.
 */
public static String _tailledutexte() throws Exception{
if (mostCurrent._main._tailletexte==1) { 
_htmlcss = "table {width: 100%;border: 0px solid #acf;text-align: center; font-size: 160%} th { font-weight: bolt; font-size: 140%;\tbackground-color: #00828E;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 1px 1px; font-size: 70%; }.odd {background-color: #00828E; } .odd td {border-bottom: 1px solid #acf; }a { text-decoration:none; color: #fff; }";
 };
if (mostCurrent._main._tailletexte==2) { 
_htmlcss = "table {width: 100%;border: 0px solid #acf;text-align: center; font-size: 160%} th { font-weight: bolt; font-size: 140%;\tbackground-color: #00828E;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 1px 1px; font-size: 80%; }.odd {background-color: #00828E; } .odd td {border-bottom: 1px solid #acf; }a { text-decoration:none; color: #fff; }";
 };
if (mostCurrent._main._tailletexte==3) { 
_htmlcss = "table {width: 100%;border: 0px solid #acf;text-align: center; font-size: 160%} th { font-weight: bolt; font-size: 140%;\tbackground-color: #00828E;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 1px 1px; font-size: 90%; }.odd {background-color: #00828E; } .odd td {border-bottom: 1px solid #acf; }a { text-decoration:none; color: #fff; }";
 };
if (mostCurrent._main._tailletexte==4) { 
_htmlcss = "table {width: 100%;border: 0px solid #acf;text-align: center; font-size: 160%} th { font-weight: bolt; font-size: 140%;\tbackground-color: #00828E;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 1px 1px; font-size: 100%; }.odd {background-color: #00828E; } .odd td {border-bottom: 1px solid #acf; }a { text-decoration:none; color: #fff; }";
 };
if (mostCurrent._main._tailletexte==5) { 
_htmlcss = "table {width: 100%;border: 0px solid #acf;text-align: center; font-size: 160%} th { font-weight: bolt; font-size: 140%;\tbackground-color: #00828E;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 1px 1px; font-size: 110%; }.odd {background-color: #00828E; } .odd td {border-bottom: 1px solid #acf; }a { text-decoration:none; color: #fff; }";
 };
if (mostCurrent._main._tailletexte==6) { 
_htmlcss = "table {width: 100%;border: 0px solid #acf;text-align: center; font-size: 160%} th { font-weight: bolt; font-size: 140%;\tbackground-color: #00828E;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 1px 1px; font-size: 120%; }.odd {background-color: #00828E; } .odd td {border-bottom: 1px solid #acf; }a { text-decoration:none; color: #fff; }";
 };
if (mostCurrent._main._tailletexte==7) { 
_htmlcss = "table {width: 100%;border: 0px solid #acf;text-align: center; font-size: 160%} th { font-weight: bolt; font-size: 140%;\tbackground-color: #00828E;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 1px 1px; font-size: 130%; }.odd {background-color: #00828E; } .odd td {border-bottom: 1px solid #acf; }a { text-decoration:none; color: #fff; }";
 };
if (mostCurrent._main._tailletexte==8) { 
_htmlcss = "table {width: 100%;border: 0px solid #acf;text-align: center; font-size: 160%} th { font-weight: bolt; font-size: 140%;\tbackground-color: #00828E;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 1px 1px; font-size: 140%; }.odd {background-color: #00828E; } .odd td {border-bottom: 1px solid #acf; }a { text-decoration:none; color: #fff; }";
 };
return "";
}
/**
 * Opens the JOUEUR screen for the tapped row. It acts only when the class has rows and neither the
 * text-size panel nor the code panel is open. main._x3 counts taps, and only the first (x3 becomes
 * 1) reads the pupil's name (column 3) and rank (column 7) and starts JOUEUR. Further taps are
 * ignored until _btnadd_click or the toolbar navigation clears x3.
 */
public static String _updateselecteditem() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _sql = "";
_basevide = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ?",new String[]{mostCurrent._main._classe})));
if (_basevide>0 && mostCurrent._paneltailletext.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._pnlmodetournoi.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._toast.setErrorMessageToast("Patientez...");
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._main._x3 = (int) (mostCurrent._main._x3+1);
if (mostCurrent._main._x3==1) { 
// currentindex was just set from the tapped row and must be a valid index into idlist. The row is
// then looked up by id within the class.
_sql = "SELECT "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (7)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex))+" AND CLASSE = ?";
_cursor.setObject(mostCurrent._starter._sql1.ExecQuery2(_sql,new String[]{mostCurrent._main._classe}));
_cursor.setPosition((int) (0));
// The stored rank is parsed as a number and truncated, so "2" gives 2.
mostCurrent._main._defis1 = (int)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (7)])));
mostCurrent._main._nom = _cursor.GetString(mostCurrent._starter._colnames[(int) (3)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"JOUEUR");
_cursor.Close();
 };
 };
return "";
}
public static boolean _wbvtable_overrideurl(String _url) throws Exception{
String[] _indexes = null;
int _column = 0;
int _row = 0;
_indexes = new String[(int) (0)];
Arrays.fill(_indexes,"");
// Url has the form http://<col>.<row>.com
_indexes = anywheresoftware.b4a.keywords.Common.Regex.Split("[.]",_url.substring((int) (7)));
_column = (int)(Double.parseDouble(_indexes[(int) (0)]));
_row = (int)(Double.parseDouble(_indexes[(int) (1)]));
mostCurrent._starter._currentindex = _row;
_updateselecteditem();
return anywheresoftware.b4a.keywords.Common.True;
}
}
