/*
 * Writes a five-part reconciliation text file from transaction and account queries: balances per
 * account, balances on owed categories, cash withdrawals from two accounts, total assets, and
 * split transactions the DAO reports as discrepant. One writer, opened at the start, is shared by
 * every section and closed at the end. The from-date variable is reset before each query because
 * each section starts from its own date, while the to-date stays fixed. Assets are summed in the
 * first section and only printed in the fourth.
 */
package model.service;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.List;

import model.dao.DaoAccount;
import model.dao.DaoTransaction;
import model.domain.Account;

public class ReconciliationReport {

	public static void main(String[] args) {

		DaoAccount            daoAccount                   = new DaoAccount();
		DaoTransaction        daoTransaction               = new DaoTransaction();
	    String                reconciliationFromDate       = "";
	    String                reconciliationToDate         = "2021-12-31";
	    String                accountSum                   = "0";
	    PrintWriter           outputStream                 = null;
	    
        // print reconciliation report
        try {
			// A failure to create the file is rethrown as UncheckedIOException, so no section is
			// written.
			outputStream = new PrintWriter("C:\\Apps\\ProjectData\\homeFinance\\ReconciliationReport.txt");
        } catch(IOException ex1) {
            throw new UncheckedIOException(ex1);
        }	
        outputStream.println("Reconciliation Reports");
        outputStream.println("======================");
        outputStream.println(" ");
        
        // calculated accounts report
        outputStream.println("----------------------------------------");
        outputStream.println("1. Calculated Balances By Account Report");
        outputStream.println("----------------------------------------");
        outputStream.println(" ");
        // Rows use a 20-character left-aligned label and a 10-character right-aligned value,
        // matching these headers.
        outputStream.println(String.format("%-20s %10s", "Account", "Balance"));
        outputStream.println(String.format("%-20s %10s", "-------", "-------"));
        outputStream.println(" ");
        
        // list accounts
		reconciliationFromDate = "1990-01-01";
		BigDecimal assetSum    = BigDecimal.ZERO;  // initialize assets to zero
		List<Account> accountList = daoAccount.listAccounts("listAll", "", "usr001");
		for(Account account : accountList) {
			// The sum comes back as text and is printed as returned; a null result prints as null
			// and is left out of the asset total.
			accountSum = daoTransaction.sumTransactionsByAccount(account.getDescription(), " ", reconciliationFromDate, reconciliationToDate, "usr001");
			outputStream.println(String.format("%-20s %10s", account.getDescription(), accountSum));	
			if(accountSum != null) assetSum = assetSum.add(new BigDecimal(accountSum));  // add to assets
		}
        
		
		// owed accounts report
        outputStream.println(" ");
        outputStream.println(" ");
        outputStream.println("----------------------------------------");
        outputStream.println("2. Owed Accounts Balances Report");
        outputStream.println("----------------------------------------");
        outputStream.println(" ");
        outputStream.println(String.format("%-20s %10s", "Owed Account", "Balance"));
        outputStream.println(String.format("%-20s %10s", "------------", "-------"));
        outputStream.println(" ");
        BigDecimal owedSum        = BigDecimal.ZERO;
        BigDecimal owedTotal      = BigDecimal.ZERO;        
		
        // mom:maintenance 
		reconciliationFromDate = "2021-01-01";
        // Each owed row passes a category and a second text filter to the DAO and adds its result
        // to the running owed total.
        owedSum = daoTransaction.sumTransactionByCategory(reconciliationFromDate, reconciliationToDate, "Opening Balance", "mom: maintenance", "usr001");
        outputStream.println(String.format("%-20s %10s", "mom b: maintenance", owedSum));
        owedTotal = owedTotal.add(owedSum);

	    // mom
		reconciliationFromDate = "2021-04-22";
        owedSum = daoTransaction.sumTransactionByCategory(reconciliationFromDate, reconciliationToDate, "Owed", "mom", "usr001");
		// Owed sums are negated for display, so a query result of -50 is shown and totalled as 50.
		owedSum = owedSum.multiply(new BigDecimal("-1"));
        outputStream.println(String.format("%-20s %10s", "mom b: expenses", owedSum));
        owedTotal = owedTotal.add(owedSum);
        
        // second owed account maintenance 
		reconciliationFromDate = "2021-01-01";
        owedSum = daoTransaction.sumTransactionByCategory(reconciliationFromDate, reconciliationToDate, "Opening Balance", "marigold: maintenance", "usr001");
        outputStream.println(String.format("%-20s %10s", "marigold: maint", owedSum));
        owedTotal = owedTotal.add(owedSum);
        
        // second owed account
		reconciliationFromDate = "2021-01-01";
        owedSum = daoTransaction.sumTransactionByCategory(reconciliationFromDate, reconciliationToDate, "Owed", "marigold", "usr001");
        // hard coded adjustment of 104.30
        owedSum = owedSum.add(new BigDecimal("104.30"));
		owedSum = owedSum.multiply(new BigDecimal("-1"));
        outputStream.println(String.format("%-20s %10s", "marigold", owedSum));
        owedTotal = owedTotal.add(owedSum);
        
        // total Owed
		reconciliationFromDate = "2021-01-01";
        owedSum = daoTransaction.sumTransactionByCategory(reconciliationFromDate, reconciliationToDate, "Owed", " ", "usr001");
        outputStream.println(String.format("%-20s %10s", "          ", "-------"));
        // The printed total is the sum of the four rows above.
        outputStream.println(String.format("%-20s %10s", "total Owed", owedTotal));        
        
        outputStream.println(" ");
        outputStream.println(" ");
        
        
		// Cash withdrawl accounts report
        outputStream.println("----------------------------------------");
        outputStream.println("3. Cash Withdrawl Reconciliation Report");
        outputStream.println("----------------------------------------");
        outputStream.println(" ");
        outputStream.println(String.format("%-30s %10s", "Owed Account", "Balance"));
        outputStream.println(String.format("%-30s %10s", "------------", "-------"));
        outputStream.println(" ");
        
        // cash withdrawl from cash account
		reconciliationFromDate = "2021-01-01";
        // The second argument narrows each account sum to cash withdrawals, using the from-date
        // last set in the owed section.
        accountSum = daoTransaction.sumTransactionsByAccount("Cash", "Cash Withdrawl", reconciliationFromDate, reconciliationToDate, "usr001");
        outputStream.println(String.format("%-30s %10s", "Cash:Cash Withdrawl", accountSum));
        
        // cash withdrawl from CovFirst account
        accountSum = daoTransaction.sumTransactionsByAccount("CovFirst", "Cash Withdrawl", reconciliationFromDate, reconciliationToDate, "usr001");
        outputStream.println(String.format("%-30s %10s", "CovFirst:Cash Withdrawl", accountSum));
        
        // Asset Report
        outputStream.println(" ");
        outputStream.println(" ");
        outputStream.println("----------------------------------------");
        outputStream.println("4. Assets Report");
        outputStream.println("----------------------------------------");
        outputStream.println(" ");   
        // Prints the sum built in the first section from every account's non-null balance.
        outputStream.println("Total Assets = " + assetSum);
        
        // Split transaction discrepancy report
        outputStream.println(" ");
        outputStream.println(" ");
        outputStream.println("----------------------------------------");
        outputStream.println("5. Split Transaction Discrepancy Report");
        outputStream.println("----------------------------------------");
        outputStream.println(" ");   
        
        // return discrepancies
        List<String> discrepancyIds = daoTransaction.returnSplitTransactionsDiscrepancies();
    	for(String discrepancyId: discrepancyIds) {
    		outputStream.println("transaction Id: " + discrepancyId);
    	}
        
        // close output stream
        outputStream.close();
        
	}

}
