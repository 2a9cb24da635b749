/*
 * Records a user with the times of log-in and last sighting, all fixed by the constructor since
 * there are no setters; the Date objects are kept by reference, not copied.
 */
package model.domain;

import java.util.Date;

public class Session {
	private User       user;
	private Date       loggedIn;
	private Date       lastSeen;

    // constructor 
	public Session(User user, Date loggedIn, Date lastSeen) {
		super();
		this.user = user;
		this.loggedIn = loggedIn;
		this.lastSeen = lastSeen;
	}

	// getters and setters
	public User getUser() {
		return user;
	}

	public Date getLoggedIn() {
		return loggedIn;
	}

	public Date getLastSeen() {
		return lastSeen;
	}
}
