package b4a.sqlitelight3;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class notation extends Activity implements B4AActivity {
    /**
     * The instance that is being created or is resumed. onCreate and onResume set it and onPause
     * sets it back to null. Every static handler below reaches views and other modules through it,
     * so those handlers need it to be non-null while they run.
     */
    public static notation mostCurrent;
    /**
     * Set once WaitForLayout has seen a layout width other than zero and has run afterFirstLayout.
     * onCreate resets it, so each new instance waits for its own first layout pass.
     */
    static boolean afterFirstLayout;
    /**
     * Stays true until the process raises its first activity_create event. It is passed to
     * _activity_create as the first-time flag and cleared afterwards; being static, it stays false
     * for every later instance.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide BA context. The first onCreate builds it from the application context and every
     * later instance reuses it. Events, hooks and the paused flag all go through it.
     */
    public static BA processBA;
    /**
     * Per-instance BA context bound to layout. Only afterFirstLayout builds it, so it stays null
     * until the first layout pass. onResume uses that null to tell a fresh instance from one that
     * is coming back.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem, with the list created on the first add.
     * onCreateOptionsMenu turns each one into a real MenuItem; while the list is null no options
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one. onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    /**
     * Style sheet text that _executehtml puts into every page it builds. _tailledutexte picks it
     * from _main._tailletexte; _globals empties it, and it stays empty when that value is outside
     * 1 to 8.
     */
    public static String _htmlcss = "";
    /**
     * Row count of the group being graded, taken from the ranking query. The median position and
     * the width of the band between the two limit rows both come from it.
     */
    public static int _nbredej = 0;
    public static String _txt = "";
    public static String _query2 = "";
    /**
     * Numeric rank of the current row, written to _colnames[7]. _reccount2 holds the same rank as
     * text for _colnames[6]: "1er" for rank 1, otherwise the number followed by "e", so rank 4
     * gives "4e".
     */
    public static int _reccount = 0;
    public static String _reccount2 = "";
    /**
     * Sex code passed as the second query argument while _tasse is 4. It is "G" when spinner3
     * shows Garçons and "F" when it shows Filles. Choosing Général leaves it as it was.
     */
    public static String _sexe = "";
    /**
     * Group mode shared by every handler and by _showtable. A value of 2 takes the whole class; 4
     * takes only the rows of the class whose SEXE equals _sexe. It stays 0 until a handler sees a
     * class other than the "Classe" entry, and in that state _showtable leaves its query text
     * empty.
     */
    public static int _tasse = 0;
    /**
     * Id of the row being written in the ranking and interpolation loops. It is parsed through a
     * double first, so text such as "12.0" still gives 12.
     */
    public static int _idtable = 0;
    /**
     * Rank of the current row. It moves only when the score differs from the previous row's score,
     * so tied rows keep the rank of the first of them.
     */
    public static int _classt = 0;
    /**
     * Score of the row under the cursor, read from _colnames[5] in every loop that walks the
     * group.
     */
    public static double _scorejoueur = 0;
    /**
     * _scoreprecedent holds the score of the row before while the ranks are computed.
     */
    public static double _scoreprecedent = 0;
    /**
     * Text of the last SELECT a handler built. Each grading stage rebuilds it from _tasse before
     * it reopens _curs2.
     */
    public static String _query1 = "";
    public WebViewWrapper _wbvtable = null;
    public ButtonWrapper _button2 = null;
    /**
     * Cursor used only by _readdatabaseids. That method replaces it with a new wrapper on each
     * call and closes it before returning.
     */
    public SQL.CursorWrapper _cursor1 = null;
    public SQL.CursorWrapper _cursor2 = null;
    /**
     * Parameter list for the UPDATE statements. It is initialized again before each statement, so
     * it holds exactly the one value bound to the single ? placeholder.
     */
    public List _values2 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label1 = null;
    public ACSeekBarWrapper _acseekbar1 = null;
    public EditTextWrapper _edittext1 = null;
    /**
     * Cursor shared by every grading stage and by _activity_create. Each stage closes it, reopens
     * it on a new query and moves it with setPosition, which counts rows from 0.
     */
    public SQL.CursorWrapper _curs2 = null;
    public SpinnerWrapper _spinner3 = null;
    public SpinnerWrapper _spinner1 = null;
    public LabelWrapper _label3 = null;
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
    public b4a.sqlitelight3.planche2 _planche2 = null;
    public b4a.sqlitelight3.bilan _bilan = null;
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
     * Caches whether an activity_keypress handler exists. Null means it has not been looked up
     * yet; the first key press stores the answer so later presses skip the lookup. onKeyUpSubExist
     * does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so the static handlers and WaitForLayout see this instance
        // even when it is not the first one in the process.
        mostCurrent = this;
        // Only the first instance of the process builds processBA. It also loads the handler table
        // from this class and records the screen density that layout scaling uses.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.notation");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            // A later instance finishes an earlier one that paused without finishing, so the
            // earlier one does not stay alive next to this one.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (notation).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout clears the flag, just before it
        // raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the activity context of any earlier instance; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Views are built only once the layout has a real size. WaitForLayout polls every 5 ms
        // until then, and it is posted from here only when startFromActivity returns true.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; only the current
        // instance goes on.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.notation");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance's layout will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised before the normal path, and
        // _activity is then bound again to the shell context.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.notation", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before instance globals. _globals runs before
        // activity_create, so activity_create finds fresh wrappers and reset static values.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (notation) Create, isFirst = " + isFirst + " **");
        // activity_create reaches _activity_create with isFirst. isFirst is cleared only after
        // that call returns.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If mostCurrent no longer points here after activity_create, the resume steps are
        // skipped.
        if (this != mostCurrent)
            return;
        // An instance's first resume is raised here. Later resumes come through ResumeMessage from
        // onResume, which posts nothing while activityBA is null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (notation) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection, and only on API 11 or higher. A
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. If the reflective calls fail, the stack trace is printed and menu
            // building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the items in menuItems are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no item was ever added keeps the menu from showing.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // setShowAsAction is called through reflection, only on API 11 or higher and only for
            // items marked addToBar. Those items go on the action bar when there is room for them.
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises <eventName>_click, with the name lower-cased using BA.cul, so an
            // item whose event name is Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and counts as handled. Any other item
        // goes to the default handling; items from menuItems have their own click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The result of the prepare hook is ignored, and the menu is always reported as ready to
        // show.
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
        // The focus event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Holds the lower-cased event name of one menu item. On click it raises <name>_click from the
     * UI thread with the item title as sender, and returns true so the click counts as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return notation.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 or higher the back key is consumed at once, and activity_keypress is
            // raised from a posted runnable, so any finish happens after onKeyDown has returned.
            // Other keys are handled before onKeyDown returns.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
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
        // Reached when there is no activity_keypress handler, or when it returned false for a key
        // other than back.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress for one key code and acts on the answer. A null or true result
     * counts as handled; false for the back key finishes the activity; false for any other key is
     * left to the caller. kc carries the key code into run when the object is posted.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // _activity_keypress in this file returns True for back, so the back key is consumed
            // here without finishing the screen. Other keys get False and fall through to the
            // default handling.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(final int keyCode, KeyEvent event) {
        // Follows onKeyDown: the hook can consume the key, activity_keyup is looked up once, and a
        // null or true answer consumes the key.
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
        // After setIntent, later calls to getIntent see the new intent instead of the one that
        // started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity stays null until afterFirstLayout has run, so a pause during the first layout
        // wait raises no event. An instance that is no longer mostCurrent is skipped as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before activity_pause is raised; in this file that
        // event finishes the activity.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (notation) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent at null, a pending ResumeMessage or WaitForLayout returns without doing
        // anything.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any instance kept in previousOne is forgotten once this one is destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // For an instance that is coming back, resume is put off to a posted ResumeMessage. A
        // fresh instance still has activityBA at null here and gets its first activity_resume from
        // afterFirstLayout.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the resuming instance through a weak reference and raises activity_resume only if that
     * instance is still mostCurrent when the message runs. A pause or a newer instance in between
     * cancels it.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (notation) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA gets the full result first. The hook gets only the request and result codes,
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which _globals handles by resetting this screen's fields.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // The event receives the permission name and a granted flag. Each permission raises
            // its own event, and grantResults must be at least as long as permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls initializeProcessGlobals through reflection on the class named by the package name
     * plus .main. Any failure, a missing class or method included, is thrown again wrapped in a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Grades the chosen group again each time the seek bar moves. _value and _fromuser are not
     * read; the median note comes from the seek bar itself. Nothing is done while spinner1 shows
     * the "Classe" entry. Order matters here: ranks and the top note are written first, then the
     * median row and the two limit rows, then the stretches between them, each stretch reading the
     * scores of the fixed rows it joins.
     */
    public static String _acseekbar1_valuechanged(int _value, boolean _fromuser) throws Exception {
        int _vainqueur = 0;
        String[] _args;
        // The "Classe" entry heads spinner1. Every grading step below needs a real class, so that
        // entry ends the handler at once.
        if (!notation.mostCurrent._spinner1.getSelectedItem().equals("Classe")) {
            notation.mostCurrent._main._classe = notation.mostCurrent._spinner1.getSelectedItem();
            // spinner3 sets the group mode: Général gives _tasse 2, while Garçons and Filles give
            // _tasse 4 with _sexe set to G or F. Any other text leaves both values as they were.
            if (!notation.mostCurrent._spinner1.getSelectedItem().equals("Classe") && notation.mostCurrent._spinner3.getSelectedItem().equals("Général")) {
                _tasse = 2;
            } else if (!notation.mostCurrent._spinner1.getSelectedItem().equals("Classe") && notation.mostCurrent._spinner3.getSelectedItem().equals("Garçons")) {
                _sexe = "G";
                _tasse = 4;
            } else if (!notation.mostCurrent._spinner1.getSelectedItem().equals("Classe") && notation.mostCurrent._spinner3.getSelectedItem().equals("Filles")) {
                _sexe = "F";
                _tasse = 4;
            }
            // The table is shown in the mode just set, before any note changes.
            _showtable();
            // The seek bar counts tenths, so a value of 35 shows as a median note of 3.5. Round2
            // keeps one decimal in the label.
            double _noteditheo = Common.Round2(notation.mostCurrent._acseekbar1.getValue() * 0.1, 1);
            notation.mostCurrent._label2.setText(BA.ObjectToCharSequence("Note médiane : " + BA.NumberToString(_noteditheo)));
            List _rangs = new List();
            // This first query takes the whole class, whatever _tasse is.
            _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
            notation.mostCurrent._curs2.setObject(notation.mostCurrent._starter._sql1.ExecQuery2(_query1, new String[] {notation.mostCurrent._main._classe}));
            // Clear the note of every player of the class
            for (int _i = 0; _i <= notation.mostCurrent._curs2.getRowCount() - 1; _i++) {
                notation.mostCurrent._curs2.setPosition(_i);
                // Every row of the class is cleared, whatever _readdatabaseids left out of the
                // table.
                notation.mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + notation.mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + notation.mostCurrent._starter._colnames[9] + " = ?";
                // Every note is set to 0, so players outside the group being graded, such as the
                // other sex in mode 4, end up with a note of 0.
                notation.mostCurrent._values2.Add(0);
                _query2 = _query2 + " WHERE " + notation.mostCurrent._starter._colnames[0] + " = " + notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[0]);
                notation.mostCurrent._starter._sql1.ExecNonQuery2(_query2, notation.mostCurrent._values2);
            }
            // From here on each query follows _tasse: mode 4 adds SEXE = _sexe, and the other
            // modes read the whole class. Each query orders by SCORE DESC, so position 0 holds the
            // highest score.
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe};
            }
            // _curs2 is closed before it is pointed at the next result set.
            notation.mostCurrent._curs2.Close();
            notation.mostCurrent._curs2.setObject(notation.mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            // The count comes from the same ordered listing that every later setPosition uses.
            _nbredej = notation.mostCurrent._curs2.getRowCount();
            // A group with no player has nothing to grade.
            if (_nbredej == 0) {
                notation.mostCurrent._curs2.Close();
                return "";
            }
            _scorejoueur = 0;
            // Rank the players by score, equal scores share a rank
            for (int _i = 0; _i <= notation.mostCurrent._curs2.getRowCount() - 1; _i++) {
                notation.mostCurrent._curs2.setPosition(_i);
                _idtable = (int) Double.parseDouble(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[0]));
                _scorejoueur = Double.parseDouble(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[5]));
                // Worked example: scores 15, 12, 12 and 9 give ranks 1, 2, 2 and 4, written as
                // 1er, 2e, 2e and 4e. Because of the _i == 0 test, a _scoreprecedent left over
                // from an earlier call is never compared.
                if (_i == 0 || _scorejoueur != _scoreprecedent) {
                    if (_i == 0) {
                        // _vainqueur is the id of row 0, which always opens rank 1.
                        _vainqueur = (int) Double.parseDouble(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[0]));
                    }
                    _classt = _i + 1;
                }
                _reccount = _classt;
                if (_reccount == 1) {
                    _reccount2 = "1er";
                } else {
                    _reccount2 = BA.NumberToString(_reccount) + "e";
                }
                _rangs.Initialize();
                String _requete = "UPDATE " + notation.mostCurrent._starter._sqltabelname + " Set ";
                _requete = _requete + notation.mostCurrent._starter._colnames[6] + " = ?";
                _rangs.Add(_reccount2);
                _requete = _requete + " WHERE " + notation.mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                // Two separate UPDATEs write the rank text to _colnames[6] and the rank number to
                // _colnames[7]. _rangs is cleared before each one so it holds a single value.
                notation.mostCurrent._starter._sql1.ExecNonQuery2(_requete, _rangs);
                _rangs.Initialize();
                _requete = "UPDATE " + notation.mostCurrent._starter._sqltabelname + " Set ";
                _requete = _requete + notation.mostCurrent._starter._colnames[7] + " = ?";
                _rangs.Add(_reccount);
                _requete = _requete + " WHERE " + notation.mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                notation.mostCurrent._starter._sql1.ExecNonQuery2(_requete, _rangs);
                _scoreprecedent = _scorejoueur;
            }
            // The maximum note is parsed from the edittext1 text, so 7 and 7.5 both work, and it
            // is written to the row whose id the ranking loop kept.
            double _notemax = Double.parseDouble(notation.mostCurrent._edittext1.getText());
            notation.mostCurrent._values2.Initialize();
            _query2 = "UPDATE " + notation.mostCurrent._starter._sqltabelname + " Set ";
            _query2 = _query2 + notation.mostCurrent._starter._colnames[9] + " = ?";
            notation.mostCurrent._values2.Add(_notemax);
            _query2 = _query2 + " WHERE " + notation.mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_vainqueur);
            notation.mostCurrent._starter._sql1.ExecNonQuery2(_query2, notation.mostCurrent._values2);
            // The table is redrawn between the ranking stage and the note stages.
            notation.mostCurrent._curs2.Close();
            _showtable();
            double _notemediane = notation.mostCurrent._acseekbar1.getValue() * 0.1;
            int _mediane;
            // _mediane is a position counted from 1. An even count n gives n / 2; an odd count
            // gives n / 2 + 1, truncated. Ten players give 5; five players give 3, since 2.5 + 1 =
            // 3.5 is cut to 3.
            if (_nbredej % 2 == 0) {
                _mediane = (int) (_nbredej / 2.0);
            } else {
                _mediane = (int) (_nbredej / 2.0 + 1.0);
            }
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe};
            }
            notation.mostCurrent._curs2.setObject(notation.mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            // setPosition is 0-based, hence the -1 on every 1-based position below. There is at
            // least one row, so _mediane is at least 1.
            notation.mostCurrent._curs2.setPosition(_mediane - 1);
            // GetString2 reads by column index, and column 0 of SELECT * is taken as the id. That
            // matches _colnames[0], as the persons table copied from persons17.db has its columns
            // in _colnames order; the same holds for column 5 and _colnames[5] below.
            int _idmediane = (int) Double.parseDouble(notation.mostCurrent._curs2.GetString2(0));
            notation.mostCurrent._values2.Initialize();
            _query2 = "UPDATE " + notation.mostCurrent._starter._sqltabelname + " Set ";
            _query2 = _query2 + notation.mostCurrent._starter._colnames[9] + " = ?";
            notation.mostCurrent._values2.Add(_notemediane);
            _query2 = _query2 + " WHERE " + notation.mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idmediane);
            notation.mostCurrent._starter._sql1.ExecNonQuery2(_query2, notation.mostCurrent._values2);
            // The two limit notes sit halfway between the median note and the maximum, one above
            // and one below. With a maximum of 7 and a median of 3.5, _notelimitinf is 5.25 and
            // _notelimitsup is 1.75.
            double _notelimitinf = _notemediane + (_notemax - _notemediane) / 2.0;
            double _notelimitsup = _notemediane - (_notemax - _notemediane) / 2.0;
            // _ecart is 34 percent of the count, truncated. Ten players give 3, so against a
            // median position of 5 the limit positions are 2 and 8.
            int _ecart = (int) (_nbredej * 34 / 100.0);
            int _limitinf = _mediane - _ecart;
            // For any count of at least 1, _limitinf stays at 1 or more and _limitsup at most the
            // count, so the positions used below exist. For 3 players _limitinf is 1, so row 0
            // receives _notelimitinf after the maximum was written; the later write is the one kept.
            int _limitsup = _ecart + _mediane;
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe};
            }
            notation.mostCurrent._curs2.Close();
            notation.mostCurrent._curs2.setObject(notation.mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            // Row _limitinf - 1 gets _notelimitinf and row _limitsup - 1 gets _notelimitsup.
            notation.mostCurrent._curs2.setPosition(_limitinf - 1);
            int _idinf = (int) Double.parseDouble(notation.mostCurrent._curs2.GetString2(0));
            notation.mostCurrent._curs2.setPosition(_limitsup - 1);
            int _idsup = (int) Double.parseDouble(notation.mostCurrent._curs2.GetString2(0));
            notation.mostCurrent._values2.Initialize();
            _query2 = "UPDATE " + notation.mostCurrent._starter._sqltabelname + " Set ";
            _query2 = _query2 + notation.mostCurrent._starter._colnames[9] + " = ?";
            notation.mostCurrent._values2.Add(_notelimitinf);
            _query2 = _query2 + " WHERE " + notation.mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idinf);
            notation.mostCurrent._starter._sql1.ExecNonQuery2(_query2, notation.mostCurrent._values2);
            notation.mostCurrent._values2.Initialize();
            _query2 = "UPDATE " + notation.mostCurrent._starter._sqltabelname + " Set ";
            _query2 = _query2 + notation.mostCurrent._starter._colnames[9] + " = ?";
            notation.mostCurrent._values2.Add(_notelimitsup);
            _query2 = _query2 + " WHERE " + notation.mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idsup);
            notation.mostCurrent._starter._sql1.ExecNonQuery2(_query2, notation.mostCurrent._values2);
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe};
            }
            notation.mostCurrent._curs2.Close();
            notation.mostCurrent._curs2.setObject(notation.mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            notation.mostCurrent._curs2.setPosition(_limitinf - 1);
            // _scoreinf and _scoremediane are the scores of the upper limit row and the median
            // row, the two ends of the first stretch.
            double _scoreinf = Double.parseDouble(notation.mostCurrent._curs2.GetString2(5));
            notation.mostCurrent._curs2.setPosition(_mediane - 1);
            double _scoremediane = Double.parseDouble(notation.mostCurrent._curs2.GetString2(5));
            // Slope from the median to the upper limit, in note per score point; the loop below
            // then fills only the rows strictly between those two fixed rows. With scores 18 at
            // the limit and 10 at the median, and notes 5.25 and 3.5, the slope is 1.75 / 8 =
            // 0.21875. A score of 14 then becomes 3.5 + 4 * 0.21875 = 4.375, stored as 4.4 after
            // Round2. Equal scores at both ends of a stretch give a slope of 0 here and below, so
            // the rows between, which share that score, keep the note of its ends.
            double _pentehaut = _scoreinf == _scoremediane ? 0 : (_notelimitinf - _notemediane) / (_scoreinf - _scoremediane);
            // Interpolate the notes between the upper limit and the median
            for (int _i = _limitinf; _i <= _mediane - 2; _i++) {
                // For ten players _i runs from 2 to 3, the rows strictly between row 1 (_limitinf
                // - 1) and row 4 (_mediane - 1). For five players the range is empty.
                notation.mostCurrent._curs2.setPosition(_i);
                _scorejoueur = Double.parseDouble(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[5]));
                _idtable = (int) Double.parseDouble(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[0]));
                double _note = Common.Round2((_scorejoueur - _scoremediane) * _pentehaut + _notemediane, 1);
                notation.mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + notation.mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + notation.mostCurrent._starter._colnames[9] + " = ?";
                notation.mostCurrent._values2.Add(_note);
                _query2 = _query2 + " WHERE " + notation.mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                notation.mostCurrent._starter._sql1.ExecNonQuery2(_query2, notation.mostCurrent._values2);
            }
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe};
            }
            notation.mostCurrent._curs2.Close();
            notation.mostCurrent._curs2.setObject(notation.mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            notation.mostCurrent._curs2.setPosition(_limitsup - 1);
            // _scoresup is the score at row _limitsup - 1. The median score is read again from the
            // cursor that was just opened.
            double _scoresup = Double.parseDouble(notation.mostCurrent._curs2.GetString2(5));
            notation.mostCurrent._curs2.setPosition(_mediane - 1);
            double _scoremediane2 = Double.parseDouble(notation.mostCurrent._curs2.GetString2(5));
            // _pentebas is the note per score point from the lower limit row up to the median row.
            // Example: a median score of 10 with note 3.5 and a limit score of 4 with note 1.75
            // give 1.75 / 6, about 0.2917. A score of 7 then becomes 3.5 - 3 * 0.2917 = 2.625,
            // stored as 2.6.
            double _pentebas = _scoremediane2 == _scoresup ? 0 : (_notemediane - _notelimitsup) / (_scoremediane2 - _scoresup);
            // Interpolate the notes between the median and the lower limit
            for (int _i = _mediane; _i <= _limitsup - 2; _i++) {
                // For ten players _i runs from 5 to 6, the rows between the median at row 4 and
                // the lower limit at row 7.
                notation.mostCurrent._curs2.setPosition(_i);
                _scorejoueur = Double.parseDouble(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[5]));
                _idtable = (int) Double.parseDouble(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[0]));
                double _note = Common.Round2(_notemediane - (_scoremediane2 - _scorejoueur) * _pentebas, 1);
                notation.mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + notation.mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + notation.mostCurrent._starter._colnames[9] + " = ?";
                notation.mostCurrent._values2.Add(_note);
                _query2 = _query2 + " WHERE " + notation.mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                notation.mostCurrent._starter._sql1.ExecNonQuery2(_query2, notation.mostCurrent._values2);
            }
            // Below the lower limit the note is proportional to the score: _notelimitsup -
            // (_scoresup - s) * _notelimitsup / _scoresup equals s * _notelimitsup / _scoresup. A
            // score of 0 therefore maps to 0. With _scoresup 4 and _notelimitsup 1.75, a score of 2
            // maps to 0.875, stored as 0.9.
            double _pentefin = _scoresup == 0 ? 0 : _notelimitsup / _scoresup;
            // Notes below the lower limit
            for (int _i = _limitsup; _i <= notation.mostCurrent._curs2.getRowCount() - 1; _i++) {
                // Rows from position _limitsup to the end of the listing get the proportional
                // note; for ten players these are rows 8 and 9.
                notation.mostCurrent._curs2.setPosition(_i);
                _scorejoueur = Double.parseDouble(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[5]));
                _idtable = (int) Double.parseDouble(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[0]));
                double _note = Common.Round2(_notelimitsup - (_scoresup - _scorejoueur) * _pentefin, 1);
                notation.mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + notation.mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + notation.mostCurrent._starter._colnames[9] + " = ?";
                notation.mostCurrent._values2.Add(_note);
                _query2 = _query2 + " WHERE " + notation.mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                notation.mostCurrent._starter._sql1.ExecNonQuery2(_query2, notation.mostCurrent._values2);
                // label1 is set only when this loop reaches the last row of the listing, the row
                // with the lowest score.
                if (_i == notation.mostCurrent._curs2.getRowCount() - 1) {
                    notation.mostCurrent._label1.setText(BA.ObjectToCharSequence(_note));
                }
            }
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + notation.mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {notation.mostCurrent._main._classe};
            }
            notation.mostCurrent._curs2.Close();
            notation.mostCurrent._curs2.setObject(notation.mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            // Row 0 holds the top score, the upper end of the last stretch.
            notation.mostCurrent._curs2.setPosition(0);
            double _scorevainqueur = Double.parseDouble(notation.mostCurrent._curs2.GetString2(5));
            // _pentevainqueur joins the upper limit row to the top row. With a top score of 20 at
            // note 7 and a limit score of 18 at 5.25, the slope is 1.75 / 2 = 0.875, so a score of
            // 19 becomes 6.125, stored as 6.1.
            double _pentevainqueur = _scorevainqueur == _scoreinf ? 0 : (_notemax - _notelimitinf) / (_scorevainqueur - _scoreinf);
            // Notes between the winner and the upper limit
            for (int _i = 1; _i <= _limitinf - 2; _i++) {
                // _i starts at 1 because row 0 already holds the maximum, and it stops before the
                // upper limit row. With ten players _limitinf is 2, so this stretch is empty.
                notation.mostCurrent._curs2.setPosition(_i);
                _scorejoueur = Double.parseDouble(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[5]));
                _idtable = (int) Double.parseDouble(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[0]));
                double _note = Common.Round2(_notemax - (_scorevainqueur - _scorejoueur) * _pentevainqueur, 1);
                notation.mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + notation.mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + notation.mostCurrent._starter._colnames[9] + " = ?";
                notation.mostCurrent._values2.Add(_note);
                _query2 = _query2 + " WHERE " + notation.mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                notation.mostCurrent._starter._sql1.ExecNonQuery2(_query2, notation.mostCurrent._values2);
                if (_i == notation.mostCurrent._curs2.getRowCount() - 1) {
                    notation.mostCurrent._label1.setText(BA.ObjectToCharSequence(_note));
                }
            }
            // The cursor is closed and the table redrawn, so the WebView shows the new notes.
            notation.mostCurrent._curs2.Close();
            _showtable();
            return "";
        }
        // Reached when spinner1 still shows "Classe"; moving the seek bar then writes nothing.
        return "";
    }

    /**
     * Builds the screen. It loads the Notation layout, fills spinner1 with the "Classe" entry
     * followed by each distinct value of _colnames[1] in ascending order, and gives spinner3 its
     * three group choices. It then sizes the seek bar from the maximum note and picks the table
     * CSS. No grading happens here; it starts with the first spinner or seek bar event.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        notation.mostCurrent._activity.LoadLayout("Notation", mostCurrent.activityBA);
        notation.mostCurrent._spinner1.setDropdownTextColor(Colors.ARGB(255, 25, 145, 162));
        notation.mostCurrent._spinner3.setDropdownTextColor(Colors.ARGB(255, 25, 145, 162));
        // label3 stays visible until the first spinner1 selection hides it.
        notation.mostCurrent._label3.setVisible(Common.True);
        notation.mostCurrent._spinner1.Clear();
        notation.mostCurrent._spinner1.Add("Classe");
        _query1 = "SELECT DISTINCT " + notation.mostCurrent._starter._colnames[1] + " FROM " + notation.mostCurrent._starter._sqltabelname + " ORDER BY " + notation.mostCurrent._starter._colnames[1] + " ASC";
        notation.mostCurrent._curs2.setObject(notation.mostCurrent._starter._sql1.ExecQuery(_query1));
        for (int _i = 0; _i <= notation.mostCurrent._curs2.getRowCount() - 1; _i++) {
            notation.mostCurrent._curs2.setPosition(_i);
            notation.mostCurrent._spinner1.Add(notation.mostCurrent._curs2.GetString(notation.mostCurrent._starter._colnames[1]));
        }
        notation.mostCurrent._curs2.Close();
        notation.mostCurrent._spinner3.Clear();
        notation.mostCurrent._spinner3.Add("Général");
        notation.mostCurrent._spinner3.Add("Filles");
        notation.mostCurrent._spinner3.Add("Garçons");
        // An empty maximum falls back to 7, so the parse below has a value to read.
        if ((notation.mostCurrent._edittext1.getText()).equals("")) {
            notation.mostCurrent._edittext1.setText(BA.ObjectToCharSequence(7));
        }
        // The seek bar range counts tenths of a note: a maximum of 7 gives a max of 70 and a start
        // value of 35, which is a median of 3.5.
        notation.mostCurrent._acseekbar1.setMax((int) ((Double.parseDouble(notation.mostCurrent._edittext1.getText())) / 0.1));
        notation.mostCurrent._acseekbar1.setValue((int) ((notation.mostCurrent._acseekbar1.getMax()) / 2.0));
        // Alpha 0 makes the WebView background fully transparent, and zoom is turned off.
        notation.mostCurrent._wbvtable.setColor(Colors.ARGB(0, 255, 255, 255));
        notation.mostCurrent._wbvtable.setZoomEnabled(Common.False);
        _tailledutexte();
        return "";
    }

    /**
     * Reports the back key as handled, which through HandleKeyDelayed keeps back from finishing
     * this screen. Every other key is left to the default handling.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            return Common.True;
        } else {
            return Common.False;
        }
    }

    /**
     * Every pause finishes the activity, so leaving it and coming back creates it again. The
     * shared database stays open: Main, which button2 opens, reads it as soon as it is created.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Opens the shared database again when it is not open, using the path and name kept by
     * starter; the third argument is True.
     */
    public static String _activity_resume() throws Exception {
        if (mostCurrent._starter._sql1.IsInitialized() == Common.False) {
            mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath, mostCurrent._starter._sqldatebasename, Common.True);
        }
        return "";
    }

    /**
     * Finishes the screen and sets _main._refresh to 1. When _main._depuismenu is 1 it also sets
     * that flag back to 0 and starts Main; otherwise it starts Main3.
     */
    public static String _button2_click() throws Exception {
        if (mostCurrent._main._depuismenu == 1) {
            mostCurrent._activity.Finish();
            mostCurrent._main._refresh = 1;
            mostCurrent._main._depuismenu = 0;
            Common.StartActivity(processBA, "Main");
        } else {
            mostCurrent._activity.Finish();
            mostCurrent._main._refresh = 1;
            Common.StartActivity(processBA, "Main3");
        }
        return "";
    }

    /**
     * Builds CREATE TABLE from starter's column names and types, joining name and type for columns
     * 0 to _colnumber - 1 with commas, so three columns give CREATE TABLE t(c0 T0, c1 T1, c2 T2).
     * SQLite rejects the statement when a table of that name already exists.
     */
    public static String _createdatabase() throws Exception {
        String _query = "CREATE TABLE " + mostCurrent._starter._sqltabelname + "(" + mostCurrent._starter._colnames[0] + " " + mostCurrent._starter._coldatatypes[0];
        for (int _column = 1; _column <= mostCurrent._starter._colnumber - 1; _column++) {
            _query = _query + ", " + mostCurrent._starter._colnames[_column] + " " + mostCurrent._starter._coldatatypes[_column];
        }
        _query = _query + ")";
        mostCurrent._starter._sql1.ExecNonQuery(_query);
        return "";
    }

    /**
     * Keeps the seek bar range in step with the maximum note. Each edit that leaves text sets the
     * max to the new maximum in tenths and moves the value to half of it, so typing 10 gives 100
     * and 50. Text that Double.parseDouble cannot read, such as a lone minus sign, throws
     * NumberFormatException out of this handler.
     */
    public static String _edittext1_textchanged(String _old, String _new) throws Exception {
        if ((mostCurrent._edittext1.getText()).equals("") == false) {
            mostCurrent._acseekbar1.setMax((int) ((Double.parseDouble(mostCurrent._edittext1.getText())) / 0.1));
            mostCurrent._acseekbar1.setValue((int) ((mostCurrent._acseekbar1.getMax()) / 2.0));
        }
        return "";
    }

    /**
     * Runs the query, binding _args when they are not null, and returns a whole HTML page. The
     * page has a style block with _htmlcss, one header cell per result column named after that
     * column or its alias, and one table row per record. A positive _numberofrows caps the rows
     * shown; zero or less shows them all. The cursor is closed before the page is returned.
     */
    public static String _executehtml(SQL _con, String _query, String[] _args, int _numberofrows, boolean _addid) throws Exception {
        SQL.CursorWrapper _cursor = null;
        int _numberofrowstodisplay = 0;
        StringBuilderWrapper _sb = null;
        int _col = 0;
        int _row = 0;
        _cursor = new SQL.CursorWrapper();
        if (_args != null) {
            _cursor.setObject(_con.ExecQuery2(_query, _args));
        } else {
            _cursor.setObject(_con.ExecQuery(_query));
        }
        Common.Log("ExecuteHtml: " + _query);
        if (_numberofrows > 0) {
            _numberofrowstodisplay = (int) (Common.Min(_numberofrows, _cursor.getRowCount()));
        } else {
            _numberofrowstodisplay = _cursor.getRowCount();
        }
        _sb = new StringBuilderWrapper();
        _sb.Initialize();
        _sb.Append("<html><body>").Append(Common.CRLF);
        _sb.Append("<style type='text/css'>").Append(_htmlcss).Append("</style>").Append(Common.CRLF);
        _sb.Append("<table><tr>").Append(Common.CRLF);
        for (_col = 0; _col <= _cursor.getColumnCount() - 1; _col++) {
            _sb.Append("<th>").Append(_cursor.GetColumnName(_col)).Append("</th>");
        }
        _sb.Append("</tr>").Append(Common.CRLF);
        for (_row = 0; _row <= _numberofrowstodisplay - 1; _row++) {
            _cursor.setPosition(_row);
            // Odd rows get class 'odd' so the CSS can stripe them; row 0 counts as even.
            if (_row % 2 == 0) {
                _sb.Append("<tr>");
            } else {
                _sb.Append("<tr class='odd'>");
            }
            for (_col = 0; _col <= _cursor.getColumnCount() - 1; _col++) {
                _sb.Append("<td>");
                if (_addid) {
                    // Links encode column and row so the click can be resolved in OverrideUrl
                    _sb.Append("<a href='http://").Append(BA.NumberToString(_col)).Append(".");
                    _sb.Append(BA.NumberToString(_row));
                    _sb.Append(".com'>").Append(_cursor.GetString2(_col)).Append("</a>");
                } else {
                    _sb.Append(_cursor.GetString2(_col));
                }
                _sb.Append("</td>");
            }
            _sb.Append("</tr>").Append(Common.CRLF);
        }
        _cursor.Close();
        _sb.Append("</table></body></html>");
        return _sb.ToString();
    }

    /**
     * Sets every static value of the screen back to its start value and creates fresh, not yet
     * initialized view wrappers and cursors. It runs once per instance, before activity_create.
     */
    public static String _globals() throws Exception {
        mostCurrent._wbvtable = new WebViewWrapper();
        _htmlcss = "";
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._cursor1 = new SQL.CursorWrapper();
        _nbredej = 0;
        mostCurrent._cursor2 = new SQL.CursorWrapper();
        _txt = "";
        _query2 = "";
        mostCurrent._values2 = new List();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._acseekbar1 = new ACSeekBarWrapper();
        mostCurrent._edittext1 = new EditTextWrapper();
        _reccount = 0;
        _reccount2 = "";
        _sexe = "";
        _tasse = 0;
        _idtable = 0;
        _classt = 0;
        _scorejoueur = 0;
        _scoreprecedent = 0;
        _query1 = "";
        mostCurrent._curs2 = new SQL.CursorWrapper();
        mostCurrent._spinner3 = new SpinnerWrapper();
        mostCurrent._spinner1 = new SpinnerWrapper();
        mostCurrent._label3 = new LabelWrapper();
        return "";
    }

    /**
     * There are no process-wide values to set for this screen.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Rebuilds starter's _idlist and resets the browsing position. Without an active filter it
     * takes the ids of the chosen class whose _colnames[3] differs from _main._vainqueur1, ordered
     * by SCORE DESC. With a filter, _filter._query is appended after the table name as it is.
     */
    public static String _readdatabaseids() throws Exception {
        mostCurrent._cursor1 = new SQL.CursorWrapper();
        mostCurrent._starter._idlist.Initialize();
        if (mostCurrent._filter._flagfilteractive == Common.False) {
            mostCurrent._cursor1.setObject(mostCurrent._starter._sql1.ExecQuery2("SELECT " + mostCurrent._starter._colnames[0] + " FROM " + mostCurrent._starter._sqltabelname + " WHERE " + mostCurrent._starter._colnames[3] + " <> ? AND " + mostCurrent._starter._colnames[1] + " = ? ORDER BY SCORE DESC",
                    new String[] {String.valueOf(mostCurrent._main._vainqueur1), String.valueOf(mostCurrent._main._classe)}));
        } else {
            mostCurrent._cursor1.setObject(mostCurrent._starter._sql1.ExecQuery("SELECT " + mostCurrent._starter._colnames[0] + " FROM " + mostCurrent._starter._sqltabelname + mostCurrent._filter._query));
        }
        // A non-empty result sets _rownumber to the count and _currentindex to 0. An empty one
        // sets _rownumber to 0 and _currentindex to -1 and shows a short toast.
        if (mostCurrent._cursor1.getRowCount() > 0) {
            mostCurrent._starter._rownumber = mostCurrent._cursor1.getRowCount();
            mostCurrent._starter._idlist.Initialize();
            for (int _i = 0; _i <= mostCurrent._starter._rownumber - 1; _i++) {
                mostCurrent._cursor1.setPosition(_i);
                // Ids are read with GetInt and stored as integers in the order the query returns
                // them.
                mostCurrent._starter._idlist.Add(mostCurrent._cursor1.GetInt(mostCurrent._starter._colnames[0]));
            }
            mostCurrent._starter._currentindex = 0;
        } else {
            mostCurrent._starter._currentindex = -1;
            mostCurrent._starter._rownumber = 0;
            Common.ToastMessageShow(BA.ObjectToCharSequence("Aucune donnée trouvée"), Common.False);
        }
        mostCurrent._cursor1.Close();
        return "";
    }

    /**
     * Redraws the table for the current class. It counts the class rows into _main._basevide and,
     * only when that count is at least one, loads the page from _executehtml and refreshes
     * starter's id list. Rows whose NOM equals _main._vainqueur1 are left out, and mode 4 also
     * keeps only SEXE = _sexe.
     */
    public static String _showtable() throws Exception {
        mostCurrent._main._basevide = (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ?",
                new String[] {String.valueOf(mostCurrent._main._classe)})));
        if (mostCurrent._main._basevide > 0) {
            String _query;
            String[] _args = null;
            if (_tasse == 2) {
                // The aliases become the header texts, since _executehtml names each header after
                // its result column.
                _query = "SELECT CLSST As [], NOM As [Nom/Prénom], SCORE As [Score], DATE As [Note] FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND NOM <> ? ORDER BY SCORE DESC";
                _args = new String[] {String.valueOf(mostCurrent._main._classe), String.valueOf(mostCurrent._main._vainqueur1)};
            } else if (_tasse == 4) {
                _query = "SELECT CLSST As [], NOM As [Nom/Prénom], SCORE As [Score], DATE As [Note] FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND NOM <> ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {String.valueOf(mostCurrent._main._classe), String.valueOf(mostCurrent._main._vainqueur1), String.valueOf(_sexe)};
            } else {
                _query = "";
            }
            // The last two arguments make every cell a link and show every row, since a row limit
            // of 0 means no cap.
            mostCurrent._wbvtable.LoadHtml(_executehtml(mostCurrent._starter._sql1, _query, _args, 0, Common.True));
            _readdatabaseids();
        }
        return "";
    }

    /**
     * Runs when a class is chosen. It hides label3, sets the group mode from spinner3, stores the
     * class and redraws the table. When a real class is chosen it then grades that class with the
     * same stages as _acseekbar1_valuechanged; choosing the "Classe" entry only redraws.
     */
    public static String _spinner1_itemclick(int _position, Object _value) throws Exception {
        int _vainqueur = 0;
        String[] _args;
        mostCurrent._label3.setVisible(Common.False);
        if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Général")) {
            _tasse = 2;
        } else if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Garçons")) {
            _sexe = "G";
            _tasse = 4;
        } else if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Filles")) {
            _sexe = "F";
            _tasse = 4;
        }
        // The class is stored even when it is the "Classe" entry, so _showtable then counts rows
        // holding that text.
        mostCurrent._main._classe = mostCurrent._spinner1.getSelectedItem();
        _showtable();
        if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe"))) {
            mostCurrent._main._classe = mostCurrent._spinner1.getSelectedItem();
            _showtable();
            double _noteditheo = Common.Round2(mostCurrent._acseekbar1.getValue() * 0.1, 1);
            mostCurrent._label2.setText(BA.ObjectToCharSequence("Note médiane : " + BA.NumberToString(_noteditheo)));
            if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe"))) {
                mostCurrent._main._classe = mostCurrent._spinner1.getSelectedItem();
                if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Général")) {
                    _tasse = 2;
                } else if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Garçons")) {
                    _sexe = "G";
                    _tasse = 4;
                } else if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Filles")) {
                    _sexe = "F";
                    _tasse = 4;
                }
                _showtable();
                _noteditheo = Common.Round2(mostCurrent._acseekbar1.getValue() * 0.1, 1);
                mostCurrent._label2.setText(BA.ObjectToCharSequence("Note médiane : " + BA.NumberToString(_noteditheo)));
                List _rangs = new List();
                // Grading starts here, in the order used by the seek bar handler: clear the class,
                // rank it, write the top note, the median and the limits, then the stretches.
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, new String[] {mostCurrent._main._classe}));
                // Clear the note of every player of the class
                for (int _i = 0; _i <= mostCurrent._curs2.getRowCount() - 1; _i++) {
                    mostCurrent._curs2.setPosition(_i);
                    mostCurrent._values2.Initialize();
                    _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                    _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                    mostCurrent._values2.Add(0);
                    _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]);
                    mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
                }
                if (_tasse == 4) {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe, _sexe};
                } else {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe};
                }
                mostCurrent._curs2.Close();
                mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
                // An empty group ends the handler with the notes of the whole class at 0.
                _nbredej = mostCurrent._curs2.getRowCount();
                // A group with no player has nothing to grade.
                if (_nbredej == 0) {
                    mostCurrent._curs2.Close();
                    return "";
                }
                _scorejoueur = 0;
                // Rank the players by score, equal scores share a rank
                for (int _i = 0; _i <= mostCurrent._curs2.getRowCount() - 1; _i++) {
                    mostCurrent._curs2.setPosition(_i);
                    _idtable = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                    _scorejoueur = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[5]));
                    // Same rank rule: equal scores share the rank of the first of them.
                    if (_i == 0 || _scorejoueur != _scoreprecedent) {
                        if (_i == 0) {
                            _vainqueur = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                        }
                        _classt = _i + 1;
                    }
                    _reccount = _classt;
                    if (_reccount == 1) {
                        _reccount2 = "1er";
                    } else {
                        _reccount2 = BA.NumberToString(_reccount) + "e";
                    }
                    _rangs.Initialize();
                    String _requete = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                    _requete = _requete + mostCurrent._starter._colnames[6] + " = ?";
                    _rangs.Add(_reccount2);
                    _requete = _requete + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                    mostCurrent._starter._sql1.ExecNonQuery2(_requete, _rangs);
                    _rangs.Initialize();
                    _requete = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                    _requete = _requete + mostCurrent._starter._colnames[7] + " = ?";
                    _rangs.Add(_reccount);
                    _requete = _requete + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                    mostCurrent._starter._sql1.ExecNonQuery2(_requete, _rangs);
                    _scoreprecedent = _scorejoueur;
                }
                double _notemax = Double.parseDouble(mostCurrent._edittext1.getText());
                mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                mostCurrent._values2.Add(_notemax);
                _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_vainqueur);
                mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
                mostCurrent._curs2.Close();
                _showtable();
                double _notemediane = mostCurrent._acseekbar1.getValue() * 0.1;
                int _mediane;
                // For seven players the odd branch gives 3.5 + 1 = 4.5, cut to a median position
                // of 4, which is row 3 counting from 0.
                if (_nbredej % 2 == 0) {
                    _mediane = (int) (_nbredej / 2.0);
                } else {
                    _mediane = (int) (_nbredej / 2.0 + 1.0);
                }
                if (_tasse == 4) {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe, _sexe};
                } else {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe};
                }
                mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
                mostCurrent._curs2.setPosition(_mediane - 1);
                int _idmediane = (int) Double.parseDouble(mostCurrent._curs2.GetString2(0));
                mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                mostCurrent._values2.Add(_notemediane);
                _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idmediane);
                mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
                double _notelimitinf = _notemediane + (_notemax - _notemediane) / 2.0;
                double _notelimitsup = _notemediane - (_notemax - _notemediane) / 2.0;
                // For seven players _ecart is 2 (2.38 truncated), so the limit positions are 2 and
                // 6, which are rows 1 and 5. The upper stretch is then row 2, the lower stretch
                // row 4, and row 6 gets the proportional note.
                int _ecart = (int) (_nbredej * 34 / 100.0);
                int _limitinf = _mediane - _ecart;
                int _limitsup = _ecart + _mediane;
                if (_tasse == 4) {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe, _sexe};
                } else {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe};
                }
                mostCurrent._curs2.Close();
                mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
                mostCurrent._curs2.setPosition(_limitinf - 1);
                int _idinf = (int) Double.parseDouble(mostCurrent._curs2.GetString2(0));
                mostCurrent._curs2.setPosition(_limitsup - 1);
                int _idsup = (int) Double.parseDouble(mostCurrent._curs2.GetString2(0));
                mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                mostCurrent._values2.Add(_notelimitinf);
                _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idinf);
                mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
                mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                mostCurrent._values2.Add(_notelimitsup);
                _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idsup);
                mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
                if (_tasse == 4) {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe, _sexe};
                } else {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe};
                }
                mostCurrent._curs2.Close();
                mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
                mostCurrent._curs2.setPosition(_limitinf - 1);
                double _scoreinf = Double.parseDouble(mostCurrent._curs2.GetString2(5));
                mostCurrent._curs2.setPosition(_mediane - 1);
                double _scoremediane = Double.parseDouble(mostCurrent._curs2.GetString2(5));
                // With the limit row at score 16 and the median at 12, and notes 5.25 and 3.5, the
                // slope is 1.75 / 4 = 0.4375. A stretch row scoring 13 gets 3.5 + 0.4375 = 3.9375,
                // stored as 3.9.
                double _pentehaut = _scoreinf == _scoremediane ? 0 : (_notelimitinf - _notemediane) / (_scoreinf - _scoremediane);
                // Interpolate the notes between the upper limit and the median
                for (int _i = _limitinf; _i <= _mediane - 2; _i++) {
                    mostCurrent._curs2.setPosition(_i);
                    _scorejoueur = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[5]));
                    _idtable = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                    double _note = Common.Round2((_scorejoueur - _scoremediane) * _pentehaut + _notemediane, 1);
                    mostCurrent._values2.Initialize();
                    _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                    _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                    mostCurrent._values2.Add(_note);
                    _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                    mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
                }
                if (_tasse == 4) {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe, _sexe};
                } else {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe};
                }
                mostCurrent._curs2.Close();
                mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
                mostCurrent._curs2.setPosition(_limitsup - 1);
                double _scoresup = Double.parseDouble(mostCurrent._curs2.GetString2(5));
                mostCurrent._curs2.setPosition(_mediane - 1);
                double _scoremediane2 = Double.parseDouble(mostCurrent._curs2.GetString2(5));
                // With the median score 12 at 3.5 and a limit score of 6 at 1.75, a row scoring 9
                // gets 3.5 - 3 * 1.75 / 6 = 2.625, stored as 2.6.
                double _pentebas = _scoremediane2 == _scoresup ? 0 : (_notemediane - _notelimitsup) / (_scoremediane2 - _scoresup);
                // Interpolate the notes between the median and the lower limit
                for (int _i = _mediane; _i <= _limitsup - 2; _i++) {
                    mostCurrent._curs2.setPosition(_i);
                    _scorejoueur = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[5]));
                    _idtable = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                    double _note = Common.Round2(_notemediane - (_scoremediane2 - _scorejoueur) * _pentebas, 1);
                    mostCurrent._values2.Initialize();
                    _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                    _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                    mostCurrent._values2.Add(_note);
                    _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                    mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
                }
                double _pentefin = _scoresup == 0 ? 0 : _notelimitsup / _scoresup;
                // Notes below the lower limit
                for (int _i = _limitsup; _i <= mostCurrent._curs2.getRowCount() - 1; _i++) {
                    mostCurrent._curs2.setPosition(_i);
                    _scorejoueur = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[5]));
                    _idtable = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                    double _note = Common.Round2(_notelimitsup - (_scoresup - _scorejoueur) * _pentefin, 1);
                    mostCurrent._values2.Initialize();
                    _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                    _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                    mostCurrent._values2.Add(_note);
                    _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                    mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
                    // As in the seek bar handler, label1 takes a note only when this loop reaches
                    // the last row of the listing.
                    if (_i == mostCurrent._curs2.getRowCount() - 1) {
                        mostCurrent._label1.setText(BA.ObjectToCharSequence(_note));
                    }
                }
                if (_tasse == 4) {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe, _sexe};
                } else {
                    _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                    _args = new String[] {mostCurrent._main._classe};
                }
                mostCurrent._curs2.Close();
                mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
                mostCurrent._curs2.setPosition(0);
                double _scorevainqueur = Double.parseDouble(mostCurrent._curs2.GetString2(5));
                // With a top score of 30 at note 7 and a limit score of 24 at 5.25, a row scoring
                // 27 gets 7 - 3 * 1.75 / 6 = 6.125, stored as 6.1.
                double _pentevainqueur = _scorevainqueur == _scoreinf ? 0 : (_notemax - _notelimitinf) / (_scorevainqueur - _scoreinf);
                // Notes between the winner and the upper limit
                for (int _i = 1; _i <= _limitinf - 2; _i++) {
                    mostCurrent._curs2.setPosition(_i);
                    _scorejoueur = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[5]));
                    _idtable = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                    double _note = Common.Round2(_notemax - (_scorevainqueur - _scorejoueur) * _pentevainqueur, 1);
                    mostCurrent._values2.Initialize();
                    _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                    _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                    mostCurrent._values2.Add(_note);
                    _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                    mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
                }
                mostCurrent._curs2.Close();
                // The final redraw shows the notes written by every stage.
                _showtable();
                return "";
            }
        }
        return "";
    }

    /**
     * Stores the chosen class and sets _main._refresh to 1. It neither grades nor redraws.
     */
    public static String _spinner2_itemclick(int _position, Object _value) throws Exception {
        if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe"))) {
            mostCurrent._main._classe = mostCurrent._spinner1.getSelectedItem();
            mostCurrent._main._refresh = 1;
        }
        return "";
    }

    /**
     * Runs when a group is chosen. It sets the mode from spinner3, stores the class, and redraws
     * the table and the median label. When a real class is chosen it grades again, clearing the
     * whole class and then rewriting ranks and notes for the new group only.
     */
    public static String _spinner3_itemclick(int _position, Object _value) throws Exception {
        int _vainqueur = 0;
        String[] _args;
        if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Général")) {
            _tasse = 2;
        } else if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Garçons")) {
            _sexe = "G";
            _tasse = 4;
        } else if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Filles")) {
            _sexe = "F";
            _tasse = 4;
        }
        mostCurrent._main._classe = mostCurrent._spinner1.getSelectedItem();
        _showtable();
        double _noteditheo = Common.Round2(mostCurrent._acseekbar1.getValue() * 0.1, 1);
        mostCurrent._label2.setText(BA.ObjectToCharSequence("Note médiane : " + BA.NumberToString(_noteditheo)));
        if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe"))) {
            mostCurrent._main._classe = mostCurrent._spinner1.getSelectedItem();
            if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Général")) {
                _tasse = 2;
            } else if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Garçons")) {
                _sexe = "G";
                _tasse = 4;
            } else if (!(mostCurrent._spinner1.getSelectedItem().equals("Classe")) && mostCurrent._spinner3.getSelectedItem().equals("Filles")) {
                _sexe = "F";
                _tasse = 4;
            }
            _showtable();
            _noteditheo = Common.Round2(mostCurrent._acseekbar1.getValue() * 0.1, 1);
            mostCurrent._label2.setText(BA.ObjectToCharSequence("Note médiane : " + BA.NumberToString(_noteditheo)));
            List _rangs = new List();
            // The clearing covers the whole class, so only the group graded last keeps its notes
            // and the rest of the class is left at 0.
            _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
            mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, new String[] {mostCurrent._main._classe}));
            // Clear the note of every player of the class
            for (int _i = 0; _i <= mostCurrent._curs2.getRowCount() - 1; _i++) {
                mostCurrent._curs2.setPosition(_i);
                mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                mostCurrent._values2.Add(0);
                _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]);
                mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
            }
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe};
            }
            mostCurrent._curs2.Close();
            mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            // _nbredej counts only the selected group here, not the whole class cleared just
            // above. With ten pupils of whom four have SEXE F, choosing Filles gives 4.
            _nbredej = mostCurrent._curs2.getRowCount();
            // A group with no player has nothing to grade.
            if (_nbredej == 0) {
                mostCurrent._curs2.Close();
                return "";
            }
            _scorejoueur = 0;
            // Rank the players by score, equal scores share a rank
            for (int _i = 0; _i <= mostCurrent._curs2.getRowCount() - 1; _i++) {
                mostCurrent._curs2.setPosition(_i);
                _idtable = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                _scorejoueur = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[5]));
                if (_i == 0 || _scorejoueur != _scoreprecedent) {
                    if (_i == 0) {
                        _vainqueur = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                    }
                    _classt = _i + 1;
                }
                _reccount = _classt;
                if (_reccount == 1) {
                    _reccount2 = "1er";
                } else {
                    _reccount2 = BA.NumberToString(_reccount) + "e";
                }
                _rangs.Initialize();
                String _requete = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                _requete = _requete + mostCurrent._starter._colnames[6] + " = ?";
                _rangs.Add(_reccount2);
                _requete = _requete + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                mostCurrent._starter._sql1.ExecNonQuery2(_requete, _rangs);
                _rangs.Initialize();
                _requete = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                _requete = _requete + mostCurrent._starter._colnames[7] + " = ?";
                _rangs.Add(_reccount);
                _requete = _requete + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                mostCurrent._starter._sql1.ExecNonQuery2(_requete, _rangs);
                _scoreprecedent = _scorejoueur;
            }
            double _notemax = Double.parseDouble(mostCurrent._edittext1.getText());
            mostCurrent._values2.Initialize();
            _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
            _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
            mostCurrent._values2.Add(_notemax);
            _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_vainqueur);
            mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
            mostCurrent._curs2.Close();
            _showtable();
            double _notemediane = mostCurrent._acseekbar1.getValue() * 0.1;
            int _mediane;
            if (_nbredej % 2 == 0) {
                _mediane = (int) (_nbredej / 2.0);
            } else {
                _mediane = (int) (_nbredej / 2.0 + 1.0);
            }
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe};
            }
            mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            mostCurrent._curs2.setPosition(_mediane - 1);
            int _idmediane = (int) Double.parseDouble(mostCurrent._curs2.GetString2(0));
            mostCurrent._values2.Initialize();
            _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
            _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
            mostCurrent._values2.Add(_notemediane);
            _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idmediane);
            mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
            double _notelimitinf = _notemediane + (_notemax - _notemediane) / 2.0;
            double _notelimitsup = _notemediane - (_notemax - _notemediane) / 2.0;
            // For four players _mediane is 2 and _ecart is 1 (1.36 truncated), so _limitinf is 1
            // and _limitsup is 3. Row 0 gets the maximum and later _notelimitinf; row 1 holds the
            // median note, row 2 the lower limit note, and row 3 the proportional note.
            int _ecart = (int) (_nbredej * 34 / 100.0);
            int _limitinf = _mediane - _ecart;
            int _limitsup = _ecart + _mediane;
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe};
            }
            mostCurrent._curs2.Close();
            mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            mostCurrent._curs2.setPosition(_limitinf - 1);
            int _idinf = (int) Double.parseDouble(mostCurrent._curs2.GetString2(0));
            mostCurrent._curs2.setPosition(_limitsup - 1);
            int _idsup = (int) Double.parseDouble(mostCurrent._curs2.GetString2(0));
            mostCurrent._values2.Initialize();
            _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
            _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
            mostCurrent._values2.Add(_notelimitinf);
            _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idinf);
            mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
            mostCurrent._values2.Initialize();
            _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
            _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
            mostCurrent._values2.Add(_notelimitsup);
            _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idsup);
            mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe};
            }
            mostCurrent._curs2.Close();
            mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            mostCurrent._curs2.setPosition(_limitinf - 1);
            double _scoreinf = Double.parseDouble(mostCurrent._curs2.GetString2(5));
            mostCurrent._curs2.setPosition(_mediane - 1);
            double _scoremediane = Double.parseDouble(mostCurrent._curs2.GetString2(5));
            double _pentehaut = _scoreinf == _scoremediane ? 0 : (_notelimitinf - _notemediane) / (_scoreinf - _scoremediane);
            // Interpolate the notes between the upper limit and the median
            for (int _i = _limitinf; _i <= _mediane - 2; _i++) {
                mostCurrent._curs2.setPosition(_i);
                _scorejoueur = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[5]));
                _idtable = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                double _note = Common.Round2((_scorejoueur - _scoremediane) * _pentehaut + _notemediane, 1);
                mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                mostCurrent._values2.Add(_note);
                _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
            }
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe};
            }
            mostCurrent._curs2.Close();
            mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            mostCurrent._curs2.setPosition(_limitsup - 1);
            double _scoresup = Double.parseDouble(mostCurrent._curs2.GetString2(5));
            mostCurrent._curs2.setPosition(_mediane - 1);
            double _scoremediane2 = Double.parseDouble(mostCurrent._curs2.GetString2(5));
            double _pentebas = _scoremediane2 == _scoresup ? 0 : (_notemediane - _notelimitsup) / (_scoremediane2 - _scoresup);
            // Interpolate the notes between the median and the lower limit
            for (int _i = _mediane; _i <= _limitsup - 2; _i++) {
                mostCurrent._curs2.setPosition(_i);
                _scorejoueur = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[5]));
                _idtable = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                double _note = Common.Round2(_notemediane - (_scoremediane2 - _scorejoueur) * _pentebas, 1);
                mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                mostCurrent._values2.Add(_note);
                _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
            }
            double _pentefin = _scoresup == 0 ? 0 : _notelimitsup / _scoresup;
            // Notes below the lower limit
            for (int _i = _limitsup; _i <= mostCurrent._curs2.getRowCount() - 1; _i++) {
                mostCurrent._curs2.setPosition(_i);
                _scorejoueur = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[5]));
                _idtable = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                double _note = Common.Round2(_notelimitsup - (_scoresup - _scorejoueur) * _pentefin, 1);
                mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                mostCurrent._values2.Add(_note);
                _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
                if (_i == mostCurrent._curs2.getRowCount() - 1) {
                    mostCurrent._label1.setText(BA.ObjectToCharSequence(_note));
                }
            }
            if (_tasse == 4) {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? AND SEXE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe, _sexe};
            } else {
                _query1 = "SELECT * FROM " + mostCurrent._starter._sqltabelname + " WHERE CLASSE = ? ORDER BY SCORE DESC";
                _args = new String[] {mostCurrent._main._classe};
            }
            mostCurrent._curs2.Close();
            mostCurrent._curs2.setObject(mostCurrent._starter._sql1.ExecQuery2(_query1, _args));
            mostCurrent._curs2.setPosition(0);
            double _scorevainqueur = Double.parseDouble(mostCurrent._curs2.GetString2(5));
            double _pentevainqueur = _scorevainqueur == _scoreinf ? 0 : (_notemax - _notelimitinf) / (_scorevainqueur - _scoreinf);
            // Notes between the winner and the upper limit
            for (int _i = 1; _i <= _limitinf - 2; _i++) {
                mostCurrent._curs2.setPosition(_i);
                _scorejoueur = Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[5]));
                _idtable = (int) Double.parseDouble(mostCurrent._curs2.GetString(mostCurrent._starter._colnames[0]));
                double _note = Common.Round2(_notemax - (_scorevainqueur - _scorejoueur) * _pentevainqueur, 1);
                mostCurrent._values2.Initialize();
                _query2 = "UPDATE " + mostCurrent._starter._sqltabelname + " Set ";
                _query2 = _query2 + mostCurrent._starter._colnames[9] + " = ?";
                mostCurrent._values2.Add(_note);
                _query2 = _query2 + " WHERE " + mostCurrent._starter._colnames[0] + " = " + BA.NumberToString(_idtable);
                mostCurrent._starter._sql1.ExecNonQuery2(_query2, mostCurrent._values2);
            }
            mostCurrent._curs2.Close();
            _showtable();
            return "";
        }
        return "";
    }

    /**
     * Picks the table CSS from _main._tailletexte. Levels 1 to 8 share the same rules and differ
     * only in font size: cells go from 55% to 115% in steps of 10 for levels 1 to 7 and reach 135%
     * at level 8, with headers always 20 points above the cells. Any other value leaves _htmlcss
     * unchanged.
     */
    public static String _tailledutexte() throws Exception {
        if (mostCurrent._main._tailletexte == 1) {
            _htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 55%;} th { font-weight: bold;\tfont-size: 75%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
        }
        if (mostCurrent._main._tailletexte == 2) {
            _htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 65%;} th { font-weight: bold;\tfont-size: 85%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
        }
        if (mostCurrent._main._tailletexte == 3) {
            _htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 75%;} th { font-weight: bold;\tfont-size: 95%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
        }
        if (mostCurrent._main._tailletexte == 4) {
            _htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 85%;} th { font-weight: bold;\tfont-size: 105%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
        }
        if (mostCurrent._main._tailletexte == 5) {
            _htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 95%;} th { font-weight: bold;\tfont-size: 115%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
        }
        if (mostCurrent._main._tailletexte == 6) {
            _htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 105%;} th { font-weight: bold;\tfont-size: 125%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
        }
        if (mostCurrent._main._tailletexte == 7) {
            _htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 115%;} th { font-weight: bold;\tfont-size: 135%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
        }
        if (mostCurrent._main._tailletexte == 8) {
            _htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 135%;} th { font-weight: bold;\tfont-size: 155%; background-color: #B40404;\tborder-bottom: 1px solid #cef; }.odd {background-color: #FA5858; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
        }
        return "";
    }

    public static boolean _wbvtable_overrideurl(String _url) throws Exception {
        // The url has the form http://col.row.com
        String[] _text = Regex.Split("[.]", _url.substring(7));
        int _col = (int) (Double.parseDouble(_text[0]));
        int _row = (int) (Double.parseDouble(_text[1]));
        mostCurrent._starter._currentindex = _row;
        return Common.True;
    }

    /**
     * Polls every 5 ms on BA.handler until the current instance's layout has a width other than
     * zero. It then sets the layout params to the measured size and runs afterFirstLayout once. It
     * stops early when the layout was already handled or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the first layout pass has not happened yet, so the check is
            // posted again.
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
