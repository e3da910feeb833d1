/*
 * Checks what the main screen does at start and for each language: the database copy, the labels
 * and title that the language buttons set, and the language number that each started screen
 * receives. It also checks the about screen's text and store link, and search both by typed text
 * and by a search intent. button4 selects language 0 and button1 selects language 1, and every
 * screen is started with that number under defStrlg.
 */
package com.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherCopiesDatabaseAndEachStartRestoresIt() {
		App.launch();
		SQLiteDatabase db = App.db();
		assertEquals(75, DatabaseUtils.queryNumEntries(db, "books"));
		db.delete("books", null, null);
		db.close();

		// A second launch must bring back all 75 rows deleted above, so each start restores the
		// bundled copy instead of keeping the local one.
		App.launch();
		db = App.db();
		assertEquals(75, DatabaseUtils.queryNumEntries(db, "books"));
		db.close();
	}

	@Test
	public void languageButtonsSwitchLabelsAndTheLanguageThatScreensGet() {
		MainActivity main = App.launch();
		main.findViewById(R.id.button1).performClick();
		assertEquals("Оқулық", ((Button) main.findViewById(R.id.book_b)).getText().toString());
		assertEquals("Cынақтама", ((Button) main.findViewById(R.id.test_b)).getText().toString());
		assertEquals("Қазақстан Тарихы ҰБТ", main.getTitle().toString());
		int[] buttons = { R.id.book_b, R.id.search_b, R.id.about_b, R.id.test_b };
		Class<?>[] screens = { Book_menu.class, Search.class, About.class, Test_menu.class };
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			// Taking the next started intent also removes it, so each pass of the loop sees the
			// intent of its own click.
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			assertEquals(1, intent.getIntExtra("defStrlg", -1));
		}

		main.findViewById(R.id.button4).performClick();
		assertEquals("Поиск ответа", ((Button) main.findViewById(R.id.search_b)).getText().toString());
		assertEquals("История Казахстана ЕНТ", main.getTitle().toString());
		main.findViewById(R.id.search_b).performClick();
		// After button4, screens get language 0 again.
		assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("defStrlg", -1));
	}

	@Test
	public void aboutShowsTheTextOfTheLanguageAndOpensTheStorePage() {
		MainActivity main = App.launch();
		main.findViewById(R.id.about_b).performClick();
		About about = App.follow(main);
		TextView text = (TextView) about.findViewById(R.id.TextView02);
		assertTrue(text.getText().toString().startsWith("Программа предназначена"));
		assertEquals("О программе", about.getTitle().toString());

		main.findViewById(R.id.button1).performClick();
		main.findViewById(R.id.about_b).performClick();
		about = App.follow(main);
		text = (TextView) about.findViewById(R.id.TextView02);
		assertTrue(text.getText().toString().startsWith("Бағдарлама Қазақстан тарихы"));
		assertEquals("Бағдарлама туралы", about.getTitle().toString());
		// Inside the about screen, test_b opens a view intent for the store page, with the app's
		// package as the id parameter.
		about.findViewById(R.id.test_b).performClick();
		Intent store = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("play.google.com", store.getData().getHost());
		assertEquals("com.alrario", store.getData().getQueryParameter("id"));
	}

	@Test
	public void searchListsRowsOfTheLanguageTableOrSaysThereAreNone() {
		MainActivity main = App.launch();
		main.findViewById(R.id.search_b).performClick();
		Search search = App.follow(main);
		EditText text = (EditText) search.findViewById(R.id.text);
		ListView list = search.getListView();
		// Language 0 searches the books table, where this text matches 5 rows.
		text.setText("каганат");
		search.findViewById(R.id.add).performClick();
		assertEquals(5, list.getCount());
		TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.text1);
		assertEquals("Тюркский каганат 552-603г.", row.getText().toString());

		text.setText("Атлантида");
		search.findViewById(R.id.add).performClick();
		// A text with no match empties the list and shows the list's empty view.
		assertEquals(0, list.getCount());
		assertTrue(search.findViewById(android.R.id.empty).isShown());

		main.findViewById(R.id.button1).performClick();
		main.findViewById(R.id.search_b).performClick();
		// The intent that main would send is turned into a search intent and started directly. The
		// query then arrives through onCreate, and the title and the books_kz rows of language 1
		// are checked.
		Intent query = shadowOf(main).getNextStartedActivity().setAction(Intent.ACTION_SEARCH)
				.putExtra(SearchManager.QUERY, "Абылай");
		search = App.start(query);
		assertEquals("Жауап іздеу", search.getTitle().toString());
		assertEquals(2, search.getListView().getCount());
	}
}
