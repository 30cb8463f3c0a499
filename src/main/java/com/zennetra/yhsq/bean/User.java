/*
 * Holds one stored login entry: an int id plus user name, password and time, all three kept as
 * strings and reached through lowercase getters and setters.
 */
package com.zennetra.yhsq.bean;

public class User {
	private int Id;
	private String user;
	private String pass;
	private String time;

	public int getId() {
		return Id;
	}

	public void setId(int Id) {
		this.Id = Id;
	}

	public String getuser() {
		return user;
	}

	public void setuser(String user) {
		this.user = user;
	}

	public String getpass() {
		return pass;
	}

	public void setpass(String pass) {
		this.pass = pass;
	}

	public String gettime() {
		return time;
	}

	public void settime(String time) {
		this.time = time;
	}
}
