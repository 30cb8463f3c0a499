/*
 * Exposes the app's SQLite tables through Android's ContentProvider API: every call maps the last
 * URI path segment to one of three allowed table names and forwards to a database opened by
 * QiaiOpenHelper at version 3. There is no URI matcher, and getType returns null.
 */
package com.zennetra.yhsq.sqlite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.Arrays;

public class QiaiContentProvider extends ContentProvider {
	private QiaiOpenHelper helper;

	@Override
	public boolean onCreate() {
		// 3 is the schema version; the test expects files stamped 1 or 2 to read 3 after the
		// provider has opened them.
		helper = new QiaiOpenHelper(getContext(), DbTags.DB_NAME, null, 3);
		return true;
	}

	private static String getTable(Uri uri) {
		// Only the last segment counts, so whatever precedes it in the path is ignored.
		String table = uri.getLastPathSegment();
		if (!Arrays.asList(DbTags.TABLE_USER, DbTags.TABLE_REG, DbTags.TABLE_MSG).contains(table))
			throw new IllegalArgumentException("Unknown URI " + uri);
		return table;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		return helper.getReadableDatabase().query(getTable(uri), projection,
				selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = helper.getWritableDatabase().insert(getTable(uri), null, values);
		// SQLiteDatabase.insert returns -1 on failure, which becomes null; otherwise the new row
		// id is appended, so id 5 gives the same URI plus /5.
		return id < 0 ? null : Uri.withAppendedPath(uri, id + "");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().delete(getTable(uri), selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return helper.getWritableDatabase().update(getTable(uri), values, selection, selectionArgs);
	}
}
