/*
 * Walks through recording a match from main3's btnadd. The steps are a winner pick, a loser pick,
 * an optional referee question and pick, and score entry by wheels or number pad. The match3
 * summary then commits the match. classOfFour seeds one class and writes settings files before
 * restarting the app, so those files choose each test's flow. Results are checked on the persons
 * rows (score and rank), on the Match table and on the screens' texts.
 */
package b4a.sqlitelight3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.NumberPicker;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Recording a match: MATCH, MATCH2, ArbitreOrNot, ARBITRE, SCORE and MATCH3, from Main3's btnadd. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
	private Device device;

	@After
	public void end() throws Exception {
		device.stop();
	}

	/** A class 6A of four pupils (B 20, C 12, A 10, D 5), the given settings files, Main3 open on it. */
	private void classOfFour(String... settings) throws Exception {
		device = Device.start();
		// The positional insert fills all eleven persons columns in table order, with the name
		// fourth and the score sixth; the scores 10, 20, 12, 5 rank B, C, A, D.
		for (Object[] p : new Object[][] {{"A", 10}, {"B", 20}, {"C", 12}, {"D", 5}})
			starter._sql1.ExecNonQuery2("INSERT INTO persons VALUES (NULL, '6A', 'Badminton', ?, 'F', ?, '', 0, '', 0, 0)",
					Common.ArrayToList(p));
		// Settings come as file name and content pairs, written before the restart so the app
		// reads them when it opens.
		for (int i = 0; i < settings.length; i += 2)
			Common.File.WriteString(Common.File.getDirInternal(), settings[i], settings[i + 1]);
		device.stop();
		device = Device.start();
		device.pick("spinner1", "6A");
		device.top(main3.class);
	}

	/** Taps the pupil's name in the table of the screen in front, by the link its HTML gives. */
	private void tap(String name) {
		// The name goes into the pattern as is, which suits the one-letter names used here; the
		// first link around that exact name is tapped.
		Matcher link = Pattern.compile("<a href='([^']*)'>" + name + "</a>").matcher(device.html("wbvtable"));
		assertTrue(name + " is not listed", link.find());
		assertTrue(device.tapLink("wbvtable", link.group(1)));
	}

	private String text(String tag) {
		return ((TextView) device.view(tag)).getText().toString();
	}

	/** The title that the front screen's title bar shows, above its content. */
	private String titleBar() {
		ActionBar bar = device.top().getActionBar();
		// The bar must be showing, and the content must start no higher than the bar's height, so
		// the title is not covered.
		assertTrue(bar != null && bar.isShowing());
		int[] content = new int[2];
		device.top().findViewById(android.R.id.content).getLocationInWindow(content);
		assertTrue(content[1] >= bar.getHeight());
		return bar.getTitle().toString();
	}

	private String score(String name) {
		// Score and rank joined by a space, for example 14 2e.
		return starter._sql1.ExecQuerySingleResult2("SELECT SCORE || ' ' || CLSST FROM persons WHERE NOM = ?", new String[] {name});
	}

	/** From Main3 of classOfFour(settings): btnadd, A as the winner, B as the loser. */
	private void aAgainstB(String... settings) throws Exception {
		classOfFour(settings);
		device.click("btnadd");
		tap("A");
		tap("B");
	}

	/** Turns SCORE's wheels to the winner's and the loser's points and validates. */
	private void wheels(int winner, int loser) {
		((NumberPicker) device.view("roue1")).setValue(winner);
		((NumberPicker) device.view("roue2")).setValue(loser);
		device.click("button1");
	}

	/** Types the winner's and the loser's points into SCORE's number fields and validates. */
	private void pad(String winner, String loser) {
		device.type("numpad1", winner);
		device.type("numpad2", loser);
		device.click("button1");
	}

	/** Counts the MATCH3 screens created from now on. */
	private static int[] match3Created() {
		// A one-element array lets the anonymous listener raise a count that the caller reads
		// later; only screens created after this call are counted.
		int[] count = {0};
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity a, Bundle b) {
				if (a instanceof match3)
					count[0]++;
			}
			public void onActivityStarted(Activity a) {}
			public void onActivityResumed(Activity a) {}
			public void onActivityPaused(Activity a) {}
			public void onActivityStopped(Activity a) {}
			public void onActivitySaveInstanceState(Activity a, Bundle b) {}
			public void onActivityDestroyed(Activity a) {}
		});
		return count;
	}

	private String matchRows() {
		return starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM Match");
	}

	@Test
	public void aBeatsBOnTheWheels() throws Exception {
		classOfFour();
		device.click("btnadd");
		device.top(match.class);
		assertEquals("VAINQUEUR", titleBar());
		tap("A");
		device.top(match2.class);
		tap("B");
		device.top(score.class);
		assertEquals("A / B", titleBar());
		// A, third with 10, beats B, first with 20, by 11 to 7. A gains 4 and moves to 14 and
		// second place; B gains 0.5, reaches 20.5 and stays first; C falls to third.
		wheels(11, 7);
		device.top(match3.class);
		assertEquals("+ 4 points", text("label4"));
		assertEquals("+ 0.5 point", text("label5"));
		assertEquals("11-7", text("edtselection"));
		device.click("button1");
		device.top(main3.class);
		assertEquals("14 2e", score("A"));
		assertEquals("20.5 1er", score("B"));
		assertEquals("12 3e", score("C"));
		Common.DateTime.setDateFormat("dd/MM");
		// The winner's points land in SCORE2, the loser's in BONUS2T and the day's date as dd/MM
		// in SCORE1, with the class last.
		assertEquals("A|B|11|7|" + Common.DateTime.Date(Common.DateTime.getNow()) + "|6A", starter._sql1.ExecQuerySingleResult(
				"SELECT VAINQUEUR || '|' || PERDANT || '|' || SCORE2 || '|' || BONUS2T || '|' || SCORE1 || '|' || CLASSE FROM Match"));
		assertTrue(device.html("wbvtable").matches("(?s).*1er.*20.5.*B.*2e.*14.*A.*3e.*12.*C.*"));
	}

	@Test
	public void aRefereeAndTheNumberPad() throws Exception {
		aAgainstB("ARBITRE.txt", "1", "ptBONUS.txt", "1");
		assertEquals("Y a-t-il un arbitre pour ce match ?", text("label1"));
		device.click("button1");
		device.top(arbitre.class);
		tap("C");
		device.top(score.class);
		// Both number fields must use the same text size.
		assertEquals(((TextView) device.view("numpad1")).getTextSize(), ((TextView) device.view("numpad2")).getTextSize(), 0);
		// An empty loser field is refused with a toast, and SCORE stays in front.
		pad("11", "");
		assertEquals("Veuillez saisir les deux scores", Device.toast());
		device.top(score.class);
		pad("11", "7");
		// The referee gets 0.1, taking C from 12 to 12.1; the winner's gain is the same as with
		// the wheels.
		assertEquals("+ 0.1 point", text("label6"));
		device.click("button1");
		device.top(main3.class);
		assertEquals("12.1 3e", score("C"));
		assertEquals("14 2e", score("A"));
		assertEquals("C", starter._sql1.ExecQuerySingleResult("SELECT BONUS1T FROM Match"));
	}

	@Test
	public void sansScore() throws Exception {
		aAgainstB("ARBITRE.txt", "1", "SCORE.txt", "0");
		device.click("button1");
		// Counting starts after the referee question, so a count of one shows that tapping the
		// referee opens match3 once, with no score screen in between.
		int[] created = match3Created();
		tap("C");
		device.top(match3.class);
		assertEquals(1, created[0]);
		assertFalse(device.view("edtselection").isShown());
		device.click("button1");
		device.top(main3.class);
		assertEquals("14 2e", score("A"));
		assertEquals("12.1 3e", score("C"));
		// With scores off, SCORE2 and BONUS2T hold 0 and the referee goes into BONUS1T.
		assertEquals("A|B|C|0|0", starter._sql1.ExecQuerySingleResult(
				"SELECT VAINQUEUR || '|' || PERDANT || '|' || BONUS1T || '|' || SCORE2 || '|' || BONUS2T FROM Match"));
	}

	@Test
	public void backTapsOnMatch3ChangeTheEntry() throws Exception {
		aAgainstB("ARBITRE.txt", "1", "ptBONUS.txt", "1");
		device.click("button1");
		tap("C");
		pad("11", "7");
		// On match3, each label or the score field reopens its choice: D replaces A as winner, B
		// is picked as loser again, A becomes the referee and the score becomes 11-9.
		device.click("label1");
		tap("D");
		device.click("label2");
		tap("B");
		device.click("label3");
		tap("A");
		device.click("edtselection");
		pad("11", "9");
		device.top(match3.class);
		assertEquals("D", text("label1"));
		assertEquals("11-9", text("edtselection"));
		device.click("button1");
		// D goes from 5 to 9.5 and A, as referee, from 10 to 10.1; C, now out of the match, keeps
		// 12 but moves up to second.
		assertEquals("9.5 4e", score("D"));
		assertEquals("10.1 3e", score("A"));
		assertEquals("12 2e", score("C"));
	}

	@Test
	public void noRefereeThenBtnSendDiscards() throws Exception {
		aAgainstB("ARBITRE.txt", "1");
		device.click("button2");
		wheels(11, 7);
		// Without a referee, match3 hides label3; btnsend leaves without recording, so neither the
		// scores nor Match change.
		assertFalse(device.view("label3").isShown());
		device.click("btnsend");
		device.top(main3.class);
		assertEquals("10 3e", score("A"));
		assertEquals("0", matchRows());
	}

	@Test
	public void twoPointsGap() throws Exception {
		aAgainstB("PTecart.txt", "1");
		// With the two-point gap rule on, 11-10 is not accepted, and main3 comes back with nothing
		// recorded.
		wheels(11, 10);
		device.top(main3.class);
		assertEquals("10 3e", score("A"));
		assertEquals("0", matchRows());
	}
}
