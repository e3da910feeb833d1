package com.alrario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does and follows the screens that it opens. */
final class App {
	static MainActivity launch() {
		// This resolves through the manifest's launcher entry, so launch fails if MainActivity
		// stops being the launcher.
		return start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.alrario"));
	}

	/** Starts the screen that from asked for last. */
	static <T extends Activity> T follow(Activity from) {
		// getNextStartedActivity consumes the intent. It gives null when nothing was started, and
		// start then fails.
		return start(shadowOf(from).getNextStartedActivity());
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) {
		try {
			Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
			// setup runs create, start, postCreate, resume and makes the activity visible.
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The app's local copy of db12. */
	static SQLiteDatabase db() {
		// This opens the file directly, not through a helper, so every caller closes it.
		return SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
				.getDatabasePath("db12").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
