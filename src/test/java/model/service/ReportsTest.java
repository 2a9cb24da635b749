/*
 * Runs the budget and reconciliation reports through their main methods, then searches the text
 * files they write in a fixed directory for lines in their column format. Every row these tests
 * add is keyed by the fresh test name so that @After can find it. The other tests call DaoAccount,
 * Main and BudgetReport.getBudgetForPeriod directly.
 */
package model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import model.dao.DaoAccount;
import model.dao.TestDatabase;
import model.domain.Account;
import model.domain.Category;

import org.junit.After;
import org.junit.Test;

/**
 * The reports read usr001's shipped accounts and categories; each test adds an account or a
 * category of its own for usr001, with usr001's transactions in it and one of a test user that the
 * report leaves out, and removes them after.
 */
public class ReportsTest {

	private final String user = TestDatabase.newUserName();

	@After
	public void removeTestRows() {
		TestDatabase.removeUser(user);
		// Rows filed under usr001 are out of reach of removeUser, so they are deleted by the test
		// name used as account, category value or account description.
		TestDatabase.execute("DELETE FROM transaction WHERE user_name = 'usr001' AND (account = ? OR category = ?)", user, user);
		TestDatabase.execute("DELETE FROM category WHERE user_name = 'usr001' AND value = ?", user);
		TestDatabase.execute("DELETE FROM account WHERE user_name = 'usr001' AND description = ?", user);
	}

	private static String report(String name) throws Exception {
		// Reads the whole file as text in the platform's default charset; a missing file throws
		// and fails the test.
		return new String(Files.readAllBytes(Paths.get("C:\\Apps\\ProjectData\\homeFinance\\" + name)));
	}

	@Test
	public void budgetReportComparesTheBudgetWithTheSpendingToTheEndOfSeptember() throws Exception {
		TestDatabase.execute("INSERT INTO category (value, description, jan, feb, mar, apr, may, jun, jul, aug, sep, oct, nov, december, expense, user_name) "
				+ "VALUES (?, ?, 10, 10, 10, 10, 10, 10, 10, 10, 10, 500, 500, 500, 'Y', 'usr001')", user, user);
		TestDatabase.insertTransaction("usr001", "Cash", "2021-09-30", user, "in range", "0.00", "100.00");
		TestDatabase.insertTransaction("usr001", "Cash", "2021-10-01", user, "after", "0.00", "400.00");
		TestDatabase.insertTransaction(user, "Cash", "2021-09-01", user, "another user's", "0.00", "1000.00");

		BudgetReport.main(new String[0]);

		// The budget is 10 a month from January to September, so 90.00. The 30 September expense
		// of 100 counts, while the 1 October expense and the test user's row do not, leaving 90 −
		// 100 = −10.00.
		assertTrue(report("BudgetReport.txt").contains(
				String.format("%-40s %10s %10s %10s %-3s", user, "90.00", "-100.00", "-10.00", "***")));
	}

	@Test
	public void reconciliationReportSumsEachAccountAndListsUnevenSplits() throws Exception {
		TestDatabase.execute("INSERT INTO account (description, user_name) VALUES (?, 'usr001')", user);
		TestDatabase.insertTransaction("usr001", user, "2021-05-01", "Salary", "pay", "100.00", "0.00");
		int split = TestDatabase.insertTransaction("usr001", user, "2021-06-01", "Choose", "split", "0.00", "50.00");
		TestDatabase.insertTransaction("usr001", user, "2021-06-01", "Gas", "part", "0.00", "20.00", split, 1);
		TestDatabase.insertTransaction(user, user, "2021-06-02", "Gas", "another user's", "0.00", "1000.00");

		ReconciliationReport.main(new String[0]);

		String report = report("ReconciliationReport.txt");
		// The account sums to 80.00, which is 100 − 20: the split's parent of 50 is left out and
		// its part is counted. Because 50 and 20 differ, the split's id is listed.
		assertTrue(report.contains(String.format("%-20s %10s", user, "80.00")));
		assertTrue(report.contains("transaction Id: " + split + "\n"));
	}

	@Test
	public void accountsAreListedAgainAndForAListTypeBuiltAtRunTime() {
		DaoAccount daoAccount = new DaoAccount();
		List<String> expected = Arrays.asList("Cash", "CovFirst", "Visa");
		// A list type built at run time must select the same accounts as the literal, so the type
		// has to be compared by value, not by reference.
		assertEquals(expected, descriptions(daoAccount.listAccounts(new StringBuilder("list").append("All").toString(), "", "usr001")));
		assertEquals(expected, descriptions(daoAccount.listAccounts("listAll", "", "usr001")));
	}

	private static List<String> descriptions(List<Account> accounts) {
		return accounts.stream().map(Account::getDescription).collect(Collectors.toList());
	}

	@Test
	public void mainSaysWhetherTheDateFallsInUsr001sRange() {
		PrintStream console = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Captures standard output and restores it in finally, so a main that throws does not
		// leave later tests writing into the buffer.
		System.setOut(new PrintStream(output, true));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		assertTrue(output.toString().endsWith("go" + System.lineSeparator()));
	}

	@Test
	public void budgetForPeriodSumsTheMonthsFromStartToEndInclusive() {
		Category category = new Category();
		category.setMonthlyBudgetAmount(Arrays.asList("1", "2", "4", "8", "16", "32", "64", "128", "256", "512", "1024", "2048"));
		BudgetReport budgetReport = new BudgetReport();

		// Months are powers of two, so each sum is unique. Months 0 to 8 give 2^9 − 1 = 511, and 3
		// to 3 gives 8. An end past 11 stops at December (1024 + 2048 = 3072), and a start after
		// the end gives zero.
		assertEquals(new BigDecimal("511"), budgetReport.getBudgetForPeriod(category, 0, 8));
		assertEquals(new BigDecimal("8"), budgetReport.getBudgetForPeriod(category, 3, 3));
		assertEquals(new BigDecimal("3072"), budgetReport.getBudgetForPeriod(category, 10, 20));
		assertEquals(BigDecimal.ZERO, budgetReport.getBudgetForPeriod(category, 5, 2));
	}
}
