/*
 * Drives the textbook screens of both languages with taps, as a user would. The main screen's book
 * button leads to a list of sections, a tap on a section swaps in its chapters, and a tap on a
 * chapter starts the text screen. Back steps from the chapters to the sections and then closes the
 * screen. Each chapter's started intent is checked against the app's local database copy.
 */
package com.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookTest {

	/**
	 * Passes the adapter's own id for the row, so the item listener gets the same id as after a
	 * real tap; no row view is passed.
	 */
	private static void click(ListView list, int row) {
		list.performItemClick(null, row, list.getAdapter().getItemId(row));
	}

	@Test
	public void chapterOpensItsTextAndBackLeadsOut() {
		MainActivity main = App.launch();
		main.findViewById(R.id.book_b).performClick();
		Book_menu book = App.follow(main);
		ListView list = (ListView) book.findViewById(R.id.listView1);
		assertEquals(9, list.getCount());
		// Index 2 opens the third section, and the list then holds that section's chapters, of
		// which index 12 is tapped.
		click(list, 2);
		click(list, 12);
		View_Activity chapter = App.follow(book);
		assertEquals("Ханство Абулхаира", ((TextView) chapter.findViewById(R.id.textView1)).getText().toString());

		// The first back returns to the 9 sections; the second, with no section open, finishes the
		// screen.
		book.onBackPressed();
		assertEquals(9, list.getCount());
		book.onBackPressed();
		assertTrue(book.isFinishing());

		// button1 selects language 1, whose textbook has 5 sections and keeps the book's title on
		// the chapter screen too.
		main.findViewById(R.id.button1).performClick();
		main.findViewById(R.id.book_b).performClick();
		book = App.follow(main);
		assertEquals("Оқулық", book.getTitle().toString());
		list = (ListView) book.findViewById(R.id.listView1);
		assertEquals(5, list.getCount());
		click(list, 1);
		click(list, 11);
		chapter = App.follow(book);
		assertEquals("Оқулық", chapter.getTitle().toString());
		assertEquals("Тәуке хан және оның билік құрған жылдары (1680-1718 жж.)",
				((TextView) chapter.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void everyChapterOfBothLanguagesHasItsRowAndNoneMore() {
		MainActivity main = App.launch();
		SQLiteDatabase db = App.db();
		String[] tables = { "books", "books_kz" };
		for (int lg = 0; lg < 2; lg++) {
			main.findViewById(lg == 0 ? R.id.button4 : R.id.button1).performClick();
			main.findViewById(R.id.book_b).performClick();
			Book_menu book = App.follow(main);
			ListView list = (ListView) book.findViewById(R.id.listView1);
			int chapters = 0;
			// sections is read once, because opening a section replaces the list's rows with its
			// chapters.
			for (int section = 0, sections = list.getCount(); section < sections; section++) {
				click(list, section);
				for (int row = 0; row < list.getCount(); row++, chapters++) {
					click(list, row);
					// Only reads the intent and never starts the text screen, so the chapter list
					// stays on screen for the next row.
					Intent intent = shadowOf(book).getNextStartedActivity();
					assertEquals(lg, intent.getIntExtra("defStrlg", -1));
					// defStrID must name a row of the language's table whose data holds the
					// chapter label shown in the list.
					Cursor cursor = db.query(tables[lg], new String[] { "data" }, "_id = ?",
							new String[] { String.valueOf(intent.getIntExtra("defStrID", -1)) }, null, null, null);
					assertTrue(cursor.moveToFirst());
					assertTrue(cursor.getString(0).contains((String) list.getItemAtPosition(row)));
					cursor.close();
				}
				book.onBackPressed();
			}
			// The chapters counted over all sections must equal the table's row count.
			assertEquals(chapters, DatabaseUtils.queryNumEntries(db, tables[lg]));
		}
		db.close();
	}
}
