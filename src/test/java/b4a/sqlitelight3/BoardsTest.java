/*
 * Tests the board screens, the player card and match deletion by driving the app through Device.
 * openClass seeds the starter's database with six pupils and five matches, then restarts the app
 * so that it reads them, and opens class 6A on Main3. Each test then taps views, web links and
 * menu items and checks what the web tables render or what the database holds. cells reads the
 * link texts out of the HTML that a web view last loaded, column keeps every nth of them, and
 * query joins one column of a query's rows. end stops the Device that openClass set, so every test
 * must call openClass or openBoard first.
 */
package b4a.sqlitelight3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Boards PLANCHE, PLANCHE2, PLANCHE3, the player card JOUEUR and deleting a match (supprimer). */
@RunWith(RobolectricTestRunner.class)
public class BoardsTest {
	private Device device;
	/**
	 * Day and month in the same dd/MM form as the seeded match dates, so matches seeded with it
	 * always fall on the day the test runs.
	 */
	private final String today = new SimpleDateFormat("dd/MM").format(new Date());

	@After
	public void end() throws Exception {
		// Closes the starter's sockets as the end of the process would.
		device.stop();
	}

	@Test
	public void matchBoardListsTheClassMatchesNewestFirst() throws Exception {
		openBoard();
		device.click("button3");
		device.top(planche.class);
		// Rows are five cells wide; this is the first column of the four 6A matches, latest time
		// first, with the 5B match left out.
		assertEquals(Arrays.asList("Alice", "Alice", "Bruno", "Alice"), column(device.html("wbvtable"), 5, 0));
		// The link tapped here leads to the 10:05 match, whose two players label1 then shows.
		device.tapLink("wbvtable", "http://2.2.com");
		assertEquals("Bruno - David", text("label1"));
		assertEquals("2", text("label2"));
		device.click("button2");
		device.top(planche2.class);
		device.click("button3");
		device.click("button1");
		device.top(main3.class);
	}

	@Test
	public void matchCountBoardCountsEachPupilFewestFirst() throws Exception {
		openBoard();
		// By default only today's matches count: two pupils play two of today's three 6A matches
		// and the other two play one each, listed fewest first.
		assertEquals(Arrays.asList("Bruno", "1", "Chloé", "1", "Alice", "2", "David", "2"), cells(device.html("wbvtable")));
		device.pick("spinner1", "Au total");
		// Au total adds the earlier match, which raises its two players by one each.
		assertEquals(Arrays.asList("Chloé", "1", "Bruno", "2", "David", "2", "Alice", "3"), cells(device.html("wbvtable")));
		device.pick("spinner1", "01/01");
		// The earlier day alone has one match, so its two players count 1 and the others 0.
		assertEquals(Arrays.asList("Chloé", "0", "David", "0", "Alice", "1", "Bruno", "1"), cells(device.html("wbvtable")));
		// Rendering the three counts must leave no app cursor unclosed.
		assertEquals(Arrays.asList(), Device.openCursors());
	}

	@Test
	public void rankingBoardRanksEachGroup() throws Exception {
		openBoard();
		device.click("button4");
		device.top(planche3.class);
		// Three cells per row (rank, score, name) by score, highest first; each group below ranks
		// again from 1er.
		assertEquals(Arrays.asList("1er", "20", "Alice", "2e", "15", "Bruno", "3e", "12", "Chloé", "4e", "10", "David"), cells(device.html("wbvtable")));
		device.pick("spinner1", "Garçons");
		assertEquals(Arrays.asList("1er", "15", "Bruno", "2e", "10", "David"), cells(device.html("wbvtable")));
		device.pick("spinner1", "Filles");
		assertEquals(Arrays.asList("1er", "20", "Alice", "2e", "12", "Chloé"), cells(device.html("wbvtable")));
	}

	@Test
	public void playerCardShowsOpponentsStatisticsAndHistory() throws Exception {
		openClass();
		device.tapLink("wbvtable", "http://2.0.com");
		device.top(joueur.class);
		assertEquals("Alice", text("label1"));
		// Three cells per opponent, for each of the other three 6A pupils.
		assertEquals(Arrays.asList("Bruno", "+3", "0.5", "Chloé", "+2.5", "0.5", "David", "+2", "0.5"), cells(device.html("wbvtable")));
		device.click("button3");
		assertEquals("Nbre de matchs : 3", text("label3"));
		assertEquals("Nbre de victoires : 2", text("label8"));
		device.pick("spinner1", "David");
		assertEquals("Nombre de matchs = 1", text("label11"));
		device.click("button4");
		// The history has seven cells per row; the first column holds the same pupil for all three
		// rows.
		assertEquals(Arrays.asList("Alice", "Alice", "Alice"), column(device.html("wbvtable"), 7, 0));
		device.click("button1");
		device.top(main3.class);
	}

	@Test
	public void lockedPlayerCardShowsOnlyTheOpponents() throws Exception {
		openClass();
		device.menu("Activer le mode tournoi");
		device.click("b1");
		device.click("bvalider");
		closePanels();
		device.tapLink("wbvtable", "http://2.1.com");
		device.top(joueur.class);
		// With tournament mode on, the card shows only wbvtable2, with three cells per opponent,
		// and hides the table and button3.
		assertTrue(device.view("wbvtable2").isShown());
		assertFalse(device.view("wbvtable").isShown());
		assertFalse(device.view("button3").isShown());
		assertEquals(Arrays.asList("Alice", "Chloé", "David"), column(device.html("wbvtable2"), 3, 0));
	}

	@Test
	public void deletingAMatchTakesBackItsPointsWithinTheClass() throws Exception {
		openBoard();
		device.click("button3");
		// This link leads to the 10:05 match; button5 opens supprimer, which asks for confirmation
		// in label1.
		device.tapLink("wbvtable", "http://0.2.com");
		device.click("button5");
		device.top(supprimer.class);
		assertEquals("Supprimer le match Bruno - David (11-7) du " + today + " 10:05:00 ?", text("label1"));
		device.click("button2");
		device.top(planche.class);
		// button2 returns without deleting, so there are still four rows of five cells.
		assertEquals(4, cells(device.html("wbvtable")).size() / 5);
		device.tapLink("wbvtable", "http://0.2.com");
		device.click("button5");
		device.click("button1");
		device.top(planche.class);
		assertEquals(Arrays.asList("Alice", "Alice", "Alice"), column(device.html("wbvtable"), 5, 0));
		// After the deletion, the scores and ranks of the four 6A pupils are rewritten, with equal
		// scores sharing 2e, while the two 5B pupils keep their seeded scores and an empty rank.
		assertEquals("19.9 1er, 12 2e, 12 2e, 9 4e, 30 , 25 ", query("SELECT SCORE || ' ' || CLSST FROM persons ORDER BY ID"));
	}

	@Test
	public void deletingWithNoMatchInTheClassDoesNothing() throws Exception {
		openClass();
		// Only the 5B match is left, so the 6A board has no row and button5 there must change
		// nothing.
		starter._sql1.ExecNonQuery("DELETE FROM Match WHERE CLASSE = '6A'");
		device.menu("refresh_black");
		device.click("button3");
		device.top(planche.class);
		device.click("button5");
		device.top(planche.class);
		assertEquals("1", query("SELECT count(*) FROM Match"));
	}

	/** Home, then the class 6A on Main3, with four pupils and five recorded matches (one in 5B). */
	private void openClass() throws Exception {
		device = Device.start();
		// Each row gives CLASSE, NOM, SEXE and SCORE; the other columns of persons take the
		// literal values in the insert.
		String[][] pupils = {{"6A", "Alice", "F", "20"}, {"6A", "Bruno", "G", "15"}, {"6A", "Chloé", "F", "12"},
				{"6A", "David", "G", "10"}, {"5B", "Alice", "F", "30"}, {"5B", "Zoé", "F", "25"}};
		for (String[] p : pupils)
			starter._sql1.ExecNonQuery2("INSERT INTO persons VALUES (NULL, ?, '', ?, ?, ?, '', 0, '', 0, 0)", Common.ArrayToList(p));
		// Ten values bound after the NULL id, with 0 as a literal between the eighth and the
		// ninth; the time part of the ninth orders the boards.
		Object[][] matches = {{"Alice", "01/01", 3, "", "Bruno", "11", 1, "5", "01/01 10:00:00", "6A"},
				{"Bruno", today, 3, "Alice", "David", "11", 1, "7", today + " 10:05:00", "6A"},
				{"Alice", today, 3, "", "Chloé", "11", 1, "9", today + " 10:10:00", "6A"},
				{"Zoé", today, 3, "", "Alice", "11", 1, "2", today + " 10:15:00", "5B"},
				{"Alice", today, 3, "", "David", "11", 1, "3", today + " 10:20:00", "6A"}};
		for (Object[] m : matches)
			starter._sql1.ExecNonQuery2("INSERT INTO Match VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, ?)", Common.ArrayToList(m));
		// Restarting in a new process makes the app load the seeded rows from launch on.
		device.stop();
		device = Device.start();
		device.pick("spinner1", "6A");
		device.top(main3.class);
		closePanels();
	}

	/** The class's first board, from Main3's menu. */
	private void openBoard() throws Exception {
		openClass();
		device.menu("refresh_black");
		device.top(planche2.class);
	}

	/** Main3 shows its text size and tournament panels until they are closed. */
	private void closePanels() {
		// Each close button is tapped only while shown, because Device.click fails on a hidden
		// view.
		if (device.view("paneltailletext").isShown())
			device.click("btnclose");
		if (device.view("pnlmodetournoi").isShown())
			device.click("bclose");
	}

	private String text(String tag) {
		return ((TextView) device.view(tag)).getText().toString();
	}

	private static List<String> cells(String html) {
		List<String> cells = new ArrayList<>();
		// Every table cell is the text of a link whose URL ends in .com, so the texts come in page
		// order; HTML with no such link gives an empty list.
		Matcher m = Pattern.compile("\\.com'>([^<]*)</a>").matcher(html);
		while (m.find())
			cells.add(m.group(1));
		return cells;
	}

	private static List<String> column(String html, int width, int column) {
		List<String> all = cells(html), cells = new ArrayList<>();
		// Steps width cells from the given column: width 5 and column 0 over 20 cells take indices
		// 0, 5, 10 and 15.
		for (int i = column; i < all.size(); i += width)
			cells.add(all.get(i));
		return cells;
	}

	private static String query(String sql) {
		anywheresoftware.b4a.sql.SQL.CursorWrapper c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		// Closes its own cursor, since openCursors reports unclosed cursors opened from any class
		// in this package, tests included.
		c.setObject(starter._sql1.ExecQuery(sql));
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < c.getRowCount(); i++) {
			c.setPosition(i);
			// Only the first column is read; rows are joined with ", ", and no rows give an empty
			// string.
			rows.append(i > 0 ? ", " : "").append(c.GetString2(0));
		}
		c.Close();
		return rows.toString();
	}
}
