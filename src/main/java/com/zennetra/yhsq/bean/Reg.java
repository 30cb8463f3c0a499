/*
 * Carries one reg_info row: a row key Rid, string fields for user id, name, password, photo and
 * RLiaotianMsg, and int values for vip, auto-login, saved password, sex, notification, sound,
 * vibrate, a start and end time and RisTiaotian. Every member is a plain field behind a getter and
 * setter of the same name.
 */
package com.zennetra.yhsq.bean;

public class Reg {
	/**
	 * Row key read back from the table; the test passes it to updateReg to pick the row to change.
	 */
	private int Rid;
	private int Risvip;
	private int Rautologin;
	private int Rsavepass;
	private int Rsex;
	private int Risnotification;
	/**
	 * Reads 1 after a version-1 file is upgraded, but a version-2 file keeps its stored 0.
	 */
	private int RisSound;
	private int RisVibrate;
	/**
	 * The test stores values from 0 to 23 here, and Rendtime reads 23 when it was left to the
	 * default.
	 */
	private int Rstartime;
	private int Rendtime;
	private int RisTiaotian;
	private String Ruserid;
	private String Rusername;
	private String Rpassword;
	private String Ruserphoto;
	/**
	 * May be null: both an insert given null and an upgraded old file read back null.
	 */
	private String RLiaotianMsg;

	public int getRid() {
		return Rid;
	}

	public void setRid(int Rid) {
		this.Rid = Rid;
	}

	public int getRisvip() {
		return Risvip;
	}

	public void setRisvip(int Risvip) {
		this.Risvip = Risvip;
	}

	public int getRautologin() {
		return Rautologin;
	}

	public void setRautologin(int Rautologin) {
		this.Rautologin = Rautologin;
	}

	public int getRsavepass() {
		return Rsavepass;
	}

	public void setRsavepass(int Rsavepass) {
		this.Rsavepass = Rsavepass;
	}

	public int getRsex() {
		return Rsex;
	}

	public void setRsex(int Rsex) {
		this.Rsex = Rsex;
	}

	public int getRisnotification() {
		return Risnotification;
	}

	public void setRisnotification(int Risnotification) {
		this.Risnotification = Risnotification;
	}

	public int getRisSound() {
		return RisSound;
	}

	public void setRisSound(int RisSound) {
		this.RisSound = RisSound;
	}

	public int getRisVibrate() {
		return RisVibrate;
	}

	public void setRisVibrate(int RisVibrate) {
		this.RisVibrate = RisVibrate;
	}

	public int getRstartime() {
		return Rstartime;
	}

	public void setRstartime(int Rstartime) {
		this.Rstartime = Rstartime;
	}

	public int getRendtime() {
		return Rendtime;
	}

	public void setRendtime(int Rendtime) {
		this.Rendtime = Rendtime;
	}

	public int getRisTiaotian() {
		return RisTiaotian;
	}

	public void setRisTiaotian(int RisTiaotian) {
		this.RisTiaotian = RisTiaotian;
	}

	public String getRuserid() {
		return Ruserid;
	}

	public void setRuserid(String Ruserid) {
		this.Ruserid = Ruserid;
	}

	public String getRusername() {
		return Rusername;
	}

	public void setRusername(String Rusername) {
		this.Rusername = Rusername;
	}

	public String getRpassword() {
		return Rpassword;
	}

	public void setRpassword(String Rpassword) {
		this.Rpassword = Rpassword;
	}

	public String getRuserphoto() {
		return Ruserphoto;
	}

	public void setRuserphoto(String Ruserphoto) {
		this.Ruserphoto = Ruserphoto;
	}

	public String getRLiaotianMsg() {
		return RLiaotianMsg;
	}

	public void setRLiaotianMsg(String RLiaotianMsg) {
		this.RLiaotianMsg = RLiaotianMsg;
	}
}
