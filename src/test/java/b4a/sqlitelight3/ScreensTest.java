/*
 * Robolectric tests of the settings, penalty, score, match-deletion and summary screens. Each test
 * calls open(), which fills two classes with pupils and matches, writes any setting files it is
 * given, and then closes the database and restarts the app so that all of it is read as at launch.
 * The test then moves through options-menu items and tagged buttons. It checks main's static
 * fields, the setting files in the internal folder, and the SCORE and CLSST columns read through
 * pupil(). end() stops whichever Device open() left running.
 */
package b4a.sqlitelight3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The screens POINTS, POINT22, REFUSE, Menu, ModifScore and Bilan, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Match dates are written as day/month with no year, the same shape for both constants.
	 */
	private static final String TODAY = new SimpleDateFormat("dd/MM").format(new Date());
	/**
	 * Three days back, so a match dated OTHER_DAY falls outside the period Bilan shows first but
	 * is counted under "Au total".
	 */
	private static final String OTHER_DAY = new SimpleDateFormat("dd/MM").format(new Date(System.currentTimeMillis() - android.text.format.DateUtils.DAY_IN_MILLIS * 3));
	private Device device;

	@After
	public void end() throws Exception {
		device.stop();
	}

	/** Two classes with pupils and matches, the given setting files, then the app started again. */
	private void open(String... settings) throws Exception {
		device = Device.start();
		// Each string splits on spaces into class, name, sex and score, so these names must not
		// contain spaces.
		for (String pupil : new String[] {"6A Alice F 10", "6A Bruno G 8", "6A Chloé F 8", "6A David G 5", "6B Emma F 12", "6B Félix G 9"})
			starter._sql1.ExecNonQuery2("INSERT INTO persons (CLASSE, NOM, SEXE, SCORE) VALUES (?, ?, ?, ?)", Common.ArrayToList(pupil.split(" ")));
		// Each string splits into winner, date, loser and class for the four placeholders. Alice
		// beats Bruno and David today, Bruno beats Alice on OTHER_DAY, and Emma beats Félix in 6B.
		for (String match : new String[] {"Alice " + TODAY + " Bruno 6A", "Alice " + TODAY + " David 6A", "Bruno " + OTHER_DAY + " Alice 6A", "Emma " + TODAY + " Félix 6B"})
			starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, 0, '', ?, '11', 0, '+2', 0, '', ?)", Common.ArrayToList(match.split(" ")));
		// The arguments come in pairs of file name then content, so an odd count fails on the
		// missing content.
		for (int i = 0; i < settings.length; i += 2)
			Common.File.WriteString(Common.File.getDirInternal(), settings[i], settings[i + 1]);
		// The database is closed before the stop, so the restart reopens it and reads the rows
		// just written.
		starter._sql1.Close();
		device.stop();
		device = Device.start();
	}

	private static String pupil(String name, String column) {
		// The column is pasted into the SQL while the name is bound. Only the fixed names SCORE
		// and CLSST are passed, and the first column of the first row is returned.
		return starter._sql1.ExecQuerySingleResult2("SELECT " + column + " FROM persons WHERE NOM = ?", new String[] {name});
	}

	private String text(String tag) {
		return ((TextView) device.view(tag)).getText().toString();
	}

	@Test
	public void pointsStoresTheVictoryPointsAndGoesBackToTheSettings() throws Exception {
		open();
		device.menu("Paramètres");
		device.click("button1");
		device.top(points.class);
		// Before anything is typed, the fields show their defaults: 3.5 for the best class, 1 and
		// 0.1.
		assertEquals("3.5", text("edittext1"));
		assertEquals("1", text("edittext10"));
		assertEquals("0.1", text("edittext12"));
		device.type("edittext1", "4.5");
		device.type("edittext6", "2");
		device.type("edittext11", "1");
		device.click("button1");
		// Saving returns to main3 and writes each value both to main's statics and to a file named
		// after the setting.
		device.top(main3.class);
		assertEquals(1, main._choice);
		assertEquals(4.5, main._vmieuclasse1, 0);
		assertEquals("4.5", Common.File.ReadString(Common.File.getDirInternal(), "VmieuCLASSE1.txt"));
		assertEquals("2", Common.File.ReadString(Common.File.getDirInternal(), "VmoinCLASSE1.txt"));
		assertEquals(1, main._ptdefaite, 0);
		assertEquals(0.1, main._ptarbitre, 0);
	}

	@Test
	public void point22StoresTheDefeatPointsAndKeepsEmptyOrNonNumericFields() throws Exception {
		open();
		device.menu("Paramètres");
		// The switch is turned on before the defeat-points screen is opened, so
		// _ptdefaiteselonclsst is 1 by then.
		device.click("acswitch7");
		assertEquals(1, main._ptdefaiteselonclsst);
		device.click("button3");
		device.top(point22.class);
		assertEquals("0", text("edittext1"));
		assertEquals("-3", text("edittext10"));
		device.type("edittext1", "0.5");
		// An empty field and a non-numeric one are both left at their earlier values:
		// _dmoinclasse1 keeps -0.5, and _dmoinclasse5 keeps -3 in memory and in its file.
		device.type("edittext6", "");
		device.type("edittext10", "beaucoup");
		device.click("button1");
		device.top(main3.class);
		assertEquals(0.5, main._dmieuclasse1, 0);
		assertEquals("0.5", Common.File.ReadString(Common.File.getDirInternal(), "DmieuCLASSE1.txt"));
		assertEquals(-0.5, main._dmoinclasse1, 0);
		assertEquals(-3, main._dmoinclasse5, 0);
		assertEquals("-3", Common.File.ReadString(Common.File.getDirInternal(), "DmoinCLASSE5.txt"));
	}

	/** From the class's Main3, locked with the teacher's code, through its refused-challenge item. */
	private void openRefuse() {
		device.menu("refus");
		// The four keys and then bvalider are expected to enter the code 1234 that the refuse test
		// writes to yeti.txt.
		for (String key : new String[] {"b1", "b2", "b3", "b4", "bvalider"})
			device.click(key);
		device.top(refuse.class);
	}

	@Test
	public void refuseTakesThePenaltyOffTheRefuserAndRanksTheClass() throws Exception {
		// yeti.txt sets the teacher's code and REFUS.txt turns refused challenges on. These files
		// exist before the restart in open().
		open("yeti.txt", "1234", "REFUS.txt", "1");
		device.pick("spinner1", "6A");
		device.menu("Activer le mode tournoi");
		device.click("bvalider");
		assertEquals(1, main._verrou2);
		openRefuse();
		assertEquals("-3 pt(s)", text("label2"));
		device.click("button15");
		device.top(refuse.class);
		// Confirming with no pupils picked keeps refuse in front and shows a toast that starts
		// with "Choisissez".
		assertTrue(Device.toast(), Device.toast().startsWith("Choisissez"));
		device.click("button12");
		device.top(main3.class);
		// Leaving through button12 changes no score.
		assertEquals("10", pupil("Alice", "SCORE"));
		openRefuse();
		device.pick("spinner1", "Alice");
		device.pick("spinner2", "Bruno");
		device.click("button15");
		device.top(main3.class);
		assertEquals("Alice a refusé le défi de Bruno : -3 pt(s)", Device.toast());
		// Alice goes from 10 to 7 after the -3 penalty shown in label2.
		assertEquals("7", pupil("Alice", "SCORE"));
		assertEquals("3e", pupil("Alice", "CLSST"));
		assertEquals("1er", pupil("Bruno", "CLSST"));
		// Bruno and Chloé both have 8 and share "1er", so Alice with 7 is "3e": tied pupils share
		// a rank and the next rank skips past them.
		assertEquals("1er", pupil("Chloé", "CLSST"));
	}

	@Test
	public void menuDeletesAMatchOfTheClassThroughPlancheAndGoesBack() throws Exception {
		open();
		device.pick("spinner1", "6A");
		device.menu("Paramètres");
		device.click("button2");
		device.top(menu.class);
		// button2 is hidden on menu, and again on planche.
		assertFalse(device.view("button2").isShown());
		device.click("button1");
		device.top(planche.class);
		assertEquals(1, main._menu3suppr);
		assertFalse(device.view("button2").isShown());
		assertTrue(device.html("wbvtable").contains("Alice"));
		// The board lists only the class picked on the home screen, 6A, so Emma of 6B is absent.
		assertFalse(device.html("wbvtable").contains("Emma"));
		device.tapLink("wbvtable", "http://0.2.com");
		device.click("button5");
		device.click("button1");
		device.top(planche.class);
		// Tapping that table link, then button5 and button1, deletes one of the three 6A matches,
		// leaving 2.
		assertEquals("2", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM Match WHERE CLASSE = '6A'"));
		device.click("button1");
		device.top(menu.class);
		device.click("button8");
		device.top(main3.class);
		assertEquals(1, main._choice);
	}

	@Test
	public void modifScoreSetsTheTypedScoreAndRanksTheClass() throws Exception {
		open();
		device.menu("Modifier rapidement les scores");
		device.top(modifscore.class);
		device.pick("spinner1", "6A");
		device.pick("spinner2", "David");
		// Picking the class and then the pupil shows that pupil's current score.
		assertEquals("David : 5 pts", text("label1"));
		device.click("button15");
		// Confirming before any key is pressed leaves the score at 5.
		assertEquals("5", pupil("David", "SCORE"));
		// These six key buttons enter "20.5", which appears in label2.
		for (String key : new String[] {"button2", "button12", "button3", "button11", "button13", "button6"})
			device.click(key);
		assertEquals("20.5", text("label2"));
		device.click("button15");
		assertEquals("20.5", pupil("David", "SCORE"));
		assertEquals("1er", pupil("David", "CLSST"));
		// The class is ranked again right after the save: David's 20.5 puts him ahead of Alice's
		// 10.
		assertEquals("2e", pupil("Alice", "CLSST"));
		assertEquals("David : 20.5 pts", text("label1"));
		device.click("button1");
		device.top(main.class);
	}

	@Test
	public void bilanCountsEachPupilsMatchesInThePeriodAndGroup() throws Exception {
		open();
		device.menu("Bilan");
		device.top(bilan.class);
		device.pick("spinner1", "6A");
		Spinner periods = device.view("spinner2");
		// The period spinner offers four choices.
		assertEquals(4, periods.getCount());
		device.click("button1");
		String html = device.html("wbvtable");
		assertTrue(html, html.contains("<th>NOM / Prénom</th><th>Pts</th><th>Matchs</th><th>Victoires</th><th>Défaites</th>"));
		// In the first period Alice has her two wins from today, while Bruno's win over her on
		// OTHER_DAY is left out.
		assertTrue(html, html.contains("<td>Alice</td><td>10</td><td>2</td><td>2</td><td>0</td>"));
		assertFalse(html, html.contains("Emma"));
		device.pick("spinner2", "Au total");
		device.pick("spinner3", "Garçons");
		device.click("button1");
		html = device.html("wbvtable");
		// Over "Au total" Bruno has 2 matches: his OTHER_DAY win and today's loss to Alice. The
		// "Garçons" filter leaves Alice out.
		assertTrue(html, html.contains("<td>Bruno</td><td>8</td><td>2</td><td>1</td><td>1</td>"));
		assertFalse(html, html.contains("Alice"));
		device.click("button2");
		device.top(main.class);
	}
}
