/*
 * Base class shared by the DAOs: DBConnect opens a connection to a fixed local MySQL database and
 * keeps it, with one plain Statement, in fields that subclasses use directly. Each DBConnect
 * replaces both fields, so callers pair it with DBClose.
 */
package model.dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class DaoConnect {

	Statement s = null;
	Connection conn = null;

	public DaoConnect() {
	}

	public Statement DBConnect() {
		System.out.println("***start: DaoConnect:DBConnect");
		try {
			String url = getUrl();
			// Credentials come from HOMEFINANCE_DB_USER and HOMEFINANCE_DB_PASSWORD, defaulting to
			// root and an empty password.
			conn = DriverManager.getConnection(url, System.getenv().getOrDefault("HOMEFINANCE_DB_USER", "root"),
					System.getenv().getOrDefault("HOMEFINANCE_DB_PASSWORD", ""));
			s = conn.createStatement();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		System.out.println("***end: DaoConnect:DBConnect");
		return s;
	}

	private String getUrl() {
		String url = null;

		url = "jdbc:mysql://localhost/homefinancesystemtest";
		return url;
	}

	public void DBClose() {
		System.out.println("***start: DaoConnect:DBClose");		
		try {
			s.close();
			conn.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		System.out.println("***end: DaoConnect:DBClose");
	}
	
	/**
	 * Gives SystemTest whenever the URL names the test database.
	 */
	public String determineEnvironment() {
		String url = getUrl();
		if (url.contains("homefinancesystemtest")) {
			return "SystemTest";
		}
	
		return "Live";
		
	}
}
