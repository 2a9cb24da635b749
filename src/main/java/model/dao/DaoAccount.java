/*
 * Reads a user's account descriptions from the account table, ordered by description, either all
 * of them or only the row matching one id. The constructor opens a connection at once;
 * listAccounts reconnects only if that connection is missing or closed, and closes it before
 * returning.
 */
package model.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import model.domain.Account;

public class DaoAccount extends DaoConnect {

	public DaoAccount() {
		try {
			super.DBConnect();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	String selTable = null;
	
	public List<Account> listAccounts(String listType, String description, String userName) {
		
		ArrayList<Account> accounts = new ArrayList<>();
				
		try {
			if (conn == null || conn.isClosed()) {
				super.DBConnect();
			}
			if ("listAll".equals(listType)) {
				//Read all records from the table
				selTable = "SELECT * FROM account where user_name = ? order by description";				
			} else {
				selTable = "SELECT * FROM account where user_name = ? and id = ?" +
						" order by description";	
			}

			PreparedStatement preparedStatement = conn.prepareStatement(selTable);
			preparedStatement.setString(1, userName);
			// The description argument fills the id placeholder, and it is ignored for "listAll".
			if (!"listAll".equals(listType)) {
				preparedStatement.setString(2, description);
			}
			ResultSet rs = preparedStatement.executeQuery();
			while (rs != null && rs.next()) {
				Account account = new Account();
				// Only the description column is copied; other Account fields keep their defaults.
				account.setDescription(rs.getString("description"));				
				accounts.add(account);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		super.DBClose();
		return accounts;
	}
}
