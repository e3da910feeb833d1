/*
 * Shows the about screen, localized by the integer under "defStrlg" in the launching intent's
 * extras. A value of 1 swaps in Kazakh texts for the description, the rating button and the title.
 * Any other value leaves the layout's own texts. The rating button's handler, market_f, opens the
 * program's store page.
 */
package com.alrario;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class About extends Activity {
    Intent intent1;
    Button bt;
    TextView text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_menu);
		Intent intent = getIntent();
			Bundle b = intent.getExtras();
			// The bundle from getExtras is used without a check, so the caller must always attach
			// extras; a bundle without the key yields 0, which keeps the default texts.
			int lg = b.getInt("defStrlg");
	
				
				text = (TextView) findViewById(R.id.TextView02);
				if(lg == 1){text.setText("Бағдарлама Қазақстан тарихы пәнінен ҰБТ - ға дайындалу үшін арналған.\nМатериалдық алғыс:\nZ000000000000\nR000000000000\nӘзірлеуші:\nИван Петров\nEmail: dev@mail.example\nАқпарат үшін алғысымызды білдіреміз:\nenttest.kz\nmegamozg.kz");}
			
				
			    bt=(Button) findViewById(R.id.test_b);
			    if(lg == 1){bt.setText("Бағдарламаны бағалау");}
				
				
			    if(lg == 1){this.setTitle("Бағдарлама туралы");}
	}
	/**
	 * Opens this program's store page in whatever app handles ACTION_VIEW for this URI.
	 */
	public void market_f(View v){
		intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.alrario"));
		startActivity(intent1);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Returning true consumes the menu key so it does nothing on this screen; every other key
	    // gets the default handling.
	    if ((keyCode == KeyEvent.KEYCODE_MENU)) {
	       return true;
	    }
	    return super.onKeyDown(keyCode, event);   
	    
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.about, menu);
		return true;
	}

}
