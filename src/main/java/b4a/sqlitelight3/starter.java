/*
 * Runs a background Android service that holds state shared across the process: an SQLite database
 * opened from internal storage, column metadata for one table, and a single TCP peer connection.
 * Android lifecycle callbacks build one BA event context (processBA) and pass create, start,
 * task-removed and destroy on to the service_* subs below. Networking works both as a server
 * listening on _port and as a client through _connecttoserver. Either way the one active socket
 * feeds an AsyncStreams whose NewData events go out to many modules, and every connection change
 * passes through _updatestate into _connected.
 */
package b4a.sqlitelight3;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service{
	/**
	 * Broadcast receiver that turns any broadcast into a start of this service.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			// The original broadcast is carried along under the b4a_internal_intent extra so the
			// start handler can still reach it.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever the service is not alive;
     * the static subs reach the other modules through it.
     */
    static starter mostCurrent;
	/**
	 * Created once per process and reused if the service is later recreated, which is why onCreate
	 * checks it for null.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-level setup runs only for the first service instance in the process; later
        // onCreate calls skip straight to binding this instance.
        if (processBA == null) {
		processBA = new BA(this, null, null, "b4a.sqlitelight3", "b4a.sqlitelight3.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Reflectively invokes the static initializeProcessGlobals of the package's main
                // class; any failure (missing class or method, or an exception inside it) is
                // rethrown unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs into processBA.htSubs, which handleStart later searches
            // for service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Per-instance binding; it must follow the null check so a recreated service replaces the
        // stale reference.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "b4a.sqlitelight3.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Runs _service_create through the event system. It depends on the arrays allocated by
        // _process_globals, which is why the globals initialization above comes first.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
		

    }
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The legacy start callback simply delegates, passing zero for flags and startId.
			onStartCommand(intent, 0, 0);
		}
		@Override
		public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
			// The helper is handed a runnable that handles the start; when it returns false, the
			// start is deferred instead.
			if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
				public void run() {
					handleStart(intent);
				}}))
				;
			else {
				// Deferred path: the queued runnable unpauses, raises service_create again, then
				// handles the start and finally removes its own wait entry, in that order.
				ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                    public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (starter) Create **");
                        processBA.raiseEvent(null, "service_create");
					    handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
                    }
                });
            }
            processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
                // START_NOT_STICKY tells Android not to recreate the service after killing it
                // unless new start intents are pending.
                return android.app.Service.START_NOT_STICKY;
		}
        @Override
        public void onTaskRemoved(android.content.Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
            processBA.raiseEvent(null, "service_taskremoved");
            
        }
		/**
		 * Raises service_start only if a sub by that lower-case name was registered. When the sub
		 * declares a parameter, the raw intent is first wrapped via handleStartIntent; otherwise
		 * it is raised with no arguments.
		 */
		private void handleStart(android.content.Intent intent) {
			BA.LogInfo("** Service (starter) Start **");
			java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
			if (startEvent != null) {
				if (startEvent.getParameterTypes().length > 0) {
					anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
					processBA.raiseEvent(null, "service_start", iw);
				}
				else {
					processBA.raiseEvent(null, "service_start");
				}
			}
		}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
                BA.LogInfo("** Service (starter) Destroy **");
		    // The destroy event is raised before processBA.service and mostCurrent are cleared, so
		    // the sub can still reach them.
		    processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind to this service; it is only started.
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Database handle shared by the whole process, created in _process_globals and opened in
 * _service_create.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static String _sqldatabasepath = "";
public static String _sqldatebasename = "";
public static String _sqltabelname = "";
/**
 * Starts at -1 in _process_globals, outside any valid 0-based index.
 */
public static int _currentindex = 0;
public static int _rownumber = 0;
/**
 * Fixed at 11 in _process_globals; it sizes _colnames, _colaliasnames and _coldatatypes, and
 * _service_create writes exactly indices 0 to 10.
 */
public static int _colnumber = 0;
public static String[] _colnames = null;
public static String[] _colaliasnames = null;
public static String[] _coldatatypes = null;
public static anywheresoftware.b4a.objects.collections.List _idlist = null;
public b4a.sqlitelight3.main _main = null;
public b4a.sqlitelight3.csv _csv = null;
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
 * True only between a successful connect or accept and the next close, error or termination;
 * _senddata checks it.
 */
public static boolean _connected = false;
public static anywheresoftware.b4a.objects.SocketWrapper _client = null;
public static anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _server = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
public static int _port = 0;
/**
 * On a stream error the state is only marked disconnected; the stream and socket are left for
 * _closeexistingconnection to close.
 */
public static String  _astream_error() throws Exception{
_updatestate(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Called per received message, each buffer sent in turn to the modules listed here. match3
 * receives the same buffer twice, through NewData and then NewData2.
 */
public static String  _astream_newdata(byte[] _buffer) throws Exception{
 // Forwards every received packet to the NewData sub of each module
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._match.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._match2.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._match3.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._wifi.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._score.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._supprimer.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._arbitreornot.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._arbitre.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._planche.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._planche2.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._planche3.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._menu.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._menu2.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._menu3.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._joueur.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._points.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._csv.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._main3.getObject()),"NewData",(Object)(_buffer));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._match3.getObject()),"NewData2",(Object)(_buffer));
return "";
}
public static String  _astream_terminated() throws Exception{
_updatestate(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Client-side completion of _connecttoserver. On success the socket's streams are wrapped in
 * length-prefixed AsyncStreams raising astream_* events; on failure only the last exception is
 * logged and _connected stays false.
 */
public static String  _client_connected(boolean _success) throws Exception{
if (_success) { 
_astream.InitializePrefix(processBA,_client.getInputStream(),anywheresoftware.b4a.keywords.Common.False,_client.getOutputStream(),"astream");
_updatestate(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.Log("Failed to connect: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}
/**
 * Each close is guarded by IsInitialized, so calling this with nothing open just resets the state.
 */
public static String  _closeexistingconnection() throws Exception{
if (_astream.IsInitialized()) { 
_astream.Close();};
if (_client.IsInitialized()) { 
_client.Close();};
_updatestate(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Any existing connection is dropped first, so only one peer is ever active. A fresh socket is
 * created each time and the connect is asynchronous with a 10000 ms timeout, finishing in
 * _client_connected.
 */
public static String  _connecttoserver(String _ip) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Trying to connect to: "+_ip);
_closeexistingconnection();
_client = new anywheresoftware.b4a.objects.SocketWrapper();
_client.Initialize("client");
_client.Connect(processBA,_ip,_port,(int) (10000));
return "";
}
public static String  _disconnect() throws Exception{
_closeexistingconnection();
return "";
}
/**
 * Allocates the process-wide objects. The three column arrays are sized from _colnumber and filled
 * with empty strings, so _service_create must run afterwards to fill in real values.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sqldatabasepath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_sqldatebasename = "persons17.db";
_sqltabelname = "persons";
_currentindex = (int) (-1);
_rownumber = (int) (0);
_colnumber = (int) (11);
_colnames = new String[_colnumber];
java.util.Arrays.fill(_colnames,"");
_colaliasnames = new String[_colnumber];
java.util.Arrays.fill(_colaliasnames,"");
_coldatatypes = new String[_colnumber];
java.util.Arrays.fill(_coldatatypes,"");
_idlist = new anywheresoftware.b4a.objects.collections.List();
_connected = false;
_client = new anywheresoftware.b4a.objects.SocketWrapper();
_server = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_port = (int) (51042);
return "";
}
/**
 * Writes are silently dropped while disconnected, so callers get no error when no peer is
 * attached.
 */
public static String  _senddata(byte[] _buffer) throws Exception{
if (_connected) { 
_astream.Write(_buffer);};
return "";
}
/**
 * An accepted socket replaces any current connection; the previous peer is closed before the new
 * one is wired to AsyncStreams.
 */
public static String  _server_newconnection(boolean _success,anywheresoftware.b4a.objects.SocketWrapper _newsocket) throws Exception{
if (_success) { 
_closeexistingconnection();
_client = _newsocket;
_astream.InitializePrefix(processBA,_client.getInputStream(),anywheresoftware.b4a.keywords.Common.False,_client.getOutputStream(),"astream");
_updatestate(anywheresoftware.b4a.keywords.Common.True);
 };
 // keep accepting further connections
_server.Listen();
return "";
}
public static String  _service_create() throws Exception{
// Index i of _colnames, _colaliasnames and _coldatatypes describes the same column; column 0, ID,
// is the INTEGER PRIMARY KEY.
_colnames[(int) (0)] = "ID";
_colnames[(int) (1)] = "CLASSE";
_colnames[(int) (2)] = "APSA";
_colnames[(int) (3)] = "NOM";
_colnames[(int) (4)] = "SEXE";
_colnames[(int) (5)] = "SCORE";
_colnames[(int) (6)] = "CLSST";
_colnames[(int) (7)] = "CLSST2";
_colnames[(int) (8)] = "DEFIS";
_colnames[(int) (9)] = "DATE";
_colnames[(int) (10)] = "NBMATCH";
_colaliasnames[(int) (0)] = "ID";
_colaliasnames[(int) (1)] = "CLASSE";
_colaliasnames[(int) (2)] = "APSA";
_colaliasnames[(int) (3)] = "NOM";
_colaliasnames[(int) (4)] = "SEXE";
_colaliasnames[(int) (5)] = "SCORE";
_colaliasnames[(int) (6)] = "CLSST";
_colaliasnames[(int) (7)] = "CLSST2";
_colaliasnames[(int) (8)] = "DEFIS";
_colaliasnames[(int) (9)] = "DATE";
_colaliasnames[(int) (10)] = "NBMATCH";
_coldatatypes[(int) (0)] = "INTEGER PRIMARY KEY";
_coldatatypes[(int) (1)] = "TEXT";
_coldatatypes[(int) (2)] = "TEXT";
_coldatatypes[(int) (3)] = "TEXT";
_coldatatypes[(int) (4)] = "TEXT";
_coldatatypes[(int) (5)] = "NUMERIC";
_coldatatypes[(int) (6)] = "TEXT";
_coldatatypes[(int) (7)] = "INTEGER";
_coldatatypes[(int) (8)] = "TEXT";
_coldatatypes[(int) (9)] = "NUMERIC";
_coldatatypes[(int) (10)] = "INTEGER";
 // on first run, copy the bundled database out of the assets
if ((anywheresoftware.b4a.keywords.Common.File.Exists(_sqldatabasepath,_sqldatebasename)==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sqldatebasename,_sqldatabasepath,_sqldatebasename);
// Both branches open the same file with create-if-missing set; the copy only runs when no database
// exists yet in internal storage.
_sql1.Initialize(_sqldatabasepath,_sqldatebasename,anywheresoftware.b4a.keywords.Common.True);
 }else {
_sql1.Initialize(_sqldatabasepath,_sqldatebasename,anywheresoftware.b4a.keywords.Common.True);
 };
// The server is started after the database is opened and keeps listening on _port for the life of
// the process.
_server.Initialize(processBA,_port,"server");
_server.Listen();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * The single point where _connected changes; the wifi and match3 modules are then asked to run
 * their SetState subs so they can read the new value.
 */
public static String  _updatestate(boolean _state) throws Exception{
_connected = _state;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._wifi.getObject()),"SetState");
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._match3.getObject()),"SetState");
return "";
}
}
