/*
 * Reads the stored from and to dates for one user and checks whether a fixed transaction date
 * falls inside them, printing stay or go.
 */
package model.service;

import java.time.LocalDate;

import model.dao.DaoTransaction;
import model.domain.GeneralData;

public class Main {

	public static void main(String[] args) {
			

		// check whether a transaction date falls within the from/to date range
		
		DaoTransaction                           daoTransaction = new DaoTransaction();
		GeneralData                              generalData    = daoTransaction.getFromToDates("usr001");
		
		String transactionDate  = "2090-01-02";
		String fromDate = generalData.getFromDate();
		String toDate   = generalData.getToDate();
		
		// Shifting each bound by a day turns the strict isAfter and isBefore tests into an
		// inclusive range, so a date equal to either bound prints stay.
		LocalDate fromDateMinusOneDay = LocalDate.parse(fromDate).minusDays(1);
		LocalDate toDatePlusOneDay    = LocalDate.parse(toDate).plusDays(1);
		LocalDate transactionDateLocalDate = LocalDate.parse(transactionDate);
		
		if (transactionDateLocalDate.isAfter(fromDateMinusOneDay) && transactionDateLocalDate.isBefore(toDatePlusOneDay)) {
			System.out.println("stay");
		} else {
			System.out.println("go");
		}
	}

}
