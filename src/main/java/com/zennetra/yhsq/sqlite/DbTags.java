/*
 * Constants naming the content URIs, tables and columns that DbDataOperation uses for its queries
 * and QiaiOpenHelper.onCreate uses for its CREATE TABLE statements. onUpgrade and the getMsg
 * selection spell some of these names literally, so renaming a constant does not change those
 * places.
 */
package com.zennetra.yhsq.sqlite;

public class DbTags {
	/**
	 * Each table URI is this prefix, a slash and the table name, so URI_TABLE_USER ends in
	 * /user_info.
	 */
	public static final String DB_PROVIDER = "content://com.zennetra.yhsq.sqlite.QiaiContentProvider";

	/**
	 * Same value as QiaiOpenHelper's private DB_NAME, and that private copy is the one used to
	 * open the file.
	 */
	public static final String DB_NAME = "user.db";

	/**
	 * Table names are also written literally in the CREATE TABLE and ALTER TABLE strings of
	 * QiaiOpenHelper.
	 */
	public static final String TABLE_USER = "user_info";

	public static final String URI_TABLE_USER = DB_PROVIDER + "/" + TABLE_USER;

	public static final String FIELD_ID = "id";

	public static final String FIELD_TIME = "time";

	
	public static final String FIELD_USER = "user";
	
	public static final String FIELD_PASS = "pass";

	public static final String TABLE_REG = "reg_info";

	public static final String URI_TABLE_REG = DB_PROVIDER + "/" + TABLE_REG;
	
	/**
	 * Primary key of reg_info; updateReg selects its row by this column.
	 */
	public static final String FIELD_RID = "R_id";

	public static final String FIELD_RISVIP = "R_isvip";
	
	public static final String FIELD_RSEX = "R_sex";
	
	public static final String FIELD_RUSERID = "R_userid";
	
	public static final String FIELD_RAUTOLOGIN = "R_autologin";

	public static final String FIELD_RSAVEPASS = "R_savepass";
	
	public static final String FIELD_RUSERNAME = "R_username";
	
	public static final String FIELD_RPASSWORD = "R_password";
	
	public static final String FIELD_RUSERPHOTO = "R_userphoto";
	
	/**
	 * onUpgrade adds this column and the six after it using literal names, which must stay equal
	 * to these values.
	 */
	public static final String FIELD_RNOTIFICATION = "R_isnotification";

	public static final String FIELD_RISSOUND = "R_isSound";
	
	public static final String FIELD_RISVIBRATE = "R_isVibrate";
	
	public static final String FIELD_RSTARTIME = "R_startime";
	
	public static final String FIELD_RENDTIME = "R_endtime";
	
	public static final String FIELD_RISTIAOTIAN = "R_isTiaotian";
	
	public static final String FIELD_RLIAOTIANMSG = "R_LiaotianMsg";

	public static final String TABLE_MSG = "msg_info";

	public static final String URI_TABLE_MSG = DB_PROVIDER + "/" + TABLE_MSG;

	/**
	 * Primary key of msg_info, assigned by AUTOINCREMENT and parsed back to an int in getMsg.
	 */
	public static final String FIELD_MID = "m_id";

	public static final String FIELD_MMSGFROM = "m_msgfrom";
	
	public static final String FIELD_MMSGFROMID = "m_msgfromid";
	
	public static final String FIELD_MMSGFROMPIC = "m_msgfrompic";
	
	public static final String FIELD_MMSGTOFROM = "m_msgtofrom";
	
	public static final String FIELD_MMSGTOID = "m_msgtoid";
	
	public static final String FIELD_MMSGTOPIC = "m_msgtopic";
	
	public static final String FIELD_MMNEW = "m_new";
	
	public static final String FIELD_MDATELINE = "m_dateline";
	
	public static final String FIELD_MMESSAGE = "m_message";
	
	public static final String FIELD_MDELSTATUS = "m_delstatus";

	public static final String FIELD_MISAUDIO = "m_isaudio";
	
	public static final String FIELD_MFILEPATH = "m_filepath";
	
	public static final String FIELD_MTIME = "m_time";
	
	

}
