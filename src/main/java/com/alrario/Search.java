package com.alrario;

import android.app.ListActivity;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.SimpleCursorAdapter;

/**
 * Answer search. Looks for the typed text, or the query of a search intent, in the textbook
 * table of the language passed under "defStrlg": "books" for 0, "books_kz" otherwise.
 */
public class Search extends ListActivity {
	private RecordsDbHelper mDbHelper;
	private EditText text;
	private String table = "books";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		text = (EditText) findViewById(R.id.text);
		mDbHelper = new RecordsDbHelper(this);
		mDbHelper.open();
		int lg = getIntent().getIntExtra("defStrlg", 0);
		// Any value other than 0 picks books_kz, but only 1 also sets the Kazakh title.
		if (lg != 0) {
			table = "books_kz";
		}
		if (lg == 1) {
			setTitle("Жауап іздеу");
		}
		// A search intent that starts this activity lists its results right away, with no second
		// step.
		handleIntent(getIntent());
	}

	/**
	 * The search dialog sends its query here, since the activity is singleTop; the table stays.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	private void handleIntent(Intent intent) {
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			showResults(intent.getStringExtra(SearchManager.QUERY));
		}
	}

	public void search_click(View v) {
		showResults(text.getText().toString());
	}

	/**
	 * Lists the rows whose data holds query; the list's empty view says when none does. An empty
	 * query searches nothing.
	 */
	private void showResults(String query) {
		if (query == null || query.length() == 0) {
			return;
		}
		Cursor cursor = mDbHelper.fetchRecordsByQuery(query, table);
		// SimpleCursorAdapter needs an _id column in the cursor. Flag 0 registers no auto-requery
		// observer. Each search replaces the adapter.
		setListAdapter(new SimpleCursorAdapter(this, R.layout.record, cursor,
				new String[] { RecordsDbHelper.KEY_DATA }, new int[] { R.id.text1 }, 0));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.search, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.search_record) {
			// The dialog's query comes back through onNewIntent, and the table chosen in onCreate
			// stays.
			return onSearchRequested();
		}
		return super.onOptionsItemSelected(item);
	}
}
