package model.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Sets up and removes a test's own rows in the database that DaoConnect reaches.
 */
public class TestDatabase extends DaoConnect {

	public static String newUserName() {
		return "test" + System.nanoTime();
	}

	/** Runs one statement with its parameters. */
	public static void execute(String sql, Object... params) {
		column(sql, params);
	}

	/** The first column of each row that a statement returns; none for an update. */
	public static List<String> column(String sql, Object... params) {
		TestDatabase database = new TestDatabase();
		database.DBConnect();
		List<String> values = new ArrayList<>();
		try (PreparedStatement statement = database.conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				statement.setObject(i + 1, params[i]);
			}
			if (statement.execute()) {
				ResultSet rs = statement.getResultSet();
				while (rs.next()) {
					values.add(rs.getString(1));
				}
			}
		} catch (Exception ex) {
			throw new IllegalStateException(sql, ex);
		} finally {
			database.DBClose();
		}
		return values;
	}

	/** Adds a transaction row under the next free id and returns that id. */
	public static int insertTransaction(String userName, String account, String date, String category,
			String description, String income, String expense) {
		int id = Integer.parseInt(column("SELECT coalesce(max(id), 0) + 1 FROM transaction").get(0));
		insertTransaction(userName, account, date, category, description, income, expense, id, 0);
		return id;
	}

	public static void insertTransaction(String userName, String account, String date, String category,
			String description, String income, String expense, int id, int subId) {
		execute("INSERT INTO transaction (account, date, payee, category, description, income, expense, id, sub_id, user_name) "
				+ "VALUES (?, ?, 'payee', ?, ?, ?, ?, ?, ?, ?)",
				account, date, category, description, income, expense, id, subId, userName);
	}

	/** Removes every row that belongs to the user. */
	public static void removeUser(String userName) {
		execute("DELETE FROM user WHERE name = ?", userName);
		for (String table : new String[] {"account", "category", "general_data", "transaction"}) {
			execute("DELETE FROM " + table + " WHERE user_name = ?", userName);
		}
	}
}
