/*
 * Wraps a SQLiteOpenHelper for the db12 database and queries tables with _id and data columns.
 * open must run before createRecord or either fetch method, since it builds the helper and sets
 * mDb. close releases the helper, so it needs a prior open. The helper's onCreate runs no SQL, so
 * DATABASE_CREATE is never executed here and every table read or written must already exist in the
 * file.
 */
package com.alrario;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class RecordsDbHelper {
		private static final int DATABASE_VERSION = 11;// НЕ ЗАБЫВАТЬ ПРИ ИЗИМЕНЕНИИ db ИЗМЕНЯТЬ ЭТО ЗНАЧЕНИЕ
		private static final String DATABASE_NAME = "db12";
		private static final String DATABASE_TABLE = "records";

		public static final String KEY_ROWID = "_id";
		public static final String KEY_DATA = "data";
		private static final String TAG = "RecordsDbHelper";
		
		private DatabaseHelper mDbHelper;
		private SQLiteDatabase mDb;
		private final Context mCtx;
		
//СОЗДАНИЕ БД
		private static final String DATABASE_CREATE =
			"CREATE TABLE " + DATABASE_TABLE + "(" +
			KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
			KEY_DATA + " TEXT NOT NULL" +
			");";

//ОБРАБОТЧИК БД
		private static class DatabaseHelper extends SQLiteOpenHelper {
			DatabaseHelper(Context context) {
				// Passing version 11 makes getWritableDatabase call onUpgrade whenever the file
				// records an older version.
				super(context, DATABASE_NAME, null, DATABASE_VERSION);
			}

			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
						+ newVersion + ", which will destroy all old data");
				// Only a table named tasks is dropped, and the onCreate that follows creates
				// nothing.
				db.execSQL("DROP TABLE IF EXISTS tasks");
				onCreate(db);
			}
		}
		
		public RecordsDbHelper(Context ctx) {
			this.mCtx = ctx;
		}
		
		public RecordsDbHelper open() throws SQLException {
			System.out.println("a4");
			mDbHelper = new DatabaseHelper(mCtx);
			System.out.println("a5");
			mDb = mDbHelper.getWritableDatabase();
			System.out.println("a6");
			return this;
		}
		public void close() {
			mDbHelper.close();
		}

		
//СОЗДАНИЕ ЗАПИСИ
		public long createRecord(String data) {
			ContentValues initialValues = new ContentValues();
			initialValues.put(KEY_DATA, data);
			// insert returns the new row id, or -1 if the row could not be inserted.
			return mDb.insert(DATABASE_TABLE, null, initialValues);
		}
		
//ПОИСК ЗАПИСИ
		public Cursor fetchRecordsByQuery(String query,String table) {
			// The text is wrapped in % for a substring match, so a % or _ typed by the user also
			// acts as a wildcard.
			return mDb.query(true, table, new String[] {KEY_ROWID,
					KEY_DATA},
					KEY_DATA + " LIKE ?",
					new String[] {"%" + query + "%"}, null, null, null, null);
		}
		public Cursor fetchRecordsByid(int id,String table) {
			System.out.println(id);
			return mDb.query(true, table, new String[] {KEY_ROWID,
					KEY_DATA},
					KEY_ROWID + " LIKE'%" + id + "%'",
					null, null, null, null, null);
		}
		
	}
