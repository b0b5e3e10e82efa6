/*
 * Tests the csv screen's export by mail, its import, its address and help panels and its back
 * button, and the notation screen's grading. start writes a saved address file, launches the app
 * and seeds two classes and two 6A matches, so every test calls it first and end stops that
 * Device. send taps a button and takes the mail intent before Device.settle can try to follow it.
 * The exported files are read back from the default external folder. Grades are read from the DATE
 * column of persons.
 */
package b4a.sqlitelight3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** CSV export by mail and import (screen csv), and grades (screen notation). */
@RunWith(RobolectricTestRunner.class)
public class CsvNotationTest {
	/**
	 * Rows separated by CRLF in insertion order, since the full export is expected to equal this
	 * string byte for byte.
	 */
	private static final String CLASSEMENT = "6A;Bruno;G;40\r\n6A;Alice;F;30\r\n6A;Chloé;F;20\r\n6A;Emma;F;10\r\n6A;Inès;F;2\r\n"
			+ "6B;Farid;G;50\r\n6B;Gina;F;40\r\n";
	private Device device;

	@After
	public void end() throws Exception {
		device.stop();
	}

	/** Two classes, the mail address saved in an earlier session, and two matches of 6A. */
	private void start() throws Exception {
		// Written before launch so that the app finds the address that an earlier session saved.
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "mail.txt").toPath(), "prof@ecole.fr".getBytes());
		device = Device.start();
		// Each line splits into CLASSE, NOM, SEXE and SCORE.
		for (String row : CLASSEMENT.split("\r\n"))
			starter._sql1.ExecNonQuery2("INSERT INTO persons (CLASSE, NOM, SEXE, SCORE) VALUES (?, ?, ?, ?)", Common.ArrayToList(row.split(";")));
		// Eleven values per match bound after the NULL id.
		for (String m : new String[] {"Bruno;05;1;;Alice;3;0;+2;1;05/03 10:00:00;6A", "Chloé;05;0;;Emma;4;0;+2;2;05/03 10:05:00;6A"})
			starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Common.ArrayToList(m.split(";")));
	}

	/** Taps a button that hands a mail to the mail application; returns that send intent. */
	private Intent send(String tag) {
		View button = device.view(tag);
		assertTrue(tag, button.isShown());
		button.performClick();
		// A send intent names no activity, so it is taken before the device follows started intents.
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Settles only after the intent is taken, since settle resolves the class of each started
		// activity intent, and a send intent names none.
		device.settle();
		return sent;
	}

	private static String exported(String name) throws Exception {
		return Common.File.ReadString(Common.File.getDirDefaultExternal(), name);
	}

	private static Uri exportedUri(String name) {
		return Uri.fromFile(new File(Common.File.getDirDefaultExternal(), name));
	}

	private static double grade(String name) throws Exception {
		// The grade is stored in the DATE column and parsed as a double.
		return Double.parseDouble(starter._sql1.ExecQuerySingleResult2("SELECT DATE FROM persons WHERE NOM = ?", new String[] {name}));
	}

	private String text(String tag) {
		return ((TextView) device.view(tag)).getText().toString();
	}

	@Test
	public void fullExportWritesBothTablesAndMailsThem() throws Exception {
		start();
		device.menu("Import / Export CSV");
		Intent mail = send("button1");
		String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
		// The subject is ATP followed by two two-digit groups; substring(4) drops ATP and the
		// space to give the prefix of both file names.
		assertTrue(subject, subject.matches("ATP \\d\\d_\\d\\d"));
		String day = subject.substring(4);
		assertEquals(CLASSEMENT, exported(day + " Classement.csv"));
		// The match export drops the third, seventh and ninth fields of each seeded row: 11 values
		// become 8.
		assertEquals("Bruno;05;;Alice;3;+2;05/03 10:00:00;6A\r\nChloé;05;;Emma;4;+2;05/03 10:05:00;6A\r\n", exported(day + " Matchs.csv"));
		assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
		assertArrayEquals(new String[] {"prof@ecole.fr"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Sauvegarde / Envoi des données (csv)", mail.getStringExtra(Intent.EXTRA_TEXT));
		// Both files go as file URIs in the default external folder, the ranking first.
		assertEquals(Arrays.asList(exportedUri(day + " Classement.csv"), exportedUri(day + " Matchs.csv")),
				mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void classExportWritesOnlyThatClassAndNoEmptyMatchList() throws Exception {
		start();
		device.menu("Import / Export CSV");
		device.click("button2");
		assertEquals("Sélectionner une classe", text("label3"));
		device.pick("spinner1", "6B");
		assertEquals("Exporter", text("button5"));
		Intent mail = send("button5");
		String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
		assertTrue(subject, subject.matches("ATP \\d\\d_\\d\\d \\d\\dh\\d\\d 6B"));
		// The stamp lies between the leading ATP and the trailing space and class name, three
		// characters for 6B.
		String stamp = subject.substring(4, subject.length() - 3);
		assertEquals("6B;Farid;G;50\r\n6B;Gina;F;40\r\n", exported("Classement " + stamp + ".csv"));
		// 6B has no match, so the class export writes the ranking file alone.
		assertEquals(1, new File(Common.File.getDirDefaultExternal()).list().length);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(exportedUri("Classement " + stamp + ".csv"), mail.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(device.view("button1").isShown());
	}

	@Test
	public void savesTheExportAddress() throws Exception {
		start();
		device.menu("Import / Export CSV");
		device.click("btmail");
		assertEquals("prof@ecole.fr", text("edittext1"));
		device.type("edittext1", "sport@ecole.fr");
		assertEquals("Enregistrer", text("button5"));
		assertEquals("Fermer", text("button6"));
		device.click("button5");
		assertEquals("sport@ecole.fr", main._mail);
		// Saving sets main._mail, rewrites mail.txt and closes panel1.
		assertEquals("sport@ecole.fr", Common.File.ReadString(Common.File.getDirInternal(), "mail.txt"));
		assertFalse(device.view("panel1").isShown());
	}

	@Test
	public void closingTheMailPanelLeavesButton5ToExport() throws Exception {
		start();
		device.menu("Import / Export CSV");
		// Both close buttons must drop the typed address: button5 exports again, the mail goes to
		// the saved address, and the file keeps it.
		for (String close : new String[] {"button6", "btx"}) {
			device.click("btmail");
			device.type("edittext1", "faute@ecole.fr");
			device.click(close);
			assertTrue(device.view("button1").isShown());
			device.click("button2");
			device.pick("spinner1", "6A");
			Intent mail = send("button5");
			assertNotNull(close, mail);
			assertArrayEquals(new String[] {"prof@ecole.fr"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
			assertEquals("prof@ecole.fr", Common.File.ReadString(Common.File.getDirInternal(), "mail.txt"));
		}
	}

	@Test
	public void importsAnExportedFileAppendingThenReplacing() throws Exception {
		start();
		device.menu("Import / Export CSV");
		String day = send("button1").getStringExtra(Intent.EXTRA_SUBJECT).substring(4);
		String name = day + " Classement.csv";
		// The picker is answered from the root external folder, so the export is copied there
		// under the same name.
		Common.File.Copy(Common.File.getDirDefaultExternal(), name, Common.File.getDirRootExternal(), name);
		// Posted before button3 opens the picker, so it runs while the picker waits for an answer.
		device.answerFilePicker(name, DialogInterface.BUTTON_POSITIVE);
		device.click("button3");
		device.top(main.class);
		assertEquals("Données importées", Device.toast());
		// button3 appends: 7 exported rows on top of 7 seeded give 14, and the matches are
		// untouched.
		assertEquals("14", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM persons"));
		assertEquals("2", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM Match"));

		device.menu("Import / Export CSV");
		// With no entry picked and the neutral button, button4 changes nothing and stays on csv.
		device.answerFilePicker(null, DialogInterface.BUTTON_NEUTRAL);
		device.click("button4");
		device.top(csv.class);
		assertEquals("14", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM persons"));
		device.answerFilePicker(name, DialogInterface.BUTTON_POSITIVE);
		device.click("button4");
		device.top(main.class);
		// button4 replaces: the matches are emptied and persons goes back to seven rows, each
		// matching one exported line exactly once.
		assertEquals("0", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM Match"));
		StringBuilder rows = new StringBuilder();
		for (String row : CLASSEMENT.split("\r\n"))
			rows.append(starter._sql1.ExecQuerySingleResult2("SELECT count(*) FROM persons WHERE CLASSE || ';' || NOM || ';' || SEXE || ';' || SCORE = ?", new String[] {row}));
		assertEquals("1111111", rows.toString());
		assertEquals("7", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM persons"));
	}

	@Test
	public void aFileThatCannotBeImportedKeepsTheDataAndSaysSo() throws Exception {
		start();
		new File(Common.File.getDirRootExternal()).mkdirs();
		// The second line has a fifth field, and the whole file is refused: the valid first line
		// is not imported either, for both append and replace.
		Common.File.WriteString(Common.File.getDirRootExternal(), "faux.csv", "6C;Hugo;G;5\r\n6C;Inès;F;8;en trop\r\n");
		for (String button : new String[] {"button3", "button4"}) {
			device.menu("Import / Export CSV");
			device.answerFilePicker("faux.csv", DialogInterface.BUTTON_POSITIVE);
			device.click(button);
			device.top(main.class);
			assertEquals(button, "Erreur : données non importées", Device.toast());
			assertEquals(button, "7", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM persons"));
			assertEquals(button, "2", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM Match"));
		}
	}

	@Test
	public void helpOpensAndClosesItsPanel() throws Exception {
		start();
		device.menu("Import / Export CSV");
		device.click("btinfo");
		// Help shows label4 and hides the export buttons until btx closes the panel.
		assertTrue(device.view("label4").isShown());
		assertFalse(device.view("button1").isShown());
		assertFalse(device.view("button5").isShown());
		device.click("btx");
		assertFalse(device.view("panel1").isShown());
		assertTrue(device.view("button1").isShown());
	}

	@Test
	public void backReturnsWhereTheScreenWasOpenedFrom() throws Exception {
		start();
		device.menu("Import / Export CSV");
		// Back leaves csv in front; only button7 returns, to whichever screen opened it.
		device.back();
		device.top(csv.class);
		device.click("button7");
		device.top(main.class);
		device.pick("spinner1", "6A");
		device.top(main3.class);
		device.menu("Import / Export CSV");
		device.click("button7");
		device.top(main3.class);
	}

	@Test
	public void gradesTheGroupFromTheTopAndMedianGrades() throws Exception {
		start();
		device.menu("Notation");
		assertTrue(device.view("label3").isShown());
		device.pick("spinner1", "6A");
		assertFalse(device.view("label3").isShown());
		// The top grade starts at 7 and is typed here as 8.
		assertEquals("7", text("edittext1"));
		device.type("edittext1", "8");
		SeekBar median = device.view("acseekbar1");
		median.setProgress(50);
		device.settle();
		// The median grade is the bar's progress divided by 10: 50 gives 5.
		assertEquals("Note médiane : 5", text("label2"));
		// For scores 40, 30, 20, 10 and 2, the top pupil gets the typed 8, the middle one of five
		// the median 5, and 30 lies halfway between at 6.5.
		double[] expected = {8, 6.5, 5, 3.5, 0.7};
		String[] names = {"Bruno", "Alice", "Chloé", "Emma", "Inès"};
		for (int i = 0; i < names.length; i++)
			assertEquals(names[i], expected[i], grade(names[i]), 0.001);
		String table = device.html("wbvtable").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ");
		assertTrue(table, table.contains(" 1er Bruno 40 8 2e Alice 30 6.5 3e Chloé 20 5"));
		assertEquals("0.7", text("label1"));
		device.pick("spinner3", "Filles");
		table = device.html("wbvtable");
		assertTrue(table.contains("Alice") && table.contains("Inès") && !table.contains("Bruno"));
		device.click("button2");
		device.top(main.class);
		assertEquals(3, ((android.widget.Spinner) device.view("spinner1")).getCount());
	}

	@Test
	public void aGroupWithNoPupilGradesNobody() throws Exception {
		start();
		// A 6C boy with a stored grade of 3; with Filles picked, 6C has no pupil in the group.
		starter._sql1.ExecNonQuery("INSERT INTO persons (CLASSE, NOM, SEXE, SCORE, DATE) VALUES ('6C', 'Hugo', 'G', 5, 3)");
		device.menu("Notation");
		device.pick("spinner3", "Filles");
		device.pick("spinner1", "6C");
		device.pick("spinner3", "Garçons");
		device.pick("spinner3", "Filles");
		SeekBar median = device.view("acseekbar1");
		// Progress 40 gives a median of 4 even with nobody to grade; the boy's grade reads 0 and
		// the screen stays open.
		median.setProgress(40);
		device.settle();
		assertEquals("Note médiane : 4", text("label2"));
		assertEquals(0, grade("Hugo"), 0.001);
		device.top(notation.class);
	}

	/** 6D: three pupils at 0. 6C: eleven pupils with ties at both ends of two stretches, one without a name. */
	@Test
	public void tiedScoresAndANamelessPupilAreGraded() throws Exception {
		start();
		String[] pupils = {"6D;Y;0", "6D;Z;0", "6D;W;0", "6C;P0;50", "6C;P1;40", "6C;P2;30", "6C;P3;30", "6C;P4;30", "6C;P5;30", "6C;P6;20",
				"6C;;10", "6C;P8;0", "6C;P9;0", "6C;P10;0"};
		for (String p : pupils)
			starter._sql1.ExecNonQuery2("INSERT INTO persons (CLASSE, NOM, SCORE, SEXE) VALUES (?, ?, ?, 'F')", Common.ArrayToList(p.split(";")));
		device.menu("Notation");
		device.pick("spinner1", "6A");
		device.pick("spinner1", "6D");
		// Three equal scores of 0 all share the rank 1er.
		assertEquals("1er", starter._sql1.ExecQuerySingleResult("SELECT group_concat(DISTINCT CLSST) FROM persons WHERE CLASSE = '6D'"));
		SeekBar median = device.view("acseekbar1");
		median.setProgress(50);
		device.pick("spinner1", "6C");
		// With the default top grade of 7 and a median of 5, the four tied 30s share 5.0 and the
		// three tied 0s share 4.0.
		assertEquals("7.0 6.5 6.0 5.0 5.0 5.0 4.7 4.3 4.0 4.0 4.0", starter._sql1.ExecQuerySingleResult(
				"SELECT group_concat(printf('%.1f', DATE), ' ') FROM (SELECT DATE FROM persons WHERE CLASSE = '6C' ORDER BY DATE DESC)"));
	}

	@Test
	public void topPupilGetsTheTopGradeWhateverGroupCameBefore() throws Exception {
		start();
		device.menu("Notation");
		device.pick("spinner1", "6B");
		device.pick("spinner1", "6A");
		// Grading 6B first must not change 6A's top grade of 7 or its rank, nor must switching to
		// Garçons and back.
		assertEquals(7, grade("Bruno"), 0.001);
		assertEquals("1er", starter._sql1.ExecQuerySingleResult("SELECT CLSST FROM persons WHERE NOM = 'Bruno'"));
		device.pick("spinner3", "Garçons");
		device.pick("spinner3", "Général");
		assertEquals(7, grade("Bruno"), 0.001);
	}
}
