/*
 * Displays one textbook entry. The id under "defStrID" and the language under "defStrlg" come from
 * the intent. The record is fetched from books when the language is 0, or from books_kz for any
 * other value, and its data text fills the text view. It also opens the same database through
 * ExternalDbOpenHelper, and onDestroy closes the cursor, the helper and that database.
 */
package com.alrario;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.TextView;

public class View_Activity extends Activity {
	Cursor cursor;
	private static final String TAG = "ViewActivity";
	private RecordsDbHelper mDbHelper;
	private static final String DB_NAME = "db12";
	private static final String TABLE_NAME = "books";
	private int itemname;
	TextView btt;
	private SQLiteDatabase database;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_);
		 btt = (TextView) findViewById(R.id.textView1);
		 mDbHelper = new RecordsDbHelper(this);
         mDbHelper.open();
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		int itemname = bundle.getInt("defStrID");
		int lg = bundle.getInt("defStrlg");
		    getBaseContext();
		    System.out.println(itemname);
		    ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
	        database = dbOpenHelper.openDataBase();
	        if(lg == 1){this.setTitle("Оқулық");}
		 if(lg == 0){
          cursor = mDbHelper.fetchRecordsByid(itemname,"books");}
		 else{cursor = mDbHelper.fetchRecordsByid(itemname,"books_kz");}
		 // The id must match at least one row, because the first row is read without checking the
		 // result of moveToFirst.
		 cursor.moveToFirst();
         String tt=cursor.getString(cursor.getColumnIndex(RecordsDbHelper.KEY_DATA));
         btt.setText(tt);
     
	}
	@Override
	protected void onDestroy() {
		// The cursor is closed before the helper that owns its connection, and super.onDestroy
		// runs last.
		cursor.close();
		mDbHelper.close();
		database.close();
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if ((keyCode == KeyEvent.KEYCODE_MENU)) {
	       return true;
	    }
	    return super.onKeyDown(keyCode, event);   
	    
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_view_, menu);
		return true;
	}
	public void onSearchPressed(){
		System.out.println("lol");
	}
}
