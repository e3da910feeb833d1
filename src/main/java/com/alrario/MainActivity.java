/*
 * Runs the start screen: it opens the db12 database through ExternalDbOpenHelper, lets the user
 * switch the interface language, and starts the test, textbook, about and search screens. The
 * field lg is the shared state: kz_f sets it to 1 and ru_f sets it to 0, each relabelling the four
 * buttons and the title. Every navigation handler copies lg's current value into the started
 * activity under "defStrlg", where 1 selects Kazakh. Since lg starts at 0 and lives only in this
 * instance, a new instance begins in the default language.
 */
package com.alrario;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.google.ads.AdView;

public class MainActivity extends Activity {
	static final String DB_NAME = "db12"; //название БД
	private SQLiteDatabase database;
	 int lg = 0;
	 Button about_b,test_b,book_b,search_b;
	 AdView adView;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		 ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
	        database = dbOpenHelper.openDataBase();
	        // onUpgrade is called directly with the fixed versions 2 and 3 right after opening, so
	        // it runs on every creation of this activity and not only when the stored version
	        // changes.
	        dbOpenHelper.onUpgrade(database, 2, 3);
		
	}
	@Override
    public void onBackPressed() {
         finish();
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
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	/**
	 * Each handler builds a fresh bundle, so the started screen sees lg as it is at click time; a
	 * language switch made later doesn't reach screens that are already open.
	 */
	public void onClick(View v)
	{
		Intent intent = new Intent(MainActivity.this, Test_menu.class);

		Bundle b = new Bundle();
		b.putInt("defStrlg",lg);
		
		intent.putExtras(b); 
		
		startActivity(intent);


	}
	public void click_book(View v)
	{
		Intent intent = new Intent(MainActivity.this, Book_menu.class);


		Bundle b = new Bundle();
		b.putInt("defStrlg",lg);
		
		intent.putExtras(b); 
		startActivity(intent);

	}
	public void about_click(View v)
	{
		Intent intent = new Intent(MainActivity.this, About.class);

		Bundle b = new Bundle();
		b.putInt("defStrlg",lg);
		
		intent.putExtras(b); 
		
		startActivity(intent);

	}
	public void base_click(View v)
	{
		Intent intent = new Intent(MainActivity.this, Search.class);
		Bundle b = new Bundle();
		b.putInt("defStrlg",lg);
		
		intent.putExtras(b); 
		startActivity(intent);

	}
	
	public void kz_f(View v)
	   {
		
		    // The buttons are looked up again on each switch instead of in onCreate, so these
		    // fields stay null until the first language change.
		    lg  = 1;
		    about_b=(Button) findViewById(R.id.about_b);
			test_b=(Button) findViewById(R.id.test_b);
			book_b=(Button) findViewById(R.id.book_b);
			search_b=(Button) findViewById(R.id.search_b);
		   
			   about_b.setText("Бағдарлама туралы");
			   test_b.setText("Cынақтама");
			   book_b.setText("Оқулық");
			   search_b.setText("Жауап іздеу");
			   this.setTitle("Қазақстан Тарихы ҰБТ");
			   
			   
	   }
	   public void ru_f(View v)
	   {
		   lg  = 0;
		   about_b=(Button) findViewById(R.id.about_b);
		   test_b=(Button) findViewById(R.id.test_b);
		   book_b=(Button) findViewById(R.id.book_b);
		   search_b=(Button) findViewById(R.id.search_b);
		   
		   about_b.setText("О программе");
		   test_b.setText("Тестирование");
		   book_b.setText("Учебник");
		   search_b.setText("Поиск ответа");
		   this.setTitle("История Казахстана ЕНТ");
		   
		   
	   }
	
	

}
