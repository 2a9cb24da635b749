/*
 * Loads a user's budget categories ordered by value and maps each row into a Category.
 * listCategory opens a fresh connection, passes each row to populateCategory and closes the
 * connection in a finally block, so the returned list is empty, not null, when nothing matches or
 * the query fails.
 */
package model.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import model.domain.Category;
import model.utilities.Utilities;

public class DaoCategory extends DaoConnect {

	String selTable = null;
	Utilities utilities = new Utilities();

	public DaoCategory() {
	}

	public List<Category> listCategory(String userName) {	
		super.DBConnect();
		List<Category> categories = new ArrayList<>();
		
		try {
			selTable = "SELECT * FROM category where user_name = ? order by value";
			PreparedStatement preparedStatement = conn.prepareStatement(selTable);
			preparedStatement.setString(1, userName);
			ResultSet rs = preparedStatement.executeQuery();
			while (rs != null && rs.next()) {
				Category category = populateCategory(rs);
				categories.add(category);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			super.DBClose();
		}	
		return categories;
	}

	/**
	 * Reads only the current row; a failed column read is printed and the partly filled Category
	 * is still returned, with the months read so far.
	 */
	public Category populateCategory(ResultSet rs) {
		Category category = new Category();
		List<String> monthlyBudgetAmount = new ArrayList<>();
		
		try {
			category.setCategoryValue(rs.getString("value"));
			category.setCategoryDescription(rs.getString("description"));

			// Months are added in calendar order, so index 0 is January and index 11 is December,
			// which is read from the column named december.
			monthlyBudgetAmount.add(rs.getString("jan"));
			monthlyBudgetAmount.add(rs.getString("feb"));
			monthlyBudgetAmount.add(rs.getString("mar"));
			monthlyBudgetAmount.add(rs.getString("apr"));
			monthlyBudgetAmount.add(rs.getString("may"));
			monthlyBudgetAmount.add(rs.getString("jun"));
			monthlyBudgetAmount.add(rs.getString("jul"));
			monthlyBudgetAmount.add(rs.getString("aug"));
			monthlyBudgetAmount.add(rs.getString("sep"));
			monthlyBudgetAmount.add(rs.getString("oct"));
			monthlyBudgetAmount.add(rs.getString("nov"));
			monthlyBudgetAmount.add(rs.getString("december"));
			category.setExpense(rs.getString("expense"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		category.setMonthlyBudgetAmount(monthlyBudgetAmount);

		return category;
	}
}
