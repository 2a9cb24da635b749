/*
 * Holds a from date and a to date as yyyy-MM-dd text; the setters store any string as given, so
 * callers must keep that form.
 */
package model.domain;

public class GeneralData {
	private String     fromDate;  // yyyy-MM-dd
	private String     toDate;    // yyyy-MM-dd

    // constructor 
	public GeneralData() {
		super();	
	}

	// getters and setters
	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
}
