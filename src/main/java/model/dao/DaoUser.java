/*
 * Reads and writes the user table: getUser looks up one name's stored password, listUsers returns
 * every name and password, and insertUser adds a row. The constructor opens a connection at once.
 * Each method reconnects only if that connection is missing or closed and closes it when done, so
 * a later call on the same instance opens a new one.
 */
package model.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import model.domain.User;

public class DaoUser extends DaoConnect {

	public DaoUser() {
		try {
			super.DBConnect();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	String selTable = null;
	
	/**
	 * Fills the passed User in place: a matching row sets its password and marks it as existing,
	 * while no match returns it unchanged.
	 */
	public User getUser(User user) {
		
		
		try {
			if (conn == null || conn.isClosed()) {
				super.DBConnect();
			}
			selTable = "SELECT * FROM user where name = ?";

			PreparedStatement preparedStatement = conn.prepareStatement(selTable);
			preparedStatement.setString(1, user.getName());
			ResultSet rs = preparedStatement.executeQuery();
			while (rs != null && rs.next()) {
				user.setPassword(rs.getString("password"));				
				user.setUserExists(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		super.DBClose();
		return user;
	}
	
	public List<User> listUsers() {
		
		List<User> users = new ArrayList<>();
				
		try {
			if (conn == null || conn.isClosed()) {
				super.DBConnect();
			}
			selTable = "SELECT * FROM user";

			ResultSet rs = s.executeQuery(selTable);
			while (rs != null && rs.next()) {
				User user = new User(rs.getString("name"), rs.getString("password"));
				users.add(user);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		super.DBClose();
		return users;
	}
	
	
	/**
	 * Returns true when the insert failed and false on success; the password is written exactly as
	 * the User holds it.
	 */
	public boolean insertUser(User newUser) {

		boolean errorFound = false;
			

			PreparedStatement preparedStatement = null;		
			String insertTableSQL = "INSERT INTO user(name, password) " +
					"VALUES(?,?)";
			try {
				
				if (conn == null || conn.isClosed()) {
					super.DBConnect();
				}
				
				preparedStatement = conn.prepareStatement(insertTableSQL);

				preparedStatement.setString(1, newUser.getName());
				preparedStatement.setString(2, newUser.getPassword());

				// execute insert SQL statement
				preparedStatement.executeUpdate();

			} catch (Exception ex) {
				errorFound = true;		        
				ex.printStackTrace();

		
		} finally {
			super.DBClose();
		}
		return errorFound;
	}	
}
