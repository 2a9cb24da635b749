/*
 * Data access for the transaction table, where a split entry is a parent row with sub_id 0 plus
 * sub rows sharing its id with sub_id 1, 2 and so on. listTransactions fetches rows newest first,
 * recomputes running balances oldest first through reverseTransactionList and calculateBalance,
 * then keeps only rows inside the user's from and to dates read through DaoGeneralData. Other
 * methods insert a parent with its sub rows, set the reconciled flag, delete by id, sum income
 * minus expense and find split parents that disagree with their sub rows. Database methods open
 * the inherited conn and s with DBConnect and release them with DBClose.
 */
package model.dao;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import model.domain.GeneralData;
import model.domain.Transaction;
import model.utilities.Utilities;

public class DaoTransaction extends DaoConnect {

	/**
	 * Only listTransactions assigns this field; the other queries use local strings.
	 */
	String selTable = null;
	/**
	 * Formats amounts to two decimal places before insert.
	 */
	Utilities utilities = new Utilities();

	public DaoTransaction() {
	}

	/**
	 * The id matches a parent and any sub rows, and there is no ORDER BY, so with several rows the
	 * last one returned is kept; with none an empty Transaction comes back.
	 */
	public Transaction selectTransaction(int transactionid, String userName) {

		Transaction transaction = new Transaction();
		try {
			super.DBConnect();
			String selTable = "SELECT * FROM transaction where user_name = ? and id = ?";

			PreparedStatement preparedStatement = conn.prepareStatement(selTable);
			preparedStatement.setString(1, userName);
			preparedStatement.setInt(2, transactionid);
			ResultSet rs = preparedStatement.executeQuery();
			while (rs != null && rs.next()) {
				transaction = populateTransaction(rs);
			}
			super.DBClose();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return transaction;
	}

	/**
	 * Returns the rows within the user's date range, or null if any step throws, since the
	 * filtered list is only assigned at the end.
	 */
	public List<Transaction> listTransactions(String listType, String id, String description, String userName) {
		super.DBConnect();
		ArrayList<Transaction> transactions = new ArrayList<>();
		List<Transaction> transactionsWithinDateRange = null;
		BigDecimal balance = new BigDecimal("0.00");
		BigDecimal returnedBalance = new BigDecimal("0.00");

		try {
			GeneralData generalData = getFromToDates(userName);

			if ("listAll".equals(listType)) {
				//Read all records from the table
				selTable = "SELECT * FROM transaction where user_name = ? and account = ?" +
						" and sub_id = 0 order by date desc, id asc, sub_id asc";
				
			} else if ("listById".equals(listType)) {
				//Read records from the table that match the id parm
				selTable = "SELECT * FROM transaction where user_name = ? and id = ?" +
						" order by sub_id asc";				

			} else {
				//Read records from the table that match the parms
				selTable = "SELECT * FROM transaction where user_name = ? " +
						"and account = ? " + 
						"and sub_id = 0 " +
						" order by date desc, id asc, sub_id asc";				
			}

			PreparedStatement preparedStatement = conn.prepareStatement(selTable);
			preparedStatement.setString(1, userName);
			// For "listById" the id fills the second placeholder; every other listType binds
			// description, which the query compares with the account column.
			preparedStatement.setString(2, "listById".equals(listType) ? id : description);
			ResultSet rs = preparedStatement.executeQuery();
			while (rs != null && rs.next()) {
				Transaction transaction = populateTransaction(rs);

				//Calculate the balance
				returnedBalance = calculateBalance(rs.getString("Expense"), rs.getString("Income"));        

				balance = balance.add(returnedBalance);
				transaction.setBalance(balance.toString());
				transactions.add(transaction);
			}

			//Recalculate the running balances in date order
			reverseTransactionList(transactions);
			
			//Remove transactions that fall outside of the date range
			transactionsWithinDateRange = removeTransactionsOutOfDateRange(transactions, generalData.getFromDate(), generalData.getToDate());

			super.DBClose();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return transactionsWithinDateRange;
	}


	/**
	 * Builds a reversed copy holding the same Transaction objects and rewrites their balances from
	 * oldest to newest, so the caller's list sees the new balances too. Example: newest-first rows
	 * with income 50 and expense 20 first get 50.00 and 30.00; after reversal the expense row gets
	 * -20.00 and the income row 30.00.
	 */
	public ArrayList<Transaction> reverseTransactionList(ArrayList<Transaction> list) {

		int ArrayCounter = list.size() - 1;

		ArrayList<Transaction> transactions = new ArrayList<Transaction>();

		for (int i = ArrayCounter; i >= 0; i--) {
			transactions.add(list.get(i));
		}

		BigDecimal balance = new BigDecimal("0.00");

		//Calculate subsequent balance column values.  
		
		
		for (Transaction transaction: transactions) {

			BigDecimal returnedBalance = calculateBalance(transaction.getOutAmount(), transaction.getInAmount());        
			balance = balance.add(returnedBalance);

			transaction.setBalance(balance.toString());
		}
		return transactions;
	}

	/**
	 * Returns in minus out: in "0" and out "12.50" give -12.50. A null or non-numeric amount
	 * throws, which listTransactions catches.
	 */
	public BigDecimal calculateBalance(String parmOutAmount, String parmInAmount) {

		BigDecimal outAmount = new BigDecimal(parmOutAmount);
		BigDecimal inAmount = new BigDecimal(parmInAmount);
		BigDecimal amountBalance = inAmount.subtract(outAmount);
		return amountBalance;
	}

	/**
	 * Bounds are widened by one day so that isAfter and isBefore keep transactions dated exactly
	 * on fromDate or toDate. Dates must be ISO yyyy-MM-dd or LocalDate.parse throws; with an empty
	 * input list nothing is parsed and an empty list is returned.
	 */
	public List<Transaction> removeTransactionsOutOfDateRange(ArrayList<Transaction> transactionsOutsideDateRange, String fromDate, String toDate) {



		List<Transaction> transactionsWithinDateRange = new ArrayList<>();

		for (Transaction transaction : transactionsOutsideDateRange) {
			LocalDate fromDateMinusOneDay = LocalDate.parse(fromDate).minusDays(1);
			LocalDate toDatePlusOneDay = LocalDate.parse(toDate).plusDays(1);
			LocalDate transactionDateLocalDate = LocalDate.parse(transaction.getDate());

			if (transactionDateLocalDate.isAfter(fromDateMinusOneDay) && transactionDateLocalDate.isBefore(toDatePlusOneDay)) {
				transactionsWithinDateRange.add(transaction);
			}
		}

		return transactionsWithinDateRange;
	}

	/**
	 * Inserts the first transaction as a new parent and every later one as its sub row, opening a
	 * connection per row. Returns true if any row failed, and a failed row does not stop the rest.
	 * Example: with max id 41 the rows are stored as id 42 sub_id 0, then 42/1, then 42/2.
	 */
	public boolean insertTransactions(List<Transaction> accountTransactions) {

		boolean errorFound = false;
		int rowNumber = 0;
		int subRowNumber = 0;
		String parentRowId = "";
		
		for (Transaction transaction : accountTransactions) {

			PreparedStatement preparedStatement = null;		
			String insertTableSQL = "INSERT INTO transaction(account, date, payee, category, payment, ref, description, " +
					"status, income, expense, amount, balance, currency, id, sub_id, reconciled, user_name) " +
					"VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, ?, ?)";
			try {
				rowNumber ++;
				super.DBConnect();
				
				preparedStatement = conn.prepareStatement(insertTableSQL);

				preparedStatement.setString(1, transaction.getAccount());
				preparedStatement.setString(2, transaction.getDate());
				preparedStatement.setString(3, transaction.getPayee());
				preparedStatement.setString(4, transaction.getCategory());
				preparedStatement.setString(5, transaction.getPayment());
				preparedStatement.setString(6, transaction.getRef());
				preparedStatement.setString(7, transaction.getDescription());
				preparedStatement.setString(8, transaction.getStatus());
				// Empty amounts become "0" on the passed Transaction itself, so the formatting
				// step gets a number.
				if ("".equals(transaction.getInAmount())) {
					transaction.setInAmount("0");
				}
				
				if ("".equals(transaction.getOutAmount())) {
					transaction.setOutAmount("0");
				}

				
				preparedStatement.setString(9, utilities.formatStringToDecimalPlaces(transaction.getInAmount(), 2));
				preparedStatement.setString(10, utilities.formatStringToDecimalPlaces(transaction.getOutAmount(), 2));
				// The amount and balance columns are written as 0; listing computes balances from
				// income and expense instead.
				preparedStatement.setString(11, "0");
				preparedStatement.setString(12, "0");

				preparedStatement.setString(13, transaction.getCurrency());
				
				// getMaxId runs its own DBConnect and DBClose, reassigning conn and s while this
				// statement stays on the connection it was prepared on. It is queried for every
				// row but only used for the first.
				int maxId = Integer.parseInt(getMaxId());
				
				if (rowNumber > 1) {
					//prevents the id from being incremented as we add sub rows
					preparedStatement.setString(14, parentRowId);
					subRowNumber ++;
					preparedStatement.setString(15, String.valueOf(subRowNumber));
				} else {
					preparedStatement.setString(14, String.valueOf(maxId + 1));
					parentRowId = String.valueOf(maxId + 1);
					preparedStatement.setString(15, "0");
				}
				preparedStatement.setString(16, "N");				
				preparedStatement.setString(17, transaction.getUserName());
				

				// execute insert SQL statement
				preparedStatement.executeUpdate();

				super.DBClose();

			} catch (Exception ex) {
				errorFound = true;		        
				ex.printStackTrace();

			}
		}
		return errorFound;
	}	
	
	/**
	 * Sets reconciled to Y or N on every row with the transaction's id, so a split parent and its
	 * sub rows change together; returns true on success and false on any exception.
	 */
	public boolean updateTransaction(Transaction transaction) {
	    PreparedStatement preparedStatement = null;
	 
	    String updateTableSQL = "UPDATE transaction set reconciled = ? where user_name = ? and id = ?";
	    
	    try {
            super.DBConnect();
            preparedStatement = conn.prepareStatement(updateTableSQL);
            
            String reconciled = "";
            
            if (transaction.isReconciled()) {
            	reconciled = "Y";
            }else {
            	reconciled = "N";
            }
            preparedStatement.setString(1, reconciled);
            preparedStatement.setString(2, transaction.getUserName());
            preparedStatement.setString(3, transaction.getId());
        	
            // execute update statement
            preparedStatement.executeUpdate();
            super.DBClose();
            return true;
	    
        } catch (Exception ex) {
            ex.printStackTrace();  
            return false;
        }
	}
	
	/**
	 * Deletes the parent and all sub rows sharing the id; unlike updateTransaction, it returns
	 * true when an error occurred.
	 */
	public boolean deleteTransactions(String id, String userName) {

		PreparedStatement preparedStatement = null;		
		
		String deleteTableSQL = "DELETE FROM transaction where user_name = ? and id = ?";
		boolean errorFound = false;
		
		try {
			super.DBConnect();
			preparedStatement = conn.prepareStatement(deleteTableSQL);
			preparedStatement.setString(1, userName);
			preparedStatement.setString(2, id);
			
			// execute delete SQL statement
		    preparedStatement.executeUpdate();
		    super.DBClose();
		} catch (Exception ex) {
			errorFound = true;
			ex.printStackTrace();
		}
		return errorFound;
	}
	

	
	/**
	 * Returns the account's income minus expense between the dates as a string: null when no row
	 * matches, since SQL SUM over no rows is NULL, and an empty string if the query fails. A
	 * category of a single space means no category filter, which drops one placeholder.
	 */
	public String sumTransactionsByAccount(String accountName, String category, String fromDate, String toDate, String userName) {

		String sumAmount = "";


		try {


			super.DBConnect();

			String selTable = "";
			// Rows categorised Choose, the split parents, are left out so a split amount is
			// counted once, through its sub rows.
			if (category.equals(" ")) {
				if (accountName.equals("Visa")) {
					selTable = "SELECT sum(income - expense) FROM `transaction` Where user_name = ? and account = ? " +
							"and date between ? and ? and category <> 'Choose'";				

				} else {
					selTable = "SELECT sum(income - expense) FROM `transaction` Where user_name = ? and account = ? " +
							"and date between ? and ? and category <> 'Choose'";				
				}

			}else {
				if (accountName.equals("Visa")) {
					selTable = "SELECT sum(income - expense) FROM `transaction` Where user_name = ? and account = ? " +
							"and category = ?" + 
							"and category <> 'Choose'" + 
							"and date between ? and ?";				
				} else {
					selTable = "SELECT sum(income - expense) FROM `transaction` Where user_name = ? and account = ? " +
							"and category = ?" + 
							"and category <> 'Choose'" + 
							"and date between ? and ?";				
				}				
			}

			PreparedStatement preparedStatement = conn.prepareStatement(selTable);
			// The counter shifts the date placeholders when no category is bound, giving four
			// parameters without a category and five with one.
			int parameterIndex = 1;
			preparedStatement.setString(parameterIndex++, userName);
			preparedStatement.setString(parameterIndex++, accountName);
			if (!category.equals(" ")) {
				preparedStatement.setString(parameterIndex++, category);
			}
			preparedStatement.setString(parameterIndex++, fromDate);
			preparedStatement.setString(parameterIndex, toDate);
			ResultSet rs = preparedStatement.executeQuery();
			while (rs != null && rs.next()) {
				sumAmount = rs.getString(1);
			}		
			super.DBClose();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return sumAmount;
	}
	
	/**
	 * Sums income minus expense for one category and user between the dates. A description other
	 * than a single space adds a prefix match, so "Rent" matches descriptions starting with Rent.
	 * A NULL sum from no matching rows becomes 0.00.
	 */
	public BigDecimal sumTransactionByCategory(String dateFrom, String dateTo, String category, String description, String userName){
		
		String sum = "";
		BigDecimal categorySum = BigDecimal.ZERO;
		 String selTable = " ";
		try {
			super.DBConnect();
			
			if (description.equals(" ")) {    //I.e. no search string entered by user
				selTable = "SELECT sum(income - expense) FROM transaction where date between ? and " +
			            "?" + "and category = ?" + " and user_name = ?";
			} else { 
				selTable = "SELECT sum(income - expense) FROM transaction where date between ? and " +
			            "?" + "and category = ?" + "and description like ?" + " and user_name = ?";
			}
			
			PreparedStatement preparedStatement = conn.prepareStatement(selTable);
			preparedStatement.setString(1, dateFrom);
			preparedStatement.setString(2, dateTo);
			preparedStatement.setString(3, category);
			if (!description.equals(" ")) {
				preparedStatement.setString(4, description + "%");
			}
			// The user name moves to placeholder 5 when the description placeholder is present.
			preparedStatement.setString(description.equals(" ") ? 4 : 5, userName);
			ResultSet rs = preparedStatement.executeQuery();
			while (rs != null && rs.next()) {
				sum = rs.getString(1);
			}	
			super.DBClose();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (sum == null) {
			sum = "0.00";
		}
		
        categorySum = categorySum.add(new BigDecimal(sum));
		return categorySum;
		
	}
	
	/**
	 * Returns ids of Choose parents whose income minus expense differs from the sum over their sub
	 * rows, across all users. A parent with no sub rows gives a NULL sum, the comparison is not
	 * true, and that parent is not listed.
	 */
	public List<String> returnSplitTransactionsDiscrepancies() {
		
		List<String> discrepancyIds = new ArrayList<>();
		
		
		try {
			super.DBConnect();
			
			//Split parents whose amount differs from the sum of their sub rows
			String selTable = "select t1.id from transaction t1 " + 
					"where t1.category = 'Choose'" + 
					"and  " + 
					"(t1.income - t1.expense) <> " + 
					"(   " + 
					"select sum(t2.income - t2.expense)     " + 
					"from transaction t2     " + 
					"where t2.id = t1.id     " + 
					"and t2.sub_id <> 0" + 
					")";
			
			 
			ResultSet rs = s.executeQuery(selTable);
		
			while (rs != null && rs.next()) {
				discrepancyIds.add(rs.getString(1));
			}	
			super.DBClose();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		
		return discrepancyIds;
	}

	
	/**
	 * Returns the largest id across every user's rows. It returns "0" when the table is empty and
	 * the column comes back NULL, and an empty string if the query fails.
	 */
	public String getMaxId() {
		
		String maxId = "";	
		
		try {
		
			super.DBConnect();
			
			String selTable = "SELECT max(id) as maxId FROM transaction";
			
			ResultSet rs = s.executeQuery(selTable);
			while (rs != null && rs.next()) {
				maxId = rs.getString("maxId");
			}		
			super.DBClose();
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
		if (maxId != null) {
			return maxId;
		}else {
			return "0";
		}
	}
	
	/**
	 * Maps the current row: Choose becomes "--Split--" for display, reconciled is set only when
	 * the column is Y, and rowIndicator is cleared. A failure such as a null category is printed
	 * and the partly filled Transaction is returned.
	 */
	public Transaction populateTransaction(ResultSet rs) {
		Transaction transaction = new Transaction();
		
		try {

			transaction.setUserName(rs.getString("user_name"));
			transaction.setAccount(rs.getString("Account"));			
			transaction.setDate(rs.getString("Date"));
			transaction.setPayee(rs.getString("Payee"));
			transaction.setCategory(rs.getString("Category"));
			if (transaction.getCategory().equals("Choose")) {
				transaction.setCategory("--Split--");
			}
			transaction.setPayment(rs.getString("Payment"));
			transaction.setRef(rs.getString("Ref"));
			transaction.setDescription(rs.getString("Description"));
			transaction.setStatus(rs.getString("Status"));
			transaction.setOutAmount(rs.getString("Expense"));
			transaction.setInAmount(rs.getString("Income"));
			transaction.setBalance(rs.getString("Balance"));
			transaction.setCurrency(rs.getString("Currency"));
			String reconciled = rs.getString("Reconciled");
			if (reconciled.equals("Y")) {
				transaction.setReconciled(true);
			}
			transaction.setId(rs.getString("Id"));		
			transaction.setSubId(rs.getString("Sub_Id"));	
			transaction.setRowIndicator(false);	
			}catch (Exception ex) {
			ex.printStackTrace();
		}	
		return transaction;
	}
	
	/**
	 * Uses a separate DaoGeneralData with its own connection, so this object's conn and s are not
	 * touched.
	 */
	public GeneralData getFromToDates(String userName) {
		
		DaoGeneralData daoGeneralData = new DaoGeneralData();
		
		GeneralData generalData = daoGeneralData.selectGeneralData(userName);	
		
		return generalData;
	}
}
