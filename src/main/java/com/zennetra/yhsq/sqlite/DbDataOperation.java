/*
 * Static helpers that read and write the user_info, reg_info and msg_info tables through a
 * ContentResolver, using the URIs and column names from DbTags. Each read method queries all
 * columns, copies every cursor row into a new User, Reg or Msg bean, closes the cursor and returns
 * the list. The write methods pack their arguments into ContentValues. The reg and msg writers
 * treat an int of 99 or a null String as "leave out", so an omitted column takes its schema
 * default from QiaiOpenHelper on insert or keeps its stored value on update. No state is kept
 * between calls.
 */
package com.zennetra.yhsq.sqlite;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.zennetra.yhsq.bean.Msg;
import com.zennetra.yhsq.bean.Reg;
import com.zennetra.yhsq.bean.User;

import java.util.ArrayList;

public class DbDataOperation {
	/**
	 * Reads the named column of the cursor's current row as a String. The column must be in the
	 * query's projection, which holds here because every query passes a null projection and so
	 * gets all columns.
	 */
	public static String getFieldContent(Cursor c, String field) {
		return c.getString(c.getColumnIndex(field));
	}

	public static ArrayList<User> getUserInfo(ContentResolver enResolver) {
		ArrayList<User> UserList = new ArrayList<User>();
		// Rows come back by descending id, so the most recently inserted user is first in the
		// list.
		Cursor c = enResolver.query(
				Uri.parse(DbTags.URI_TABLE_USER),
				null, null, null, "id desc");
		while (c.moveToNext()) {
			User info = new User();
			// id is an INTEGER PRIMARY KEY, so it is never null and parseInt always gets a number
			// string.
			info.setId(Integer.parseInt(getFieldContent(c, DbTags.FIELD_ID)));
			info.setuser(getFieldContent(c, DbTags.FIELD_USER));
			info.setpass(getFieldContent(c, DbTags.FIELD_PASS));
			info.settime(getFieldContent(c, DbTags.FIELD_TIME));
			UserList.add(info);
		}
		c.close();
		return UserList;
	}

	public static void insertToUserInfo(ContentResolver enResolver,
			String User, String Pass, String Time) {
		// id is not set here because SQLite assigns the AUTOINCREMENT key.
		ContentValues values = new ContentValues();
		values.put(DbTags.FIELD_USER, User);
		values.put(DbTags.FIELD_PASS, Pass);
		values.put(DbTags.FIELD_TIME, Time);
		enResolver.insert(
				Uri.parse(DbTags.URI_TABLE_USER),
				values);
	}

	/**
	 * Only non-null arguments are written, so passing null for Pass leaves the stored pass
	 * unchanged. Every row whose user equals _User is updated, which can be several because the
	 * schema does not make user unique.
	 */
	public static void updateUser(ContentResolver enResolver, String User,
			String Pass, String Time, String _User) {
		ContentValues values = new ContentValues();
		if (User != null)
			values.put(DbTags.FIELD_USER, User);
		if (Pass != null)
			values.put(DbTags.FIELD_PASS, Pass);
		if (Time != null)
			values.put(DbTags.FIELD_TIME, Time);
		enResolver
				.update(Uri.parse(DbTags.URI_TABLE_USER),
						values, DbTags.FIELD_USER + "=?",
						new String[] { _User + "" });
	}

	/**
	 * Removes every row whose user and pass both equal the arguments; a row with a matching user
	 * but a different pass is kept.
	 */
	public static void deleteUser(ContentResolver enResolver, String User,
			String Pass) {
		enResolver
				.delete(Uri.parse(DbTags.URI_TABLE_USER),
						DbTags.FIELD_USER + "=?"
								+ "  and " + DbTags.FIELD_PASS + "=?",
						new String[] { User + "", Pass + "" });
	}

	/**
	 * Case-sensitive linear search of a list that is already loaded, for example from getUserInfo.
	 * It returns false for an empty list, and username must not be null because equals is called
	 * on it.
	 */
	public static boolean isExist(ArrayList<User> List, String username) {
		boolean isExist = false;
		for (int i = 0; i < List.size(); i++) {
			if (username.equals(List.get(i).getuser())) {
				isExist = true;
				break;
			}
		}
		// Writes the result followed by 2 to standard output, for example true2.
		System.out.println(isExist + "2");
		return isExist;
	}
	
	public static ArrayList<Reg> getReg(ContentResolver enResolver) {
		ArrayList<Reg> List = new ArrayList<Reg>();
		// No sort order is given, so rows come back in the order the provider returns them.
		Cursor c = enResolver.query(
				Uri.parse(DbTags.URI_TABLE_REG),
				null, null, null, null);
		while (c.moveToNext()) {
			Reg info = new Reg();
			info.setRid(Integer.parseInt(getFieldContent(c, DbTags.FIELD_RID)));
			info.setRisvip(c.getInt(c.getColumnIndex(DbTags.FIELD_RISVIP)));
			info.setRuserid(getFieldContent(c, DbTags.FIELD_RUSERID));
			info.setRautologin(c.getInt(c.getColumnIndex(DbTags.FIELD_RAUTOLOGIN)));
			info.setRsavepass(c.getInt(c.getColumnIndex(DbTags.FIELD_RSAVEPASS)));
			info.setRusername(getFieldContent(c, DbTags.FIELD_RUSERNAME));
			info.setRpassword(getFieldContent(c, DbTags.FIELD_RPASSWORD));
			info.setRuserphoto(getFieldContent(c, DbTags.FIELD_RUSERPHOTO));
			info.setRsex(c.getInt(c.getColumnIndex(DbTags.FIELD_RSEX)));
			// These six columns are declared NOT NULL with defaults, so parseInt always gets a
			// number string, for example "23" for an R_endtime left unset at insert.
			info.setRisnotification(Integer.parseInt(getFieldContent(c, DbTags.FIELD_RNOTIFICATION)));
			info.setRisSound(Integer.parseInt(getFieldContent(c, DbTags.FIELD_RISSOUND)));
			info.setRisVibrate(Integer.parseInt(getFieldContent(c, DbTags.FIELD_RISVIBRATE)));
			info.setRstartime(Integer.parseInt(getFieldContent(c, DbTags.FIELD_RSTARTIME)));
			info.setRendtime(Integer.parseInt(getFieldContent(c, DbTags.FIELD_RENDTIME)));
			info.setRisTiaotian(Integer.parseInt(getFieldContent(c, DbTags.FIELD_RISTIAOTIAN)));
			info.setRLiaotianMsg(getFieldContent(c, DbTags.FIELD_RLIAOTIANMSG));
			
			List.add(info);
		}
		c.close();
		return List;
	}

	// An int argument of 99 or a null String leaves that column unset
	public static void insertToReg(ContentResolver enResolver, 
			int Rautologin,int Rsavepass,String Ruserid,String Rusername,String Rpassword,String Ruserphoto,int Risvip,int Rsex,
			int Risnotification,int RisSound,int RisVibrate,int Rstartime,int Rendtime,
			int RisTiaotian,String RLiaotianMsg) {
		// Worked example: Rendtime 99 leaves R_endtime out, so SQLite stores its default of 23. A
		// real value of 99 cannot be written through this method. Omitted char columns, and
		// R_isvip, R_sex, R_autologin and R_savepass, have no default and stay NULL.
		ContentValues values = new ContentValues();
		if (Rautologin != 99) values.put(DbTags.FIELD_RAUTOLOGIN, Rautologin);
		if (Risvip != 99) values.put(DbTags.FIELD_RISVIP, Risvip);
		if (Rsavepass != 99) values.put(DbTags.FIELD_RSAVEPASS, Rsavepass);
		if (Rsex != 99) values.put(DbTags.FIELD_RSEX, Rsex);
		if (Rusername != null) values.put(DbTags.FIELD_RUSERNAME, Rusername);
		if (Rpassword!= null) values.put(DbTags.FIELD_RPASSWORD, Rpassword);
		if (Ruserid != null) values.put(DbTags.FIELD_RUSERID, Ruserid);
		if (Ruserphoto != null) values.put(DbTags.FIELD_RUSERPHOTO, Ruserphoto);
		if (Risnotification != 99) values.put(DbTags.FIELD_RNOTIFICATION, Risnotification);
		if (RisSound != 99) values.put(DbTags.FIELD_RISSOUND, RisSound);
		if (RisVibrate != 99) values.put(DbTags.FIELD_RISVIBRATE, RisVibrate);
		if (Rstartime != 99) values.put(DbTags.FIELD_RSTARTIME, Rstartime);
		if (Rendtime != 99) values.put(DbTags.FIELD_RENDTIME, Rendtime);
		if (RisTiaotian != 99) values.put(DbTags.FIELD_RISTIAOTIAN, RisTiaotian);
		if (RLiaotianMsg != null) values.put(DbTags.FIELD_RLIAOTIANMSG, RLiaotianMsg);
		enResolver.insert(Uri.parse(DbTags.URI_TABLE_REG), values);
	}

	public static void updateReg(ContentResolver enResolver, int Rid, 
			int Rautologin,int Rsavepass,String Ruserid,String Rusername,String Rpassword,String Ruserphoto,int Risvip,int Rsex,
			int Risnotification,int RisSound,int RisVibrate,int Rstartime,int Rendtime,
			int RisTiaotian,String RLiaotianMsg) {
		// Same 99/null rule as insertToReg, but omitted columns keep their current values and only
		// the row whose R_id equals Rid changes.
		ContentValues values = new ContentValues();
		if (Rautologin != 99) values.put(DbTags.FIELD_RAUTOLOGIN, Rautologin);
		if (Risvip != 99) values.put(DbTags.FIELD_RISVIP, Risvip);
		if (Rsavepass != 99) values.put(DbTags.FIELD_RSAVEPASS, Rsavepass);
		if (Rsex != 99) values.put(DbTags.FIELD_RSEX, Rsex);
		if (Rusername != null) values.put(DbTags.FIELD_RUSERNAME, Rusername);
		if (Rpassword!= null) values.put(DbTags.FIELD_RPASSWORD, Rpassword);
		if (Ruserid != null) values.put(DbTags.FIELD_RUSERID, Ruserid);
		if (Ruserphoto != null) values.put(DbTags.FIELD_RUSERPHOTO, Ruserphoto);
		if (Risnotification != 99) values.put(DbTags.FIELD_RNOTIFICATION, Risnotification);
		if (RisSound != 99) values.put(DbTags.FIELD_RISSOUND, RisSound);
		if (RisVibrate != 99) values.put(DbTags.FIELD_RISVIBRATE, RisVibrate);
		if (Rstartime != 99) values.put(DbTags.FIELD_RSTARTIME, Rstartime);
		if (Rendtime != 99) values.put(DbTags.FIELD_RENDTIME, Rendtime);
		if (RisTiaotian != 99) values.put(DbTags.FIELD_RISTIAOTIAN, RisTiaotian);
		if (RLiaotianMsg != null) values.put(DbTags.FIELD_RLIAOTIANMSG, RLiaotianMsg);
		enResolver.update(Uri.parse(DbTags.URI_TABLE_REG), values,DbTags.FIELD_RID + "=?", new String[] { Rid + "" });
	}
	
	public static ArrayList<Msg> getMsg(ContentResolver enResolver,String uid,String msgtoid) {
		ArrayList<Msg> List = new ArrayList<Msg>();
		// Fetches both directions of one conversation: with uid "5" and msgtoid "9" it matches
		// messages from 5 to 9 and from 9 to 5. The selection spells the column names literally,
		// so they must stay equal to FIELD_MMSGFROMID and FIELD_MMSGTOID. m_dateline is a char
		// column, so the ascending sort compares text character by character.
		Cursor c = enResolver.query(
				Uri.parse(DbTags.URI_TABLE_MSG),
				null, "(m_msgfromid=? and m_msgtoid=?) or (m_msgfromid=? and m_msgtoid=?)", new String[]{uid,msgtoid,msgtoid,uid}, DbTags.FIELD_MDATELINE + " asc");
		while (c.moveToNext()) {
			Msg info = new Msg();
			// m_id is the INTEGER PRIMARY KEY, so parseInt always gets a number string.
			info.setMId(Integer.parseInt(getFieldContent(c, DbTags.FIELD_MID)));
			info.setmsgfromid(getFieldContent(c, DbTags.FIELD_MMSGFROMID));
			info.setmsgtoid(getFieldContent(c, DbTags.FIELD_MMSGTOID));
			info.setnew(c.getInt(c.getColumnIndex(DbTags.FIELD_MMNEW)));
			info.setdateline(getFieldContent(c, DbTags.FIELD_MDATELINE));
			info.setmessage(getFieldContent(c, DbTags.FIELD_MMESSAGE));
			info.setdelstatus(c.getInt(c.getColumnIndex(DbTags.FIELD_MDELSTATUS)));
			info.setisaudio(c.getInt(c.getColumnIndex(DbTags.FIELD_MISAUDIO)));
			info.setfilepath(getFieldContent(c, DbTags.FIELD_MFILEPATH));
			info.settime(c.getInt(c.getColumnIndex(DbTags.FIELD_MTIME)));
			
			List.add(info);
		}
		c.close();
		return List;
	}
	public static void insertMsg(ContentResolver enResolver,
			String msgfromid,String msgtoid,int Inew,String dateline,String message,int delstatus,int isaudio,String filepath,int time) {
		// Uses the same 99/null rule, but msg_info declares no defaults, so any omitted column is
		// stored as NULL, and a time of 99 cannot be stored.
		ContentValues values = new ContentValues();
		if (msgfromid != null) values.put(DbTags.FIELD_MMSGFROMID, msgfromid);
		if (msgtoid != null) values.put(DbTags.FIELD_MMSGTOID, msgtoid);
		if (Inew != 99) values.put(DbTags.FIELD_MMNEW, Inew);
		if (dateline != null) values.put(DbTags.FIELD_MDATELINE, dateline);
		if (message != null) values.put(DbTags.FIELD_MMESSAGE, message);
		
		if (delstatus != 99) values.put(DbTags.FIELD_MDELSTATUS, delstatus);
		if (isaudio != 99) values.put(DbTags.FIELD_MISAUDIO, isaudio);
		if (filepath != null) values.put(DbTags.FIELD_MFILEPATH, filepath);		
		if (time != 99) values.put(DbTags.FIELD_MTIME, time);	
		
		enResolver.insert(Uri.parse(DbTags.URI_TABLE_MSG), values);
	}
	
	
}
