/*
 * Runs the quiz screen against the local database copy and reads the right answer of the question
 * on screen from the question table. A flipper shows the question on one of two pages, so each
 * helper first looks up the displayed page and then finds its question and answer buttons. The
 * tests cover scoring, the marks left on answered buttons, moving by arrows and by swipes, the
 * Kazakh table, asking the last row, and the clock stopping along with the screen.
 */
package com.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/**
	 * Row i holds the view ids of flipper child i: the question, then its five answer buttons.
	 */
	private static final int[][] PAGES = { { R.id.question1, R.id.ba11, R.id.ba21, R.id.ba31, R.id.ba41, R.id.ba51 },
			{ R.id.question2, R.id.ba12, R.id.ba22, R.id.ba32, R.id.ba42, R.id.ba52 } };

	private Test_menu quiz;

	/** The page that the flipper shows: its question first, then its five answer buttons. */
	private View[] page() {
		ViewFlipper flipper = (ViewFlipper) quiz.findViewById(R.id.viewFlipper1);
		int[] ids = PAGES[flipper.getDisplayedChild()];
		View[] views = new View[ids.length];
		for (int i = 0; i < ids.length; i++) {
			views[i] = quiz.findViewById(ids[i]);
		}
		return views;
	}

	/** The answer that the table gives for the question on screen. */
	private String answerOf(String table) {
		SQLiteDatabase db = App.db();
		Cursor cursor = db.query(table, new String[] { "answer" }, "question = ?",
				new String[] { ((TextView) page()[0]).getText().toString() }, null, null, null);
		// Exactly one row may hold the question text on screen; otherwise the right answer would
		// be ambiguous.
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		String answer = cursor.getString(0);
		db.close();
		return answer;
	}

	/** Taps the right answer, or a wrong one, of the question on screen; returns the button. */
	private Button tap(boolean right) {
		String answer = answerOf("db");
		View[] page = page();
		for (int i = 1; i < page.length; i++) {
			Button button = (Button) page[i];
			// When right is true, the first button whose text equals the answer is tapped;
			// otherwise the first one that differs is tapped. A page with no such button fails.
			if (answer.equals(button.getText().toString()) == right) {
				button.performClick();
				return button;
			}
		}
		throw new AssertionError("no such answer on screen");
	}

	private Button rightButton() {
		String answer = answerOf("db");
		// The question view is passed over by the Button check, so only answer buttons can match.
		for (View view : page()) {
			if (view instanceof Button && answer.equals(((Button) view).getText().toString())) {
				return (Button) view;
			}
		}
		throw new AssertionError("the right answer is not on screen");
	}

	private String text(int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	private void swipe(float fromX, float toX) {
		View question = page()[0];
		long now = SystemClock.uptimeMillis();
		// Down and up share one y. A start x larger than the end x is a leftward swipe, which the
		// test expects to show the other page.
		question.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 5, 0));
		question.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 5, 0));
	}

	@Test
	public void answersAreScoredMarkedAndKeptWhileMovingByArrowsAndSwipes() {
		MainActivity main = App.launch();
		main.findViewById(R.id.test_b).performClick();
		quiz = App.follow(main);
		// One second of main looper time must show as 0:0:1 on the clock.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("0:0:1", text(R.id.time_o));

		Button first = tap(true);
		assertEquals(R.drawable.point2, App.background(first));
		// A second tap on an already answered question is not scored: the counts stay 1 and 0, and
		// the rate stays 100.0%.
		tap(false);
		assertEquals("1", text(R.id.right_ao));
		assertEquals("0", text(R.id.wrong_ao));
		assertEquals("100.0%", text(R.id.persent_o));

		// imageView2 moves on to the next question, where the wrong tap marks that button and also
		// marks the right one.
		quiz.findViewById(R.id.imageView2).performClick();
		Button wrong = tap(false);
		assertEquals(R.drawable.point3, App.background(wrong));
		assertEquals(R.drawable.point2, App.background(rightButton()));
		assertEquals("1", text(R.id.wrong_ao));

		quiz.findViewById(R.id.imageView2).performClick();
		tap(false);
		// On the third question, 1 right out of 3 answered gives 33.3%.
		assertEquals("33.3%", text(R.id.persent_o));
		quiz.findViewById(R.id.imageView2).performClick();
		tap(true);
		quiz.findViewById(R.id.imageView2).performClick();
		tap(true);
		// Two more right answers make 3 right out of 5, shown as 60.0%.
		assertEquals("60.0%", text(R.id.persent_o));

		// Back to the second question: its marks are drawn again.
		for (int i = 0; i < 3; i++) {
			quiz.findViewById(R.id.imageView1).performClick();
		}
		String second = ((TextView) page()[0]).getText().toString();
		assertEquals(R.drawable.point2, App.background(rightButton()));
		int marked = 0;
		for (View view : page()) {
			if (view instanceof Button && App.background(view) == R.drawable.point3) {
				marked++;
			}
		}
		assertEquals(1, marked);

		ViewFlipper flipper = (ViewFlipper) quiz.findViewById(R.id.viewFlipper1);
		// After three back taps, the second question is on child 1. A leftward swipe shows child
		// 0, and a rightward swipe brings the same question back.
		assertEquals(1, flipper.getDisplayedChild());
		swipe(300, 50);
		assertEquals(0, flipper.getDisplayedChild());
		swipe(50, 300);
		assertEquals(1, flipper.getDisplayedChild());
		assertEquals(second, ((TextView) page()[0]).getText().toString());
		swipe(50, 300);
		// One more rightward swipe reaches the first question, whose right button still carries
		// its mark.
		assertEquals(R.drawable.point2, App.background(first));
	}

	@Test
	public void kazakhQuizReadsTableDbKz() {
		MainActivity main = App.launch();
		main.findViewById(R.id.button1).performClick();
		main.findViewById(R.id.test_b).performClick();
		quiz = App.follow(main);
		assertEquals("Сынақтама", quiz.getTitle().toString());
		// answerOf fails unless db_kz holds exactly one row with the question that is shown.
		assertNotNull(answerOf("db_kz"));
	}

	@Test
	public void anyRowOfTheTableCanBeAsked() {
		MainActivity main = App.launch();
		SQLiteDatabase db = App.db();
		// Keeps only the row with the largest _id, so the first question shown must be that row.
		db.delete("db", "_id < (SELECT MAX(_id) FROM db)", null);
		db.close();
		main.findViewById(R.id.test_b).performClick();
		quiz = App.follow(main);
		assertEquals("Столица Казахстана была перенесена в Акмолу в:", ((TextView) page()[0]).getText().toString());
	}

	@Test
	public void clockStopsWhenTheQuizCloses() {
		MainActivity main = App.launch();
		main.findViewById(R.id.test_b).performClick();
		// The controller is built here rather than by App.follow, so the test can pause, stop and
		// destroy the screen itself.
		ActivityController<Test_menu> screen = Robolectric.buildActivity(Test_menu.class,
				shadowOf(main).getNextStartedActivity()).setup();
		quiz = screen.get();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		screen.pause().stop().destroy();
		// Three more seconds after destroy must leave the clock at 0:0:1.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals("0:0:1", text(R.id.time_o));
	}
}
