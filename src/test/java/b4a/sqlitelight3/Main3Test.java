/*
 * Checks main3, which shows a class's ranking as HTML in wbvtable and also serves as the settings
 * screen and the tournament lock. Tests reach it in two ways: through openClass, which seeds two
 * classes and picks one on the restarted home screen, or through the home menu's settings item.
 * Actions go through Device by view tag. Results are read from main's static fields, from files in
 * the internal folder, from the WebView's HTML and from the options menu's titles. Tournament mode
 * is driven through typeCode: the first code typed sets the lock, and later codes must match it.
 */
package b4a.sqlitelight3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Main3: a class's ranking, new match, text size, the settings screen and tournament mode. */
@RunWith(RobolectricTestRunner.class)
public class Main3Test {
	private Device device;

	@After
	public void end() throws Exception {
		device.stop();
	}

	@Test
	public void rankingListsTheClassByScoreWithSharedRanks() throws Exception {
		openClass("5A");
		String html = device.html("wbvtable");
		assertTrue(html, html.contains("<th></th><th>Pts</th><th>NOM / Prénom</th>"));
		// Scores 20, 12, 12, 5 give ranks 1er, 2e, 2e, 4e: the two 12s share second place and the
		// next rank skips to fourth, which is also stored in CLSST2 for David.
		assertTrue(html, html.matches("(?s).*>1er<.*>20<.*>Bruno<.*>2e<.*>12<.*>2e<.*>12<.*>4e<.*>5<.*>David<.*"));
		assertFalse(html, html.contains("Emma"));
		assertEquals("4", starter._sql1.ExecQuerySingleResult2("SELECT CLSST2 FROM persons WHERE NOM = ?", new String[] {"David"}));
	}

	@Test
	public void tappingAPupilOpensHisCard() throws Exception {
		openClass("5A");
		// Rows count from 0, so David, last of four, is row 3.
		tapPupil(3, "David");
	}

	@Test
	public void newMatchNeedsMoreThanTwoPupils() throws Exception {
		openClass("6B");
		// 6B has only two pupils, so btnadd keeps main3 in front instead of opening match.
		device.click("btnadd");
		device.top(main3.class);
		// The allfriends item goes back to the home screen, where 5A, with four pupils, lets
		// btnadd open match.
		device.menu("allfriends");
		device.top(main.class);
		device.pick("spinner1", "5A");
		device.click("btnadd");
		device.top(match.class);
	}

	@Test
	public void textSizeStepsBetweenOneAndEightAndIsKept() throws Exception {
		openClass("5A");
		assertFalse(device.view("paneltailletext").isShown());
		device.menu("Taille du texte");
		// Five presses up, then eight down: eight steps down from 8 would reach 0, so ending on 1
		// shows the lower bound. The font size runs from 70% at 1 to 140% at 8, and
		// TailleTexte.txt keeps the value left on close.
		for (int i = 0; i < 5; i++)
			device.click("btnplus");
		assertEquals(8, main._tailletexte);
		assertTrue(device.html("wbvtable").contains("font-size: 140%"));
		for (int i = 0; i < 8; i++)
			device.click("btnmoins");
		assertEquals(1, main._tailletexte);
		assertTrue(device.html("wbvtable").contains("font-size: 70%"));
		device.click("btnclose");
		assertFalse(device.view("paneltailletext").isShown());
		assertEquals("1", read("TailleTexte.txt"));
	}

	@Test
	public void settingsSwitchesStoreTheirChoice() throws Exception {
		openHomeSettings();
		// Each row holds a switch tag, its settings file, the value that file must hold after one
		// click, and the switch's new label.
		String[][] switches = {{"acswitch1", "ARBITRE.txt", "1", "Avec arbitre"},
				{"acswitch2", "PTecart.txt", "1", "Fin du match : 2 pts d'écart"}, {"acswitch3", "SCORE.txt", "0", "Sans score"},
				{"acswitch8", "ptBONUS.txt", "1", "Score = pavé numérique"}};
		for (String[] s : switches) {
			View control = device.view(s[0]);
			// The switch must lie within its parent's height, so every switch is within reach of
			// the scroll content.
			assertTrue(s[0] + " can be scrolled to", control.getBottom() <= ((View) control.getParent()).getHeight());
			device.click(s[0]);
			assertEquals(s[1], s[2], read(s[1]));
			assertEquals(s[3], text(s[0]));
		}
		assertEquals(1, main._arbitre2);
		assertEquals(1, main._ptecart);
		assertEquals(0, main._score2);
		assertEquals(1, main._ptbonus);
		// Typing into edittext1 updates main._nbrept and NbrePT.txt at once, with no validate
		// button.
		device.type("edittext1", "15");
		assertEquals(15, main._nbrept);
		assertEquals("15", read("NbrePT.txt"));
	}

	@Test
	public void settingsSwitchesShowTheirFields() throws Exception {
		openHomeSettings();
		// Each row holds a switch, its label once on, the first view it shows and that view's
		// file, then the second field and its file. acswitch6 shows radiobutton1, which gets no
		// typing, hence the null file.
		String[][] groups = {{"acswitch4", "Bonus offensif", "edittext2", "BONUSptECART.txt", "edittext3", "BONUSoffPTS.txt"},
				{"acswitch5", "Bonus défensif", "edittext4", "BONUSptECARTdef.txt", "edittext5", "BONUSdefPTS.txt"},
				{"acswitch6", "Malus si un élève refuse un défi", "radiobutton1", null, "edittext6", "PTREFUS.txt"}};
		for (String[] g : groups) {
			assertFalse(g[4], device.view(g[4]).isShown());
			device.click(g[0]);
			assertEquals(g[1], text(g[0]));
			assertTrue(device.view(g[2]).isShown());
			if (g[3] != null) {
				device.type(g[2], "3");
				assertEquals("3", read(g[3]));
			}
			device.type(g[4], "1.5");
			assertEquals("1.5", read(g[5]));
		}
		// Values left by the loop: 3 typed into edittext2, 1.5 into edittext5, and the refusal
		// malus switched on.
		assertEquals(3, main._bonusptecart);
		assertEquals(1.5, main._bonusdefpts, 0);
		assertEquals(1, main._refus);
		// radiobutton1 comes up checked when acswitch6 is turned on; clicking radiobutton2
		// unchecks it and stores 0 in VALIDenseignant.txt.
		assertTrue(((CompoundButton) device.view("radiobutton1")).isChecked());
		device.click("radiobutton2");
		assertFalse(((CompoundButton) device.view("radiobutton1")).isChecked());
		assertEquals(0, main._validenseignant);
		assertEquals("0", read("VALIDenseignant.txt"));
		// button3 shows only while acswitch7 is on.
		assertFalse(device.view("button3").isShown());
		device.click("acswitch7");
		assertEquals(1, main._ptdefaiteselonclsst);
		assertTrue(device.view("button3").isShown());
		// A second click on acswitch4 turns the offensive bonus off again, hides its field and
		// writes 0 to BONUSoff.txt.
		device.click("acswitch4");
		assertEquals("Pas de bonus offensif", text("acswitch4"));
		assertFalse(device.view("edittext2").isShown());
		assertEquals("0", read("BONUSoff.txt"));
	}

	@Test
	public void settingsReopenWithTheStoredValues() throws Exception {
		openHomeSettings();
		device.click("acswitch1");
		device.click("acswitch4");
		device.type("edittext1", "15");
		// The up arrow leaves settings opened from home and returns to main; only the stored files
		// carry the choices into the restarted app.
		up();
		device.top(main.class);
		device.stop();
		device = Device.start();
		device.menu("Paramètres");
		assertTrue(((CompoundButton) device.view("acswitch1")).isChecked());
		assertEquals("Avec arbitre", text("acswitch1"));
		assertTrue(device.view("edittext2").isShown());
		assertEquals("15", text("edittext1"));
		// With the gap switch off, its label quotes the points target, here the 15 just typed.
		assertEquals("Fin du match : le premier à 15 pts", text("acswitch2"));
	}

	@Test
	public void settingsButtonsOpenTheirScreens() throws Exception {
		openHomeSettings();
		device.click("button1");
		device.top(points.class);
		leave();
		device.menu("Paramètres");
		device.click("button2");
		device.top(menu.class);
		leave();
		device.menu("Paramètres");
		// button3 shows only once acswitch7 is on, so the switch is clicked first.
		device.click("acswitch7");
		device.click("button3");
		device.top(point22.class);
	}

	@Test
	public void upArrowLeavesClassSettingsForTheRankingWherePupilsStillOpen() throws Exception {
		openClass("5A");
		device.menu("Paramètres");
		// From a class's ranking, the settings item keeps main3 in front and titles the toolbar
		// Paramètres; the up arrow then returns to the ranking rather than to home.
		assertEquals("Paramètres", ((Toolbar) device.view("actionbar")).getTitle().toString());
		up();
		device.top(main3.class);
		tapPupil(0, "Bruno");
	}

	@Test
	public void tournamentModeLocksTheMenuUntilTheCodeIsTyped() throws Exception {
		openClass("5A");
		// Tournament mode hides btnadd; binfo and lblinfo replace each other when tapped.
		device.menu("Activer le mode tournoi");
		assertFalse(device.view("btnadd").isShown());
		device.click("binfo");
		assertTrue(device.view("lblinfo").isShown());
		device.click("lblinfo");
		assertTrue(device.view("binfo").isShown());
		// The first code typed is stored in yeti.txt and the menu shrinks to its single lock item;
		// typing the same code after lock_idle brings back the full menu.
		typeCode("1234");
		assertEquals("1234", read("yeti.txt"));
		assertEquals("[lock_idle]", menuTitles().toString());
		device.menu("lock_idle");
		assertFalse(device.view("binfo").isShown());
		typeCode("1234");
		assertTrue(menuTitles().contains("Paramètres"));
	}

	@Test
	public void aWrongCodeKeepsTheLock() throws Exception {
		openClass("5A");
		device.menu("Activer le mode tournoi");
		// 12 becomes the lock code, so 21 is refused with a toast, the pad closes and the menu
		// stays locked.
		typeCode("12");
		device.menu("lock_idle");
		typeCode("21");
		assertEquals("Mot de passe erroné, désolé", Device.toast());
		assertFalse(device.view("pnlmodetournoi").isShown());
		assertEquals("[lock_idle]", menuTitles().toString());
	}

	@Test
	public void refusalItemAsksTheTeachersCodeThenOpensRefuse() throws Exception {
		lockWithRefusal(true);
		device.menu("refus");
		// The refusal item asks for a code: the lock code 7 set by lockWithRefusal is accepted,
		// while 9 leaves main3 in front with a toast.
		typeCode("9");
		assertEquals("Mot de passe erroné, désolé", Device.toast());
		device.top(main3.class);
		device.menu("refus");
		assertTrue(device.view("pnlmodetournoi").isShown());
		typeCode("7");
		device.top(refuse.class);
	}

	@Test
	public void refusalItemOpensRefuseDirectlyWithoutTheTeacher() throws Exception {
		lockWithRefusal(false);
		// With radiobutton2 chosen, the refusal item opens refuse at once, with no code asked.
		device.menu("refus");
		device.top(refuse.class);
	}

	@Test
	public void menuItemsOpenTheirScreens() throws Exception {
		openClass("5A");
		String[] titles = {"refresh_black", "Connexion wifi à une 2ème tablette", "Modifier rapidement les scores",
				"Import / Export CSV", "Bilan"};
		Class<?>[] screens = {planche2.class, wifi.class, modifscore.class, csv.class, bilan.class};
		for (int i = 0; i < titles.length; i++) {
			device.menu(titles[i]);
			assertEquals(screens[i], device.top().getClass());
			leave();
			// Every round ends by picking 5A again on the home spinner, so each menu item is
			// chosen from the 5A ranking.
			device.pick("spinner1", "5A");
		}
	}

	/** Two classes: 5A with four pupils (two share a score), 6B with two; then the app anew, 5A or 6B picked. */
	private void openClass(String classe) throws Exception {
		device = Device.start();
		// Each row holds class, name and score; 5A's scores put Bruno first and David last.
		Object[][] pupils = {{"5A", "Bruno", 20}, {"5A", "Alice", 12}, {"5A", "Chloé", 12}, {"5A", "David", 5}, {"6B", "Emma", 8},
				{"6B", "Farid", 3}};
		for (Object[] p : pupils)
			starter._sql1.ExecNonQuery2("INSERT INTO persons (CLASSE, NOM, SCORE) VALUES (?, ?, ?)", Common.ArrayToList(p));
		// Restarting after the inserts lets the home spinner list 5A and 6B.
		device.stop();
		device = Device.start();
		device.pick("spinner1", classe);
		device.top(main3.class);
	}

	private void openHomeSettings() throws Exception {
		device = Device.start();
		device.menu("Paramètres");
		device.top(main3.class);
	}

	/** Switches the refusal malus on (teacher's validation or not), then 5A locked with code 7. */
	private void lockWithRefusal(boolean teacher) throws Exception {
		openClass("5A");
		device.menu("Paramètres");
		device.click("acswitch6");
		device.click(teacher ? "radiobutton1" : "radiobutton2");
		up();
		device.menu("Activer le mode tournoi");
		typeCode("7");
		// Locking with the malus on keeps a refus item beside lock_idle.
		assertEquals("[refus, lock_idle]", menuTitles().toString());
	}

	private void typeCode(String code) {
		// bc is pressed first, and the assert requires lblcode to show exactly the digits typed
		// before bvalider sends them.
		device.click("bc");
		for (char c : code.toCharArray())
			device.click("b" + c);
		assertEquals(code, text("lblcode"));
		device.click("bvalider");
	}

	/** Taps the pupil's name in the ranking's row: his card opens. */
	private void tapPupil(int row, String name) {
		// Ranking links take this form with the zero-based row; tapLink must report that it
		// handled the link.
		String url = "http://2." + row + ".com";
		assertTrue(device.html("wbvtable").contains("<a href='" + url + "'>" + name + "</a>"));
		assertTrue(device.tapLink("wbvtable", url));
		device.top(joueur.class);
		assertEquals(name, main._nom);
	}

	/** The action bar's up arrow. */
	private void up() {
		Toolbar bar = device.view("actionbar");
		// Clicks every ImageButton child of the toolbar, which is where the up arrow sits.
		for (int i = 0; i < bar.getChildCount(); i++)
			if (bar.getChildAt(i) instanceof ImageButton)
				bar.getChildAt(i).performClick();
		device.settle();
	}

	/** Leaves the screen in front (going back is that screen's own job), back to the screen under it. */
	private void leave() {
		// Finishing the front screen directly, rather than pressing Back, returns to the screen
		// underneath.
		device.top().finish();
		device.settle();
	}

	private List<String> menuTitles() {
		List<String> titles = new ArrayList<>();
		// Titles of the front screen's options menu as it stands now, in menu order.
		Menu menu = device.menu();
		for (int i = 0; i < menu.size(); i++)
			titles.add(menu.getItem(i).getTitle().toString());
		return titles;
	}

	private String text(String tag) {
		return ((TextView) device.view(tag)).getText().toString();
	}

	private static String read(String file) throws Exception {
		// Settings files live in the app's internal folder.
		return Common.File.ReadString(Common.File.getDirInternal(), file);
	}
}
