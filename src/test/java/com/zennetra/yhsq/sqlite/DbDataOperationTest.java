/*
 * Runs DbDataOperation through the application ContentResolver under Robolectric and pins its
 * contract: newest-first ordering, partial updates, delete matching, 99 and null meaning leave
 * unset, two-way message lookup, table-name checking and upgrades of version-1 and version-2
 * files. Each test starts from a deleted database file, and the upgrade tests write an old file
 * first so the next open sees a version below 3.
 */
package com.zennetra.yhsq.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.zennetra.yhsq.bean.Msg;
import com.zennetra.yhsq.bean.Reg;
import com.zennetra.yhsq.bean.User;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbDataOperationTest {
	/**
	 * Same path the helper uses, so setUp and writeOldFile act on the very file the provider
	 * opens.
	 */
	private final File dbFile = new File(QiaiOpenHelper.DATABASE_PATH + DbTags.DB_NAME);
	private ContentResolver resolver;

	@Before
	public void setUp() {
		// Also removes the journal files, so rows from an earlier test cannot leak into this one.
		SQLiteDatabase.deleteDatabase(dbFile);
		resolver = RuntimeEnvironment.getApplication().getContentResolver();
	}

	@Test
	public void insertedUsersComeBackNewestFirst() {
		// bob is inserted second, gets the larger id and comes back at index 0.
		DbDataOperation.insertToUserInfo(resolver, "ann", "p1", "t1");
		DbDataOperation.insertToUserInfo(resolver, "bob", "p2", "t2");
		ArrayList<User> users = DbDataOperation.getUserInfo(resolver);
		assertEquals(2, users.size());
		assertEquals("bob", users.get(0).getuser());
		assertEquals("p2", users.get(0).getpass());
		assertEquals("t2", users.get(0).gettime());
		assertEquals("ann", users.get(1).getuser());
		assertTrue(users.get(0).getId() > users.get(1).getId());
	}

	@Test
	public void updateUserChangesOnlyGivenColumnsOfThatUser() {
		DbDataOperation.insertToUserInfo(resolver, "ann", "p1", "t1");
		DbDataOperation.insertToUserInfo(resolver, "bob", "p2", "t2");
		// Null means leave that column alone: only ann's password becomes new, her time t1 stays,
		// and bob's p2 is untouched.
		DbDataOperation.updateUser(resolver, null, "new", null, "ann");
		ArrayList<User> users = DbDataOperation.getUserInfo(resolver);
		assertEquals("ann", users.get(1).getuser());
		assertEquals("new", users.get(1).getpass());
		assertEquals("t1", users.get(1).gettime());
		assertEquals("p2", users.get(0).getpass());
	}

	@Test
	public void deleteUserNeedsNameAndPassword() {
		DbDataOperation.insertToUserInfo(resolver, "ann", "p1", "t1");
		// A wrong password matches no row, so the count stays 1 until name and password both
		// match.
		DbDataOperation.deleteUser(resolver, "ann", "wrong");
		assertEquals(1, DbDataOperation.getUserInfo(resolver).size());
		DbDataOperation.deleteUser(resolver, "ann", "p1");
		assertEquals(0, DbDataOperation.getUserInfo(resolver).size());
	}

	@Test
	public void isExistFindsStoredName() {
		DbDataOperation.insertToUserInfo(resolver, "ann", "p1", "t1");
		ArrayList<User> users = DbDataOperation.getUserInfo(resolver);
		// isExist is given the loaded list and a name, with no resolver.
		assertTrue(DbDataOperation.isExist(users, "ann"));
		assertFalse(DbDataOperation.isExist(users, "bob"));
	}

	@Test
	public void insertToRegLeaves99AndNullToDefaults() {
		// 99 for an int or null for a string leaves the table default: notification and end, given
		// 99, read back 1 and 23, while sound 0 and start 8 are stored as given.
		DbDataOperation.insertToReg(resolver, 1, 0, "7", "ann", "p1", "a.png", 1, 2,
				99, 0, 99, 8, 99, 1, null);
		Reg reg = DbDataOperation.getReg(resolver).get(0);
		assertEquals(1, reg.getRautologin());
		assertEquals("ann", reg.getRusername());
		assertEquals(2, reg.getRsex());
		assertEquals(1, reg.getRisnotification());
		assertEquals(0, reg.getRisSound());
		assertEquals(8, reg.getRstartime());
		assertEquals(23, reg.getRendtime());
		assertEquals(1, reg.getRisTiaotian());
		assertNull(reg.getRLiaotianMsg());
		// With all 99s and nulls, autologin, saved password, vip and sex each come back 0, so
		// their sum is 0.
		DbDataOperation.insertToReg(resolver, 99, 99, null, "bob", null, null, 99, 99,
				99, 99, 99, 99, 99, 99, null);
		reg = DbDataOperation.getReg(resolver).get(1);
		assertEquals("bob", reg.getRusername());
		assertEquals(0, reg.getRautologin() + reg.getRsavepass() + reg.getRisvip() + reg.getRsex());
	}

	@Test
	public void updateRegKeeps99AndNullColumns() {
		DbDataOperation.insertToReg(resolver, 1, 0, "7", "ann", "p1", "a.png", 1, 2,
				0, 0, 0, 8, 20, 1, "hi");
		int rid = DbDataOperation.getReg(resolver).get(0).getRid();
		// 99 and null keep the column, so password p1, sex 2, end 20 and RisTiaotian 1 survive
		// while autologin 0, name bob, notification 1 and message yo are written.
		DbDataOperation.updateReg(resolver, rid, 0, 99, null, "bob", null, null, 99, 99,
				1, 99, 99, 99, 99, 99, "yo");
		Reg reg = DbDataOperation.getReg(resolver).get(0);
		assertEquals(0, reg.getRautologin());
		assertEquals("bob", reg.getRusername());
		assertEquals(1, reg.getRisnotification());
		assertEquals("yo", reg.getRLiaotianMsg());
		assertEquals("p1", reg.getRpassword());
		assertEquals(2, reg.getRsex());
		assertEquals(20, reg.getRendtime());
		assertEquals(1, reg.getRisTiaotian());
	}

	@Test
	public void getMsgReturnsBothDirectionsOfTwoIdsByDateline() {
		// Of three rows, only the two between ids 1 and 2 match, in either direction, ordered by
		// dateline; with these equal-length strings text and numeric order agree, so 100 precedes
		// 300.
		DbDataOperation.insertMsg(resolver, "1", "2", 1, "300", "c", 0, 0, null, 5);
		DbDataOperation.insertMsg(resolver, "3", "1", 1, "200", "x", 0, 0, null, 0);
		DbDataOperation.insertMsg(resolver, "2", "1", 0, "100", "a", 0, 1, "v.amr", 3);
		ArrayList<Msg> msgs = DbDataOperation.getMsg(resolver, "1", "2");
		assertEquals(2, msgs.size());
		assertEquals("a", msgs.get(0).getmessage());
		assertEquals("2", msgs.get(0).getmsgfromid());
		assertEquals("v.amr", msgs.get(0).getfilepath());
		assertEquals(1, msgs.get(0).getisaudio());
		assertEquals("c", msgs.get(1).getmessage());
		assertEquals(1, msgs.get(1).getnew());
		assertEquals(5, msgs.get(1).gettime());
		// Given 99 for new, delete status, audio and time, the row reads each as 0 and, with
		// dateline 400, lands last at index 2.
		DbDataOperation.insertMsg(resolver, "1", "2", 99, "400", "d", 99, 99, null, 99);
		Msg msg = DbDataOperation.getMsg(resolver, "1", "2").get(2);
		assertEquals("d", msg.getmessage());
		assertEquals(0, msg.getnew() + msg.getdelstatus() + msg.getisaudio() + msg.gettime());
	}

	@Test(expected = IllegalArgumentException.class)
	public void providerRefusesUnknownTable() {
		// other is not one of the three allowed names, matching the table check in
		// QiaiContentProvider.
		resolver.query(Uri.parse(DbTags.DB_PROVIDER + "/other"), null, null, null, null);
	}

	/**
	 * Writes a reg_info table with nine base columns plus newerColumns, inserts one row for ann
	 * and stamps the given version.
	 */
	private void writeOldFile(int version, String newerColumns) {
		// The parent directory may not exist yet in a fresh test environment, and opening a file
		// there would fail.
		dbFile.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
		db.execSQL("CREATE TABLE reg_info (R_id INTEGER PRIMARY KEY AUTOINCREMENT, R_savepass INTEGER,"
				+ " R_autologin INTEGER, R_userid char, R_username char, R_password char,"
				+ " R_userphoto char, R_isvip INTEGER, R_sex INTEGER" + newerColumns + ")");
		ContentValues values = new ContentValues();
		for (String column : new String[] { "R_savepass", "R_autologin", "R_isvip", "R_sex" })
			values.put(column, 0);
		values.put("R_username", "ann");
		// Version 2 already has R_isSound, so storing 0 lets the test show the value survives
		// instead of becoming the default 1.
		if (version == 2)
			values.put("R_isSound", 0);
		db.insert("reg_info", null, values);
		// Sets SQLite's user_version, the value getVersion reads back at the end of the version-2
		// test.
		db.setVersion(version);
		db.close();
	}

	@Test
	public void version1FileIsUpgradedKeepingRows() {
		writeOldFile(1, "");
		// The version-1 file lacks the later columns, so after the upgrade sound reads 1, end 23,
		// RisTiaotian 0 and the message null, while ann's row is kept.
		Reg reg = DbDataOperation.getReg(resolver).get(0);
		assertEquals("ann", reg.getRusername());
		assertEquals(1, reg.getRisSound());
		assertEquals(23, reg.getRendtime());
		assertEquals(0, reg.getRisTiaotian());
		assertNull(reg.getRLiaotianMsg());
	}

	@Test
	public void version2FileIsUpgradedKeepingRows() {
		writeOldFile(2, ", R_isnotification INTEGER NOT NULL DEFAULT 1, R_isSound INTEGER NOT NULL DEFAULT 1,"
				+ " R_isVibrate INTEGER NOT NULL DEFAULT 1, R_startime INTEGER NOT NULL DEFAULT 0,"
				+ " R_endtime INTEGER NOT NULL DEFAULT 23");
		Reg reg = DbDataOperation.getReg(resolver).get(0);
		assertEquals("ann", reg.getRusername());
		assertEquals(0, reg.getRisSound());
		assertEquals(0, reg.getRisTiaotian());
		assertNull(reg.getRLiaotianMsg());
		// Reopening the file read-write, flag 0, shows the stored version was raised to 3.
		assertEquals(3, SQLiteDatabase.openDatabase(dbFile.getPath(), null, 0).getVersion());
	}
}
