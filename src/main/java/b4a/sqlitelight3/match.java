/*
 * Shows a ranking table and keeps it current. The table is read from the shared SQLite handle held
 * by starter, turned into HTML, and shown in a WebView whose cells are links. Android lifecycle
 * calls are passed through processBA as named events. onCreate waits for the layout through
 * WaitForLayout. afterFirstLayout then raises globals, activity_create and activity_resume, and
 * activity_create loads the layout, sets the CSS and calls ShowTable. NewData applies an incoming
 * serialized message: it updates scores, inserts a row into Match, re-ranks every listed id and
 * redraws. A tap on a cell goes through wbvTable_OverrideUrl, which sets starter's currentIndex,
 * and then UpdateSelectedItem. State is shared through the static mostCurrent and processBA and
 * through fields of main and starter.
 */
package b4a.sqlitelight3;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * Runs one screen. Static fields outlive each instance, so a recreated activity reuses processBA
 * and finds its predecessor through previousOne.
 */
public class match extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs reach view and module
	 * fields only through it, and WaitForLayout and ResumeMessage stop when it is null or points
	 * at another instance.
	 */
	public static match mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout once the layout has a
	 * nonzero width, so queued layout checks stop re-posting themselves.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create raised in this process. It is passed as FirstTime
	 * and also decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused by every later instance, so events
	 * keep a single dispatcher across activity recreation.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout builds it. onResume posts a ResumeMessage only when it is
	 * non-null, which keeps resume from being raised twice before the first layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. When it is still null, onCreateOptionsMenu returns false and
     * no options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds a weak reference to an instance that was paused without finishing. The next onCreate
     * finishes that instance if it is still alive, and onDestroy clears the reference whatever
     * instance it points at.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// On the first creation in this process, the dispatcher is bound to the application
		// context rather than to this activity, its event subs are loaded from this class, and the
		// display density is recorded once for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.match");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (match).");
				p.finish();
			}
		}
		// Events stay marked as paused until afterFirstLayout has built the views and raised
		// activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Drops the weak link to the previous instance's activity BA, so nothing reaches the old
		// views before afterFirstLayout publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared before the new WaitForLayout is created. A true value left by an earlier
		// instance would otherwise make the check return at once, and afterFirstLayout would never
		// run for this instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout check is posted here, after 5 ms, only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has been measured. It then pins the layout parameters
	 * to the measured size and calls afterFirstLayout exactly once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means Android has not laid out the view yet. Re-posting the check
			// retries later instead of building the screen against an unmeasured layout.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout parameters so the layout keeps those
			// dimensions once child views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order of steps matters: build the activity BA, publish a weak reference to it, create
	 * the activity wrapper, run process globals and then globals, raise activity_create, and last
	 * unpause and raise activity_resume. activity_create uses the view wrappers that globals
	 * creates.
	 */
	private void afterFirstLayout() {
		// If another instance became current while this one waited for layout, this one stops and
		// builds nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.sqlitelight3", "b4a.sqlitelight3.match");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Restarts the view id counter for the views this instance is about to create.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// In shell mode, SHELL is raised only for the first creation. CREATE then receives the
		// module name, both BA objects, the wrapper, the density and the instance, and the
		// activity wrapper is reinitialized for shell use.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.match", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals must come before globals: _globals creates the WebView, Button and Label
		// wrappers and empties htmlcss, and activity_create needs all of these.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (match) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create, so every later recreation passes FirstTime as
		// false.
		isFirst = false;
		// If the create event left another instance current, resume is not raised for this one and
		// it stays paused.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (match) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu is called by reflection only on API 11 or later. Any failure is
		// printed and does not stop start-up.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are collected before the menu exists. onCreateOptionsMenu later turns each one into a
	 * menu entry that raises its own click event.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static. tailledutexte writes it and ExecuteHtml places it inside the style tag each time it
 * renders. _globals resets it to empty, so the table has no style until tailledutexte runs with a
 * value from 1 to 8.
 */
public static String _htmlcss = "";
public anywheresoftware.b4a.objects.WebViewWrapper _wbvtable = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Other modules' fields are read and written through these references. main and starter hold the
 * database handle, the table name and column metadata, the id list and the transfert values that
 * NewData and UpdateSelectedItem use.
 */
public b4a.sqlitelight3.main _main = null;
public b4a.sqlitelight3.csv _csv = null;
public b4a.sqlitelight3.starter _starter = null;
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
 * tailledutexte runs before ShowTable because ExecuteHtml copies htmlcss when it builds the page.
 * The WebView gets a transparent background and no zoom, then is stretched to the full width and
 * height of the activity, and the two other controls are hidden.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 42;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 44;BA.debugLine="Activity.LoadLayout(\"MATCH\")";
mostCurrent._activity.LoadLayout("MATCH",mostCurrent.activityBA);
 //BA.debugLineNum = 45;BA.debugLine="Activity.Title = \"VAINQUEUR\"";
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("VAINQUEUR"));
 //BA.debugLineNum = 46;BA.debugLine="tailledutexte";
_tailledutexte();
 //BA.debugLineNum = 48;BA.debugLine="wbvTable.Color = Colors.ARGB(0,255,255,255)";
mostCurrent._wbvtable.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)));
 //BA.debugLineNum = 49;BA.debugLine="wbvTable.ZoomEnabled=False";
mostCurrent._wbvtable.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 51;BA.debugLine="ShowTable";
_showtable();
 //BA.debugLineNum = 53;BA.debugLine="wbvTable.Width=100%x";
mostCurrent._wbvtable.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 //BA.debugLineNum = 54;BA.debugLine="wbvTable.Height=100%y";
mostCurrent._wbvtable.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 //BA.debugLineNum = 56;BA.debugLine="Button1.Visible=False";
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 57;BA.debugLine="Label1.Visible=False";
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 64;BA.debugLine="End Sub";
return "";
}
/**
 * Returns true for the Back key, so HandleKeyDelayed treats it as handled and does not finish the
 * activity. Any other key returns false and falls through to Android's default handling in
 * onKeyDown.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLineNum = 66;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLineNum = 68;BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 //BA.debugLineNum = 69;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLineNum = 72;BA.debugLine="End Sub";
return false;
}
/**
 * The shared sql1 handle is closed only when the user closed the screen. Finish is always called,
 * so leaving the screen in any way ends this activity. _activity_resume reopens sql1 if it finds
 * it closed.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 157;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 158;BA.debugLine="If UserClosed = True Then";
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 159;BA.debugLine="Starter.sql1.Close";
mostCurrent._starter._sql1.Close();
 };
 //BA.debugLineNum = 161;BA.debugLine="Activity.finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 162;BA.debugLine="End Sub";
return "";
}
/**
 * Reopens sql1 from starter's path and file name when an earlier pause closed it. It then rebuilds
 * the CSS, because main.tailletexte may have changed, and redraws the table, which also rebuilds
 * idList.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 148;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 149;BA.debugLine="If Starter.sql1.IsInitialized = False Then";
if (mostCurrent._starter._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 150;BA.debugLine="Starter.sql1.Initialize(Starter.sqlDatabasePath,Starter.sqlDatebaseName,True)";
mostCurrent._starter._sql1.Initialize(mostCurrent._starter._sqldatabasepath,mostCurrent._starter._sqldatebasename,anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 152;BA.debugLine="tailledutexte";
_tailledutexte();
 //BA.debugLineNum = 154;BA.debugLine="ShowTable";
_showtable();
 //BA.debugLineNum = 155;BA.debugLine="End Sub";
return "";
}
/**
 * Shows a modal message box on this activity's BA with a body and an empty title.
 */
public static String  _button1_click() throws Exception{
 //BA.debugLineNum = 167;BA.debugLine="Sub Button1_Click";
 //BA.debugLineNum = 170;BA.debugLine="Msgbox(\"yes\", \"\")";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("yes"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 //BA.debugLineNum = 189;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the CREATE TABLE text from starter's parallel arrays. For example, with colNumber 3,
 * names ID, NOM and SCORE and types INTEGER, TEXT and REAL, the result is CREATE TABLE T(ID
 * INTEGER, NOM TEXT, SCORE REAL). colNumber must be at least 1, and both arrays need that many
 * entries.
 */
public static String  _createdatabase() throws Exception{
String _coldef = "";
int _i = 0;
 //BA.debugLineNum = 95;BA.debugLine="Sub CreateDatabase()";
 //BA.debugLineNum = 96;BA.debugLine="Dim ColDef As String";
_coldef = "";
 //BA.debugLineNum = 97;BA.debugLine="ColDef=Starter.sqlTabelName&\"(\"& Starter.colNames(0)& \" \"& Starter.colDataTypes(0)";
_coldef = mostCurrent._starter._sqltabelname+"("+mostCurrent._starter._colnames[(int) (0)]+" "+mostCurrent._starter._coldatatypes[(int) (0)];
 //BA.debugLineNum = 98;BA.debugLine="For i=1 To Starter.colNumber-1";
{
final int step56 = 1;
final int limit56 = (int) (mostCurrent._starter._colnumber-1);
_i = (int) (1) ;
// Column 0 is added before the loop, so commas go only between columns. With colNumber 1 the limit
// is 0 and the loop body never runs.
for (;(step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56) ;_i = ((int)(0 + _i + step56))  ) {
 //BA.debugLineNum = 99;BA.debugLine="ColDef = ColDef & \", \"& Starter.colNames( i ) &";
_coldef = _coldef+", "+mostCurrent._starter._colnames[_i]+" "+mostCurrent._starter._coldatatypes[_i];
 }
};
 //BA.debugLineNum = 101;BA.debugLine="ColDef = ColDef & \")\"";
_coldef = _coldef+")";
 //BA.debugLineNum = 102;BA.debugLine="Starter.sql1.ExecNonQuery(\"CREATE TABLE \" & ColDef)";
mostCurrent._starter._sql1.ExecNonQuery("CREATE TABLE "+_coldef);
 //BA.debugLineNum = 103;BA.debugLine="End Sub";
return "";
}
public static String  _executehtml(anywheresoftware.b4a.sql.SQL _sql,String _query,String[] _args,int _maxrows,boolean _linkify) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _lim = 0;
int _i = 0;
int _j = 0;
 //BA.debugLineNum = 195;BA.debugLine="Sub ExecuteHtml(sql As SQL, query As String, Args() As String, MaxRows As Int, Linkify As Boolean) As";
 //BA.debugLineNum = 198;BA.debugLine="Dim cursor As Cursor";
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 199;BA.debugLine="If Args <> Null Then";
if (_args!= null) { 
 //BA.debugLineNum = 200;BA.debugLine="cursor = sql.ExecQuery2(query, Args)";
_cursor.setObject((android.database.Cursor)(_sql.ExecQuery2(_query,_args)));
 }else {
 //BA.debugLineNum = 202;BA.debugLine="cursor = sql.ExecQuery(query)";
_cursor.setObject((android.database.Cursor)(_sql.ExecQuery(_query)));
 };
 //BA.debugLineNum = 205;BA.debugLine="Log(\"ExecuteHtml: \" & query)";
anywheresoftware.b4a.keywords.Common.Log("ExecuteHtml: "+_query);
 //BA.debugLineNum = 206;BA.debugLine="Dim lim As Int";
_lim = 0;
 //BA.debugLineNum = 207;BA.debugLine="If MaxRows > 0 Then lim = Min(MaxRows, cursor.Row";
if (_maxrows>0) { 
// A positive MaxRows caps the row count. For example, MaxRows 10 over 4 rows gives lim 4. A
// MaxRows of 0 or less means every row is written.
_lim = (int) (anywheresoftware.b4a.keywords.Common.Min(_maxrows,_cursor.getRowCount()));}
else {
_lim = _cursor.getRowCount();};
 //BA.debugLineNum = 208;BA.debugLine="Dim sb As StringBuilder";
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
 //BA.debugLineNum = 209;BA.debugLine="sb.Initialize";
_sb.Initialize();
 //BA.debugLineNum = 211;BA.debugLine="sb.Append(\"<html><body>\").Append(CRLF)";
_sb.Append("<html><body>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLineNum = 212;BA.debugLine="sb.Append(\"<style type='text/css'>\").Append(htmlc";
_sb.Append("<style type='text/css'>").Append(mostCurrent._htmlcss).Append("</style>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLineNum = 213;BA.debugLine="sb.Append(\"<table><tr>\").Append(CRLF)";
_sb.Append("<table><tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLineNum = 214;BA.debugLine="For i = 0 To cursor.ColumnCount - 1";
{
final int step45 = 1;
final int limit45 = (int) (_cursor.getColumnCount()-1);
_i = (int) (0) ;
// One th cell per column. Column names are HTML-escaped, so an alias of [] shows as an empty
// header.
for (;(step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45) ;_i = ((int)(0 + _i + step45))  ) {
 //BA.debugLineNum = 215;BA.debugLine="sb.Append(\"<th>\").Append(cursor.GetColumnName(i)";
_sb.Append("<th>").Append(_htmlencode(_cursor.GetColumnName(_i))).Append("</th>");
 }
};
 //BA.debugLineNum = 217;BA.debugLine="sb.Append(\"</tr>\").Append(CRLF)";
_sb.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLineNum = 218;BA.debugLine="For j = 0 To lim - 1";
{
final int step49 = 1;
final int limit49 = (int) (_lim-1);
_j = (int) (0) ;
// j is the zero-based position in the query result. Even rows get a plain tr and odd rows get
// class 'odd', which the CSS shades; row 0 is plain and row 1 is shaded.
for (;(step49 > 0 && _j <= limit49) || (step49 < 0 && _j >= limit49) ;_j = ((int)(0 + _j + step49))  ) {
 //BA.debugLineNum = 219;BA.debugLine="cursor.Position = j";
_cursor.setPosition(_j);
 //BA.debugLineNum = 220;BA.debugLine="If j Mod 2 = 0 Then";
if (_j%2==0) { 
 //BA.debugLineNum = 221;BA.debugLine="sb.Append(\"<tr>\")";
_sb.Append("<tr>");
 }else {
 //BA.debugLineNum = 223;BA.debugLine="sb.Append(\"<tr class='odd'>\")";
_sb.Append("<tr class='odd'>");
 };
 //BA.debugLineNum = 225;BA.debugLine="For i = 0 To cursor.ColumnCount - 1";
{
final int step53 = 1;
final int limit53 = (int) (_cursor.getColumnCount()-1);
_i = (int) (0) ;
for (;(step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53) ;_i = ((int)(0 + _i + step53))  ) {
 //BA.debugLineNum = 226;BA.debugLine="sb.Append(\"<td>\")";
_sb.Append("<td>");
 //BA.debugLineNum = 227;BA.debugLine="If Linkify Then";
if (_linkify) { 
 //BA.debugLineNum = 228;BA.debugLine="sb.Append(\"<a href='http://\").Append(i).Append";
_sb.Append("<a href='http://").Append(BA.NumberToString(_i)).Append(".").Append(BA.NumberToString(_j)).Append(".com'>").Append(_htmlencode(_cursor.GetString2(_i))).Append("</a>");
 }else {
 //BA.debugLineNum = 230;BA.debugLine="sb.Append(cursor.GetString2(i))";
_sb.Append(_htmlencode(_cursor.GetString2(_i)));
 };
 //BA.debugLineNum = 232;BA.debugLine="sb.Append(\"</td>\")";
_sb.Append("</td>");
 }
};
 //BA.debugLineNum = 234;BA.debugLine="sb.Append(\"</tr>\").Append(CRLF)";
_sb.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 }
};
 //BA.debugLineNum = 236;BA.debugLine="cursor.Close";
_cursor.Close();
 //BA.debugLineNum = 237;BA.debugLine="sb.Append(\"</table></body></html>\")";
_sb.Append("</table></body></html>");
 //BA.debugLineNum = 238;BA.debugLine="Return sb.ToString";
if (true) return _sb.ToString();
 //BA.debugLineNum = 239;BA.debugLine="End Sub";
return "";
}
/**
 * Returns null for null input. Otherwise TextUtils.htmlEncode escapes <, >, &, and single and
 * double quotes, so cell text cannot add tags to the page.
 */
private static String _htmlencode(String _text) {
return _text == null ? null : android.text.TextUtils.htmlEncode(_text);
}
/**
 * Raised as the globals event by initializeGlobals, before activity_create. It creates new, empty
 * view wrappers, which LoadLayout then attaches to the layout's views, and it empties htmlcss.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 36;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 37;BA.debugLine="Private wbvTable As WebView";
mostCurrent._wbvtable = new anywheresoftware.b4a.objects.WebViewWrapper();
 //BA.debugLineNum = 38;BA.debugLine="Dim htmlcss As String";
mostCurrent._htmlcss = "";
 //BA.debugLineNum = 39;BA.debugLine="Private Button1 As Button";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 40;BA.debugLine="Private Label1 As Label";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 41;BA.debugLine="End Sub";
return "";
}
/**
 * Deserializes the bytes with main's serializer into a main._mymessage. When acuseReception is 1,
 * it replies through starter's SendData with main._mm serialized after acuseReception2 is set to
 * 1. It then copies the message fields into main's transfert values, updates scores, inserts a row
 * into Match, re-ranks every id in idList and redraws the table.
 */
public static String  _newdata(byte[] _bytes) throws Exception{
b4a.sqlitelight3.main._mymessage _mr = null;
anywheresoftware.b4a.objects.collections.List _sqlargs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
long _currenttime = 0L;
// Set while the dd/MM HH:mm:ss format is active. DateTime.DateFormat is global, so the last format
// set here, dd, stays in force for any later DateTime.Date call in the process.
String _timestamp = "";
// Holds only the day of the month, because the format is dd when it is taken. currentTime is
// stored as the raw millisecond value of DateTime.Now, so the format does not affect it.
String _dayonly = "";
 //BA.debugLineNum = 290;BA.debugLine="Sub NewData (Bytes() As Byte)";
 //BA.debugLineNum = 292;BA.debugLine="mr = ser.ConvertBytesToObject(Bytes)";
_mr = (b4a.sqlitelight3.main._mymessage)(mostCurrent._main._ser.ConvertBytesToObject(_bytes));
 //BA.debugLineNum = 293;BA.debugLine="transfert16 = mr.acuseReception";
mostCurrent._main._transfert16 = _mr.acuseReception;
 //BA.debugLineNum = 294;BA.debugLine="If transfert16 =1 Then";
if (mostCurrent._main._transfert16==1) { 
 //BA.debugLineNum = 295;BA.debugLine="mm.Initialize";
mostCurrent._main._mm.Initialize();
 //BA.debugLineNum = 296;BA.debugLine="mm.acuseReception2=1";
mostCurrent._main._mm.acuseReception2 = (int) (1);
 //BA.debugLineNum = 297;BA.debugLine="CallSubNew2(\"starter\",\"SendData\", ser.ConvertObject";
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._starter.getObject()),"SendData",(Object)(mostCurrent._main._ser.ConvertObjectToBytes(mostCurrent._main._mm)));
 //BA.debugLineNum = 298;BA.debugLine="transfert16=0";
mostCurrent._main._transfert16 = (int) (0);
 };
 //BA.debugLineNum = 300;BA.debugLine="transfert1 = mr.VinqTrans";
mostCurrent._main._transfert1 = _mr.VinqTrans;
 //BA.debugLineNum = 301;BA.debugLine="transfert2 = mr.PerdTrans";
mostCurrent._main._transfert2 = _mr.PerdTrans;
 //BA.debugLineNum = 302;BA.debugLine="transfert4 = mr.ID1trans";
mostCurrent._main._transfert4 = _mr.ID1trans;
 //BA.debugLineNum = 303;BA.debugLine="transfert5 = mr.ID2trans";
mostCurrent._main._transfert5 = _mr.ID2trans;
 //BA.debugLineNum = 304;BA.debugLine="transfert3 = mr.Scoretrans";
mostCurrent._main._transfert3 = _mr.Scoretrans;
 //BA.debugLineNum = 305;BA.debugLine="transfert10= mr.pt2trans";
mostCurrent._main._transfert10 = _mr.pt2trans;
 //BA.debugLineNum = 306;BA.debugLine="transfert11=mr.pt4trans";
mostCurrent._main._transfert11 = _mr.pt4trans;
 //BA.debugLineNum = 307;BA.debugLine="transfert12=mr.Bonus1";
mostCurrent._main._transfert12 = _mr.Bonus1;
 //BA.debugLineNum = 308;BA.debugLine="transfert14=mr.arbitreTrans";
mostCurrent._main._transfert14 = _mr.arbitreTrans;
 //BA.debugLineNum = 309;BA.debugLine="transfert13=mr.ptDef";
mostCurrent._main._transfert13 = _mr.ptDef;
 //BA.debugLineNum = 312;BA.debugLine="Dim sqlArgs As List";
_sqlargs = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 313;BA.debugLine="sqlArgs.Initialize";
_sqlargs.Initialize();
// Placeholders bind in order, so the new value for column 5 is added first and the column 3 key
// second. Every row whose column 3 equals transfert1 is updated.
_sqlargs.Add((Object)(mostCurrent._main._transfert10));
// the winner's name comes from the network, so it is bound as a parameter
_sqlargs.Add((Object)(mostCurrent._main._transfert1));
 //BA.debugLineNum = 314;BA.debugLine="Starter.sql1.ExecNonQuery2(\"UPDATE \" & Starter.sqlT";
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_sqlargs);
 //BA.debugLineNum = 315;BA.debugLine="sqlArgs.Initialize";
_sqlargs.Initialize();
// Same statement for the second player: column 5 is set to transfert11 on every row whose column 3
// equals transfert2.
_sqlargs.Add((Object)(mostCurrent._main._transfert11));
_sqlargs.Add((Object)(mostCurrent._main._transfert2));
 //BA.debugLineNum = 316;BA.debugLine="Starter.sql1.ExecNonQuery2(\"UPDATE \" & Starter.sqlT";
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (5)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (3)]+" = ?",_sqlargs);
 //BA.debugLineNum = 319;BA.debugLine="DateTime.DateFormat=\"yyMMddHHmmss\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
 //BA.debugLineNum = 320;BA.debugLine="currentTime = DateTime.Now";
_currenttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 //BA.debugLineNum = 322;BA.debugLine="DateTime.DateFormat=\"MM-dd\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd");
 //BA.debugLineNum = 329;BA.debugLine="DateTime.DateFormat=\"dd/MM HH:mm:ss\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM HH:mm:ss");
 //BA.debugLineNum = 331;BA.debugLine="timestamp = DateTime.Date(DateTime.Now)";
_timestamp = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //BA.debugLineNum = 335;BA.debugLine="DateTime.DateFormat=\"dd\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd");
 //BA.debugLineNum = 338;BA.debugLine="dayOnly = DateTime.Date(DateTime.Now)";
_dayonly = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //BA.debugLineNum = 339;BA.debugLine="Starter.sql1.ExecNonQuery2(\"INSERT INTO Match VALU";
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._main._transfert1,_dayonly,BA.NumberToString(mostCurrent._main._transfert12),mostCurrent._main._transfert14,mostCurrent._main._transfert2,mostCurrent._main._transfert3,BA.NumberToString(mostCurrent._main._transfert13),"+2",BA.NumberToString(_currenttime),_timestamp,mostCurrent._main._classe}));
 //BA.debugLineNum = 341;BA.debugLine="Dim cur As Cursor";
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 343;BA.debugLine="For i=1 To Starter.rowNumber";
{
final int step96 = 1;
final int limit96 = mostCurrent._starter._rownumber;
_i = (int) (1) ;
// i runs from 1 to rowNumber and reads idList at i-1, so it depends on the counts left by the last
// readDatabaseIDs. With rowNumber 0 the loop does not run. Each rank is one more than the number
// of rows in the same CLASSE, taken from column 1 of the fetched row, whose SCORE is strictly
// greater. For example, scores 30, 25, 25 and 10 get ranks 1, 2, 2 and 4, so tied rows share a
// rank.
for (;(step96 > 0 && _i <= limit96) || (step96 < 0 && _i >= limit96) ;_i = ((int)(0 + _i + step96))  ) {
 //BA.debugLineNum = 344;BA.debugLine="cur=Starter.sql1.ExecQuery(\"SELECT * FROM \" & St";
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery("SELECT * FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))+"")));
 //BA.debugLineNum = 345;BA.debugLine="cur.Position=0";
_cursor.setPosition((int) (0));
 //BA.debugLineNum = 346;BA.debugLine="score1=cur.GetString2(5)";
mostCurrent._main._score1 = (double)(Double.parseDouble(_cursor.GetString2((int) (5))));
 //BA.debugLineNum = 348;BA.debugLine="reccount=Starter.sql1.ExecQuerySingleResult(\"SEL";
mostCurrent._main._reccount = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT count(*) + 1 FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = ? AND SCORE > "+BA.NumberToString(mostCurrent._main._score1),new String[]{_cursor.GetString2((int) (1))})));
// Closed on every pass, because the next pass puts a new query result in the same wrapper.
_cursor.Close();
 //BA.debugLineNum = 349;BA.debugLine="If reccount=1 Then";
if (mostCurrent._main._reccount==1) { 
 //BA.debugLineNum = 350;BA.debugLine="reccount2= reccount&\"er\"";
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"er";
 }else {
 //BA.debugLineNum = 352;BA.debugLine="reccount2= reccount &\"e\"";
mostCurrent._main._reccount2 = BA.NumberToString(mostCurrent._main._reccount)+"e";
 };
 //BA.debugLineNum = 354;BA.debugLine="sqlArgs.Initialize";
_sqlargs.Initialize();
// Rank 1 is written as 1er and any other rank n as ne, so 4 becomes 4e. The text goes into column
// 6 of the row whose column 0 equals the current id.
_sqlargs.Add((Object)(mostCurrent._main._reccount2));
 //BA.debugLineNum = 355;BA.debugLine="Starter.sql1.ExecNonQuery2(\"UPDATE \" & Starter.sq";
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (6)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))+"",_sqlargs);
 //BA.debugLineNum = 357;BA.debugLine="sqlArgs.Initialize";
_sqlargs.Initialize();
// The numeric rank goes into column 7 of the same row. UpdateSelectedItem later reads it back as
// classtvinq.
_sqlargs.Add((Object)(mostCurrent._main._reccount));
 //BA.debugLineNum = 358;BA.debugLine="Starter.sql1.ExecNonQuery2(\"UPDATE \" & Starter.sq";
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+mostCurrent._starter._sqltabelname+" Set "+mostCurrent._starter._colnames[(int) (7)]+" = ?"+" WHERE "+mostCurrent._starter._colnames[(int) (0)]+" = "+BA.ObjectToString(mostCurrent._starter._idlist.Get((int) (_i-1)))+"",_sqlargs);
 }
};
 //BA.debugLineNum = 361;BA.debugLine="ShowTable";
_showtable();
 //BA.debugLineNum = 363;BA.debugLine="End Sub";
return "";
}
/**
 * Holds no process-wide declarations.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 32;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 34;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds starter's idList from the column 0 values in display order and sets rowNumber and
 * currentIndex. Without a filter, the query uses ShowTable's WHERE and ORDER BY, so row j of the
 * rendered table and idList at j refer to the same record. With a filter, filter.query is appended
 * directly after the table name.
 */
public static String  _readdatabaseids() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
 //BA.debugLineNum = 110;BA.debugLine="Sub readDatabaseIDs()";
 //BA.debugLineNum = 112;BA.debugLine="Dim cursor As Cursor";
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 114;BA.debugLine="Starter.idList.Initialize";
mostCurrent._starter._idlist.Initialize();
 //BA.debugLineNum = 115;BA.debugLine="If Filter.flagFilterActive = False Then";
if (mostCurrent._filter._flagfilteractive==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 116;BA.debugLine="cursor = Starter.sql1.ExecQuery(\"SELECT \" & Start";
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery("SELECT "+mostCurrent._starter._colnames[(int) (0)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = '"+mostCurrent._main._classe+"' ORDER BY SCORE DESC")));
 }else {
 //BA.debugLineNum = 118;BA.debugLine="cursor = Starter.sql1.ExecQuery(\"SELECT \" & Start";
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery("SELECT "+mostCurrent._starter._colnames[(int) (0)]+" FROM "+mostCurrent._starter._sqltabelname+mostCurrent._filter._query)));
 };
 //BA.debugLineNum = 121;BA.debugLine="If cursor.RowCount > 0 Then";
if (_cursor.getRowCount()>0) { 
 //BA.debugLineNum = 122;BA.debugLine="Starter.rowNumber = cursor.RowCount";
mostCurrent._starter._rownumber = _cursor.getRowCount();
 //BA.debugLineNum = 123;BA.debugLine="Starter.idList.Initialize";
mostCurrent._starter._idlist.Initialize();
 //BA.debugLineNum = 124;BA.debugLine="For i=0 To Starter.rowNumber-1";
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._starter._rownumber-1);
_i = (int) (0) ;
// Each id is read by the name in column 0 and stored in result order, so the list index equals the
// position in the query result.
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
 //BA.debugLineNum = 125;BA.debugLine="cursor.Position = i";
_cursor.setPosition(_i);
 //BA.debugLineNum = 126;BA.debugLine="Starter.idList.Add(cursor.GetInt(Starter.colName";
mostCurrent._starter._idlist.Add((Object)(_cursor.GetInt(mostCurrent._starter._colnames[(int) (0)])));
 }
};
 //BA.debugLineNum = 128;BA.debugLine="Starter.currentIndex = 0";
mostCurrent._starter._currentindex = (int) (0);
 }else {
 //BA.debugLineNum = 130;BA.debugLine="Starter.currentIndex = -1";
mostCurrent._starter._currentindex = (int) (-1);
// For an empty result, currentIndex is -1 and rowNumber is 0, so NewData's re-ranking loop does
// nothing and the toast tells the user there is no data.
mostCurrent._starter._rownumber = (int) (0);
 //BA.debugLineNum = 131;BA.debugLine="ToastMessageShow(\"Aucune donnée trouvée\", False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Aucune donnée trouvée"),anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 134;BA.debugLine="cursor.Close";
_cursor.Close();
 //BA.debugLineNum = 135;BA.debugLine="End Sub";
return "";
}
/**
 * Selects the rank text (CLSST) under an empty header and NOM under the header VAINQUEUR, for the
 * current main.classe, with the highest SCORE first. It renders with no args, no row cap and links
 * on, then rebuilds idList, so the ids always follow the table just drawn.
 */
public static String  _showtable() throws Exception{
String _mystmt = "";
 //BA.debugLineNum = 140;BA.debugLine="Sub ShowTable()";
 //BA.debugLineNum = 142;BA.debugLine="Dim myStmt As String";
_mystmt = "";
 //BA.debugLineNum = 143;BA.debugLine="myStmt = \"SELECT CLSST As [], NOM As [VAINQUEUR] FR";
_mystmt = "SELECT CLSST As [], NOM As [VAINQUEUR] FROM "+mostCurrent._starter._sqltabelname+" WHERE CLASSE = '"+mostCurrent._main._classe+"' ORDER BY SCORE DESC";
 //BA.debugLineNum = 144;BA.debugLine="wbvTable.LoadHtml(ExecuteHtml(Starter.sql1, myStmt";
mostCurrent._wbvtable.LoadHtml(_executehtml(mostCurrent._starter._sql1,_mystmt,(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 //BA.debugLineNum = 145;BA.debugLine="readDatabaseIDs";
_readdatabaseids();
 //BA.debugLineNum = 146;BA.debugLine="End Sub";
return "";
}
/**
 * main.tailletexte picks one of eight style sheets. For setting n, cells use a font size of 65+10n
 * percent and headers 85+10n percent; for example, setting 3 gives 95% and 115%. Any other value
 * leaves htmlcss unchanged, which after _globals means empty.
 */
public static String  _tailledutexte() throws Exception{
 //BA.debugLineNum = 75;BA.debugLine="Sub tailledutexte";
 //BA.debugLineNum = 76;BA.debugLine="If main.tailletexte=1 Then";
if (mostCurrent._main._tailletexte==1) { 
 //BA.debugLineNum = 77;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #c";
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 75%;} th { font-weight: bold;\tfont-size: 95%; background-color: #00FF00;\tborder-bottom: 1px solid #cef; }.odd {background-color: #BCF5A9; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 79;BA.debugLine="If main.tailletexte=2 Then";
if (mostCurrent._main._tailletexte==2) { 
 //BA.debugLineNum = 80;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #c";
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 85%;} th { font-weight: bold;\tfont-size: 105%; background-color: #00FF00;\tborder-bottom: 1px solid #cef; }.odd {background-color: #BCF5A9; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 82;BA.debugLine="If main.tailletexte=3 Then";
if (mostCurrent._main._tailletexte==3) { 
 //BA.debugLineNum = 83;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #c";
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 95%;} th { font-weight: bold;\tfont-size: 115%; background-color: #00FF00;\tborder-bottom: 1px solid #cef; }.odd {background-color: #BCF5A9; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 85;BA.debugLine="If main.tailletexte=4 Then";
if (mostCurrent._main._tailletexte==4) { 
 //BA.debugLineNum = 86;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #c";
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 105%;} th { font-weight: bold;\tfont-size: 125%; background-color: #00FF00;\tborder-bottom: 1px solid #cef; }.odd {background-color: #BCF5A9; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 88;BA.debugLine="If main.tailletexte=5 Then";
if (mostCurrent._main._tailletexte==5) { 
 //BA.debugLineNum = 89;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #c";
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 115%;} th { font-weight: bold;\tfont-size: 135%; background-color: #00FF00;\tborder-bottom: 1px solid #cef; }.odd {background-color: #BCF5A9; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 91;BA.debugLine="If main.tailletexte=6 Then";
if (mostCurrent._main._tailletexte==6) { 
 //BA.debugLineNum = 92;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #c";
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 125%;} th { font-weight: bold;\tfont-size: 145%; background-color: #00FF00;\tborder-bottom: 1px solid #cef; }.odd {background-color: #BCF5A9; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 94;BA.debugLine="If main.tailletexte=7 Then";
if (mostCurrent._main._tailletexte==7) { 
 //BA.debugLineNum = 95;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #c";
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 135%;} th { font-weight: bold;\tfont-size: 155%; background-color: #00FF00;\tborder-bottom: 1px solid #cef; }.odd {background-color: #BCF5A9; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 97;BA.debugLine="If main.tailletexte=8 Then";
if (mostCurrent._main._tailletexte==8) { 
 //BA.debugLineNum = 98;BA.debugLine="htmlcss = \"table {width: 100%;border: 0px solid #c";
mostCurrent._htmlcss = "table {width: 100%;border: 0px solid #cef;text-align: center;font-size: 160% }td,th {\tpadding: 1px 1px; font-size: 145%;} th { font-weight: bold;\tfont-size: 165%; background-color: #00FF00;\tborder-bottom: 1px solid #cef; }.odd {background-color: #BCF5A9; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
 };
 //BA.debugLineNum = 101;BA.debugLine="End Sub";
return "";
}
/**
 * Increments main.x1, then reads columns 3, 5 and 7 for the id at currentIndex within main.classe.
 * If x1 is now above 2, it queries again, copies the values into main and starts MATCH3. If x1 is
 * now 1, it copies the values, sets x1 to 3 and starts MATCH2. A value of 2 takes neither branch.
 * For example, starting from 0 the first tap opens MATCH2 and the next opens MATCH3.
 */
public static String  _updateselecteditem() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _mystmt = "";
 //BA.debugLineNum = 174;BA.debugLine="Sub UpdateSelectedItem() 'Cette fonction vérifie la";
 //BA.debugLineNum = 176;BA.debugLine="Dim cursor As Cursor";
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 177;BA.debugLine="Dim myStmt As String";
_mystmt = "";
 //BA.debugLineNum = 179;BA.debugLine="main.x1=main.x1+1";
mostCurrent._main._x1 = (int) (mostCurrent._main._x1+1);
 //BA.debugLineNum = 181;BA.debugLine="main.ID1=Starter.idList.Get(Starter.currentIndex)";
mostCurrent._main._id1 = (int)(BA.ObjectToNumber(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex)));
 //BA.debugLineNum = 183;BA.debugLine="myStmt = \"SELECT \" & Starter.colNames(3) & \", \"";
_mystmt = "SELECT "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (5)]+", "+mostCurrent._starter._colnames[(int) (7)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex))+" AND CLASSE = '"+mostCurrent._main._classe+"'";
 //BA.debugLineNum = 184;BA.debugLine="cursor = Starter.sql1.ExecQuery(myStmt)";
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(_mystmt)));
 //BA.debugLineNum = 185;BA.debugLine="cursor.Position=0";
_cursor.setPosition((int) (0));
 //BA.debugLineNum = 186;BA.debugLine="If main.x1>2 Then";
if (mostCurrent._main._x1>2) { 
// The first cursor is closed before the same statement is run again into the same wrapper. Column
// 5 must parse as a number and column 7 as a number that is cut to an int, so 2.0 gives 2.
_cursor.Close();
 //BA.debugLineNum = 187;BA.debugLine="myStmt = \"SELECT \" & Starter.colNames(3) & \", \" &";
_mystmt = "SELECT "+mostCurrent._starter._colnames[(int) (3)]+", "+mostCurrent._starter._colnames[(int) (5)]+", "+mostCurrent._starter._colnames[(int) (7)]+" FROM "+mostCurrent._starter._sqltabelname+" WHERE ID = "+BA.ObjectToString(mostCurrent._starter._idlist.Get(mostCurrent._starter._currentindex))+" AND CLASSE = '"+mostCurrent._main._classe+"'";
 //BA.debugLineNum = 188;BA.debugLine="cursor = Starter.sql1.ExecQuery(myStmt)";
_cursor.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(_mystmt)));
 //BA.debugLineNum = 189;BA.debugLine="cursor.Position=0";
_cursor.setPosition((int) (0));
 //BA.debugLineNum = 191;BA.debugLine="main.vainqueur1=(cursor.GetString(Starter.colName";
mostCurrent._main._vainqueur1 = _cursor.GetString(mostCurrent._starter._colnames[(int) (3)]);
 //BA.debugLineNum = 192;BA.debugLine="main.point1=cursor.GetString(Starter.colNames(5))";
mostCurrent._main._point1 = (double)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (5)])));
 //BA.debugLineNum = 193;BA.debugLine="main.classtvinq=cursor.GetString(Starter.colNames(7))";
mostCurrent._main._classtvinq = (int)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (7)])));
 //BA.debugLineNum = 196;BA.debugLine="cursor.Close";
_cursor.Close();
 //BA.debugLineNum = 197;BA.debugLine="StartActivity(MATCH3)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MATCH3");
 };
 //BA.debugLineNum = 201;BA.debugLine="If main.x1=1 Then";
if (mostCurrent._main._x1==1) { 
 //BA.debugLineNum = 202;BA.debugLine="main.vainqueur1=(cursor.GetString(Starter.colName";
mostCurrent._main._vainqueur1 = _cursor.GetString(mostCurrent._starter._colnames[(int) (3)]);
 //BA.debugLineNum = 203;BA.debugLine="main.point1=cursor.GetString(Starter.colNames(5))";
mostCurrent._main._point1 = (double)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (5)])));
 //BA.debugLineNum = 204;BA.debugLine="main.classtvinq=cursor.GetString(Starter.colNames(7))";
mostCurrent._main._classtvinq = (int)(Double.parseDouble(_cursor.GetString(mostCurrent._starter._colnames[(int) (7)])));
 //BA.debugLineNum = 205;BA.debugLine="cursor.Close";
_cursor.Close();
 //BA.debugLineNum = 206;BA.debugLine="main.x1=3";
mostCurrent._main._x1 = (int) (3);
 //BA.debugLineNum = 207;BA.debugLine="StartActivity(MATCH2)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MATCH2");
 };
 //BA.debugLineNum = 211;BA.debugLine="End Sub";
return "";
}
public static boolean  _wbvtable_overrideurl(String _url) throws Exception{
String[] _split = null;
int _id = 0;
int _tabnumber = 0;
 //BA.debugLineNum = 241;BA.debugLine="Sub wbvTable_OverrideUrl (Url As String) As Boolean";
 //BA.debugLineNum = 244;BA.debugLine="Dim split(0) As String";
_split = new String[(int) (0)];
java.util.Arrays.fill(_split,"");
 //BA.debugLineNum = 245;BA.debugLine="split = Regex.Split(\"[.]\", Url.SubString(\"http://\"";
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("[.]",_url.substring((int) ((7))));
 //BA.debugLineNum = 246;BA.debugLine="Dim id As Int  = split(0)";
_id = (int)(Double.parseDouble(_split[(int) (0)]));
 //BA.debugLineNum = 247;BA.debugLine="Dim tabNumber As Int  = split(1)";
_tabnumber = (int)(Double.parseDouble(_split[(int) (1)]));
 //BA.debugLineNum = 248;BA.debugLine="Starter.currentIndex=tabNumber";
mostCurrent._starter._currentindex = _tabnumber;
 //BA.debugLineNum = 249;BA.debugLine="UpdateSelectedItem";
_updateselecteditem();
 //BA.debugLineNum = 250;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 251;BA.debugLine="End Sub";
return false;
}

/**
 * Both fields cache subExists results. They stay null until the first key event and are then
 * looked up only once.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	// A hook returning true takes the key, and nothing else sees it.
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null) {
		onKeySubExist = processBA.subExists("activity_keypress");
	}
	if (onKeySubExist) {
		// On API 18 or later, Back is handled through a post to the handler and reported as
		// handled at once. Other keys run activity_keypress directly and fall through to the
		// default handling unless it takes them.
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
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
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null) {
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	}
	if (onKeyUpSubExist) {
		// A null or true result from activity_keyup takes the key. null is tested first so the
		// unboxing in res == true cannot throw.
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;
	}
	return super.onKeyUp(keyCode, event);
}
/**
 * Raises activity_keypress with the key code. A null or true result means the key was handled. A
 * false result finishes the activity for Back, and for other keys returns false so the caller uses
 * the default handling.
 */
private class HandleKeyDelayed implements Runnable{
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
            // The home button is turned on by reflection only when an activity_actionbarhomeclick
            // sub exists. A reflection failure is printed and the menu is still built.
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
		// Each collected item becomes one menu entry, with its drawable as the icon when present.
		// On API 11 or later, items marked addToBar are shown in the bar when there is room.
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
			// The event name is lower-cased with BA.cul, so an eventName of mnuSave raises
			// mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
	
	return true;
}
@Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is turned into the activity_actionbarhomeclick event. Every other item
    // goes through Android's default handling, and menu entries use their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and true is always returned so the menu is shown.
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
 * Raised only when an activity_windowfocuschanged sub exists, and it passes the new focus state.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Raises eventName plus _click with the item title as the sender and returns true, so Android does
 * no further handling for the click.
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
/**
 * Exposes this activity's class in the same way starter.getObject() supplies the target of
 * CallSubNew2 in NewData.
 */
public static Class<?> getObject() {
    return match.class;
}
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Stores the new intent so that later getIntent calls return it and not the one that started
    // the activity.
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
/**
 * Skips everything if this instance never finished its first layout or is no longer current.
 * Otherwise it dismisses any message box and raises activity_pause with isFinishing as UserClosed.
 * It then clears mostCurrent and, when the activity is not finishing, records it in previousOne so
 * a later onCreate can finish it.
 */
@Override
public void onPause() {
    super.onPause();
    if (_activity == null)
        return;
    if (this != mostCurrent)
        return;
    Msgbox.dismiss(true);
    BA.LogInfo("** Activity (match) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    mostCurrent = null;
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}
@Override
public void onDestroy() {
    super.onDestroy();
    previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
/**
 * Makes this instance current again. activity_resume is posted through ResumeMessage only after
 * the first layout; before that, afterFirstLayout raises it itself.
 */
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
      // The result goes to processBA first. The hook receives only the request and result codes,
      // not the returned intent.
      processBA.onActivityResult(requestCode, resultCode, data);
      processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
 }
/**
 * Raises the globals event, which runs _globals and creates new view wrappers and an empty
 * htmlcss.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Raises one activity_permissionresult per requested permission, pairing each name with whether
 * its matching grant result equals PERMISSION_GRANTED. It expects both arrays to have the same
 * length.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}
/**
 * Calls main's static initializeProcessGlobals by reflection, using the application package name.
 * Any failure is wrapped in a RuntimeException, which ends afterFirstLayout before any event is
 * raised.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
	} 
 }
/**
 * The weak reference stops a queued message from keeping a destroyed activity alive. run does
 * nothing unless that same activity is still current; otherwise it unpauses events and raises
 * activity_resume, which reopens sql1 if needed and redraws the table.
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
        BA.LogInfo("** Activity (match) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
	}
}
}
