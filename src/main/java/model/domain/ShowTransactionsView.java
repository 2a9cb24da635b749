/*
 * Bundles the data for a transactions view: stored transactions, new-line rows, the date range,
 * the category list and two strings. Every field starts null and gets its value only through a
 * setter. Each list setter keeps the passed list itself, so later changes to that list show
 * through here.
 */
package model.domain;

import java.util.List;

public class ShowTransactionsView {
	private List<Transaction>  accountTransactions;
	private List<Transaction>  newLineTransactions;
	/**
	 * Test requests send actionType2 as update when an edited transaction should replace its old
	 * rows, and leave it blank for a new one.
	 */
	private String             actionType2;
	private GeneralData        generalData;
	private List<Category>     categories;
	private String             environment;

    // constructor 
	public ShowTransactionsView() {
		super();	
	}

	// getters and setters
	public List<Transaction> getAccountTransactions() {
		return accountTransactions;
	}

	public void setAccountTransactions(List<Transaction> accountTransactions) {
		this.accountTransactions = accountTransactions;
	}

	public List<Transaction> getNewLineTransactions() {
		return newLineTransactions;
	}

	public void setNewLineTransactions(List<Transaction> newLineTransactions) {
		this.newLineTransactions = newLineTransactions;
	}

	public String getActionType2() {
		return actionType2;
	}

	public void setActionType2(String actionType2) {
		this.actionType2 = actionType2;
	}

	public GeneralData getGeneralData() {
		return generalData;
	}

	public void setGeneralData(GeneralData generalData) {
		this.generalData = generalData;
	}

	public List<Category> getCategories() {
		return categories;
	}

	public void setCategories(List<Category> categories) {
		this.categories = categories;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}
}
