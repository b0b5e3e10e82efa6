/*
 * Robolectric tests of the pupil editor reached from the home screen: each test first calls
 * openWithTwoClasses, which starts the app through Device, inserts four pupils of classes 6A and
 * 5B straight into the persons table, taps the home button that opens menu2 and returns that
 * activity. The test then clicks, types and picks on views found by their tag. It checks the
 * toast, the fields and the spinners, and reads the stored row back with pupil(). The device field
 * is only set inside that helper, and end() stops it after every test.
 */
package b4a.sqlitelight3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Menu2, opened from the home screen: add, edit and delete pupils of two classes, and back. */
@RunWith(RobolectricTestRunner.class)
public class Menu2Test {
	/**
	 * Null until openWithTwoClasses runs, so every test has to call that helper before anything
	 * else or end() fails on teardown.
	 */
	private Device device;

	@After
	public void end() throws Exception {
		device.stop();
	}

	@Test
	public void addsAPupil() throws Exception {
		openWithTwoClasses();
		// button2 chooses the adding mode, as the "Joueur ajouté" toast below shows; button5
		// confirms in every mode used here.
		device.click("button2");
		// Picking a class in spinner2 copies it into edittext1, the class field that is checked
		// next.
		device.pick("spinner2", "6A");
		assertEquals("6A", text("edittext1"));
		device.type("edittext2", "Zoé Martin");
		// radiobutton1 stores the sex as F, as the "6A F 12" row below shows.
		device.click("radiobutton1");
		device.type("edittext3", "12");
		device.click("button5");
		assertEquals("Joueur ajouté", Device.toast());
		assertEquals("6A F 12", pupil("Zoé Martin"));
		// After a pupil is saved the name field is emptied, ready for the next one.
		assertEquals("", text("edittext2"));
	}

	@Test
	public void editsAPupil() throws Exception {
		openWithTwoClasses();
		device.click("button3");
		// Picking 5B fills spinner1 with the prompt "Elèves" followed by the pupils of that class,
		// in the order they were inserted: Paul Roux before Léa Petit.
		device.pick("spinner2", "5B");
		assertEquals(Arrays.asList("Elèves", "Paul Roux", "Léa Petit"), items("spinner1"));
		device.pick("spinner1", "Paul Roux");
		assertEquals("5B Paul Roux 8", text("edittext1") + " " + text("edittext2") + " " + text("edittext3"));
		// Paul Roux was stored with sex G, and loading him checks radiobutton2, so radiobutton2
		// stands for G.
		assertTrue(((RadioButton) device.view("radiobutton2")).isChecked());
		device.type("edittext2", "Paule Roux");
		device.click("radiobutton1");
		device.type("edittext3", "9");
		device.click("button5");
		assertEquals("Fiche joueur modifié", Device.toast());
		assertEquals("5B F 9", pupil("Paule Roux"));
		// The renamed pupil keeps his place in the list, so spinner1 is rebuilt from the table
		// after the save.
		assertEquals(Arrays.asList("Elèves", "Paule Roux", "Léa Petit"), items("spinner1"));
	}

	@Test
	public void deletesAPupil() throws Exception {
		openWithTwoClasses();
		device.click("button4");
		device.pick("spinner2", "6A");
		device.pick("spinner1", "Jean Dupont");
		device.click("button5");
		assertEquals("Joueur supprimé", Device.toast());
		assertEquals("", pupil("Jean Dupont"));
		// Only Ana Lopez is left in 6A, and the prompt item stays first.
		assertEquals(Arrays.asList("Elèves", "Ana Lopez"), items("spinner1"));
		assertEquals("", text("edittext2"));
	}

	@Test
	public void backShowsHomeWithItsClassesRefreshed() throws Exception {
		openWithTwoClasses();
		device.click("button1");
		device.top(main.class);
		// Each class appears once after the start item, even though both have two pupils, and 5B
		// comes before 6A.
		assertEquals(Arrays.asList("Commencer le tournoi", "5B", "6A"), items("spinner1"));
	}

	/** An empty class becomes "groupe", an empty score 0, and no sex picked means G. */
	@Test
	public void emptyClassAndScoreGetDefaults() throws Exception {
		openWithTwoClasses();
		// No mode button is clicked first and no class, sex or score is given, yet button5 still
		// stores the pupil: "" becomes "groupe", "" becomes 0, and G is used.
		device.type("edittext2", "Tom Blanc");
		device.click("button5");
		assertEquals("groupe G 0", pupil("Tom Blanc"));
	}

	/** An empty name: the modal message, then Menu2 again, and no nameless pupil stored. */
	@Test
	public void emptyNameIsRefused() throws Exception {
		menu2 first = openWithTwoClasses();
		device.type("edittext1", "6A");
		String[] message = new String[1];
		// The handler copies the dialog's message and presses its positive button, standing in for
		// the user's tap.
		device.answer(dialog -> {
			message[0] = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
		device.click("button5");
		assertEquals("vous devez rentrer un nom", message[0]);
		// A different menu2 instance is in front, so confirming the message starts the screen anew
		// instead of returning to the first one.
		assertNotSame(first, device.top(menu2.class));
		// No row has an empty NOM, so the refused pupil was never inserted.
		assertEquals("", pupil(""));
	}

	/** Starts the app, stores two classes of pupils and opens Menu2 from the home screen. */
	private menu2 openWithTwoClasses() throws Exception {
		device = Device.start();
		// The placeholders follow the column list: class, name, sex, score. The score is bound as
		// a string, and pupil() reads it back as "10".
		String insert = "INSERT INTO persons (CLASSE, NOM, SEXE, SCORE) VALUES (?, ?, ?, ?)";
		for (String[] p : new String[][] {{"6A", "Jean Dupont", "G", "10"}, {"5B", "Paul Roux", "G", "8"},
				{"6A", "Ana Lopez", "F", "11"}, {"5B", "Léa Petit", "F", "7"}}) {
			List values = new List();
			// The B4A list is initialized before the first Add.
			values.Initialize();
			for (String v : p)
				values.Add(v);
			starter._sql1.ExecNonQuery2(insert, values);
		}
		// button11 on the home screen opens menu2.
		device.click("button11");
		return device.top(menu2.class);
	}

	/** "CLASSE SEXE SCORE" of the pupil of that name, or "" if there is none. */
	private static String pupil(String name) {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		// The name is bound as a parameter, so a name holding quotes needs no escaping.
		c.setObject(starter._sql1.ExecQuery2("SELECT CLASSE, SEXE, SCORE FROM persons WHERE NOM = ?", new String[] {name}));
		String row = "";
		if (c.getRowCount() > 0) {
			// The cursor is moved to the first row before reading, and only that row is used. For
			// Zoé Martin the result is "6A F 12".
			c.setPosition(0);
			row = c.GetString2(0) + " " + c.GetString2(1) + " " + c.GetString2(2);
		}
		// The cursor is closed on both paths, whether or not a row was found.
		c.Close();
		return row;
	}

	private String text(String tag) {
		return ((EditText) device.view(tag)).getText().toString();
	}

	private java.util.List<Object> items(String tag) {
		Spinner spinner = device.view(tag);
		java.util.List<Object> items = new ArrayList<>();
		// Every position is walked, including the prompt item at 0 that the asserts expect first.
		for (int i = 0; i < spinner.getCount(); i++)
			items.add(spinner.getItemAtPosition(i));
		return items;
	}
}
