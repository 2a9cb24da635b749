/*
 * Pairs a user name, fixed at construction, with a replaceable password and a userExists flag that
 * starts false until a caller sets it.
 */
package model.domain;

public class User {
	private String     name;
	private String     password;
	private boolean    userExists;

    // constructor 
	public User(String name, String password) {
		super();
		this.name = name;
		this.password = password;
	}

	// getters and setters
	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isUserExists() {
		return userExists;
	}

	public void setUserExists(boolean userExists) {
		this.userExists = userExists;
	}
}
