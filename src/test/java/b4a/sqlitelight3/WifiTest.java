package b4a.sqlitelight3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The link between two tablets: the WIFI screen, results sent and received, acknowledgements. The other
 * tablet is a peer on 127.0.0.1 built from the app's own socket, stream and serializer classes.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiTest {
	/**
	 * The peer's own BA: a process BA with its own sub map, separate from the app's.
	 */
	private static BA peer;
	private static SocketWrapper.ServerSocketWrapper peerServer;
	private static SocketWrapper peerSocket;
	private static AsyncStreams peerLink;
	/**
	 * Messages the peer has received, in arrival order. Tests count them to tell when the app has
	 * sent something.
	 */
	private static ArrayList<main._mymessage> received;
	/**
	 * Set once the peer's stream is linked and cleared when the peer's stream ends or fails. It is
	 * checked both ways by await().
	 */
	private static boolean peerUp;
	private Device device;

	@Before
	public void peer() {
		// With no process BA, this BA gets a new sub map of its own. The event prefixes used
		// below, "peer" and "peerlink", then map to keys such as "peer_newconnection".
		peer = new BA(RuntimeEnvironment.getApplication(), null, null, "b4a.sqlitelight3", "peer");
		peer.loadHtSubs(WifiTest.class);
		peerLink = new AsyncStreams();
		received = new ArrayList<>();
		peerUp = false;
		// Stays null unless a test calls peerListens, so end() closes a server only when one was
		// opened.
		peerServer = null;
	}

	@After
	public void end() throws Exception {
		// The peer's stream is closed first, then its server, then the app. Finally the test waits
		// until the port can be bound again.
		peerLink.Close();
		if (peerServer != null)
			peerServer.Close();
		device.stop();
		portFree();
	}

	// The peer's events, raised through its BA.

	public static void _peer_newconnection(boolean success, SocketWrapper socket) throws Exception {
		// After any connection, successful or not, the server listens again, so a reconnect from
		// the app while it waits (button2) still finds the peer accepting.
		if (success)
			link(socket);
		peerServer.Listen();
	}

	public static void _peer_connected(boolean success) throws Exception {
		// Raised for the outgoing peerSocket used when the app itself is the server.
		if (success)
			link(peerSocket);
	}

	public static void _peerlink_newdata(byte[] data) throws Exception {
		// Prefix mode delivers each write whole, so every event carries one complete serialized
		// message.
		received.add((main._mymessage) new B4XSerializator().ConvertBytesToObject(data));
	}

	public static void _peerlink_terminated() {
		peerUp = false;
	}

	public static void _peerlink_error() {
		peerUp = false;
	}

	private static void link(SocketWrapper socket) throws Exception {
		// In prefix mode each write is framed with its length. The app's side must frame its
		// writes the same way for _peerlink_newdata to rebuild messages.
		peerLink.InitializePrefix(peer, socket.getInputStream(), false, socket.getOutputStream(), "peerlink");
		peerUp = true;
	}

	/** Waits (at most 2 seconds) until the port is let go by a closed server whose thread still accepts. */
	private static void portFree() throws Exception {
		// Retries every 10 ms; after 2 seconds the last BindException is rethrown.
		for (long end = System.currentTimeMillis() + 2000;; Thread.sleep(10))
			try (ServerSocket probe = new ServerSocket()) {
				// Address reuse lets the probe bind while an old connection on the port is still
				// closing, so only a live listener makes the bind fail.
				probe.setReuseAddress(true);
				probe.bind(new InetSocketAddress(starter._port));
				// Returning closes the probe through try-with-resources, leaving the port free
				// again.
				return;
			} catch (BindException e) {
				if (System.currentTimeMillis() > end)
					throw e;
			}
	}

	/** The other tablet listens on the port (its own; this app's server gives it up). */
	private static void peerListens() throws Exception {
		// The app's server is closed first because both cannot bind the same port on one host;
		// portFree then waits for the port to be released.
		starter._server.Close();
		portFree();
		peerServer = new SocketWrapper.ServerSocketWrapper();
		peerServer.Initialize(peer, starter._port, "peer");
		peerServer.Listen();
	}

	private static void peerSends(main._mymessage m) throws Exception {
		peerLink.Write(new B4XSerializator().ConvertObjectToBytes(m));
	}

	/** Settles the app with short real waits until done, at most 5 seconds. */
	private void await(String what, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		// The first settle lets a condition that is already met pass without sleeping.
		device.settle();
		while (!done.getAsBoolean()) {
			// After 5 seconds the test fails with the name of what it was waiting for.
			assertTrue("waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(10);
			// Each settle runs the events the socket threads posted to the main looper since the
			// last pass.
			device.settle();
		}
	}

	private String text(String tag) {
		return ((TextView) device.view(tag)).getText().toString();
	}

	private static String query(String sql) {
		return starter._sql1.ExecQuerySingleResult(sql);
	}

	private static String score(String name) {
		// SQLite's || joins score and rank, for example "14 2e".
		return starter._sql1.ExecQuerySingleResult2("SELECT SCORE || ' ' || CLSST FROM persons WHERE NOM = ?", new String[] {name});
	}

	/** Class 6A (B 20, C 12, A 10, D 5); the app anew, home's wifi panel, 6A picked: WIFI. */
	private void openWifi() throws Exception {
		device = Device.start();
		for (Object[] p : new Object[][] {{"A", 10}, {"B", 20}, {"C", 12}, {"D", 5}})
			starter._sql1.ExecNonQuery2("INSERT INTO persons VALUES (NULL, '6A', 'Badminton', ?, 'F', ?, '', 0, '', 0, 0)",
					Common.ArrayToList(p));
		// The app is restarted so that the new pupils are read as at launch.
		device.stop();
		device = Device.start();
		device.menu("Connexion wifi à une 2ème tablette");
		device.pick("spinner2", "6A");
		device.top(wifi.class);
	}

	/** From WIFI: the peer listens, 127.0.0.1 typed and connected. */
	private void connect() throws Exception {
		peerListens();
		device.type("edtip", "127.0.0.1");
		device.click("btnconnect");
		// Both ends must report the link: the peer through its new-connection sub and the app
		// through starter._connected.
		await("the link", () -> peerUp && starter._connected);
	}

	/** Taps the pupil's name in the table of the screen in front. */
	private void tap(String name) {
		// The name is put into the pattern unescaped, which suits these one-letter names. Group 1
		// captures the link the name points to.
		Matcher link = Pattern.compile("<a href='([^']*)'>" + name + "</a>").matcher(device.html("wbvtable"));
		assertTrue(name + " is not listed", link.find());
		device.tapLink("wbvtable", link.group(1));
	}

	/** From WIFI: Main3, then A beats B 11-7 up to MATCH3's button1. */
	private void recordABeatsB() {
		device.click("button1");
		device.top(main3.class);
		device.click("btnadd");
		// The winner is tapped first, then the loser.
		tap("A");
		tap("B");
		((NumberPicker) device.view("roue1")).setValue(11);
		((NumberPicker) device.view("roue2")).setValue(7);
		device.click("button1");
		device.top(match3.class);
		// The second button1 confirms the result on match3, which is when the result is sent to
		// the peer.
		device.click("button1");
	}

	/** A result as the other tablet sends it: B beats A 11-9, B 22 points, A 10.5, with acknowledgement. */
	private static main._mymessage bBeatsA() {
		main._mymessage m = new main._mymessage();
		m.Initialize();
		m.VinqTrans = "B";
		m.PerdTrans = "A";
		m.Scoretrans = "11-9";
		m.pt2trans = 22;
		m.pt4trans = 10.5;
		m.Bonus1 = 2;
		m.ptDef = 0.5;
		// Asks for an acknowledgement; the app answers with acuseReception2 set to 1.
		m.acuseReception = 1;
		return m;
	}

	@Test
	public void connectShowsTheLinkUpAndDisconnectDown() throws Exception {
		openWifi();
		// Before any link, only an IPv4 address is shown, and radiobutton1, the main tablet, is
		// chosen.
		assertTrue(text("lblmyip"), text("lblmyip").matches("Mon adresse IP : \\d+\\.\\d+\\.\\d+\\.\\d+"));
		assertEquals("Non connecté", text("lblstatus"));
		assertTrue(((RadioButton) device.view("radiobutton1")).isChecked());
		assertFalse(device.view("button3").isShown());
		assertFalse(device.view("label6").isShown());
		connect();
		assertEquals("Connecté", text("lblstatus"));
		// The typed address is kept in main._iptab.
		assertEquals("127.0.0.1", main._iptab);
		device.click("button2");
		// button2 closes the link, which the peer notices through its terminated or error sub.
		await("the peer to see the link down", () -> !peerUp);
		assertEquals("Non connecté", text("lblstatus"));
	}

	@Test
	public void aResultOnTheMainTabletReachesThePeer() throws Exception {
		openWifi();
		connect();
		recordABeatsB();
		device.top(main3.class);
		await("the result", () -> received.size() == 1);
		// A short extra wait and a settle catch a second send if one were to come; exactly one is
		// expected.
		Thread.sleep(100);
		device.settle();
		assertEquals(1, received.size());
		main._mymessage m = received.get(0);
		// A, with 10, beats B, with 20: A is sent 14 and B 20.5. The main tablet sends the result
		// with no acknowledgement request.
		assertEquals("A B 11-7 14.0 20.5 0", m.VinqTrans + " " + m.PerdTrans + " " + m.Scoretrans + " " + m.pt2trans + " " + m.pt4trans + " " + m.acuseReception);
		assertEquals("14 2e", score("A"));
	}

	@Test
	public void aResultFromThePeerIsAppliedAndAcknowledged() throws Exception {
		openWifi();
		connect();
		peerSends(bBeatsA());
		await("the acknowledgement", () -> received.size() == 1);
		assertEquals(1, received.get(0).acuseReception2);
		// The scores are taken from the message, not worked out locally: B goes from 20 to the
		// sent 22, and A to 10.5.
		assertEquals("22 1er, 12 2e, 10.5 3e", score("B") + ", " + score("C") + ", " + score("A"));
		assertEquals("B A 11-9 6A", query("SELECT VAINQUEUR || ' ' || PERDANT || ' ' || SCORE2 || ' ' || CLASSE FROM Match"));
		// Exactly one match row is stored for the one message received.
		assertEquals("1", query("SELECT count(*) FROM Match"));
	}

	@Test
	public void resultsFromThePeerAreRankedInTheClassWithMain3OrABoardInFront() throws Exception {
		openWifi();
		// Z of 6B, with 30, keeps "1er", yet B still ranks "1er" in 6A, so ranks are counted
		// within one class.
		starter._sql1.ExecNonQuery("INSERT INTO persons VALUES (NULL, '6B', 'Badminton', 'Z', 'F', 30, '1er', 1, '', 0, 0)");
		connect();
		device.click("button1");
		device.top(main3.class);
		peerSends(bBeatsA());
		await("the first acknowledgement", () -> received.size() == 1);
		assertEquals("22 1er, 12 2e, 10.5 3e, 5 4e", score("B") + ", " + score("C") + ", " + score("A") + ", " + score("D"));
		device.menu("refresh_black");
		device.top(planche2.class);
		main._mymessage m = bBeatsA();
		m.VinqTrans = "C";
		m.PerdTrans = "D";
		m.pt2trans = 12.5;
		m.pt4trans = 5.5;
		peerSends(m);
		await("the planche2 acknowledgement", () -> received.size() == 2);
		assertEquals("22 1er, 12.5 2e, 10.5 3e, 5.5 4e", score("B") + ", " + score("C") + ", " + score("A") + ", " + score("D"));
		device.click("button3");
		device.top(planche.class);
		m.VinqTrans = "D";
		m.PerdTrans = "C";
		m.pt2trans = 13;
		m.pt4trans = 12.5;
		peerSends(m);
		await("the planche acknowledgement", () -> received.size() == 3);
		assertEquals("22 1er, 13 2e, 12.5 3e, 10.5 4e", score("B") + ", " + score("D") + ", " + score("C") + ", " + score("A"));
		assertEquals("3", query("SELECT count(*) FROM Match"));
		device.click("button4");
		device.top(planche3.class);
		m.VinqTrans = "A";
		m.PerdTrans = "B";
		m.pt2trans = 23;
		m.pt4trans = 21.5;
		peerSends(m);
		await("the planche3 acknowledgement", () -> received.size() == 4);
		assertEquals("23 1er, 21.5 2e, 13 3e, 12.5 4e", score("A") + ", " + score("B") + ", " + score("D") + ", " + score("C"));
		// No database cursor is left open after the four messages have been applied under four
		// different screens.
		assertEquals(java.util.Arrays.asList(), Device.openCursors());
	}

	@Test
	public void theSecondTabletWaitsForTheAcknowledgementThenSaves() throws Exception {
		openWifi();
		device.click("radiobutton2");
		// radiobutton2 makes the app the second tablet.
		assertEquals(1, main._tablettecliente);
		connect();
		recordABeatsB();
		await("the result", () -> received.size() == 1);
		assertEquals(1, received.get(0).acuseReception);
		device.top(match3.class);
		assertTrue(device.view("panel1").isShown());
		assertFalse(device.view("button1").isShown());
		// While waiting for the acknowledgement, the second tablet has saved nothing: A still has
		// 10 and the waiting panel is shown.
		assertEquals("10", query("SELECT SCORE FROM persons WHERE NOM = 'A'"));
		main._mymessage ack = new main._mymessage();
		ack.Initialize();
		// The acknowledgement is a message with only acuseReception2 set; on receiving it the app
		// saves the result and returns to main3.
		ack.acuseReception2 = 1;
		peerSends(ack);
		await("Main3", () -> device.top() instanceof main3);
		assertEquals("14 2e", score("A"));
		assertEquals("A B", query("SELECT group_concat(VAINQUEUR || ' ' || PERDANT) FROM Match"));
	}

	@Test
	public void whileWaitingButton2ReconnectsAndButton3Resends() throws Exception {
		openWifi();
		device.click("radiobutton2");
		connect();
		recordABeatsB();
		await("the result", () -> received.size() == 1);
		// button2 reconnects, and the peer's server is listening again thanks to
		// _peer_newconnection.
		device.click("button2");
		await("button3", () -> device.view("button3").isShown());
		assertFalse(device.view("button2").isShown());
		device.click("button3");
		await("the result again", () -> received.size() == 2);
		// The resent result is the same win by A, still asking for an acknowledgement.
		assertEquals("A 1", received.get(1).VinqTrans + " " + received.get(1).acuseReception);
	}

	@Test
	public void aPeerDroppingTheLinkShowsItDown() throws Exception {
		openWifi();
		// No peerListens here, so the app's own server keeps the port and the peer connects to it
		// as a client with a 2-second timeout.
		peerSocket = new SocketWrapper();
		peerSocket.Initialize("peer");
		peerSocket.Connect(peer, "127.0.0.1", starter._port, 2000);
		await("the link", () -> peerUp && starter._connected);
		assertEquals("Connecté", text("lblstatus"));
		peerLink.Close();
		// Closing only the peer's stream is enough for the app to see the link drop.
		await("the link down", () -> !starter._connected);
		assertEquals("Non connecté", text("lblstatus"));
		// With the link down, btnsend leaves for the home screen.
		device.click("btnsend");
		device.top(main.class);
	}
}
