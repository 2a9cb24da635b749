/*
 * Mutable bean pairing an account's description with its balance, both held as text, so any sum
 * over balances must parse them first.
 */
package model.domain;

public class Account {
	private String     description;
	private String     balance;

    // constructor 
	public Account() {
		super();	
	}

	// getters and setters
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}
}
