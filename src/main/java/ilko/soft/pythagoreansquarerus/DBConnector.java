/*
 * Keeps the app's records in one SQLite table. The constructor opens a writable handle through the
 * nested OpenHelper, which creates the table on first use, and each public method runs one insert,
 * update, delete or query on that handle. A MyData goes in through values(), which writes date,
 * title and icon but never the id, so the AUTOINCREMENT key picks ids on insert and update keeps
 * the row's own id. Rows come back through read(), which takes columns by their position in
 * COLUMNS.
 */
package ilko.soft.pythagoreansquarerus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's store of records: one SQLite table with the id, the date in milliseconds, the title
 * and the icon's drawable id.
 */
public class DBConnector {

	private static final String DATABASE_NAME = "simple.db";
	/**
	 * Raising this number makes onUpgrade drop the table and recreate it empty.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_NAME = "records";

	private static final String COLUMN_ID = "id";
	private static final String COLUMN_DATE = "date";
	private static final String COLUMN_TITLE = "title";
	private static final String COLUMN_ICON = "icon";
	/**
	 * read() takes columns by index, so this order must stay id, date, title, icon.
	 */
	private static final String[] COLUMNS = {COLUMN_ID, COLUMN_DATE, COLUMN_TITLE, COLUMN_ICON};

	private SQLiteDatabase mDataBase;

	public DBConnector(Context context) {
		mDataBase = new OpenHelper(context).getWritableDatabase();
	}

	// Новая запись получает новый id
	public void insert(MyData data) {
		// The new row id that insert returns is dropped, so callers learn it only by reading the
		// rows back.
		mDataBase.insert(TABLE_NAME, null, values(data));
	}

	public void update(MyData data) {
		// An id with no matching row changes nothing and raises no error.
		mDataBase.update(TABLE_NAME, values(data), COLUMN_ID + " = ?", idArgs(data.getID()));
	}

	public void delete(long id) {
		mDataBase.delete(TABLE_NAME, COLUMN_ID + " = ?", idArgs(id));
	}

	public void deleteAll() {
		mDataBase.delete(TABLE_NAME, null, null);
	}

	public MyData select(long id) {
		Cursor cursor = mDataBase.query(TABLE_NAME, COLUMNS, COLUMN_ID + " = ?", idArgs(id), null, null, null);
		try {
			// Returns null when no row has this id, for instance after delete.
			return cursor.moveToFirst() ? read(cursor) : null;
		} finally {
			cursor.close();
		}
	}

	public ArrayList<MyData> selectAll() {
		ArrayList<MyData> list = new ArrayList<MyData>();
		// No orderBy is passed, so the row order is whatever SQLite returns.
		Cursor cursor = mDataBase.query(TABLE_NAME, COLUMNS, null, null, null, null, null);
		try {
			while (cursor.moveToNext()) {
				list.add(read(cursor));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	private static ContentValues values(MyData data) {
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_DATE, data.getDate());
		cv.put(COLUMN_TITLE, data.getTitle());
		cv.put(COLUMN_ICON, data.getIcon());
		return cv;
	}

	private static String[] idArgs(long id) {
		return new String[] {String.valueOf(id)};
	}

	private static MyData read(Cursor cursor) {
		return new MyData(cursor.getLong(0), cursor.getLong(1), cursor.getString(2), cursor.getInt(3));
	}

	private static class OpenHelper extends SQLiteOpenHelper {

		OpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ COLUMN_DATE + " INTEGER, " + COLUMN_TITLE + " TEXT, " + COLUMN_ICON + " INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			onCreate(db);
		}
	}
}
