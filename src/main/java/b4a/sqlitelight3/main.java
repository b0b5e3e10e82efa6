/*
 * Runs the launcher screen of a B4A application: it relays Android lifecycle callbacks to event
 * subs such as _activity_create, _activity_resume and the click handlers through the process-wide
 * BA object, and loads tournament settings from small text files in the internal directory.
 * Android calls onCreate, a WaitForLayout poller waits until the root BALayout has a size, and
 * afterFirstLayout then initializes process and activity globals and raises activity_create
 * followed by activity_resume. The many public static fields are process-wide state that any class
 * in the package can read and set, and they outlive a single instance of this activity. _spinner1
 * lists the distinct values of one column read through the starter's SQL connection. Handlers
 * import CSV rows into the persons table, switch panels, start other activities, and _newdata
 * applies a serialized match result and recomputes each listed row's rank.
 */
package b4a.sqlitelight3;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The screen is a B4A activity. Android lifecycle methods forward to processBA, which looks up and
 * invokes the static underscore-prefixed subs below by lowercase name, so a sub's name is its
 * event binding and renaming one silently detaches it.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that is currently resumed or being created. It is set in onCreate and onResume
	 * and cleared in onPause, so the static subs reach views through it and isAnyActivityVisible
	 * reads it. A null value means this screen is paused.
	 */
	public static main mostCurrent;
	/**
	 * Static so that the first WaitForLayout run to see a measured layout flips it. Later polls
	 * posted for the same creation then return at once, and onCreate resets it to false for the
	 * next instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. afterFirstLayout
	 * passes it as the first-time argument and then clears it, so recreating the screen after a
	 * rotation passes false.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the _process_globals subs of every module run once per
     * process. Running them again would reset every static setting loaded from the settings files.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weakly holds the last paused instance that was not finishing. A new onCreate in the same
     * process finishes that instance when it differs from the new one, so two copies of this
     * screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created once per process in the first onCreate and reused by every later instance. All event
     * raising, hooks and the paused flag go through it, so it must exist before any other
     * lifecycle method runs.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to the root layout. It stays null until afterFirstLayout, and onResume
     * uses that null to tell the very first resume, which afterFirstLayout raises itself, from
     * later ones.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem while activity_create runs, then turned into real menu entries
     * in onCreateOptionsMenu. It stays null when no item is added.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress sub exists. A null Boolean means it has not been looked
     * up yet, which keeps the reflection lookup out of every key press after the first.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public WebViewWrapper _wbvtable = null;
	public AppCompatBase _ac = null;
	public ACActionBar _abhelper = null;
	public ACToolbarLightWrapper _actionbar = null;
	public PanelWrapper _pcontent = null;
	public XmlLayoutBuilder _xml = null;
	public b4a.sqlitelight3.starter _starter = null;
	public b4a.sqlitelight3.csv _csv = null;
	public static anywheresoftware.b4a.randomaccessfile.B4XSerializator _ser = null;
	public static RuntimePermissions _rp = null;
	public static String _iptab = "";
	public static int _avecwifi = 0;
	public static int _basevide2 = 0;
	public static int _depuismenu = 0;
	public static String _namejoueur = "";
	public b4a.sqlitelight3.points _points = null;
	public static int _arbitre2 = 0;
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
	public BitmapDrawable _bd = null;
	public b4a.sqlitelight3.refuse _refuse = null;
	public b4a.sqlitelight3.point22 _point22 = null;
	public static int _basevide = 0;
	public SpinnerWrapper _spinner1 = null;
	/**
	 * Reusable cursor wrapper. Each spinner refill points it at a new query result, walks it, and
	 * closes it before returning.
	 */
	public SQL.CursorWrapper _curs2 = null;
	/**
	 * The last SELECT built by a spinner refill. It always lists the distinct values of the
	 * starter's column 1 in ascending order.
	 */
	public static String _query1 = "";
	public ButtonWrapper _button2 = null;
	public ButtonWrapper _button3 = null;
	public PanelWrapper _panel1 = null;
	public ButtonWrapper _button1 = null;
	public ButtonWrapper _button11 = null;
	public static int _refus = 0;
	public static String _transfert1 = "";
	public static String _transfert2 = "";
	public static String _transfert3 = "";
	public static String _transfert14 = "";
	public static String _transfert18 = "";
	public static int _transfert4 = 0;
	public static int _transfert5 = 0;
	public static int _transfert6 = 0;
	public static int _transfert7 = 0;
	public static int _transfert8 = 0;
	public static int _transfert9 = 0;
	public static int _transfert16 = 0;
	public static int _transfert17 = 0;
	public static double _transfert10 = 0;
	public static double _transfert11 = 0;
	public static double _transfert12 = 0;
	public static double _transfert13 = 0;
	public static double _transfert15 = 0;
	public b4a.sqlitelight3.parametre _parametre = null;
	public ButtonWrapper _button5 = null;
	public ButtonWrapper _button4 = null;
	public LabelWrapper _label4 = null;
	public PanelWrapper _panel2 = null;
	public LabelWrapper _label5 = null;
	public SpinnerWrapper _spinner2 = null;
	public LabelWrapper _label2 = null;
	public LabelWrapper _label3 = null;
	public ImageViewWrapper _imageview1 = null;
	public ImageViewWrapper _imageview2 = null;
	public LabelWrapper _label1 = null;
	/**
	 * Holds the most recent match message decoded by _newdata from bytes, using the _ser
	 * serializer. _process_globals replaces it with a fresh, not yet initialized, instance.
	 */
	public static _mymessage _mm = null;
	public static String _vainqueur1 = "";
	public static String _vainqueur2 = "";
	public static String _perdant1 = "";
	public static String _perdant2 = "";
	public static String _arbitre3 = "";
	public static String _nom = "";
	public static String _scorematch = "";
	public static int _id1 = 0;
	public static int _id2 = 0;
	public static int _id3 = 0;
	public static double _point1 = 0;
	public static double _point2 = 0;
	public static double _point3 = 0;
	public static double _point4 = 0;
	public static double _point5 = 0;
	public static double _score1 = 0;
	public static int _x1 = 0;
	public static int _x2 = 0;
	public static int _x3 = 0;
	public static int _x4 = 0;
	public static int _defis1 = 0;
	public static int _defis2 = 0;
	public static int _nbrept = 0;
	public static int _score2 = 0;
	public static int _difference = 0;
	public static int _ptecart = 0;
	public b4a.sqlitelight3.defis _defis = null;
	public b4a.sqlitelight3.wifi _wifi = null;
	public static int _tablettecliente = 0;
	public static int _tailletexte = 0;
	public static double _ptecart1 = 0;
	public static double _ptecart2 = 0;
	public static double _ptecart3 = 0;
	public static int _classtvinq = 0;
	public static int _classtperd = 0;
	public static int _msbox = 0;
	public static double _bonus1 = 0;
	public b4a.sqlitelight3.edit _edit = null;
	public b4a.sqlitelight3.verrou _verrou = null;
	public static double _dmieuclasse5 = 0;
	public static double _dmieuclasse4 = 0;
	public static double _dmieuclasse3 = 0;
	public static double _dmieuclasse2 = 0;
	public static double _dmieuclasse1 = 0;
	public static double _dmoinclasse5 = 0;
	public static double _dmoinclasse4 = 0;
	public static double _dmoinclasse3 = 0;
	public static double _dmoinclasse2 = 0;
	public static double _dmoinclasse1 = 0;
	public static double _vmieuclasse5 = 0;
	public static double _vmieuclasse4 = 0;
	public static double _vmieuclasse3 = 0;
	public static double _vmieuclasse2 = 0;
	public static double _vmieuclasse1 = 0;
	public static double _vmoinclasse5 = 0;
	public static double _vmoinclasse4 = 0;
	public static double _vmoinclasse3 = 0;
	public static double _vmoinclasse2 = 0;
	public static double _vmoinclasse1 = 0;
	public static double _ptdefaite = 0;
	public static double _ptarbitre = 0;
	public ACSwitchCompatWrapper _acswitch8 = null;
	public static int _ptbonus = 0;
	public b4a.sqlitelight3.numbers _numbers = null;
	public static int _menu3suppr = 0;
	public b4a.sqlitelight3.parametre2 _parametre2 = null;
	public static int _verrou2 = 0;
	public static int _modetournoi = 0;
	public static String _motdepasse = "";
	public static String _mail = "";
	public static String _supprimervainqueur = "";
	public static String _supprimerperdant = "";
	public static String _supprimerscore = "";
	public static int _supprimerid = 0;
	public static double _supprimerbonusvainqueur = 0;
	public static double _supprimerbonusperdant = 0;
	public static String _supprimerdate = "";
	public static String _supprimerarbitre = "";
	public b4a.sqlitelight3.filter _filter = null;
	public b4a.sqlitelight3.arbitreornot _arbitreornot = null;
	/**
	 * Set to 1 by the settings menu entry and to 0 by a class choice from either spinner, just
	 * before Main3 or WIFI is started, so the next screen can tell which path opened it.
	 */
	public static int _choice = 0;
	public static int _premsfois = 0;
	public static dynamictoastwrapper.dynamictoastWrapper _toast = null;
	public static int _validenseignant = 0;
	/**
	 * Set to 1 when a class is picked from a spinner and the next screen is started.
	 * _activity_resume sees it on return, rebuilds _spinner1 from the database, and clears it back
	 * to 0.
	 */
	public static int _refresh = 0;
	/**
	 * The class value last chosen in _spinner1 or _spinner2. _newdata also stores it as the last
	 * column of each inserted Match row.
	 */
	public static String _classe = "";
	public static int _ptdefaiteselonclsst = 0;
	public static double _ptrefus = 0;
	/**
	 * The numeric rank last computed by _newdata. It is the count of rows in the same class with a
	 * higher score, plus one.
	 */
	public static int _reccount = 0;
	public static String _reccount2 = "";
	public static SQL.CursorWrapper _cursor1 = null;
	public static String _txt = "";
	public static double _bonusoffpts = 0;
	public static int _bonusptecart = 0;
	public static double _bonusdefpts = 0;
	public static int _bonusptecartdef = 0;
	/**
	 * The folder and file name returned by the CSV file dialog. An empty _chemin after the dialog
	 * means nothing is imported.
	 */
	public static String _chemin = "";
	public static String _fichier = "";
	public static int _bonusoff = 0;
	public static int _bonusdeff = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.main");
            // Registers this class's subs with processBA so that raiseEvent can find, for example,
            // "activity_create" as the static _activity_create method.
            processBA.loadHtSubs(this.getClass());
            // Records the screen density once per process so BALayout can convert layout units
            // into pixels for every later instance.
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            // A previous instance still alive and different from this one is finished here, so
            // only the newest copy of the screen keeps running.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared reference to the per-activity BA until afterFirstLayout installs the
        // new one, so nothing keeps using the BA of a destroyed instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        // The BALayout is the root view. WaitForLayout polls its width to know when Android has
        // measured the window.
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // the starter service may have to run first; otherwise wait for the layout right away
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    /**
     * Runs once the root layout has a measured size. It builds the per-activity BA, sets up
     * globals in a fixed order and raises activity_create and then activity_resume. It returns
     * early when a newer instance has already replaced this one, so stale instances never raise
     * events.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.main");
        // Published as a weak reference so the process BA can reach the current activity's BA
        // without keeping a destroyed activity in memory.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the fresh layout, so ids given to the wrapped views begin
        // again for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Runs only in the runtime's shell mode. It announces the shell on the first creation and
        // then lets the shell receive the create call before the activity wrapper is set up again
        // for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the activity globals and before activity_create,
        // because the settings loading in _activity_create writes into the statics that
        // _process_globals resets.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Raises _activity_create with the first-time flag. For a first run this loads the layout,
        // the menu and all the settings files.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may start another activity or replace this one; if this instance is no
        // longer current, it must not be marked resumed.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection for API 11 and above so that menu
        // items added during activity_create are rebuilt into the menu that is already displayed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called while activity_create adds menu entries. Items are only collected here and become
     * real entries when Android next builds the options menu.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Looked up through reflection so the call has no compile-time link to
                // android.app.ActionBar. Any failure is printed and the menu is still built.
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
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // addToBar items are shown directly in the action bar when there is room.
                    // Otherwise they stay in the overflow menu.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with the runtime's locale, so the entry "Menu4" raises
            // "menu4_click", which reaches _menu4_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button arrives as android.R.id.home. It becomes an
        // activity_actionbarhomeclick event and is reported as handled; every other item goes to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's return value is ignored and true is always returned, so the menu is shown
        // whether or not a hook changed it.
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
        // The event is raised only when the sub exists, so screens without a focus handler skip
        // the event dispatch.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Returns the class object of this activity, without needing an instance.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // the back key is handled asynchronously on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // On API 18 and above, the back key is reported as handled at once and the sub
                // runs from a posted HandleKeyDelayed; its return value can then no longer change
                // what Android was told.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
        // Open message boxes are dismissed before the pause event is raised, so no dialog of this
        // screen is left showing once it is paused.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered. A later onCreate can then finish
        // it if Android starts a second copy.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance must not be kept as the one that a new instance should finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the "globals" sub, which is _globals, creating new view wrappers for this instance.
     * It must run after initializeProcessGlobals and before activity_create.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Each permission in the request is reported separately as activity_permissionresult with a
     * granted flag. The event is raised as from another thread, so it reaches
     * _activity_permissionresult through the runtime's event dispatch rather than by a direct
     * call. permissions and grantResults are walked by the same index, so they are expected to
     * have equal length.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * True when any listed activity has a non-null mostCurrent. Each activity sets that field
     * while resumed and clears it on pause, so a false result means none of them is in front. The
     * bitwise OR evaluates every term rather than stopping at the first true one.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        vis = vis | (csv.mostCurrent != null);
        vis = vis | (match.mostCurrent != null);
        vis = vis | (main3.mostCurrent != null);
        vis = vis | (match3.mostCurrent != null);
        vis = vis | (planche.mostCurrent != null);
        vis = vis | (supprimer.mostCurrent != null);
        vis = vis | (joueur.mostCurrent != null);
        vis = vis | (joueur2.mostCurrent != null);
        vis = vis | (joueur1.mostCurrent != null);
        vis = vis | (joueur3.mostCurrent != null);
        vis = vis | (score.mostCurrent != null);
        vis = vis | (match2.mostCurrent != null);
        vis = vis | (arbitre.mostCurrent != null);
        vis = vis | (planche2.mostCurrent != null);
        vis = vis | (bilan.mostCurrent != null);
        vis = vis | (notation.mostCurrent != null);
        vis = vis | (planche3.mostCurrent != null);
        vis = vis | (menu3.mostCurrent != null);
        vis = vis | (modifscore.mostCurrent != null);
        vis = vis | (menu2.mostCurrent != null);
        vis = vis | (menu.mostCurrent != null);
        vis = vis | (refuse.mostCurrent != null);
        vis = vis | (point22.mostCurrent != null);
        vis = vis | (points.mostCurrent != null);
        vis = vis | (parametre.mostCurrent != null);
        vis = vis | (parametre2.mostCurrent != null);
        vis = vis | (filter.mostCurrent != null);
        vis = vis | (arbitreornot.mostCurrent != null);
        vis = vis | (defis.mostCurrent != null);
        vis = vis | (wifi.mostCurrent != null);
        vis = vis | (edit.mostCurrent != null);
        vis = vis | (verrou.mostCurrent != null);
        vis = vis | (numbers.mostCurrent != null);
        return vis;
    }

	/**
	 * Runs on every creation of this screen, whatever _firsttime is. It loads the "Main2" layout,
	 * asks for external storage write permission, sets the background, builds the options menu,
	 * loads "Menu3" into _pcontent, reads each setting from its file in the internal directory,
	 * and fills _spinner1 with the distinct values from the database.
	 */
	public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
main.mostCurrent._activity.LoadLayout("Main2",mostCurrent.activityBA);
// The runtime asks for WRITE_EXTERNAL_STORAGE when it is not yet granted. The answer arrives later
// through onRequestPermissionsResult, so the code below does not wait for it.
_rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
_toast.Initialize(processBA);
// The asset image is loaded through LoadBitmapSample at the activity's current size, which keeps
// the decoded bitmap no larger than the screen needs.
main.mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fd4.jpg",main.mostCurrent._activity.getWidth(),main.mostCurrent._activity.getHeight()).getObject()));
main.mostCurrent._abhelper.Initialize(mostCurrent.activityBA);
// Logs the action bar height in dip: the pixel height is divided by the pixel value of one dip.
// For example, 168 pixels on a density of 3 logs 56.
anywheresoftware.b4a.keywords.Common.Log("ActionBar Height: "+BA.NumberToString(((double)(main.mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA))/anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)))));
// Menu entries become options-menu items through addMenuItem. Each event name is lowercased and
// suffixed with "_click" by B4AMenuItemsClickListener, so "Menu77" runs _menu77_click. The empty
// entry and the two dashed separator entries all use the event name "Menu".
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(""),"Menu");
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Paramètres"),"Menu4");
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("--------------------------------------------------"),"Menu");
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Connexion wifi à une 2ème tablette"),"Menu7");
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Import / Export CSV"),"Menu8");
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("--------------------------------------------------"),"Menu");
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Modifier rapidement les scores"),"Menu77");
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Notation"),"Menu99");
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Bilan"),"Menu88");
// "Menu3" is loaded into the _pcontent panel after the main layout, so it needs the _pcontent
// panel that the "Main2" layout provides.
main.mostCurrent._pcontent.LoadLayout("Menu3",mostCurrent.activityBA);
// Each setting follows the same rule: if its file exists, the text is parsed as a number;
// otherwise a default is used and written to a new file, so later starts read that value. For
// example, on first launch VmieuCLASSE5.txt is missing, so 5.5 is used and saved. Text that is not
// a number makes parseDouble throw, and the exception leaves _activity_create.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE5.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_vmieuclasse5 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE5.txt")));
 }else {
_vmieuclasse5 = (double)(5.5);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE5.txt",BA.NumberToString(_vmieuclasse5));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TailleTexte.txt")==anywheresoftware.b4a.keywords.Common.True) { 
// Integer settings are parsed as doubles and then cast to int, which cuts off the fraction: "4.0"
// and "4.7" both give 4.
_tailletexte = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TailleTexte.txt")));
 }else {
_tailletexte = (int)(4);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TailleTexte.txt",BA.NumberToString(_tailletexte));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE4.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_vmieuclasse4 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE4.txt")));
 }else {
_vmieuclasse4 = (double)(5);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE4.txt",BA.NumberToString(_vmieuclasse4));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE3.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_vmieuclasse3 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE3.txt")));
 }else {
_vmieuclasse3 = (double)(4.5);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE3.txt",BA.NumberToString(_vmieuclasse3));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE2.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_vmieuclasse2 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE2.txt")));
 }else {
_vmieuclasse2 = (double)(4.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE2.txt",BA.NumberToString(_vmieuclasse2));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE1.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_vmieuclasse1 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE1.txt")));
 }else {
_vmieuclasse1 = (double)(3.5);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmieuCLASSE1.txt",BA.NumberToString(_vmieuclasse1));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE5.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_vmoinclasse5 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE5.txt")));
 }else {
_vmoinclasse5 = (double)(1.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE5.txt",BA.NumberToString(_vmoinclasse5));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE4.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_vmoinclasse4 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE4.txt")));
 }else {
_vmoinclasse4 = (double)(1.5);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE4.txt",BA.NumberToString(_vmoinclasse4));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE3.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_vmoinclasse3 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE3.txt")));
 }else {
_vmoinclasse3 = (double)(2.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE3.txt",BA.NumberToString(_vmoinclasse3));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE2.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_vmoinclasse2 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE2.txt")));
 }else {
_vmoinclasse2 = (double)(2.5);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE2.txt",BA.NumberToString(_vmoinclasse2));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE1.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_vmoinclasse1 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE1.txt")));
 }else {
_vmoinclasse1 = (double)(3.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VmoinCLASSE1.txt",BA.NumberToString(_vmoinclasse1));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTdefaite.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_ptdefaite = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTdefaite.txt")));
 }else {
_ptdefaite = (double)(0.5);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTdefaite.txt",BA.NumberToString(_ptdefaite));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTarbitre.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_ptarbitre = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTarbitre.txt")));
 }else {
_ptarbitre = (double)(0.1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTarbitre.txt",BA.NumberToString(_ptarbitre));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ptBONUS.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_ptbonus = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ptBONUS.txt")));
 }else {
_ptbonus = (int)(0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ptBONUS.txt",BA.NumberToString(_ptbonus));
 };
// The D-prefixed values follow the same pattern. The five "mieu" values default to 0.0 and the
// five "moin" values default to values running from -3.0 for class 5 up to -0.5 for class 1.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE5.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_dmieuclasse5 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE5.txt")));
 }else {
_dmieuclasse5 = (double)(0.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE5.txt",BA.NumberToString(_dmieuclasse5));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE4.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_dmieuclasse4 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE4.txt")));
 }else {
_dmieuclasse4 = (double)(0.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE4.txt",BA.NumberToString(_dmieuclasse4));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE3.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_dmieuclasse3 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE3.txt")));
 }else {
_dmieuclasse3 = (double)(0.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE3.txt",BA.NumberToString(_dmieuclasse3));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE2.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_dmieuclasse2 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE2.txt")));
 }else {
_dmieuclasse2 = (double)(0.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE2.txt",BA.NumberToString(_dmieuclasse2));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE1.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_dmieuclasse1 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE1.txt")));
 }else {
_dmieuclasse1 = (double)(0.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmieuCLASSE1.txt",BA.NumberToString(_dmieuclasse1));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE5.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_dmoinclasse5 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE5.txt")));
 }else {
_dmoinclasse5 = (double)(-3.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE5.txt",BA.NumberToString(_dmoinclasse5));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE4.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_dmoinclasse4 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE4.txt")));
 }else {
_dmoinclasse4 = (double)(-2.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE4.txt",BA.NumberToString(_dmoinclasse4));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE3.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_dmoinclasse3 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE3.txt")));
 }else {
_dmoinclasse3 = (double)(-1.5);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE3.txt",BA.NumberToString(_dmoinclasse3));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE2.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_dmoinclasse2 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE2.txt")));
 }else {
_dmoinclasse2 = (double)(-1.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE2.txt",BA.NumberToString(_dmoinclasse2));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE1.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_dmoinclasse1 = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE1.txt")));
 }else {
_dmoinclasse1 = (double)(-0.5);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DmoinCLASSE1.txt",BA.NumberToString(_dmoinclasse1));
 };
// The yeti.txt and mail.txt strings are read as text, not numbers. Without the files, the fields
// keep the empty strings set by _process_globals, and no file is created.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yeti.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_motdepasse = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yeti.txt");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mail.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_mail = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mail.txt");
 };
// REFUS.txt has no default branch. Without it, _refus stays at the 0 set by _process_globals, and
// no file is written.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"REFUS.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_refus = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"REFUS.txt")));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTREFUS.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_ptrefus = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTREFUS.txt")));
 }else {
_ptrefus = (double)(3);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTREFUS.txt",BA.NumberToString(_ptrefus));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VALIDenseignant.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_validenseignant = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VALIDenseignant.txt")));
 }else {
_validenseignant = (int)(1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"VALIDenseignant.txt",BA.NumberToString(_validenseignant));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTdefaiteSELONclsst.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_ptdefaiteselonclsst = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTdefaiteSELONclsst.txt")));
 }else {
_ptdefaiteselonclsst = (int)(0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTdefaiteSELONclsst.txt",BA.NumberToString(_ptdefaiteselonclsst));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSoffPTS.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_bonusoffpts = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSoffPTS.txt")));
 }else {
_bonusoffpts = (double)(1.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSoffPTS.txt",BA.NumberToString(_bonusoffpts));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSptECART.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_bonusptecart = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSptECART.txt")));
 }else {
_bonusptecart = (int)(5);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSptECART.txt",BA.NumberToString(_bonusptecart));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSdefPTS.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_bonusdefpts = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSdefPTS.txt")));
 }else {
_bonusdefpts = (double)(1.0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSdefPTS.txt",BA.NumberToString(_bonusdefpts));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSptECARTdef.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_bonusptecartdef = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSptECARTdef.txt")));
 }else {
_bonusptecartdef = (int)(2);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSptECARTdef.txt",BA.NumberToString(_bonusptecartdef));
 };
// ARBITRE.txt falls back to 0 but nothing is written, so the default is applied again at every
// start until some other code creates the file.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ARBITRE.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_arbitre2 = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ARBITRE.txt")));
 }else {
_arbitre2 = (int)(0);
 };
// BONUSoff.txt and BONUSdeff.txt have no default. A missing file leaves the value at the 0 set by
// _process_globals.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSoff.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_bonusoff = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSoff.txt")));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSdeff.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_bonusdeff = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BONUSdeff.txt")));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SCORE.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_score2 = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SCORE.txt")));
 }else {
_score2 = (int)(1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SCORE.txt",BA.NumberToString(_score2));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NbrePT.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_nbrept = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NbrePT.txt")));
 }else {
_nbrept = (int)(11);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NbrePT.txt",BA.NumberToString(_nbrept));
 };
// DIFFERENCE.txt falls back to 1000 without writing the file, so the default is reapplied at every
// start until the file exists.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DIFFERENCE.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_difference = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DIFFERENCE.txt")));
 }else {
_difference = (int)(1000);
 };
// PTecart.txt has no default. Without it, _ptecart keeps the 0 set by _process_globals.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTecart.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_ptecart = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PTecart.txt")));
 };
main.mostCurrent._spinner1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(255),(int)(25),(int)(145),(int)(162)));
// The spinner is rebuilt from scratch. The first entry is a fixed prompt, which
// _spinner1_itemclick refuses as a choice; the database values follow it.
main.mostCurrent._spinner1.Clear();
main.mostCurrent._spinner1.Add("Commencer le tournoi");
// Column names and the table name come from the starter service, so the query only works after the
// starter has set _colnames, _sqltabelname and opened _sql1.
_query1 = "SELECT DISTINCT "+mostCurrent._starter._colnames[(int)(1)]+" FROM "+mostCurrent._starter._sqltabelname+" ORDER BY "+mostCurrent._starter._colnames[(int)(1)]+" ASC";
main.mostCurrent._curs2.setObject((android.database.Cursor)(main.mostCurrent._starter._sql1.ExecQuery(_query1)));
{
final int step53 = 1;
// The loop limit is rowCount minus 1. With no rows the limit is -1 and the loop body never runs,
// leaving only the prompt in the spinner; with 3 rows it visits positions 0, 1 and 2.
final int limit53 = (int)(main.mostCurrent._curs2.getRowCount()-1);
for (_i = (int)(0) ; (step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53); _i = ((int)(0 + _i + step53))) {
main.mostCurrent._curs2.setPosition(_i);
main.mostCurrent._spinner1.Add(main.mostCurrent._curs2.GetString(main.mostCurrent._starter._colnames[(int)(1)]));
 }
};
main.mostCurrent._curs2.Close();
main.mostCurrent._curs2.setPosition(_i);
return "";
}
/**
 * Consumes the back key by returning true. HandleKeyDelayed then neither finishes the activity nor
 * passes the key on, so back never leaves this screen. Any other key returns false and reaches
 * Android's default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
return false;
}
/**
 * When the user is closing the screen, the shared database connection is closed and the activity
 * is finished. In every case the spinner goes back to its prompt entry, so the previously chosen
 * class is not left selected.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._starter._sql1.Close();
mostCurrent._activity.Finish();
 };
mostCurrent._spinner1.setSelectedIndex((int)(0));
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_permission+" "+BA.ObjectToString(_result));
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the starter's database when it is closed, for example after a user-closed pause closed
// it. The final argument lets the database file be created if it is missing.
if (mostCurrent._starter._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,anywheresoftware.b4a.keywords.Common.True);
 };
// Only runs after a spinner choice has set _refresh, so the class list is reloaded from the
// database once on return and not on every resume.
if (_refresh==1) { 
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Commencer le tournoi");
_query1 = "SELECT DISTINCT "+mostCurrent._starter._colnames[(int)(1)]+" FROM "+mostCurrent._starter._sqltabelname+" ORDER BY "+mostCurrent._starter._colnames[(int)(1)]+" ASC";
mostCurrent._curs2.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(_query1)));
{
final int step9 = 1;
final int limit9 = (int)(mostCurrent._curs2.getRowCount()-1);
for (int _i = (int)(0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))) {
mostCurrent._curs2.setPosition(_i);
mostCurrent._spinner1.Add(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int)(1)]));
 }
};
mostCurrent._curs2.Close();
// The prompt is selected again before the flag is cleared, so the rebuilt list shows no class as
// chosen.
mostCurrent._spinner1.setSelectedIndex((int)(0));
_refresh = (int)(0);
};
return "";
}
public static String  _acswitch8_checkedchange(boolean _checked) throws Exception{
return "";
}
/**
 * Clears _x3 before starting the "Menu2" activity.
 */
public static String  _button11_click() throws Exception{
_x3 = (int)(0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Menu2");
return "";
}
/**
 * Hides the panel2 view and shows the main controls again. It undoes the view changes made by
 * _menu7_click.
 */
public static String  _button1_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button11.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Appends rows from a chosen CSV file to the persons table, then rebuilds _spinner1. The file
 * dialog opens at the root of external storage. A confirmed choice sets _chemin and _fichier; a
 * cancel clears _chemin so nothing is imported. Any other dialog result leaves both fields as an
 * earlier call set them.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _dir = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
Object _res = null;
anywheresoftware.b4a.objects.collections.List _data = null;
String[] _values = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_dir = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
_data = new anywheresoftware.b4a.objects.collections.List();
_dir.setFastScroll(anywheresoftware.b4a.keywords.Common.True);
_dir.setFilePath(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
_dir.setShowOnlyFolders(anywheresoftware.b4a.keywords.Common.False);
_dir.TextColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"android48.png");
// The dialog call returns the button the user pressed; switchObjectToInt maps CANCEL to case 0 and
// POSITIVE to case 1.
_res = _dir.Show(BA.ObjectToCharSequence("Selectionner le fichier :"),"Importer","Annuler","",mostCurrent.activityBA,_bmp1.getObject());
switch (BA.switchObjectToInt(_res,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
mostCurrent._chemin = "";
 break; }
case 1: {
mostCurrent._chemin = _dir.getFilePath();
mostCurrent._fichier = _dir.getChosenName();
 break; }
}
;
if ((mostCurrent._chemin).equals("") == false) { 
try { 
// All inserts run in one transaction. Any exception skips TransactionSuccessful, so EndTransaction
// rolls back every row of the file: if 30 rows are read and row 12 fails, none of the 30 is stored
// and the error toast is shown.
mostCurrent._starter._sql1.BeginTransaction();
// LoadCSV splits each line on ';' into a String array. Each array becomes the bind arguments of
// the insert, in the order CLASSE, NOM, SEXE, SCORE.
_l = anywheresoftware.b4a.objects.StringUtils.LoadCSV(mostCurrent._chemin,mostCurrent._fichier,BA.ObjectToChar(";"));
{
final int step8 = 1;
final int limit8 = (int)(BA.ObjectToNumber(_l.getSize())-1);
for (int _i = (int)(0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))) {
_values = new String[(int)(4)];
;
_values = (String[])(_l.Get(_i));
// The statement has four placeholders, so a row whose field count differs from four makes the
// insert throw and sends control to the catch block.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO persons (CLASSE,NOM,SEXE,SCORE) VALUES (?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(_values));
 }
};
mostCurrent._starter._sql1.TransactionSuccessful();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Données importées"),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erreur : données non importées"),anywheresoftware.b4a.keywords.Common.True); };
// Runs after the success path as well as after the catch block. It commits when
// TransactionSuccessful was reached and rolls back otherwise.
mostCurrent._starter._sql1.EndTransaction();
 };
// The class list is rebuilt even when nothing was imported, so it always matches the table's
// current contents.
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Commencer le tournoi");
_query1 = "SELECT DISTINCT "+mostCurrent._starter._colnames[(int)(1)]+" FROM "+mostCurrent._starter._sqltabelname+" ORDER BY "+mostCurrent._starter._colnames[(int)(1)]+" ASC";
mostCurrent._curs2.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(_query1)));
{
final int step17 = 1;
final int limit17 = (int)(mostCurrent._curs2.getRowCount()-1);
for (int _i = (int)(0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17))) {
mostCurrent._curs2.setPosition(_i);
mostCurrent._spinner1.Add(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int)(1)]));
 }
};
mostCurrent._curs2.Close();
return "";
}
/**
 * Replaces the data with a chosen CSV file: inside one transaction it deletes every row of persons
 * and Match, then inserts the file's rows. The dialog and result handling are the same as in
 * _button2_click.
 */
public static String  _button3_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _dir = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
Object _res = null;
anywheresoftware.b4a.objects.collections.List _data = null;
String[] _values = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_dir = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
_data = new anywheresoftware.b4a.objects.collections.List();
_dir.setFastScroll(anywheresoftware.b4a.keywords.Common.True);
_dir.setFilePath(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
_dir.setShowOnlyFolders(anywheresoftware.b4a.keywords.Common.False);
_dir.TextColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"android48.png");
_res = _dir.Show(BA.ObjectToCharSequence("Selectionner le fichier :"),"Importer","Annuler","",mostCurrent.activityBA,_bmp1.getObject());
switch (BA.switchObjectToInt(_res,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
mostCurrent._chemin = "";
 break; }
case 1: {
mostCurrent._chemin = _dir.getFilePath();
mostCurrent._fichier = _dir.getChosenName();
 break; }
}
;
if ((mostCurrent._chemin).equals("") == false) { 
try { 
mostCurrent._starter._sql1.BeginTransaction();
_l = anywheresoftware.b4a.objects.StringUtils.LoadCSV(mostCurrent._chemin,mostCurrent._fichier,BA.ObjectToChar(";"));
// The deletes share the transaction with the inserts. A failing row therefore rolls back the
// deletes too, and the existing persons and Match rows are kept.
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM persons");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM Match");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM persons");
{
final int step11 = 1;
final int limit11 = (int)(BA.ObjectToNumber(_l.getSize())-1);
for (int _i = (int)(0) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))) {
_values = new String[(int)(4)];
;
_values = (String[])(_l.Get(_i));
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO persons (CLASSE,NOM,SEXE,SCORE) VALUES (?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(_values));
 }
};
mostCurrent._starter._sql1.TransactionSuccessful();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Données importées"),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erreur : données non importées"),anywheresoftware.b4a.keywords.Common.True); };
mostCurrent._starter._sql1.EndTransaction();
 };
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Commencer le tournoi");
_query1 = "SELECT DISTINCT "+mostCurrent._starter._colnames[(int)(1)]+" FROM "+mostCurrent._starter._sqltabelname+" ORDER BY "+mostCurrent._starter._colnames[(int)(1)]+" ASC";
mostCurrent._curs2.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(_query1)));
{
final int step24 = 1;
final int limit24 = (int)(mostCurrent._curs2.getRowCount()-1);
for (int _i = (int)(0) ; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24))) {
mostCurrent._curs2.setPosition(_i);
mostCurrent._spinner1.Add(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int)(1)]));
 }
};
mostCurrent._curs2.Close();
return "";
}
/**
 * Shows panel1 and hides the four main buttons. _button5_click reverses exactly these changes.
 */
public static String  _button4_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button11.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button5_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button11.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Called through the "globals" event from initializeGlobals, before activity_create. It gives the
 * new instance fresh wrapper objects for its views, so no wrapper of a previous instance is
 * reused. It also resets _basevide, _query1, _chemin and _fichier, which are static, so those
 * values are cleared each time this screen is created.
 */
public static String  _globals() throws Exception{
mostCurrent._wbvtable = new anywheresoftware.b4a.objects.WebViewWrapper();
_basevide = (int)(0);
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._abhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._query1 = "";
mostCurrent._curs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._chemin = "";
mostCurrent._fichier = "";
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acswitch8 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
return "";
}
/**
 * Sets _depuismenu and _choice to 1, then opens Main3. _choice at 1 marks this path, while the
 * class spinners set it to 0.
 */
public static String  _menu4_click() throws Exception{
_depuismenu = (int)(1);
_choice = (int)(1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
return "";
}
/**
 * Switches to the class picker for the second-tablet connection. It hides the main controls, shows
 * panel2, and fills _spinner2 with a prompt followed by the distinct column values, using the same
 * query as _spinner1.
 */
public static String  _menu7_click() throws Exception{
int _i = 0;
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button11.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(255),(int)(25),(int)(145),(int)(162)));
mostCurrent._spinner2.Clear();
mostCurrent._spinner2.Add("Sélectionner une classe");
_query1 = "SELECT DISTINCT "+mostCurrent._starter._colnames[(int)(1)]+" FROM "+mostCurrent._starter._sqltabelname+" ORDER BY "+mostCurrent._starter._colnames[(int)(1)]+" ASC";
mostCurrent._curs2.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(_query1)));
{
final int step80 = 1;
final int limit80 = (int)(mostCurrent._curs2.getRowCount()-1);
for (_i = (int)(0) ; (step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80); _i = ((int)(0 + _i + step80))) {
mostCurrent._curs2.setPosition(_i);
mostCurrent._spinner2.Add(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[(int)(1)]));
 }
};
mostCurrent._curs2.Close();
return "";
}
/**
 * The remaining menu handlers each set _depuismenu to 1 and then start one activity by name.
 */
public static String  _menu77_click() throws Exception{
_depuismenu = (int)(1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"ModifScore");
return "";
}
public static String  _menu8_click() throws Exception{
_depuismenu = (int)(1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"csv");
return "";
}
public static String  _menu88_click() throws Exception{
_depuismenu = (int)(1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Bilan");
return "";
}
public static String  _menu99_click() throws Exception{
_depuismenu = (int)(1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Notation");
return "";
}
/**
 * Applies a match result received as bytes. It decodes them into _mymessage, sets the winner's and
 * loser's score column, inserts a Match row, then recomputes the rank of every row listed by the
 * starter's _idlist. A byte array that the serializer cannot decode into _mymessage makes the cast
 * or the conversion throw before any database change.
 */
public static String  _newdata(byte[] _data) throws Exception{
anywheresoftware.b4a.objects.collections.List _k = null;
String _updatequery = "";
_mm = (_mymessage)(_ser.ConvertBytesToObject(_data));
_transfert1 = _mm.VinqTrans;
_transfert2 = _mm.PerdTrans;
_transfert4 = _mm.ID1trans;
_transfert5 = _mm.ID2trans;
_transfert3 = _mm.Scoretrans;
_transfert10 = _mm.pt2trans;
_transfert11 = _mm.pt4trans;
_transfert12 = _mm.Bonus1;
_transfert14 = _mm.arbitreTrans;
_transfert13 = _mm.ptDef;
_k = new anywheresoftware.b4a.objects.collections.List();
_k.Initialize();
// Sets column 5 to pt2trans on every row whose column 3 equals the winner's name, and then column
// 4's counterpart, pt4trans, for the loser's name. A name shared by several rows updates them all.
_updatequery = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
_updatequery = _updatequery+mostCurrent._starter._colnames[(int)(5)]+" = ?";
_k.Add((Object)(_transfert10));
_updatequery = _updatequery+" WHERE "+mostCurrent._starter._colnames[(int)(3)]+" = ?";
_k.Add((Object)(_transfert1));
mostCurrent._starter._sql1.ExecNonQuery2(_updatequery,_k);
// Initialize empties the list again, so the second update starts from empty bind arguments instead
// of adding to the first ones.
_k.Initialize();
_updatequery = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
_updatequery = _updatequery+mostCurrent._starter._colnames[(int)(5)]+" = ?";
_k.Add((Object)(_transfert11));
_updatequery = _updatequery+" WHERE "+mostCurrent._starter._colnames[(int)(3)]+" = ?";
_k.Add((Object)(_transfert2));
mostCurrent._starter._sql1.ExecNonQuery2(_updatequery,_k);
// DateTime's format is shared process-wide. _now is the current time in milliseconds whatever the
// format is, _datematch uses day, month and time, _dateaujourdhui is only the day of the month,
// and the format stays "dd" after this method returns.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
long _now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM HH:mm:ss");
String _datematch = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd");
String _dateaujourdhui = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The NULL first value leaves the first column for the table to fill. The eleven bound values
// follow in the table's column order: winner, day, bonus, referee, loser, score, loser points, the
// literal "+2", timestamp, formatted date and _classe.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_transfert1,_dateaujourdhui,BA.NumberToString(_transfert12),_transfert14,_transfert2,_transfert3,BA.NumberToString(_transfert13),"+2",BA.NumberToString(_now),_datematch,_classe}));
{
final int step62 = 1;
// Loops from 1 to the starter's _rownumber and reads _idlist at i - 1, so the list must hold at
// least _rownumber ids. With _rownumber at 0 no rank changes.
final int limit62 = mostCurrent._starter._rownumber;
for (int _i = (int)(1) ; (step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62); _i = ((int)(0 + _i + step62))) {
_cursor1.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int)(_i-1))))));
_cursor1.setPosition((int)(0));
// Column 5 of the fetched row is that row's score, and column 1 is its class; both feed the rank
// query.
_score1 = (double)(Double.parseDouble(_cursor1.GetString2((int)(5))));
// A row's rank is one plus the number of rows in the same class with a strictly higher SCORE. With
// class scores 12, 9, 9 and 5, the 12 ranks 1, both 9s rank 2, and the 5 ranks 4.
_txt = "SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > "+BA.NumberToString(_score1);
_reccount = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2(_txt,new String[]{_cursor1.GetString2((int) (1))})));
_cursor1.Close();
// Rank 1 gets the suffix "er" and any other rank gets "e", giving "1er", "2e" and so on.
if (_reccount==1) { 
_reccount2 = BA.NumberToString(_reccount)+"er";
 }else {
_reccount2 = BA.NumberToString(_reccount)+"e";
 };
_k.Initialize();
_updatequery = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
// The text rank goes into column 6 and the numeric rank into column 7 of the row whose column 0
// equals the id from _idlist.
_updatequery = _updatequery+mostCurrent._starter._colnames[(int)(6)]+" = ?";
_k.Add((Object)(_reccount2));
_updatequery = _updatequery+" WHERE "+mostCurrent._starter._colnames[(int)(0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int)(_i-1)));
mostCurrent._starter._sql1.ExecNonQuery2(_updatequery,_k);
_k.Initialize();
_updatequery = "UPDATE "+mostCurrent._starter._sqltabelname+" Set ";
_updatequery = _updatequery+mostCurrent._starter._colnames[(int)(7)]+" = ?";
_k.Add((Object)(_reccount));
_updatequery = _updatequery+" WHERE "+mostCurrent._starter._colnames[(int)(0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int)(_i-1)));
mostCurrent._starter._sql1.ExecNonQuery2(_updatequery,_k);
 }
};
return "";
}

/**
 * Runs every module's _process_globals once per process, with this module first. Any exception is
 * rethrown unchecked because this method cannot declare checked exceptions, so a failing module
 * stops the whole start-up. processGlobalsRun is set before the calls, so a failure is not
 * retried.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
csv._process_globals();
starter._process_globals();
match._process_globals();
main3._process_globals();
match3._process_globals();
planche._process_globals();
supprimer._process_globals();
joueur._process_globals();
joueur2._process_globals();
joueur1._process_globals();
joueur3._process_globals();
score._process_globals();
match2._process_globals();
arbitre._process_globals();
planche2._process_globals();
bilan._process_globals();
notation._process_globals();
planche3._process_globals();
menu3._process_globals();
modifscore._process_globals();
menu2._process_globals();
menu._process_globals();
refuse._process_globals();
point22._process_globals();
points._process_globals();
parametre._process_globals();
parametre2._process_globals();
filter._process_globals();
arbitreornot._process_globals();
defis._process_globals();
wifi._process_globals();
edit._process_globals();
verrou._process_globals();
numbers._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Resets every static of this module to its starting value and creates the shared permission
 * helper, toast, serializer, message and cursor. _avecwifi starts at 1; every other number starts
 * at 0 and every string at "". _activity_create then overwrites many of these from the settings
 * files.
 */
public static String  _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_refus = 0;
_ptrefus = 0;
_validenseignant = 0;
_ptdefaiteselonclsst = 0;
_premsfois = 0;
_namejoueur = "";
_bonusoffpts = 0;
_bonusptecart = 0;
_bonusdefpts = 0;
_bonusptecartdef = 0;
_toast = new dynamictoastwrapper.dynamictoastWrapper();
_iptab = "";
_depuismenu = 0;
_bonusoff = 0;
_bonusdeff = 0;
_basevide = 0;
_basevide2 = 0;
_transfert1 = "";
_transfert2 = "";
_transfert3 = "";
_transfert14 = "";
_transfert18 = "";
_transfert4 = 0;
_transfert5 = 0;
_transfert6 = 0;
_transfert7 = 0;
_transfert8 = 0;
_transfert9 = 0;
_transfert16 = 0;
_transfert17 = 0;
_transfert10 = 0;
_transfert11 = 0;
_transfert12 = 0;
_transfert13 = 0;
_transfert15 = 0;
_ser = new anywheresoftware.b4a.randomaccessfile.B4XSerializator();
_mm = new _mymessage();
_vainqueur1 = "";
_vainqueur2 = "";
_perdant1 = "";
_perdant2 = "";
_arbitre3 = "";
_nom = "";
_scorematch = "";
_id1 = 0;
_id2 = 0;
_id3 = 0;
_point1 = 0;
_point2 = 0;
_point3 = 0;
_point4 = 0;
_point5 = 0;
_score1 = 0;
_x1 = 0;
_x2 = 0;
_x3 = 0;
_x4 = 0;
_defis1 = 0;
_defis2 = 0;
_arbitre2 = 0;
_nbrept = 0;
_score2 = 0;
_difference = 0;
_ptecart = 0;
_ptecart1 = 0;
_ptecart2 = 0;
_ptecart3 = 0;
_avecwifi = (int)(1);
_tablettecliente = 0;
_tailletexte = 0;
_classtvinq = 0;
_classtperd = 0;
_msbox = 0;
_bonus1 = 0;
_dmieuclasse5 = 0;
_dmieuclasse4 = 0;
_dmieuclasse3 = 0;
_dmieuclasse2 = 0;
_dmieuclasse1 = 0;
_dmoinclasse5 = 0;
_dmoinclasse4 = 0;
_dmoinclasse3 = 0;
_dmoinclasse2 = 0;
_dmoinclasse1 = 0;
_vmieuclasse5 = 0;
_vmieuclasse4 = 0;
_vmieuclasse3 = 0;
_vmieuclasse2 = 0;
_vmieuclasse1 = 0;
_vmoinclasse5 = 0;
_vmoinclasse4 = 0;
_vmoinclasse3 = 0;
_vmoinclasse2 = 0;
_vmoinclasse1 = 0;
_ptdefaite = 0;
_ptarbitre = 0;
_ptbonus = 0;
_menu3suppr = 0;
_verrou2 = 0;
_modetournoi = 0;
_motdepasse = "";
_mail = "";
_supprimervainqueur = "";
_supprimerperdant = "";
_supprimerscore = "";
_supprimerid = 0;
_supprimerbonusvainqueur = 0;
_supprimerbonusperdant = 0;
_supprimerdate = "";
_supprimerarbitre = "";
_choice = 0;
_refresh = 0;
_classe = "";
_reccount = 0;
_reccount2 = "";
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_txt = "";
return "";
}
/**
 * The prompt entry only shows a toast. Any other entry stores the class in _classe, sets _refresh
 * so the list is rebuilt on return, sets _choice to 0 and _depuismenu to 1, clears _x3, shows a
 * wait toast and starts Main3.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
if ((mostCurrent._spinner1.getSelectedItem()).equals("Commencer le tournoi") == false) { 
_classe = mostCurrent._spinner1.getSelectedItem();
_refresh = (int)(1);
_x3 = (int)(0);
_depuismenu = (int)(1);
_choice = (int)(0);
_toast.setErrorMessageToast("Patientez...");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main3");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Veuillez sélectionner une classe ou créer un groupe classe"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same rules as _spinner1_itemclick, except that it first restores the main controls hidden by
 * _menu7_click and then starts the WIFI activity instead of Main3.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
if ((mostCurrent._spinner2.getSelectedItem()).equals("Sélectionner une classe") == false) { 
_classe = mostCurrent._spinner2.getSelectedItem();
_refresh = (int)(1);
_x3 = (int)(0);
_depuismenu = (int)(1);
_choice = (int)(0);
_toast.setErrorMessageToast("Patientez...");
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button11.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"WIFI");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Veuillez sélectionner une classe ou créer un groupe classe"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}

/**
 * Record sent between devices and decoded by _newdata through B4XSerializator. Only the winner,
 * loser, ids, score text, the two point values, Bonus1, referee and ptDef are read here. A new
 * instance has its IsInitialized flag false until Initialize runs.
 */
public static class _mymessage{
public boolean IsInitialized;
public String VinqTrans;
public String PerdTrans;
public int ID1trans;
public int ID2trans;
public String Scoretrans;
public double pt2trans;
public double pt4trans;
public int maitreTrans;
public int Send;
public double TRANSscore;
public String nomTrans;
public String classeTrans;
public String sexeTrans;
public int finTrans;
public double Bonus1;
public String arbitreTrans;
public double ptDef;
public double ptVict;
public int acuseReception;
public int acuseReception2;
public String IPenvoi;
/**
 * Sets every field to an empty or zero value and marks the record as initialized.
 */
public void Initialize() {
IsInitialized = true;
VinqTrans = "";
PerdTrans = "";
ID1trans = 0;
ID2trans = 0;
Scoretrans = "";
pt2trans = 0;
pt4trans = 0;
maitreTrans = 0;
Send = 0;
TRANSscore = 0;
nomTrans = "";
classeTrans = "";
sexeTrans = "";
finTrans = 0;
Bonus1 = 0;
arbitreTrans = "";
ptDef = 0;
ptVict = 0;
acuseReception = 0;
acuseReception2 = 0;
IPenvoi = "";
}
@Override
		public String toString() {
			// Text form built by the runtime from the record's fields.
			return BA.TypeToString(this, false);
		}}

    /**
     * Raises activity_resume for a later resume of an already laid-out instance. The weak
     * reference and the check in run skip the event when the activity was paused or replaced
     * before the posted message ran, so a resume is never raised on a paused screen.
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
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Delivers a key to _activity_keypress either at once through runDirectly or later through
     * run, for the posted back key. When the sub returns false for the back key, the activity is
     * finished, so a screen whose sub does not consume back still closes normally.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result counts as consumed, the same as true.
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * One listener per menu item, carrying the lowercased event name. A click raises that name
     * with "_click" appended, using the item title as sender, and always reports the click as
     * handled.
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
     * Posted by onCreate and reposted every 5 ms until the root layout reports a non-zero width.
     * It then fixes the layout to its measured size and calls afterFirstLayout once. It stops
     * without action when the flag is already set or no instance is current, so a stale poll does
     * nothing.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // retry until the root layout has been measured
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured size is written into the layout params as fixed values, so later layout
            // passes keep the size the first layout was built for.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
