/*
 * Plain data holder for one budget category, filled and read through its setters and getters with
 * no checks. The monthly budget list holds amounts as text, one entry per month by position, and
 * the expense flag holds Y or N.
 */
package model.domain;

import java.util.List;

public class Category {
	private String     categoryValue;
	private String     categoryDescription;
	/**
	 * The budget report reads each position as a month of the year, with index 0 as January.
	 */
	private List<String> monthlyBudgetAmount;
	private String     expense;  // (Y/N)
	

	
    // constructor 
	public Category() {
		super();	
	}

	// getters and setters
	public String getCategoryValue() {
		return categoryValue;
	}

	public void setCategoryValue(String categoryValue) {
		this.categoryValue = categoryValue;
	}

	public String getCategoryDescription() {
		return categoryDescription;
	}

	public void setCategoryDescription(String categoryDescription) {
		this.categoryDescription = categoryDescription;
	}

	public List<String> getMonthlyBudgetAmount() {
		return monthlyBudgetAmount;
	}

	public void setMonthlyBudgetAmount(List<String> monthlyBudgetAmount) {
		this.monthlyBudgetAmount = monthlyBudgetAmount;
	}

	public String getExpense() {
		return expense;
	}

	public void setExpense(String expense) {
		this.expense = expense;
	}
	
}
