/*
 * A Robolectric test of the first launch. The test creates no files, so the database file and the
 * setting files it checks must be made by the app at start, and the default for the best class
 * must be 3.5. With no pupils stored, the home spinner holds only the start item. screenshot()
 * then draws the home window into target/start.png and writes the options-menu titles and every
 * shown text to target/start.txt, walking the view tree through collectTexts.
 */
package b4a.sqlitelight3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start: the launcher activity brings up the home screen (also the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private Device device;

	@After
	public void end() throws Exception {
		device.stop();
	}

	@Test
	public void startsOnTheHomeScreen() throws Exception {
		device = Device.start();
		// The home screen, main, has to be the activity in front for the test to continue.
		main home = device.top(main.class);
		String files = Common.File.getDirInternal();
		assertTrue(new File(files, "persons17.db").exists());
		assertTrue(starter._sql1.IsInitialized());
		for (String setting : new String[] {"VmieuCLASSE1.txt", "VmoinCLASSE5.txt", "PTarbitre.txt", "TailleTexte.txt", "NbrePT.txt"})
			assertTrue(setting, new File(files, setting).exists());
		assertEquals("3.5", Common.File.ReadString(files, "VmieuCLASSE1.txt"));
		List<String> items = new ArrayList<>();
		Menu menu = device.menu();
		for (int i = 0; i < menu.size(); i++)
			items.add(menu.getItem(i).getTitle().toString());
		assertTrue(items.toString(), items.containsAll(Arrays.asList("Paramètres", "Connexion wifi à une 2ème tablette",
				"Import / Export CSV", "Modifier rapidement les scores", "Notation", "Bilan")));
		Spinner classes = device.view("spinner1");
		// A fresh database has no pupils, so the class spinner holds only its start item.
		assertEquals(1, classes.getCount());
		assertEquals("Commencer le tournoi", classes.getItemAtPosition(0));
		screenshot(home, items);
	}

	/** Writes target/start.png and target/start.txt: the screen and the texts it shows. */
	private static void screenshot(main home, List<String> menuItems) throws Exception {
		View root = home.getWindow().getDecorView();
		// Bitmap.createBitmap throws if the width or height is 0, so the window must already be
		// laid out.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, and FileOutputStream does not
		// create the target folder.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		StringBuilder texts = new StringBuilder("Menu: " + menuItems + "\n");
		collectTexts(root, texts);
		try (FileWriter out = new FileWriter("target/start.txt")) {
			out.write(texts.toString());
		}
	}

	private static void collectTexts(View v, StringBuilder texts) {
		// A hidden view is skipped together with all its children.
		if (!v.isShown())
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			texts.append(((TextView) v).getText()).append('\n');
		// A spinner's child views are not walked, so only texts outside spinners are listed.
		if (v instanceof Spinner)
			return;
		// Children are visited depth-first in their layout order, which fixes the order of lines
		// in the file.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collectTexts(((ViewGroup) v).getChildAt(i), texts);
	}
}
