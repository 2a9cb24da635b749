/*
 * Builds a budget-versus-actual report for a fixed date range and writes it to the console and to
 * a fixed-width text file. For each category flagged as an expense, it sums that category's
 * monthly budget entries across the range's months, asks the transaction DAO for the actual total
 * over the same dates, and adds the two to get the difference. Running totals of all three columns
 * are printed after the loop, and the file is closed only at the end of main.
 */
package model.service;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.List;

import model.dao.DaoCategory;
import model.dao.DaoTransaction;
import model.domain.Category;
import model.utilities.Utilities;

public class BudgetReport {

	public static void main(String[] args) {

		BudgetReport budget = new BudgetReport();	
		
		// set to dates here
	    String budgetFromDate  = "2021-01-01";	
	    String budgetToDate    = "2021-09-30";	
		
	    // Convert dates to integers
		int startMonthArrayNumber = Integer.parseInt(budgetFromDate.substring(5, 7)) - 1;
		// Only the month digits are read, and each is reduced by one to give a list index, so a
		// January-to-September range gives indices 0 to 8; the year plays no part in picking
		// entries.
		int endMonthArrayNumber   = Integer.parseInt(budgetToDate.substring(5, 7)) - 1;
		
		// initialize stuff and get the categories list
		DaoCategory        daoCategory        = new DaoCategory(); 		
		DaoTransaction     daoTransaction     = new DaoTransaction();
	    Utilities          utilities          = new Utilities();
		List<Category>     categories         = daoCategory.listCategory("usr001");	
		BigDecimal         budgetSum          = BigDecimal.ZERO;
		BigDecimal         transactionSum     = BigDecimal.ZERO;
		BigDecimal         budgetDifference   = BigDecimal.ZERO;
		BigDecimal         budgetTotal        = BigDecimal.ZERO;
		BigDecimal         transactionTotal   = BigDecimal.ZERO;
		BigDecimal         diffTotal          = BigDecimal.ZERO;

	    // set up output file
	    PrintWriter        outputStream                 = null;
	    try {
			// Creating the writer replaces any existing file, and a failure to open it is rethrown
			// unchecked, which ends the run before any category is read.
			outputStream = new PrintWriter("C:\\Apps\\ProjectData\\homeFinance\\BudgetReport.txt");
			outputStream.println(String.format("%-40s %10s %10s %10s", "category", "budget", "actual", "diff"));
        } catch(IOException ex1) {
            throw new UncheckedIOException(ex1);
        }	
	    
		// loop through categories
		for(Category category : categories) {
			   System.out.println("-----------------");
			   System.out.println(category.getCategoryDescription());
			   
			   // get budget sum for categories marked expense
			   if (category.getExpense().equals("Y")) {
				   budgetSum = budget.getBudgetForPeriod(category, startMonthArrayNumber, endMonthArrayNumber);
		    	   System.out.println("budgetSum: " + budgetSum);
		    	   
		    	   // get matching transactions to each budget category
		    	   transactionSum = daoTransaction.sumTransactionByCategory(budgetFromDate, budgetToDate, category.getCategoryDescription(), "", "usr001");
		    	   System.out.println("transactionSum: " + transactionSum);
		    	   
		    	   // compute budget differences and totals
	    	       budgetDifference = budgetSum.add(transactionSum);
	   	    	   System.out.println("budget difference : " + budgetSum.add(transactionSum));	    	   

	   	    	   // compute totals
	   	    	   budgetTotal       = budgetTotal.add(budgetSum);
	   	    	   transactionTotal  = transactionTotal.add(transactionSum);
	   	    	   diffTotal         = diffTotal.add(budgetDifference);
	   	    	   
	   	    	   // suppress suppressable rows
	   	    	   if (transactionSum.compareTo(BigDecimal.ZERO) == 0 && budgetSum.compareTo(BigDecimal.ZERO) == 0) {
	   	    		   continue;
	   	    	   }
	   	    	   
	   	    	   // output to console and prepare for and output to file
	    	       System.out.println(category.getCategoryDescription() + "\t" + budgetSum + "\t" + transactionSum + "\t" + budgetDifference);
                   String highlight = "";
	    	       // A negative difference marks the file row with three asterisks, as in the -20
	    	       // case above.
	    	       if(budgetDifference.compareTo(BigDecimal.ZERO) < 0) highlight = "***"; 
    	           outputStream.println(String.format("%-40s %10s %10s %10s %-3s", category.getCategoryDescription(), budgetSum, transactionSum, budgetDifference, highlight));
			   }	    	  
		}
		
    	// output totals to console and file
	    System.out.println("-----------------");
    	System.out.println("budgetTotal: " + budgetTotal);
        System.out.println("transactionTotal: " + transactionTotal);
        System.out.println("diffTotal: " + diffTotal);  
    	outputStream.println(" ");
        outputStream.println(String.format("%-40s %10s %10s %10s", " ", budgetTotal, transactionTotal, diffTotal));
        outputStream.close();   
		
	}

	
	
	
	
	/**
	 * Adds the monthly amounts whose list position lies between the two indices, both ends
	 * included, so start 2 and end 4 sums entries 2, 3 and 4; each amount must parse as a
	 * BigDecimal or the constructor throws NumberFormatException.
	 */
	public BigDecimal getBudgetForPeriod(Category category, int startMonthArrayNumber, int endMonthArrayNumber) {
		
		int                 i                       = 0;
		BigDecimal          sum                     = BigDecimal.ZERO;

		// loop through monthly budget amount array, summing the amounts from start to end month

	    for (final String monthlyBudgetAmount: category.getMonthlyBudgetAmount()) {
	    	if (i >= startMonthArrayNumber && i <= endMonthArrayNumber) {
	    		sum = sum.add(new BigDecimal(monthlyBudgetAmount));
	    	}
		    i += 1;
		}   
		return sum;
	}
	
}
