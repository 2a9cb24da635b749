/*
 * Mutable bean for one transaction row in which dates, amounts, balance and keys are all text, so
 * any parsing or rounding is done by its users. A split is stored as several rows under one id:
 * the tests show the parent at sub id 0 with category Choose and its parts at sub ids 1, 2 and
 * onward.
 */
package model.domain;

public class Transaction {
	private String     userName;
	private String     account;
	private String     date;  // yyyy-MM-dd
	private String     payee;
	private String     category;
	private String     payment;
	private String     ref;
	private String     description;
	private String     status;
	/**
	 * Income and expense are separate fields rather than one signed amount; the save test expects
	 * an expense entered as 10 to be stored as 10.00.
	 */
	private String     inAmount;
	private String     outAmount;
	private String     balance;
	private String     currency;
	/**
	 * Shared by every row of a split; saving an edit as an update under the same id removes all of
	 * the old rows.
	 */
	private String     id;
	/**
	 * 0 for a single transaction or a split's parent, and 1, 2 and onward for the parts in order.
	 */
	private String     subId;
	/**
	 * Each reconcile request flips it, so two requests return a row to N.
	 */
	private boolean    reconciled;  // stored as Y/N
	private boolean    rowIndicator;  // ticked for deletion on the form

    // constructor 
	public Transaction() {
		super();	
	}

	// getters and setters
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getPayee() {
		return payee;
	}

	public void setPayee(String payee) {
		this.payee = payee;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getInAmount() {
		return inAmount;
	}

	public void setInAmount(String inAmount) {
		this.inAmount = inAmount;
	}

	public String getOutAmount() {
		return outAmount;
	}

	public void setOutAmount(String outAmount) {
		this.outAmount = outAmount;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	public boolean isReconciled() {
		return reconciled;
	}

	public void setReconciled(boolean reconciled) {
		this.reconciled = reconciled;
	}

	public boolean isRowIndicator() {
		return rowIndicator;
	}

	public void setRowIndicator(boolean rowIndicator) {
		this.rowIndicator = rowIndicator;
	}
}
