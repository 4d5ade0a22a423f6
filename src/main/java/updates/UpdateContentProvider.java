package updates;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Queues the app's encoded event messages in a small database until the update service has sent
 * them. Each insert (column "data": the message bytes) stores the record as the format byte
 * followed by the message and starts the service; the service reads the queue ("_id", "data") and
 * deletes what it has sent.
 */
public class UpdateContentProvider extends ContentProvider {
	public UpdateContentProvider(byte format, String authority, String store, Class<?> service) {
		this.format = format;
		this.store = store;
		this.service = service;
	}

	@Override
	public boolean onCreate() {
		database = new SQLiteOpenHelper(getContext(), store, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, data BLOB NOT NULL)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		byte[] message = values.getAsByteArray("data");
		byte[] record = new byte[message.length + 1];
		ContentValues row = new ContentValues();

		record[0] = format;
		System.arraycopy(message, 0, record, 1, message.length);
		row.put("data", record);
		long id = database.getWritableDatabase().insert("events", null, row);

		getContext().startService(new Intent(getContext(), service));
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return database.getReadableDatabase().query("events", projection, selection, selectionArgs, null, null,
				sortOrder == null ? "_id" : sortOrder);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return database.getWritableDatabase().delete("events", selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Queued events are not changed, only sent and deleted.
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	private final byte format;
	private final String store;
	private final Class<?> service;
	private SQLiteOpenHelper database;
}
