/*
 * Exercises the account and transaction pages with one test user whose rows are seeded before each
 * test and removed after it. The seed gives a February 2021 date range, accounts Bank and Card, a
 * Food category and five transactions. Bank has an income of 100 on 31 January and expenses of 10,
 * 20 and 5 on 1 February, 28 February and 1 March, and Card has an expense of 20 inside the range.
 * Pages are fetched with the user in the session and searched as HTML text, while stored rows are
 * read back through TestDatabase.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.route;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.dao.DaoTransaction;
import model.dao.TestDatabase;
import model.domain.Transaction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.test.WithApplication;

public class ControllerTransactionTest extends WithApplication {

  private final String user = TestDatabase.newUserName();

  @Before
  public void addTestUserRows() {
    TestDatabase.execute("INSERT INTO general_data (user_name, from_date, to_date) VALUES (?, '2021-02-01', '2021-02-28')", user);
    TestDatabase.execute("INSERT INTO account (description, user_name) VALUES ('Bank', ?), ('Card', ?)", user, user);
    TestDatabase.execute("INSERT INTO category (value, description, expense, user_name) VALUES ('Food', 'Food', 'Y', ?)", user);
    TestDatabase.insertTransaction(user, "Bank", "2021-01-31", "Food", "before", "100.00", "0.00");
    TestDatabase.insertTransaction(user, "Bank", "2021-02-01", "Food", "first day", "0.00", "10.00");
    TestDatabase.insertTransaction(user, "Bank", "2021-02-28", "Food", "last day", "0.00", "20.00");
    TestDatabase.insertTransaction(user, "Bank", "2021-03-01", "Food", "after", "0.00", "5.00");
    TestDatabase.insertTransaction(user, "Card", "2021-02-07", "Food", "card", "0.00", "20.00");
  }

  @After
  public void removeTestUserRows() {
    TestDatabase.removeUser(user);
  }

  private String get(String uri) {
    return contentAsString(route(app, fakeRequest("GET", uri).session("user", user)));
  }

  /** Posts the transactions form with one new-transaction row for each description. */
  private String post(String actionType, String actionType2, String id, String... descriptions) {
    Map<String, String> form = new HashMap<>();
    form.put("actionType", actionType);
    form.put("actionType2", actionType2);
    form.put("account", "Bank");
    // Only the first new line carries an id, a date and a payee; id1 names the transaction to
    // replace when actionType2 is update.
    form.put("id1", id);
    form.put("dateNewTransaction1", "2021-02-15");
    form.put("payeeNewTransaction1", "Shop");
    form.put("fromDate", "2021-01-01");
    form.put("toDate", "2021-12-31");
    for (int i = 1; i <= descriptions.length; i++) {
      // With more than one line, the first gets category Choose as a split's parent does; each
      // expense is 10 times its line number, so 10, 20, 30.
      form.put("selectCategoryNewTransaction" + i, i == 1 && descriptions.length > 1 ? "Choose" : "Food");
      form.put("descriptionNewTransaction" + i, descriptions[i - 1]);
      form.put("expenseNewTransaction" + i, String.valueOf(10 * i));
      form.put("incomeNewTransaction" + i, "0");
      // A description starting with ticked marks its line for removal by the deleteRows action.
      if (descriptions[i - 1].startsWith("ticked")) {
        form.put("rowIndicatorNewTransaction" + i, "true");
      }
    }
    return contentAsString(route(app, fakeRequest("POST", "/homeFinance/processTransactions/").session("user", user).bodyForm(form)));
  }

  private List<String> rows(String column, String description) {
    // Ordered by sub_id so a split's rows come back parent first.
    return TestDatabase.column("SELECT " + column + " FROM transaction WHERE user_name = ? AND description = ? ORDER BY sub_id", user, description);
  }

  private static int count(String page, String text) {
    // split reads text as a regular expression, and limit -1 keeps trailing empty pieces so a
    // match at the very end still counts: "a" in "aba" gives three pieces and a count of 2.
    return page.split(text, -1).length - 1;
  }

  @Test
  public void accountsPageShowsEachBalanceInTheDateRangeAndTheTotal() {
    String page = get("/homeFinance/showAccounts");
    assertTrue(page.contains("value=\"Bank\""));
    // Bank's 70.00 is 100 − 10 − 20: the January income before the range counts, while the March
    // expense after it would have made 65.00. The total of 50.00 adds Card's −20.00.
    assertTrue(page.contains("value=\"70.00\""));
    assertTrue(page.contains("value=\"-20.00\""));
    assertTrue(page.contains(">50.00</th>"));
  }

  @Test
  public void transactionsPageShowsRunningBalancesWithinInclusiveDates() {
    String page = get("/homeFinance/processAccountsView/Bank/" + user);
    assertTrue(page.contains("first day</td>"));
    assertTrue(page.contains("last day</td>"));
    // The running balance starts from the hidden January row: 100 − 10 gives 90.00 on the first
    // day and a further − 20 gives 70.00 on the last, so both range ends are included.
    assertTrue(page.contains(">90.00</td>"));
    assertTrue(page.contains(">70.00</td>"));
    assertFalse(page.contains("before</td>"));
    assertFalse(page.contains("after</td>"));
  }

  @Test
  public void saveStoresOneLineAndASplitUnderOneId() {
    post("save", "", "", "single");
    assertEquals(Arrays.asList("0"), rows("sub_id", "single"));
    assertEquals(Arrays.asList("10.00"), rows("expense", "single"));

    // Three lines save as one split: the first becomes the parent under a new id, and the others
    // share that id with sub ids 1 and 2.
    post("save", "", "", "parent", "part one", "part two");
    String id = rows("id", "parent").get(0);
    assertFalse(id.equals(rows("id", "single").get(0)));
    assertEquals(Arrays.asList("Choose"), rows("category", "parent"));
    assertEquals(Arrays.asList(id), rows("id", "part one"));
    assertEquals(Arrays.asList("1"), rows("sub_id", "part one"));
    assertEquals(Arrays.asList("2"), rows("sub_id", "part two"));

    Transaction emptyIncome = new Transaction();
    emptyIncome.setUserName(user);
    emptyIncome.setAccount("Bank");
    emptyIncome.setDate("2021-02-15");
    emptyIncome.setDescription("empty income");
    emptyIncome.setInAmount(new String());
    emptyIncome.setOutAmount("5");
    assertFalse(new DaoTransaction().insertTransactions(Arrays.asList(emptyIncome)));
    assertEquals(Arrays.asList("0.00"), rows("income", "empty income"));
  }

  @Test
  public void newLineAddsARowAndDeleteRemovesOnlyTickedRows() {
    String page = post("split", "", "", "one", "two");
    // The split action re-renders the form; the test fixes how often the first line's category
    // field appears and that its category shows --Split--.
    assertEquals(3, count(page, "name=\"selectCategoryNewTransaction1\""));
    assertTrue(page.contains("name=\"category1\" value=\"--Split--\""));

    // The first and third lines are ticked, and only those vanish from the re-rendered form, which
    // keeps two and four.
    page = post("deleteRows", "", "", "ticked one", "two", "ticked three", "four");
    assertFalse(page.contains("ticked"));
    assertTrue(page.contains("value=\"two\""));
    assertTrue(page.contains("value=\"four\""));
  }

  @Test
  public void setDatesUpdatesTheDateRange() {
    // The reset action stores the posted 2021 range for the user, so the January row now shows,
    // and it drops the typed new line.
    String page = post("reset", "", "", "ignored");
    assertEquals(Arrays.asList("2021-01-01"), TestDatabase.column("SELECT from_date FROM general_data WHERE user_name = ?", user));
    assertEquals(Arrays.asList("2021-12-31"), TestDatabase.column("SELECT to_date FROM general_data WHERE user_name = ?", user));
    assertTrue(page.contains("before</td>"));
    assertFalse(page.contains("ignored"));
  }

  @Test
  public void editedTransactionReplacesTheOldRows() {
    // Seeds a split by hand: a parent with category Choose at sub id 0 and one part at sub id 1
    // under the same id.
    int id = TestDatabase.insertTransaction(user, "Bank", "2021-02-10", "Choose", "old parent", "0.00", "30.00");
    TestDatabase.insertTransaction(user, "Bank", "2021-02-10", "Food", "old part", "0.00", "30.00", id, 1);

    String page = get("/homeFinance/getTransaction/" + id + "/" + user);
    assertTrue(page.contains("value=\"old part\""));
    assertTrue(page.contains("name=\"actionType2\" value=\"update\""));

    // Saving as an update under the old id removes both old rows and writes the new split, with
    // its part again at sub id 1.
    post("save", "update", String.valueOf(id), "new parent", "new part");
    assertTrue(rows("id", "old parent").isEmpty());
    assertTrue(rows("id", "old part").isEmpty());
    assertEquals(Arrays.asList("1"), rows("sub_id", "new part"));
  }

  @Test
  public void reconcileTogglesTheTransaction() {
    int id = TestDatabase.insertTransaction(user, "Bank", "2021-02-12", "Food", "to reconcile", "0.00", "1.00");
    // Each GET of this URI flips the reconciled flag, so a second request turns Y back to N.
    String uri = "/homeFinance/reconcileTransaction/" + id + "/" + user;

    get(uri);
    assertEquals(Arrays.asList("Y"), rows("reconciled", "to reconcile"));
    get(uri);
    assertEquals(Arrays.asList("N"), rows("reconciled", "to reconcile"));
  }

  @Test
  public void anotherUsersPagesSendTheSessionUserToLogIn() {
    int id = TestDatabase.insertTransaction(user, "Bank", "2021-02-12", "Food", "not theirs", "0.00", "1.00");
    for (String uri : new String[] {"/homeFinance/processAccountsView/Bank/" + user,
        "/homeFinance/getTransaction/" + id + "/" + user, "/homeFinance/reconcileTransaction/" + id + "/" + user}) {
      // A session that names a user other than the one in the path is sent to /login, and the
      // reconcile request leaves the flag at N.
      play.mvc.Result result = route(app, fakeRequest("GET", uri).session("user", TestDatabase.newUserName()));
      assertEquals("/login", result.redirectLocation().get());
    }
    assertEquals(Arrays.asList("N"), rows("reconciled", "not theirs"));
  }
}
