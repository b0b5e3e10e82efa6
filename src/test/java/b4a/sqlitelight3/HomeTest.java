/*
 * Drives the app's home screen through the Device helper on Robolectric and checks the screens it
 * opens, its toasts and the persons and Match tables behind starter._sql1. Each test starts a
 * Device, seeds rows with SQL, acts on views by their tags, then reads back the front screen,
 * spinner items or table rows. The @After hook stops whatever Device the test left in the field.
 * Where a test needs the class spinner to show seeded classes, it stops and restarts the Device
 * after seeding.
 */
package b4a.sqlitelight3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen: class choice, CSV import, info and wifi panels, menu and Back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Four semicolon-separated rows of four fields, each ending in CRLF, with two pupils each in
	 * 5A and 6B; the rows pupils() reads back show that the first two fields are class and name.
	 */
	private static final String PUPILS = "5A;Alice;F;10\r\n6B;Bruno;G;12\r\n5A;Chloé;F;8\r\n6B;Dylan;G;9\r\n";
	/**
	 * Set by every test and stopped by end(); tests that restart the app stop it and assign a new
	 * one.
	 */
	private Device device;

	@After
	public void end() throws Exception {
		device.stop();
	}

	@Test
	public void pickingAClassOpensItsRanking() throws Exception {
		device = Device.start();
		// Rows go straight into the database while the app is open; the restart below makes them
		// appear on the home spinner.
		seed("5A", "Alice", "6B", "Bruno");
		device.stop();
		device = Device.start(); // the app opened again lists the classes it holds
		// Picking a real class opens main3 with main._classe set to that class, and the ranking
		// holds only that class's pupils.
		device.pick("spinner1", "6B");
		device.top(main3.class);
		assertEquals("6B", main._classe);
		String ranking = device.html("wbvtable");
		assertTrue(ranking, ranking.contains("Bruno"));
		assertFalse(ranking, ranking.contains("Alice"));
	}

	@Test
	public void pickingStartAsksForAClass() throws Exception {
		device = Device.start();
		// The first spinner item is a prompt, not a class: picking it keeps the home screen and
		// shows a toast.
		device.pick("spinner1", "Commencer le tournoi");
		device.top(main.class);
		assertEquals("Veuillez sélectionner une classe ou créer un groupe classe", Device.toast());
	}

	@Test
	public void importAddsThePupilsOfTheFile() throws Exception {
		device = Device.start();
		seed("4C", "Zoé");
		String file = csv(PUPILS);
		List<String> seen = new ArrayList<>();
		// The hook captures the file picker's dialog: every file name its list shows, then the
		// positive and neutral button labels joined by a slash, so the asserts can check that the
		// file is offered and that the buttons read Importer/Annuler.
		device.answer(dialog -> {
			ListView list = (ListView) find(dialog.getWindow().getDecorView(), ListView.class);
			for (int i = 0; i < list.getCount(); i++)
				seen.add((String) list.getItemAtPosition(i));
			seen.add(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "/" + dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
		});
		device.answerFilePicker(file, DialogInterface.BUTTON_POSITIVE);
		// button2 adds the file's pupils to those already stored: Zoé of 4C stays, and the spinner
		// gains 5A and 6B after the prompt, in sorted order.
		device.click("button2");
		assertTrue(seen.toString(), seen.contains(file));
		assertTrue(seen.toString(), seen.contains("Importer/Annuler"));
		assertEquals("Données importées", Device.toast());
		assertEquals(Arrays.asList("4C:Zoé", "5A:Alice", "5A:Chloé", "6B:Bruno", "6B:Dylan"), pupils());
		assertEquals(Arrays.asList("Commencer le tournoi", "4C", "5A", "6B"), items("spinner1"));
	}

	@Test
	public void cancelledImportKeepsPupilsAndMatches() throws Exception {
		device = Device.start();
		seed("4C", "Zoé");
		addMatch();
		// Answering with the neutral button (Annuler) after button3 changes nothing: the pupil,
		// the one match and the spinner stay, and no toast is shown.
		device.answerFilePicker(csv(PUPILS), DialogInterface.BUTTON_NEUTRAL);
		device.click("button3");
		assertEquals(Arrays.asList("4C:Zoé"), pupils());
		assertEquals("1", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM Match"));
		assertNull(Device.toast());
		assertEquals(Arrays.asList("Commencer le tournoi", "4C"), items("spinner1"));
	}

	@Test
	public void importOfAFileWithABadRowImportsNone() throws Exception {
		device = Device.start();
		// The second row has a fifth field, so the whole file is rejected; even the valid first
		// row is not imported.
		device.answerFilePicker(csv("5A;Alice;F;10\r\n5A;Bruno;G;12;en trop\r\n"), DialogInterface.BUTTON_POSITIVE);
		device.click("button2");
		assertEquals("Erreur : données non importées", Device.toast());
		assertEquals(Arrays.asList(), pupils());
		assertEquals(Arrays.asList("Commencer le tournoi"), items("spinner1"));
		// With data present, button3 on the same bad file must also keep the pupil and the match,
		// so the file is checked before anything is emptied.
		seed("4C", "Zoé");
		addMatch();
		device.answerFilePicker("eleves.csv", DialogInterface.BUTTON_POSITIVE);
		device.click("button3");
		assertEquals("Erreur : données non importées", Device.toast());
		assertEquals(Arrays.asList("4C:Zoé"), pupils());
		assertEquals("1", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM Match"));
		// A null answer to the picker leaves the pupils as they were.
		device.answerFilePicker(null, DialogInterface.BUTTON_POSITIVE);
		device.click("button3");
		assertEquals(Arrays.asList("4C:Zoé"), pupils());
	}

	@Test
	public void importReplacingEmptiesPupilsAndMatchesFirst() throws Exception {
		device = Device.start();
		seed("4C", "Zoé");
		addMatch();
		// button3 replaces: persons and Match are emptied, then the file's four pupils go in, and
		// 4C drops out of the spinner.
		device.answerFilePicker(csv(PUPILS), DialogInterface.BUTTON_POSITIVE);
		device.click("button3");
		assertEquals("Données importées", Device.toast());
		assertEquals(Arrays.asList("5A:Alice", "5A:Chloé", "6B:Bruno", "6B:Dylan"), pupils());
		assertEquals("0", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM Match"));
		assertEquals(Arrays.asList("Commencer le tournoi", "5A", "6B"), items("spinner1"));
	}

	@Test
	public void managePupilsOpensMenu2() throws Exception {
		device = Device.start();
		device.click("button11");
		device.top(menu2.class);
	}

	@Test
	public void infoPanelHidesTheButtonsUntilClosed() throws Exception {
		device = Device.start();
		String[] buttons = {"button2", "button3", "button4", "button11"};
		// button4 opens panel1 and hides the four home buttons; button5 closes it and shows them
		// again.
		device.click("button4");
		assertTrue(device.view("panel1").isShown());
		for (String b : buttons)
			assertFalse(b, device.view(b).isShown());
		device.click("button5");
		assertFalse(device.view("panel1").isShown());
		for (String b : buttons)
			assertTrue(b, device.view(b).isShown());
	}

	@Test
	public void settingsOpenMain3OnItsSettings() throws Exception {
		device = Device.start();
		device.menu("Paramètres");
		device.top(main3.class);
		assertTrue(device.view("scrollview1").isShown());
	}

	@Test
	public void wifiPanelListsTheClassesAndOpensWifi() throws Exception {
		device = Device.start();
		seed("5A", "Alice", "6B", "Bruno");
		// Every home view that the wifi panel must hide while open and restore when closed.
		String[] home = {"button2", "button3", "button4", "button11", "spinner1", "label1", "label2", "label3", "imageview1", "imageview2"};
		device.menu("Connexion wifi à une 2ème tablette");
		assertTrue(device.view("panel2").isShown());
		for (String v : home)
			assertFalse(v, device.view(v).isShown());
		assertEquals(Arrays.asList("Sélectionner une classe", "5A", "6B"), items("spinner2"));
		device.click("button1");
		assertFalse(device.view("panel2").isShown());
		for (String v : home)
			assertTrue(v, device.view(v).isShown());
		device.menu("Connexion wifi à une 2ème tablette");
		// Picking spinner2's prompt shows a toast and keeps the panel open; picking a class then
		// opens the wifi screen with main._classe set.
		device.pick("spinner2", "Sélectionner une classe");
		assertEquals("Veuillez sélectionner une classe ou créer un groupe classe", Device.toast());
		assertTrue(device.view("panel2").isShown());
		device.pick("spinner2", "5A");
		device.top(wifi.class);
		assertEquals("5A", main._classe);
	}

	@Test
	public void menuItemsOpenTheirScreens() throws Exception {
		// Pairs of a menu title and the screen class it must bring to the front; each pair runs on
		// a fresh Device, stopped before the next, so every item is chosen from the home screen.
		Object[][] screens = {{"Import / Export CSV", csv.class}, {"Modifier rapidement les scores", modifscore.class},
				{"Notation", notation.class}, {"Bilan", bilan.class}};
		for (Object[] screen : screens) {
			device = Device.start();
			device.menu((String) screen[0]);
			assertEquals((String) screen[0], screen[1], device.top().getClass());
			device.stop();
		}
	}

	@Test
	public void backIsSwallowed() throws Exception {
		device = Device.start();
		// Back on the home screen must not start finishing main.
		device.back();
		assertFalse(device.top(main.class).isFinishing());
	}

	/**
	 * Takes class and name pairs; an odd count runs past the end of the array. Every row gets sex
	 * 'F' and score 10.
	 */
	private static void seed(String... classAndName) {
		for (int i = 0; i < classAndName.length; i += 2)
			starter._sql1.ExecNonQuery2("INSERT INTO persons (CLASSE, NOM, SEXE, SCORE) VALUES (?, ?, 'F', 10)",
					Common.ArrayToList(new Object[] {classAndName[i], classAndName[i + 1]}));
	}

	/**
	 * One match won by Zoé of 4C, used to see whether an import keeps or empties the Match table.
	 */
	private static void addMatch() {
		starter._sql1.ExecNonQuery2("INSERT INTO Match (VAINQUEUR, PERDANT, CLASSE) VALUES (?, ?, ?)", Common.ArrayToList(new Object[] {"Zoé", "Yann", "4C"}));
	}

	/** Writes the CSV text into the folder where the file picker starts; returns its name. */
	private static String csv(String text) throws Exception {
		// Creates the external root folder first so the write has a folder to go into; the name,
		// not the path, is returned because the picker is answered by name.
		new java.io.File(Common.File.getDirRootExternal()).mkdirs();
		Common.File.WriteString(Common.File.getDirRootExternal(), "eleves.csv", text);
		return "eleves.csv";
	}

	private static List<String> pupils() {
		List<String> found = new ArrayList<>();
		anywheresoftware.b4a.sql.SQL.CursorWrapper c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		// Sorted by class then name, so the lists compare equal whatever order the rows were
		// inserted in.
		c.setObject(starter._sql1.ExecQuery("SELECT CLASSE, NOM FROM persons ORDER BY CLASSE, NOM"));
		for (int i = 0; i < c.getRowCount(); i++) {
			c.setPosition(i);
			found.add(c.GetString("CLASSE") + ":" + c.GetString("NOM"));
		}
		c.Close();
		return found;
	}

	/**
	 * Reads every item the spinner holds, including a prompt item at position 0.
	 */
	private List<String> items(String spinnerTag) {
		Spinner spinner = device.view(spinnerTag);
		List<String> items = new ArrayList<>();
		for (int i = 0; i < spinner.getCount(); i++)
			items.add((String) spinner.getItemAtPosition(i));
		return items;
	}

	/**
	 * Depth-first search from v that returns the first view of the given type, or null when the
	 * tree has none.
	 */
	private static View find(View v, Class<?> type) {
		if (type.isInstance(v))
			return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}
}
