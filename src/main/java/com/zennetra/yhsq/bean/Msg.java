/*
 * Holds one message record: sender and receiver ids, a dateline string, the text and an optional
 * file path, plus int values for new, delete status, audio and time, each reached through a
 * lowercase getter and setter.
 */
package com.zennetra.yhsq.bean;

public class Msg {
	private int MId;
	/**
	 * Java forbids a field named new, so the value lives in Inew while its accessors are getnew
	 * and setnew.
	 */
	private int Inew;
	private int delstatus;
	private int isaudio;
	private int time;
	private String msgfromid;
	private String msgtoid;
	private String dateline;
	private String message;
	private String filepath;

	public int getMId() {
		return MId;
	}

	public void setMId(int MId) {
		this.MId = MId;
	}

	public int getnew() {
		return Inew;
	}

	public void setnew(int Inew) {
		this.Inew = Inew;
	}

	public int getdelstatus() {
		return delstatus;
	}

	public void setdelstatus(int delstatus) {
		this.delstatus = delstatus;
	}

	public int getisaudio() {
		return isaudio;
	}

	public void setisaudio(int isaudio) {
		this.isaudio = isaudio;
	}

	public int gettime() {
		return time;
	}

	public void settime(int time) {
		this.time = time;
	}

	public String getmsgfromid() {
		return msgfromid;
	}

	public void setmsgfromid(String msgfromid) {
		this.msgfromid = msgfromid;
	}

	public String getmsgtoid() {
		return msgtoid;
	}

	public void setmsgtoid(String msgtoid) {
		this.msgtoid = msgtoid;
	}

	public String getdateline() {
		return dateline;
	}

	public void setdateline(String dateline) {
		this.dateline = dateline;
	}

	public String getmessage() {
		return message;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public String getfilepath() {
		return filepath;
	}

	public void setfilepath(String filepath) {
		this.filepath = filepath;
	}
}
