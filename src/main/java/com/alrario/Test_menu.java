/*
 * Runs a timed multiple-choice quiz over rows drawn at random from a SQLite table, showing each
 * question with five answer buttons on one of two ViewFlipper pages that take turns. fillQuestion
 * loads a row into one page and appends its texts to the history lists. A click handler on the
 * visible page scores the newest question, stores the correct and the picked button in msr and
 * msw, and loads the next question onto the other page. Swipes on a question, or the right_b and
 * left_b handlers, move through the history with right_bb and left_bb, which refill the incoming
 * page from the lists and redraw its marks. A Handler ticks an elapsed-time label every second
 * from onCreate until onDestroy.
 */
package com.alrario;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Random;

/**
 * Rules every method keeps: msq and the five answer lists hold allnumber entries, msr and msw hold
 * allnumber - 1 (one per answered question), and 1 <= number <= allnumber. The entry with 1-based
 * position k sits at list index k - 1.
 */
public class Test_menu extends Activity implements View.OnTouchListener {

	/**
	 * Posts the elapsed-time ticker on the UI thread; it is created in onCreate after the first
	 * question is loaded.
	 */
	Handler hand;
	TextView time;
	TextView righ;
	TextView pers;
	TextView bbq;
	TextView bbq1;
	TextView wron;
	ScrollView scroll1;
	ScrollView scroll2;
	String tim;
	/**
	 * 1 while the page with bba1..bba5 is visible, 0 while the page with bba11..bba51 is; flipped
	 * on each page change.
	 */
	int vpp = 1;
	/**
	 * Seconds, minutes and hours of the elapsed-time label, advanced only by the ticker.
	 */
	int s = 0;
	int m = 0;
	int h = 0;
	ViewFlipper MyViewFlipper;
	View normb;
	Button bba1;
	Button bba2;
	Button bba3;
	Button bba4;
	Button bba5;
	Button bba11;
	Button bba21;
	Button bba31;
	Button bba41;
	Button bba51;
	Button rights;

	/**
	 * Column names read from the question table; the text in "answer" is the one fillQuestion
	 * places on the correct button.
	 */
	private static final String answer1 = "answer1";
	private static final String answer2 = "answer2";
	private static final String answer3 = "answer3";
	private static final String answer4 = "answer4";
	private static final String answer = "answer";
	private static final String question = "question";
	private static final String id = "_id";
	/**
	 * 1-based position in the history of the question now on screen.
	 */
	int number = 1;
	String qq;
	/**
	 * Number of questions loaded so far; the newest, still unanswered question is at 1-based
	 * position allnumber.
	 */
	int allnumber = 1;
	/**
	 * Counts of right and wrong answers, kept as floats so the percentage is computed in float
	 * division.
	 */
	float rightsp = 0, wrongsp = 0, persent = 0;
	String aa1, aa2, aa3, aa4, aa5;
	int question_n;

	/**
	 * Button index 0..4 of the last wrong pick, or 5 when the pick was correct.
	 */
	int wrong;
	/**
	 * Question texts, one per loaded question, in load order.
	 */
	ArrayList<String> msq;
	/**
	 * Texts of the first through fifth buttons for each question in the shuffled order shown, so a
	 * revisited question shows its answers in the same places.
	 */
	ArrayList<String> msa;
	ArrayList<String> msa1;
	ArrayList<String> msa2;
	ArrayList<String> msa3;
	ArrayList<String> msa4;
	/**
	 * Index 0..4 of the button that held the correct answer, one per answered question.
	 */
	ArrayList<Integer> msr;
	/**
	 * Wrong-pick index per answered question, from the field wrong.
	 */
	ArrayList<Integer> msw;

	/**
	 * Set by a click handler once the newest question is answered; cleared in right_bb when the
	 * user reaches the newest question again.
	 */
	boolean already = false;
	/**
	 * X coordinate of the last ACTION_DOWN, compared on ACTION_UP to tell the swipe direction.
	 */
	float fromPosition;

	Random rand = new Random();

	/**
	 * Button index 0..4 chosen for the correct answer of the newest question.
	 */
	int right;

	private SQLiteDatabase database;
	private static final String DB_NAME = "db12";

	/**
	 * Switched to "db_kz" in onCreate when the language extra is 1.
	 */
	private String TABLE_NAME = "db";

	/**
	 * Elapsed-time ticker that reposts itself every second until onDestroy. Fields are not
	 * zero-padded, so 65 seconds shows as "0:1:5".
	 */
	private Runnable update = new Runnable() {
		
		@Override
		public void run() {
			s++;
			if (s == 60) {
				s = 0;
				m++;
			}
			// Carries run only in this order, so from 0:59:59 the next tick sets s to 0 and m to
			// 60, which then becomes m 0 and h 1, shown as "1:0:0". Hours are not capped.
			if (m == 60) {
				m = 0;
				h++;
			}
			tim = Integer.toString(h) + ":" + Integer.toString(m) + ":"
					+ Integer.toString(s);

			time.setText(tim);

			hand.postDelayed(update, 1000);

		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
	     // The menu key is reported as handled so it goes no further; every other key gets the
	     // default handling.
	     if (keyCode == KeyEvent.KEYCODE_MENU) 
	     {
	         return true;
	     }
	     return super.onKeyDown(keyCode, event);    
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_menu);

		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this,
				DB_NAME);
		database = dbOpenHelper.openDataBase();

		// The starting intent must carry extras: getExtras returns null when it has none, and
		// getInt would then throw.
		Bundle extras = getIntent().getExtras();
		int lg = extras.getInt("defStrlg");

		// A language value of 1 picks the other table and the title; any other value keeps the
		// table "db".
		if (lg == 1) {
			TABLE_NAME = "db_kz";
		}
		
		if (lg == 1) {
			setTitle("Сынақтама");
		}
		

		normb = findViewById(R.drawable.test_b);

		bbq = (TextView) findViewById(R.id.question1);

		scroll1 = (ScrollView) findViewById(R.id.scrollView1);
		scroll2 = (ScrollView) findViewById(R.id.scrollView2);

		bba1 = (Button) findViewById(R.id.ba11);

		bba2 = (Button) findViewById(R.id.ba21);

		bba3 = (Button) findViewById(R.id.ba31);

		bba4 = (Button) findViewById(R.id.ba41);

		bba5 = (Button) findViewById(R.id.ba51);

		bbq1 = (TextView) findViewById(R.id.question2);

		bba11 = (Button) findViewById(R.id.ba12);

		bba21 = (Button) findViewById(R.id.ba22);

		bba31 = (Button) findViewById(R.id.ba32);

		bba41 = (Button) findViewById(R.id.ba42);

		bba51 = (Button) findViewById(R.id.ba52);

		// A swipe across the question of either page reaches onTouch.
		bbq.setOnTouchListener(this);
		bbq1.setOnTouchListener(this);

		wron = (TextView) findViewById(R.id.wrong_ao);

		righ = (TextView) findViewById(R.id.right_ao);

		time = (TextView) findViewById(R.id.time_o);

		pers = (TextView) findViewById(R.id.persent_o);

		MyViewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);

		// The history lists start empty and must exist before fillQuestion appends the first
		// question to them.
		msa = new ArrayList<String>();
		msa1 = new ArrayList<String>();
		msa2 = new ArrayList<String>();
		msa3 = new ArrayList<String>();
		msa4 = new ArrayList<String>();
		msq = new ArrayList<String>();

		msr = new ArrayList<Integer>();
		msw = new ArrayList<Integer>();

		// The first question goes onto the bba1 page, which matches the starting vpp of 1, so
		// click1..click5 can answer it.
		fillQuestion(0);
		hand = new Handler();
		// The first tick comes after one second, so the label first reads "0:0:1".
		hand.postDelayed(update, 1000);
	}

	/**
	 * Stops the ticker and closes the database when the quiz screen goes away.
	 */
	@Override
	protected void onDestroy() {
		hand.removeCallbacks(update);
		database.close();
		super.onDestroy();
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// Returning true for ACTION_DOWN makes the view send the following ACTION_UP here too.
		case MotionEvent.ACTION_DOWN:
			fromPosition = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			float toPosition = event.getX();
			// A finger moving left steps forward with right_bb, moving right steps back with
			// left_bb; equal X does nothing, so a plain tap changes no page.
			if (fromPosition > toPosition) {
				right_bb();
			}
			if (fromPosition < toPosition) {
				left_bb();
			}
			break;
		}
		return true;

	}

	/**
	 * Loads a random question row into the hidden page: page == 0 fills the bba1 page, anything
	 * else the bba11 page. The displayed answer texts are then appended to the history lists at
	 * index allnumber - 1.
	 */
	private void fillQuestion(int page) {
		// The two branches do the same work on different pages; page 0 reads the row into local
		// variables, the other branch into the fields qq and aa1..aa5.
		if (page == 0) {

			Cursor questionCursor = database.query(TABLE_NAME, new String[] {
					id, question, answer, answer1, answer2, answer3, answer4 },
					null, null, null, null, null);

			// nextInt picks any row from 0 to count - 1.
			questionCursor.moveToLast();
			// An empty table gives nextInt a bound of 0, which throws IllegalArgumentException.
			question_n = rand.nextInt(questionCursor.getCount());
			questionCursor.moveToPosition(question_n);

			String qq = questionCursor.getString(questionCursor
					.getColumnIndex(question));
			String aa1 = questionCursor.getString(questionCursor
					.getColumnIndex(answer));
			String aa2 = questionCursor.getString(questionCursor
					.getColumnIndex(answer1));
			String aa3 = questionCursor.getString(questionCursor
					.getColumnIndex(answer2));
			String aa4 = questionCursor.getString(questionCursor
					.getColumnIndex(answer3));
			String aa5 = questionCursor.getString(questionCursor
					.getColumnIndex(answer4));

			// The row's correct answer will be shown on the button at this index.
			right = rand.nextInt(5);

			bbq.setText(qq);
			bba1.setText(aa1);
			bba2.setText(aa2);
			bba3.setText(aa3);
			bba4.setText(aa4);
			bba5.setText(aa5);

			bba1.setBackgroundResource(R.drawable.test_b);
			bba2.setBackgroundResource(R.drawable.test_b);
			bba3.setBackgroundResource(R.drawable.test_b);
			bba4.setBackgroundResource(R.drawable.test_b);
			bba5.setBackgroundResource(R.drawable.test_b);

			// The correct text swaps places with the first button's: with right 2, bba3 shows aa1
			// and bba1 shows aa3, while the other buttons keep aa2, aa4 and aa5. Only the branch
			// equal to right runs, and each sets rights to the button holding aa1.
			if (right == 0) {
				rights = bba1;
				rights.setText(aa1);
			} 
			if (right == 1) {
				rights = bba2;
				rights.setText(aa1);
				bba1.setText(aa2);
			} 
			if (right == 2) {
				rights = bba3;
				rights.setText(aa1);
				bba1.setText(aa3);
			} 
			if (right == 3) {
				rights = bba4;
				rights.setText(aa1);
				bba1.setText(aa4);
			} 
			if (right == 4) {
				rights = bba5;
				rights.setText(aa1);
				bba1.setText(aa5);
			} 

			// Texts are read back from the buttons after the swap, so the history stores the shown
			// order and msr's index matches it.
			msa.add((String) bba1.getText());
			msa1.add((String) bba2.getText());
			msa2.add((String) bba3.getText());
			msa3.add((String) bba4.getText());
			msa4.add((String) bba5.getText());
			msq.add(qq);
			questionCursor.close();
		} else {

			// Same loading, swap and history steps as above, applied to bbq1 and bba11..bba51.
			Cursor questionCursor = database.query(TABLE_NAME, new String[] {
					id, question, answer, answer1, answer2, answer3, answer4 },
					null, null, null, null, null);
			questionCursor.moveToLast();
			question_n = rand.nextInt(questionCursor.getCount());
			questionCursor.moveToPosition(question_n);
			qq = questionCursor.getString(questionCursor.getColumnIndex(question));
			aa1 = questionCursor.getString(questionCursor.getColumnIndex(answer));
			aa2 = questionCursor.getString(questionCursor.getColumnIndex(answer1));
			aa3 = questionCursor.getString(questionCursor.getColumnIndex(answer2));
			aa4 = questionCursor.getString(questionCursor.getColumnIndex(answer3));
			aa5 = questionCursor.getString(questionCursor.getColumnIndex(answer4));

			right = rand.nextInt(5);

			bbq1.setText(qq);
			bba11.setText(aa1);
			bba21.setText(aa2);
			bba31.setText(aa3);
			bba41.setText(aa4);
			bba51.setText(aa5);

			bba11.setBackgroundResource(R.drawable.test_b);
			bba21.setBackgroundResource(R.drawable.test_b);
			bba31.setBackgroundResource(R.drawable.test_b);
			bba41.setBackgroundResource(R.drawable.test_b);
			bba51.setBackgroundResource(R.drawable.test_b);

			// Example: right 4 puts aa1 on bba51 and aa5 on bba11.
			if (right == 0) {
				rights = bba11;
				rights.setText(aa1);
			} 
			if (right == 1) {
				rights = bba21;
				rights.setText(aa1);
				bba11.setText(aa2);
			} 
			if (right == 2) {
				rights = bba31;
				rights.setText(aa1);
				bba11.setText(aa3);
			} 
			if (right == 3) {
				rights = bba41;
				rights.setText(aa1);
				bba11.setText(aa4);
			} 
			if (right == 4) {
				rights = bba51;
				rights.setText(aa1);
				bba11.setText(aa5);
			} 
			msa.add((String) bba11.getText());
			msa1.add((String) bba21.getText());
			msa2.add((String) bba31.getText());
			msa3.add((String) bba41.getText());
			msa4.add((String) bba51.getText());
			msq.add(qq);

			questionCursor.close();
		}
		System.out.println("msa");

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_test_menu, menu);
		return true;
	}

	/**
	 * Steps forward one question: shows the next flipper page, fills it from the history at index
	 * number (the entry after the current one) and redraws its marks, then advances number and
	 * vpp.
	 */
	public void right_bb() {
		// Runs only if a later question is loaded; at the newest question allnumber equals number
		// and nothing moves.
		if ((allnumber - number) > 0) {
			Animation animationFlipIn = AnimationUtils.loadAnimation(this,
					R.anim.flipin1);
			Animation animationFlipOut = AnimationUtils.loadAnimation(this,
					R.anim.flipout1);
			MyViewFlipper.setInAnimation(animationFlipIn);
			MyViewFlipper.setOutAnimation(animationFlipOut);
			MyViewFlipper.showNext();

			// With vpp 1 the bba1 page is leaving, so the other page is filled and its scroll view
			// reset to the top.
			if (vpp == 1) {
				scroll2.scrollTo(0, 0);

				bbq1.setText(msq.get(number));
				bba11.setText(msa.get(number));
				bba21.setText(msa1.get(number));
				bba31.setText(msa2.get(number));
				bba41.setText(msa3.get(number));
				bba51.setText(msa4.get(number));
				bba11.setBackgroundResource(R.drawable.test_b);
				bba21.setBackgroundResource(R.drawable.test_b);
				bba31.setBackgroundResource(R.drawable.test_b);
				bba41.setBackgroundResource(R.drawable.test_b);
				bba51.setBackgroundResource(R.drawable.test_b);

				// The marks are skipped when the incoming entry is the newest one: it has no msr
				// or msw entry yet, and get at that index would throw.
				if ((number + 1) != allnumber) {

					if (msr.get(number) == 0) {
						bba11.setBackgroundResource(R.drawable.point2);
					}

					if (msr.get(number) == 1) {
						bba21.setBackgroundResource(R.drawable.point2);
					}
					if (msr.get(number) == 2) {
						bba31.setBackgroundResource(R.drawable.point2);
					}
					if (msr.get(number) == 3) {
						bba41.setBackgroundResource(R.drawable.point2);
					}
					if (msr.get(number) == 4) {
						bba51.setBackgroundResource(R.drawable.point2);
					}

					// The wrong mark is drawn after the correct one; msw 5 matches no branch, so a
					// correctly answered question shows only the correct mark.
					if (msw.get(number) == 0) {
						bba11.setBackgroundResource(R.drawable.point3);
					}
					if (msw.get(number) == 1) {
						bba21.setBackgroundResource(R.drawable.point3);
					}
					if (msw.get(number) == 2) {
						bba31.setBackgroundResource(R.drawable.point3);
					}
					if (msw.get(number) == 3) {
						bba41.setBackgroundResource(R.drawable.point3);
					}
					if (msw.get(number) == 4) {
						bba51.setBackgroundResource(R.drawable.point3);
					}

				}

			}
			// Mirror of the branch above for vpp 0, filling the bba1 page.
			if (vpp == 0) {

				scroll1.scrollTo(0, 0);
				bbq.setText(msq.get(number));
				bba1.setText(msa.get(number));
				bba2.setText(msa1.get(number));
				bba3.setText(msa2.get(number));
				bba4.setText(msa3.get(number));
				bba5.setText(msa4.get(number));
				bba1.setBackgroundResource(R.drawable.test_b);
				bba2.setBackgroundResource(R.drawable.test_b);
				bba3.setBackgroundResource(R.drawable.test_b);
				bba4.setBackgroundResource(R.drawable.test_b);
				bba5.setBackgroundResource(R.drawable.test_b);

				if ((number + 1) != allnumber) {

					if (msr.get(number) == 0) {
						bba1.setBackgroundResource(R.drawable.point2);
					}
					if (msr.get(number) == 1) {
						bba2.setBackgroundResource(R.drawable.point2);
					}
					if (msr.get(number) == 2) {
						bba3.setBackgroundResource(R.drawable.point2);
					}
					if (msr.get(number) == 3) {
						bba4.setBackgroundResource(R.drawable.point2);
					}
					if (msr.get(number) == 4) {
						bba5.setBackgroundResource(R.drawable.point2);
					}

					if (msw.get(number) == 0) {
						bba1.setBackgroundResource(R.drawable.point3);
					}
					if (msw.get(number) == 1) {
						bba2.setBackgroundResource(R.drawable.point3);
					}
					if (msw.get(number) == 2) {
						bba3.setBackgroundResource(R.drawable.point3);
					}
					if (msw.get(number) == 3) {
						bba4.setBackgroundResource(R.drawable.point3);
					}
					if (msw.get(number) == 4) {
						bba5.setBackgroundResource(R.drawable.point3);
					}

				}

			}
			// The page just filled is now visible, so vpp flips to match it.
			if (vpp == 0) {
				vpp++;
			} else {
				vpp--;
			}
			number++;

		}
		// Back at the newest question the answer lock is lifted; since allnumber grew on the last
		// click, this runs on the swipe that reaches the new question.
		if (allnumber == number) {
			already = false;
		}

		System.out.println(msa);

	}

	/**
	 * Steps back one question: shows the previous page, fills it from history index number - 2
	 * (the question before the current one) and redraws its marks.
	 */
	public void left_bb() {

		// At the first question there is nothing earlier; the guard also keeps number - 2 from
		// going below 0.
		if (number > 1) {
			Animation animationFlipIn = AnimationUtils.loadAnimation(this,
					R.anim.flipin);
			Animation animationFlipOut = AnimationUtils.loadAnimation(this,
					R.anim.flipout);
			MyViewFlipper.setOutAnimation(animationFlipOut);
			MyViewFlipper.setInAnimation(animationFlipIn);

			MyViewFlipper.showPrevious();

			// Marks are drawn without checking, since every question before the newest has been
			// answered and so has msr and msw entries.
			if (vpp == 1) {
				scroll2.scrollTo(0, 0);
				bbq1.setText(msq.get(number - 2));
				bba11.setText(msa.get(number - 2));
				bba21.setText(msa1.get(number - 2));
				bba31.setText(msa2.get(number - 2));
				bba41.setText(msa3.get(number - 2));
				bba51.setText(msa4.get(number - 2));
				bba11.setBackgroundResource(R.drawable.test_b);
				bba21.setBackgroundResource(R.drawable.test_b);
				bba31.setBackgroundResource(R.drawable.test_b);
				bba41.setBackgroundResource(R.drawable.test_b);
				bba51.setBackgroundResource(R.drawable.test_b);

				if (msr.get(number - 2) == 0) {
					bba11.setBackgroundResource(R.drawable.point2);
				}
				if (msr.get(number - 2) == 1) {
					bba21.setBackgroundResource(R.drawable.point2);
				}
				if (msr.get(number - 2) == 2) {
					bba31.setBackgroundResource(R.drawable.point2);
				}
				if (msr.get(number - 2) == 3) {
					bba41.setBackgroundResource(R.drawable.point2);
				}
				if (msr.get(number - 2) == 4) {
					bba51.setBackgroundResource(R.drawable.point2);
				}

				if (msw.get(number - 2) == 0) {
					bba11.setBackgroundResource(R.drawable.point3);
				}
				if (msw.get(number - 2) == 1) {
					bba21.setBackgroundResource(R.drawable.point3);
				}
				if (msw.get(number - 2) == 2) {
					bba31.setBackgroundResource(R.drawable.point3);
				}
				if (msw.get(number - 2) == 3) {
					bba41.setBackgroundResource(R.drawable.point3);
				}
				if (msw.get(number - 2) == 4) {
					bba51.setBackgroundResource(R.drawable.point3);
				}

			}
			// Mirror of the branch above for vpp 0, filling the bba1 page.
			if (vpp == 0) {
				scroll1.scrollTo(0, 0);
				bbq.setText(msq.get(number - 2));
				bba1.setText(msa.get(number - 2));
				bba2.setText(msa1.get(number - 2));
				bba3.setText(msa2.get(number - 2));
				bba4.setText(msa3.get(number - 2));
				bba5.setText(msa4.get(number - 2));
				bba1.setBackgroundResource(R.drawable.test_b);
				bba2.setBackgroundResource(R.drawable.test_b);
				bba3.setBackgroundResource(R.drawable.test_b);
				bba4.setBackgroundResource(R.drawable.test_b);
				bba5.setBackgroundResource(R.drawable.test_b);

				if (msr.get(number - 2) == 0) {
					bba1.setBackgroundResource(R.drawable.point2);
				}
				if (msr.get(number - 2) == 1) {
					bba2.setBackgroundResource(R.drawable.point2);
				}
				if (msr.get(number - 2) == 2) {
					bba3.setBackgroundResource(R.drawable.point2);
				}
				if (msr.get(number - 2) == 3) {
					bba4.setBackgroundResource(R.drawable.point2);
				}
				if (msr.get(number - 2) == 4) {
					bba5.setBackgroundResource(R.drawable.point2);
				}

				if (msw.get(number - 2) == 0) {
					bba1.setBackgroundResource(R.drawable.point3);
				}
				if (msw.get(number - 2) == 1) {
					bba2.setBackgroundResource(R.drawable.point3);
				}
				if (msw.get(number - 2) == 2) {
					bba3.setBackgroundResource(R.drawable.point3);
				}
				if (msw.get(number - 2) == 3) {
					bba4.setBackgroundResource(R.drawable.point3);
				}
				if (msw.get(number - 2) == 4) {
					bba5.setBackgroundResource(R.drawable.point3);
				}
			}
			// As in right_bb, vpp follows the page that is now visible.
			if (vpp == 0) {

				vpp++;
			} else {
				vpp--;
			}
			number--;

		}
	}

	/**
	 * Handler taking a View, giving the same forward step as a left swipe.
	 */
	public void right_b(View v) {
		right_bb();
	}

	/**
	 * Handler taking a View, giving the same backward step as a right swipe.
	 */
	public void left_b(View v) {
		left_bb();
	}

	/**
	 * Answer handler for the first button on the bba1 page. It acts only on the newest, unanswered
	 * question while that page is visible. The click2..click5 handlers follow the same pattern, as
	 * do click11..click51 for the other page, which call fillQuestion(0) instead.
	 */
	public void click1(View v) {
		// Acts only when the newest question is on screen, has not been answered, and is on this
		// handler's page.
		if (!already && allnumber == number && vpp == 1) {
			already = true;

			if (right == 0) {
				bba1.setBackgroundResource(R.drawable.point2);
				// 5 matches none of the button indices 0..4, so later redraws put no wrong mark
				// for a correct answer.
				wrong = 5;
				rightsp++;
				righ.setText(Integer.toString(Math.round(rightsp)));
				// The count was just raised, so the sum is at least 1 and the division never
				// divides by zero.
				persent = rightsp / (rightsp + wrongsp) * 100;
				// Rounded half up to one decimal: 1 right of 3 shows 33.3%, 3 of 5 shows 60.0%.
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			} else {
				// The wrong pick is recorded by button index (0 here), and rights, set by
				// fillQuestion, gets the correct mark.
				wrong = 0;
				bba1.setBackgroundResource(R.drawable.point3);
				rights.setBackgroundResource(R.drawable.point2);
				wrongsp++;
				wron.setText(Integer.toString(Math.round(wrongsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");

			}
			// allnumber is increased before fillQuestion, so the new question becomes entry
			// allnumber - 1 while number still points at the answered one. The user must swipe
			// forward to see it.
			allnumber++;

			// right must be stored before fillQuestion, which replaces right and rights with those
			// of the next question.
			msr.add(right);
			msw.add(wrong);
			fillQuestion(1);
		}

	}

	/**
	 * Second button of the bba1 page: correct when right is 1; a wrong pick stores 1 in msw.
	 */
	public void click2(View v) {
		if (!already && allnumber == number && vpp == 1) {
			already = true;

			if (right == 1) {
				bba2.setBackgroundResource(R.drawable.point2);
				wrong = 5;
				rightsp++;
				righ.setText(Integer.toString(Math.round(rightsp)));

				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			} else {
				wrong = 1;
				bba2.setBackgroundResource(R.drawable.point3);
				rights.setBackgroundResource(R.drawable.point2);
				wrongsp++;
				wron.setText(Integer.toString(Math.round(wrongsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");

			}
			allnumber++;

			msr.add(right);
			msw.add(wrong);
			fillQuestion(1);
		}

	}

	/**
	 * Third button of the bba1 page: correct when right is 2; a wrong pick stores 2.
	 */
	public void click3(View v) {
		if (!already && allnumber == number && vpp == 1) {
			already = true;

			if (right == 2) {
				bba3.setBackgroundResource(R.drawable.point2);
				wrong = 5;
				rightsp++;
				righ.setText(Integer.toString(Math.round(rightsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			} else {
				wrong = 2;
				bba3.setBackgroundResource(R.drawable.point3);
				rights.setBackgroundResource(R.drawable.point2);
				wrongsp++;
				wron.setText(Integer.toString(Math.round(wrongsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");

			}
			allnumber++;

			msr.add(right);
			msw.add(wrong);
			fillQuestion(1);
		}

	}

	/**
	 * Fourth button of the bba1 page: correct when right is 3; a wrong pick stores 3.
	 */
	public void click4(View v) {
		if (!already && allnumber == number && vpp == 1) {
			already = true;

			if (right == 3) {
				bba4.setBackgroundResource(R.drawable.point2);
				wrong = 5;
				rightsp++;
				righ.setText(Integer.toString(Math.round(rightsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			} else {
				wrong = 3;
				bba4.setBackgroundResource(R.drawable.point3);
				rights.setBackgroundResource(R.drawable.point2);
				wrongsp++;
				wron.setText(Integer.toString(Math.round(wrongsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			}
			allnumber++;

			msr.add(right);
			msw.add(wrong);
			fillQuestion(1);
		}

	}

	/**
	 * Fifth button of the bba1 page: correct when right is 4; a wrong pick stores 4.
	 */
	public void click5(View v) {
		if (!already && allnumber == number && vpp == 1) {
			already = true;

			if (right == 4) {
				bba5.setBackgroundResource(R.drawable.point2);
				wrong = 5;
				rightsp++;
				righ.setText(Integer.toString(Math.round(rightsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			} else {
				wrong = 4;
				bba5.setBackgroundResource(R.drawable.point3);
				rights.setBackgroundResource(R.drawable.point2);
				wrongsp++;
				wron.setText(Integer.toString(Math.round(wrongsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			}
			allnumber++;

			msr.add(right);
			msw.add(wrong);
			fillQuestion(1);
		}

	}

	/**
	 * First button of the bba11 page, answerable only while vpp is 0; correct when right is 0.
	 */
	public void click11(View v) {
		if (!already && allnumber == number && vpp == 0) {
			already = true;

			if (right == 0) {
				bba11.setBackgroundResource(R.drawable.point2);
				wrong = 5;
				rightsp++;
				righ.setText(Integer.toString(Math.round(rightsp)));

				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			} else {
				wrong = 0;
				bba11.setBackgroundResource(R.drawable.point3);
				rights.setBackgroundResource(R.drawable.point2);
				wrongsp++;
				wron.setText(Integer.toString(Math.round(wrongsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");

			}
			allnumber++;

			msr.add(right);
			msw.add(wrong);
			// The next question goes onto the bba1 page, which right_bb then shows without
			// refilling its marks.
			fillQuestion(0);
		}

	}

	/**
	 * Second button of the bba11 page: correct when right is 1; a wrong pick stores 1.
	 */
	public void click21(View v) {
		if (!already && allnumber == number && vpp == 0) {
			already = true;

			if (right == 1) {
				bba21.setBackgroundResource(R.drawable.point2);
				wrong = 5;
				rightsp++;
				righ.setText(Integer.toString(Math.round(rightsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			} else {
				wrong = 1;
				bba21.setBackgroundResource(R.drawable.point3);
				rights.setBackgroundResource(R.drawable.point2);
				wrongsp++;
				wron.setText(Integer.toString(Math.round(wrongsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");

			}
			allnumber++;

			msr.add(right);
			msw.add(wrong);
			fillQuestion(0);
		}

	}

	/**
	 * Third button of the bba11 page: correct when right is 2; a wrong pick stores 2.
	 */
	public void click31(View v) {
		if (!already && allnumber == number && vpp == 0) {
			already = true;

			if (right == 2) {
				bba31.setBackgroundResource(R.drawable.point2);
				wrong = 5;
				rightsp++;
				righ.setText(Integer.toString(Math.round(rightsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			} else {
				wrong = 2;
				bba31.setBackgroundResource(R.drawable.point3);
				rights.setBackgroundResource(R.drawable.point2);
				wrongsp++;
				wron.setText(Integer.toString(Math.round(wrongsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");

			}
			allnumber++;

			msr.add(right);
			msw.add(wrong);
			fillQuestion(0);
		}

	}

	/**
	 * Fourth button of the bba11 page: correct when right is 3; a wrong pick stores 3.
	 */
	public void click41(View v) {
		if (!already && allnumber == number && vpp == 0) {
			already = true;

			if (right == 3) {
				bba41.setBackgroundResource(R.drawable.point2);
				wrong = 5;
				rightsp++;
				righ.setText(Integer.toString(Math.round(rightsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			} else {
				wrong = 3;
				bba41.setBackgroundResource(R.drawable.point3);
				rights.setBackgroundResource(R.drawable.point2);
				wrongsp++;
				wron.setText(Integer.toString(Math.round(wrongsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");

			}
			allnumber++;

			msr.add(right);
			msw.add(wrong);
			fillQuestion(0);
		}

	}

	/**
	 * Fifth button of the bba11 page: correct when right is 4; a wrong pick stores 4.
	 */
	public void click51(View v) {
		if (!already && allnumber == number && vpp == 0) {
			already = true;

			if (right == 4) {
				bba51.setBackgroundResource(R.drawable.point2);
				wrong = 5;
				rightsp++;
				righ.setText(Integer.toString(Math.round(rightsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");
			} else {
				wrong = 4;
				bba51.setBackgroundResource(R.drawable.point3);
				rights.setBackgroundResource(R.drawable.point2);
				wrongsp++;
				wron.setText(Integer.toString(Math.round(wrongsp)));
				persent = rightsp / (rightsp + wrongsp) * 100;
				persent = new BigDecimal(persent).setScale(1, RoundingMode.HALF_UP)
						.floatValue();
				pers.setText(Float.toString(persent) + "%");

			}
			allnumber++;

			msr.add(right);
			msw.add(wrong);
			fillQuestion(0);
		}

	}

}
