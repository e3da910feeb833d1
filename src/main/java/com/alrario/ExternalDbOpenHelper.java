package com.alrario;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that ships in the assets under the same name. The bundled file is copied to
 * the app's database path, where RecordsDbHelper opens it too.
 */
public class ExternalDbOpenHelper extends SQLiteOpenHelper {
	private final Context context;
	private final String databaseName;

	public ExternalDbOpenHelper(Context context, String databaseName) {
		// openDataBase opens the file directly, so this version number and onUpgrade apply only to
		// a database opened through getReadableDatabase or getWritableDatabase.
		super(context, databaseName, null, 1);
		this.context = context;
		this.databaseName = databaseName;
	}

	/**
	 * Copies the bundled file when there is no local copy yet, then opens the copy read-write.
	 */
	public SQLiteDatabase openDataBase() {
		File path = context.getDatabasePath(databaseName);
		// An existing local copy is kept as it is, so a newer bundled file does not replace it
		// here.
		if (!path.exists()) {
			copyDataBase(path);
		}
		return SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	/**
	 * Closes db and replaces the local copy with the bundled file, so a newer bundled database
	 * reaches an installed app.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Closed first, so the open handle does not keep using the file that is deleted next.
		db.close();
		File path = context.getDatabasePath(databaseName);
		// deleteDatabase also removes the journal and WAL files, so none of them is applied to the
		// fresh copy.
		SQLiteDatabase.deleteDatabase(path);
		copyDataBase(path);
	}

	private void copyDataBase(File path) {
		// On a fresh install the databases folder may not exist yet, and FileOutputStream fails
		// without it.
		path.getParentFile().mkdirs();
		try {
			InputStream in = context.getAssets().open(databaseName);
			OutputStream out = new FileOutputStream(path);
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("Could not copy database " + databaseName, e);
		}
	}
}
