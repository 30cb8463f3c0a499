/*
 * Opens the SQLite file behind the three tables and defines their schema. The constructor always
 * places the file at DATABASE_PATH plus user.db, whatever name is passed. The caller's version
 * number decides whether SQLiteOpenHelper calls onCreate for a new file or onUpgrade for an older
 * one. onCreate builds every table in its latest form, while onUpgrade adds reg_info columns so
 * that an old file ends up with the same columns.
 */
package com.zennetra.yhsq.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

public class QiaiOpenHelper extends SQLiteOpenHelper {
	/**
	 * Evaluated once when the class loads: the external storage root followed by /qiai/.
	 */
	static final String DATABASE_PATH = Environment
			.getExternalStorageDirectory() + "/qiai/";
	private static final String DB_NAME = "user.db";

	public QiaiOpenHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		// Passing an absolute path as the name makes SQLiteOpenHelper open that file instead of
		// one in the app's private database folder.
		super(context, DATABASE_PATH + DB_NAME, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Square brackets quote identifiers in SQLite, and a declared type of char gives a column
		// TEXT affinity.
		String sql_user_info = "CREATE TABLE [user_info] (" + "["
				+ DbTags.FIELD_ID + "] INTEGER PRIMARY KEY AUTOINCREMENT," + "["
				+ DbTags.FIELD_USER + "] char," + "[" + DbTags.FIELD_PASS
				+ "] char," + "[" + DbTags.FIELD_TIME + "] char);";
		
		// These defaults match those in onUpgrade, so a new file and an upgraded one store the
		// same value for a column left unset. The differing column order does no harm because
		// every read looks columns up by name.
		String sql_user_reg = "CREATE TABLE [reg_info] (" + "["
				+ DbTags.FIELD_RID + "] INTEGER PRIMARY KEY AUTOINCREMENT," + "["
				+ DbTags.FIELD_RSAVEPASS + "] INTEGER," + "[" 
				+ DbTags.FIELD_RAUTOLOGIN + "] INTEGER," + "[" 
				+ DbTags.FIELD_RUSERID + "] char," + "["
				+ DbTags.FIELD_RUSERNAME + "] char," + "["
				+ DbTags.FIELD_RPASSWORD + "] char," + "["
				+ DbTags.FIELD_RUSERPHOTO + "] char," + "["
				+ DbTags.FIELD_RISVIP + "] INTEGER," + "["
				+ DbTags.FIELD_RNOTIFICATION + "] INTEGER NOT NULL DEFAULT 1,"+ "["
				+ DbTags.FIELD_RISSOUND + "] INTEGER NOT NULL DEFAULT 1,"+ "["
				+ DbTags.FIELD_RISVIBRATE + "] INTEGER NOT NULL DEFAULT 1,"+ "["
				+ DbTags.FIELD_RSTARTIME + "] INTEGER NOT NULL DEFAULT 0,"+ "["
				+ DbTags.FIELD_RENDTIME + "] INTEGER NOT NULL DEFAULT 23,"+ "["
				+ DbTags.FIELD_RISTIAOTIAN + "] INTEGER NOT NULL DEFAULT 0,"+ "["
				+ DbTags.FIELD_RLIAOTIANMSG + "] char," + "["
				+ DbTags.FIELD_RSEX + "] INTEGER);";
		
		String sql_user_msg = "CREATE TABLE [msg_info] (" + "["
				+ DbTags.FIELD_MID + "] INTEGER PRIMARY KEY AUTOINCREMENT," + "["
				+ DbTags.FIELD_MMSGFROMID + "] char," + "[" 
				+ DbTags.FIELD_MMSGTOID + "] char," + "["
				+ DbTags.FIELD_MMNEW + "] INTEGER," + "["
				+ DbTags.FIELD_MDATELINE + "] char," + "["
				+ DbTags.FIELD_MMESSAGE + "] char," + "["
				+ DbTags.FIELD_MDELSTATUS + "] INTEGER," + "["
				+ DbTags.FIELD_MISAUDIO + "] INTEGER," + "["
				+ DbTags.FIELD_MFILEPATH + "] char," + "["
				+ DbTags.FIELD_MTIME + "] INTEGER);";
		// SQLiteOpenHelper calls this only when the database file does not exist yet.
		db.execSQL(sql_user_info);
		db.execSQL(sql_user_reg);
		db.execSQL(sql_user_msg);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A version 1 file lacks the five notification and time columns.
		if(oldVersion==1 && newVersion==2){
			db.execSQL("ALTER TABLE reg_info ADD R_isnotification INTEGER NOT NULL DEFAULT 1");
			db.execSQL("ALTER TABLE reg_info ADD R_isSound INTEGER NOT NULL DEFAULT 1");
			db.execSQL("ALTER TABLE reg_info ADD R_isVibrate INTEGER NOT NULL DEFAULT 1");
			db.execSQL("ALTER TABLE reg_info ADD R_startime INTEGER NOT NULL DEFAULT 0");
			db.execSQL("ALTER TABLE reg_info ADD R_endtime INTEGER NOT NULL DEFAULT 23");
		}else if(oldVersion==2 && newVersion==3){
			// A version 2 file already has those five, so only the two newest columns are added.
			db.execSQL("ALTER TABLE reg_info ADD R_isTiaotian INTEGER NOT NULL DEFAULT 0");
			db.execSQL("ALTER TABLE reg_info ADD R_LiaotianMsg char");
		}else{
			// Any other pair, such as 1 to 3, adds all seven columns in one step.
			db.execSQL("ALTER TABLE reg_info ADD R_isnotification INTEGER NOT NULL DEFAULT 1");
			db.execSQL("ALTER TABLE reg_info ADD R_isSound INTEGER NOT NULL DEFAULT 1");
			db.execSQL("ALTER TABLE reg_info ADD R_isVibrate INTEGER NOT NULL DEFAULT 1");
			db.execSQL("ALTER TABLE reg_info ADD R_startime INTEGER NOT NULL DEFAULT 0");
			db.execSQL("ALTER TABLE reg_info ADD R_endtime INTEGER NOT NULL DEFAULT 23");
			db.execSQL("ALTER TABLE reg_info ADD R_isTiaotian INTEGER NOT NULL DEFAULT 0");
			db.execSQL("ALTER TABLE reg_info ADD R_LiaotianMsg char");
		}
	}

}
