/*
 * Drives an accounts page and a transaction-entry page for the user named in the session key
 * "user". Submitted rows arrive as numbered form fields and are parsed into Transaction objects by
 * populateTransactionFromRequest. An action (reset, split, deleteRows or save) is then applied
 * through the DAO classes. Afterwards the account's stored transactions, the user's date range and
 * categories are read again and rendered beside the rows still being edited. The value actionType2
 * = "update" travels between page and server to mark rows that replace a stored transaction, which
 * is deleted by id and reinserted. Entry points that take a userName path value compare it with
 * the session first.
 */
package controllers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import model.dao.DaoAccount;
import model.dao.DaoCategory;
import model.dao.DaoConnect;
import model.dao.DaoGeneralData;
import model.dao.DaoTransaction;
import model.domain.Account;
import model.domain.Category;
import model.domain.Film;
import model.domain.GeneralData;
import model.domain.ShowTransactionsView;
import model.domain.Transaction;
import model.domain.UserForm;

import play.api.i18n.MessagesApi;
import play.data.DynamicForm;
import play.data.Form;
import play.data.FormFactory;
import play.mvc.Controller;
import play.mvc.Http;
import play.mvc.Result;

import views.html.showAccounts;
import views.html.showTransactions;

public class ControllerTransaction extends  Controller {
	private final FormFactory formFactory;
    private final MessagesApi messagesApi;
    Form<UserForm> userForm;
    Form<Film> filmForm;
    Form<Transaction> transactionForm;

    @Inject
    public ControllerTransaction(FormFactory f, MessagesApi m)
    {
		formFactory = f;
		messagesApi = m;
		filmForm = f.form(Film.class);
        transactionForm = f.form(Transaction.class);
	}

	public Result login() {
		return redirect(controllers.routes.AuthController.login());
	}

	public Result logout() {
		return redirect(controllers.routes.AuthController.logout());
	}

    /**
     * An account's balance is taken from the first transaction the DAO lists for it, and the asset
     * total adds those balances as exact decimals.
     */
    public Result showAccounts(Http.Request request) {
      String userName="";
      String assetSum;
      Optional<String> accountsForUser=request.session().get("user");
      userName=accountsForUser.orElse("guest");
	  DaoAccount daoAccount = new DaoAccount();
	  DaoTransaction daoTransaction = new DaoTransaction();
	  List<Account> accounts = daoAccount.listAccounts("listAll", "", userName);
        assetSum = "0.00";
      for (Account account : accounts) {
        // Transactions are matched to an account through the account's description.
        List<Transaction> transactions = daoTransaction.listTransactions("listByDescription", "", account.getDescription(), userName);
        // An account with no transactions shows 0.00 and adds nothing to the total.
        if (transactions.size() == 0) {
          account.setBalance("0.00");
        } else {
          Transaction transaction = transactions.get(0);
          account.setBalance(transaction.getBalance());
          assetSum = calculateAssetSum(transaction.getBalance(), assetSum);
        }

      }
      GeneralData generalData = getFromToDates (userName);
      DaoConnect daoConnect = new DaoConnect();
      String env = daoConnect.determineEnvironment();
      return ok(showAccounts.render(accounts, generalData, userName, env, assetSum));
	}

    /**
     * BigDecimal adds without binary rounding, and the result keeps the larger scale: "0.00" plus
     * "120.5" gives "120.50", then plus "-20.25" gives "100.25". Input that is not a number, such
     * as an empty string, throws NumberFormatException.
     */
    public String calculateAssetSum(String accountBalance, String assetSum) {
      BigDecimal accountBalanceBigDecimal = new BigDecimal(accountBalance);
      BigDecimal assetSumBigDecimal = new BigDecimal(assetSum);
      assetSumBigDecimal = assetSumBigDecimal.add(accountBalanceBigDecimal);
      return assetSumBigDecimal.toString();
    }

	// ***************************************************************************************

	public Result processNewTransaction1(Http.Request request) {
      // Nested-if form of the same entry actions. Reset is tested first. Otherwise actionType2
      // "update" selects delete, split or replace of the stored rows, and any other case handles
      // save, delete or add-a-row for rows not yet stored.
      String userName="";
      Optional<String> accountNewTransaction=request.session().get("user");
      userName=accountNewTransaction.orElse("guest");
	  DynamicForm requestData = formFactory.form().bindFromRequest(request);	// Get Form data from request.
        boolean errorFound = true;
        DaoTransaction daoTransaction = new DaoTransaction();
        List<Transaction> newLineTransactions = populateTransactionFromRequest(requestData, userName);

        // Every row carries the same "account" field, so row 0 names the account; the form must
        // send at least one row or get(0) throws.
        String accountTitle = newLineTransactions.get(0).getAccount();
        String actionType2 = "";

		if (requestData.get("actionType").equals("reset")) {
          GeneralData generalData = new GeneralData();
          generalData.setFromDate(requestData.get("fromDate"));
          generalData.setToDate(requestData.get("toDate"));
          DaoGeneralData daoGeneralData = new DaoGeneralData();
          daoGeneralData.updateGeneralData(generalData, userName);

          Transaction newLineTransaction = populateNewLine(accountTitle);
          newLineTransactions = new ArrayList<Transaction>();
          newLineTransactions.add(newLineTransaction);
        }  else if (requestData.get("actionType2").equals("update")) {
		if (requestData.get("actionType").equals("deleteRows")) {
		  // The first row is kept before deletion because the list is changed in place and row 0
		  // may be removed, losing the id needed below.
		  Transaction trans1 = newLineTransactions.get(0);
		  List<Transaction> tempNewLineTransactions = deleteRowsFromNewLineTransactionsArray(newLineTransactions);
		  newLineTransactions = tempNewLineTransactions;

		  // When every row of a stored transaction is ticked for deletion, the stored transaction
		  // itself is deleted and a blank row is shown.
		  if (tempNewLineTransactions.size() == 0) {
              errorFound = daoTransaction.deleteTransactions(trans1.getId(), userName);
              Transaction newLineTransaction = populateNewLine(accountTitle);
              newLineTransactions.add(newLineTransaction);
			  actionType2 = "";
          }
        } else if (requestData.get("actionType").equals("split")) {
          Transaction newLineTransaction = populateNewLine(accountTitle);
          newLineTransactions.add(newLineTransaction);
        } else {
            Transaction trans1 = newLineTransactions.get(0);
            // Replacing a stored transaction deletes all rows under the shared id and inserts the
            // edited rows; only the insert result decides whether the form is cleared.
            errorFound = daoTransaction.deleteTransactions(trans1.getId(), userName);
            errorFound = daoTransaction.insertTransactions(newLineTransactions);
            if (!errorFound) {
                Transaction newLineTransaction = populateNewLine(accountTitle);
                newLineTransactions = new ArrayList<Transaction>();
                newLineTransactions.add(newLineTransaction);
            }

        }
      } else {
			 if (requestData.get("actionType").equals("save")) {
            	 errorFound = daoTransaction.insertTransactions(newLineTransactions);
				 if (!errorFound) {
                Transaction newLineTransaction = populateNewLine(accountTitle);
                newLineTransactions = new ArrayList<Transaction>();
                newLineTransactions.add(newLineTransaction);
            }
           } else if (requestData.get("actionType").equals("deleteRows")) {
			List<Transaction> tempNewLineTransactions = deleteRowsFromNewLineTransactionsArray(newLineTransactions);
            newLineTransactions = tempNewLineTransactions;
			if (newLineTransactions.size() == 0) {
                Transaction newLineTransaction = populateNewLine(accountTitle);
                newLineTransactions.add(newLineTransaction);
            }

        } else {
             Transaction newLineTransaction = populateNewLine(accountTitle);
             newLineTransactions.add(newLineTransaction);
        }
      }
      //Get account Transactions for display of existing Transactions
      daoTransaction = new DaoTransaction();
      List<Transaction> accountTransactions = daoTransaction.listTransactions("listByDescription", "", accountTitle, userName);
	  GeneralData generalData = getFromToDates (userName);
      List<Category> categories = getCategories(userName);

      return ok(showTransactions.render(accountTransactions, newLineTransactions, actionType2, generalData, categories));
    }

  // ***************************************************************************************

	public Result processNewTransaction(Http.Request request) {
      // Reads the action from the form and switches on it. A missing actionType makes the string
      // switch throw NullPointerException, and an unknown one throws IllegalArgumentException.
      String userName="";
      Optional<String> accountNewTransaction=request.session().get("user");
      userName=accountNewTransaction.orElse("guest");

      //Get Form data from request.
      DynamicForm requestData = formFactory.form().bindFromRequest(request);
      DaoTransaction daoTransaction = new DaoTransaction();
      //Use request data to build new Transaction Line array
      List<Transaction> newLineTransactions = populateTransactionFromRequest(requestData, userName);
      String accountTitle = newLineTransactions.get(0).getAccount();
      // Starting false lets a plain save reach the insert when no delete was needed.
      boolean errorFound = false;
      String actionType = requestData.get("actionType");
      String actionType2 = requestData.get("actionType2");

      Transaction newLineTransaction = null;
      switch (actionType) {
        // Reset stores the submitted from/to dates for the user and replaces the edited rows with
        // one blank row.
        case "reset":
          GeneralData generalData = new GeneralData();
          generalData.setFromDate(requestData.get("fromDate"));
          generalData.setToDate(requestData.get("toDate"));
          DaoGeneralData daoGeneralData = new DaoGeneralData();
          daoGeneralData.updateGeneralData(generalData, userName);
          newLineTransaction = populateNewLine(accountTitle);
          newLineTransactions = new ArrayList<>();
          newLineTransactions.add(newLineTransaction);
          break;
        // Split appends a blank row; on the next submit populateTransactionFromRequest gives row 1
        // the "--Split--" category.
        case "split":
          newLineTransaction = populateNewLine(accountTitle);
          newLineTransactions.add(newLineTransaction);
          break;
        case "deleteRows":
          Transaction trans1 = null;
          // The first row is captured before deletion because deleteRows edits the list in place
          // and may remove it.
          if (actionType2.equals("update")) {
            trans1 = newLineTransactions.get(0);
          }
          List<Transaction> tempNewLineTransactions = deleteRowsFromNewLineTransactionsArray(newLineTransactions);
          newLineTransactions = tempNewLineTransactions;
          // When all rows are removed, an update also deletes the stored transaction and clears
          // actionType2 so the page leaves update mode; a blank row keeps the form from being
          // empty.
          if (newLineTransactions.size() == 0) {
            if (actionType2.equals("update")) {
              errorFound = daoTransaction.deleteTransactions(trans1.getId(), userName);
              actionType2 = "";
            }
            newLineTransaction = populateNewLine(accountTitle);
            newLineTransactions.add(newLineTransaction);
          }
          break;
        case "save":
          Transaction trans = null;
          // For an update the old rows are deleted by the first row's id before the edited rows
          // are inserted. For example, editing a two-row split with id "42" deletes id "42" and
          // then inserts both rows.
          if (actionType2.equals("update")) {
            trans = newLineTransactions.get(0);
            errorFound = daoTransaction.deleteTransactions(trans.getId(), userName);
          }
          // The insert is skipped if the delete reported an error, so a failed delete does not
          // leave duplicates.
          if (!errorFound) {
            errorFound = daoTransaction.insertTransactions(newLineTransactions);
          }
          // After a successful insert the form resets to one blank row; on error the submitted
          // rows are sent back for correction.
          if (!errorFound) {
            newLineTransaction = populateNewLine(accountTitle);
            newLineTransactions = new ArrayList<>();
            newLineTransactions.add(newLineTransaction);
          }
          break;
        default:
          throw new IllegalArgumentException("Invalid actionType");
      }

      //Get account Transactions for display of existing Transactions
      daoTransaction = new DaoTransaction();
      // Read after the action so the list shows any rows just saved or deleted.
      List<Transaction> accountTransactions = daoTransaction.listTransactions("listByDescription", "", accountTitle, userName);
      //GeneralData object populated
      GeneralData generalData = getFromToDates(userName);
      List<Category> categories = getCategories(userName);

      // actionType2 is sent back so the next submit knows whether the rows still replace a stored
      // transaction.
      return ok(showTransactions.render(accountTransactions, newLineTransactions, actionType2, generalData, categories));
    }

  // ***************************************************************************************

    //Called from show Accounts view
    public Result processAccountsView(String accountName, String userName, Http.Request request) {
      // Optional.equals compares contents, so a missing session user or a different name both fail
      // and send the browser to login.
      if (!request.session().get("user").equals(Optional.of(userName))) {
        return redirect(controllers.routes.AuthController.login());
      }
      // A single space tells populateShowTransactionsView to show one blank row instead of loading
      // rows.
      String newLineTransactionsListType = " ";
      String accountTransactionsListType = "listByDescription";
      String transactionId = "";
      String actionType2 = "";

      ShowTransactionsView showTransactionsView = populateShowTransactionsView(newLineTransactionsListType, accountTransactionsListType, userName, accountName, transactionId, actionType2);

      return ok(showTransactions.render(showTransactionsView.getAccountTransactions(), showTransactionsView.getNewLineTransactions(), showTransactionsView.getActionType2(), showTransactionsView.getGeneralData(), showTransactionsView.getCategories()));

    }

    //Called when transaction to be updated is chosen from display of a set of transactions.
    public Result getTransaction(String transactionId, String userName, Http.Request request) {
      if (!request.session().get("user").equals(Optional.of(userName))) {
        return redirect(controllers.routes.AuthController.login());
      }

      String actionType2 = "update";
      // "listById" loads every row stored under transactionId as editable rows. The single-space
      // account name then makes the account come from the first loaded row.
      String newLineTransactionsListType = "listById";
      String accountTransactionsListType = "listByDescription";

      ShowTransactionsView showTransactionsView = populateShowTransactionsView(newLineTransactionsListType, accountTransactionsListType, userName, " ", transactionId, actionType2);

      return ok(showTransactions.render(showTransactionsView.getAccountTransactions(), showTransactionsView.getNewLineTransactions(), showTransactionsView.getActionType2(), showTransactionsView.getGeneralData(), showTransactionsView.getCategories()));
    }

    //Called from show Accounts view and lock is clicked on chosen transaction
    public Result reconcileTransaction(String transactionId, String userName, Http.Request request) {
      if (!request.session().get("user").equals(Optional.of(userName))) {
        return redirect(controllers.routes.AuthController.login());
      }
      DaoTransaction daoTransaction = new DaoTransaction();
      // A non-numeric transactionId makes parseInt throw NumberFormatException.
      Transaction transaction = daoTransaction.selectTransaction(Integer.parseInt(transactionId), userName);

      // Each call flips the reconciled flag, so clicking the lock twice restores the first state.
      if (transaction.isReconciled()) {
        transaction.setReconciled(false);
      }
      else {
        transaction.setReconciled(true);
      }
      transaction.setUserName(userName);
      daoTransaction.updateTransaction(transaction);

      String newLineTransactionsListType = " ";
      String accountTransactionsListType = "listByDescription";
      String actionType2 = "";
      ShowTransactionsView showTransactionsView = populateShowTransactionsView(newLineTransactionsListType, accountTransactionsListType, userName, transaction.getAccount(), transactionId, actionType2);

      return ok(showTransactions.render(showTransactionsView.getAccountTransactions(), showTransactionsView.getNewLineTransactions(), showTransactionsView.getActionType2(), showTransactionsView.getGeneralData(), showTransactionsView.getCategories()));
    }


	/**
	 * Removes rows whose row indicator is set, through the iterator so the list can change during
	 * the loop. It returns the same list instance, for example [A, B(ticked), C] becomes [A, C].
	 */
	public List<Transaction> deleteRowsFromNewLineTransactionsArray(List<Transaction> newLineTransactions) {
        for (Iterator<Transaction> itr = newLineTransactions.iterator(); itr.hasNext();) {
            Transaction transaction = itr.next();
            if (transaction.isRowIndicator()) {
                itr.remove();
            }
        }
        return newLineTransactions;
	}

    /**
     * Builds one Transaction per numbered row. The date and payee from row 1 are copied to every
     * row. The id from "id1" is given to all rows, so a split is stored and deleted under a single
     * id.
     */
    public List<Transaction> populateTransactionFromRequest(DynamicForm requestData, String userName){
        List<Transaction> accountTransactions = new ArrayList<Transaction>();
        int noOfTransactionRows = calculateNoOfTransactions(requestData);

        //Extract Date from first Transaction Row.
        String mainDate = requestData.get("dateNewTransaction1");
        //Extract Payee from first Transaction Row.
        String mainPayee = requestData.get("payeeNewTransaction1");

        // Runs from 1 to the row count inclusive to match the field suffixes 1..n.
        for (int i= 1; i<noOfTransactionRows+1; i++) {
            Transaction transaction = new  Transaction();
            transaction.setUserName(userName);
            transaction.setAccount(requestData.get("account"));
            transaction.setDate(mainDate);
            transaction.setPayee(mainPayee);
            // Row 1 of a split becomes the parent line with category "--Split--" whatever category
            // was chosen.
            if (i == 1 && requestData.get("actionType").equals("split")) {
                transaction.setCategory("--Split--");
            } else {
                transaction.setCategory(requestData.get("selectCategoryNewTransaction" + i));
            }

            // Fields the form does not send are set to empty strings.
            transaction.setPayment("");
            transaction.setRef("");
            transaction.setDescription(requestData.get("descriptionNewTransaction" + i));
            transaction.setStatus("");
            transaction.setInAmount(requestData.get("incomeNewTransaction" + i));
            transaction.setOutAmount(requestData.get("expenseNewTransaction" + i));
            transaction.setBalance("");
            transaction.setCurrency("");
            transaction.setId(requestData.get("id1"));
            try {
                // A missing checkbox field makes get return null and equals throw. Both catches
                // swallow that, so setRowIndicator is never called for the row; a present field
                // only counts when it equals "true".
                if (!requestData.get("rowIndicatorNewTransaction" + i).equals(null) && requestData.get("rowIndicatorNewTransaction" + i).equals("true")) {
                    transaction.setRowIndicator(true);
                }
            }
            catch (Exception e) {
                try {
                    if (!requestData.get("rowIndicatorNewTransaction" + i).equals(null) && requestData.get("rowIndicatorNewTransaction" + i).equals("true")) {
                        transaction.setRowIndicator(true);
                    }
                } catch (Exception e2) {

                }
            }
            accountTransactions.add(transaction);
        }

        return accountTransactions;
  }

  /**
   * Builds a blank row: placeholder category "Choose", amounts "0.00" and an empty id, with no
   * user name set.
   */
  public Transaction populateNewLine(String accountTitle) {
    Transaction transaction = new  Transaction();
    transaction.setAccount(accountTitle);
    transaction.setDate("");
    transaction.setPayee("");
    transaction.setCategory("Choose");
    transaction.setPayment("");
    transaction.setRef("");
    transaction.setDescription("");
    transaction.setStatus("");
    transaction.setInAmount("0.00");
    transaction.setOutAmount("0.00");
    transaction.setBalance("");
    transaction.setCurrency("");
    transaction.setId("");

    return transaction;

  }

  /**
   * Counts consecutive selectCategoryNewTransactionN fields from N = 1. Fields 1, 2 and 3 give 3,
   * stopping at the missing field 4, and no field 1 gives 0. A field present but empty still
   * counts.
   */
  public int calculateNoOfTransactions(DynamicForm requestData) {
    boolean categoryNotNull = true;
    int rowNumber = 1;
    int numberOfRows = 0;
    // Counts rows until a missing category field makes the lookup throw
    while (categoryNotNull) {
      try {
        if (!requestData.get("selectCategoryNewTransaction" + rowNumber).equals(null)) {
          rowNumber = rowNumber+1;
          numberOfRows = numberOfRows + 1;
        }
      }
      catch (Exception e) {
        categoryNotNull = false;
      }

    }
    return numberOfRows;
  }

  /**
   * Returns the user's stored date range through a new DAO on each call.
   */
  public GeneralData getFromToDates (String userName) {
    DaoGeneralData daoGeneralData = new DaoGeneralData();
    GeneralData generalData = daoGeneralData.selectGeneralData(userName);

    return generalData;
  }

  /**
   * Returns the user's category list through a new DAO on each call.
   */
  public List<Category> getCategories(String userName) {
	  DaoCategory daoCategory = new DaoCategory();
	  List<Category> categories = daoCategory.listCategory(userName);
      return categories;

  }

  //P - list of New Line Transactions
    //A - list of Account Transactions
  public ShowTransactionsView populateShowTransactionsView(String newLineTransactionsListType, String accountTransactionsListType, String userName, String accountName, String transactionId, String actionType2) {

    // New-line type " " yields one blank row; any other type is passed with transactionId to
    // listTransactions to load rows.
    ShowTransactionsView showTransactionsView = new ShowTransactionsView();
    DaoTransaction daoTransaction = new DaoTransaction();
    List<Transaction> newLineTransactions = null;
    if (newLineTransactionsListType.equals(" ")) {
      //Have to populate an empty account transaction line
      showTransactionsView = populateNewTransactionLine(showTransactionsView, accountName);
    }
    else {
      newLineTransactions = daoTransaction.listTransactions(newLineTransactionsListType, transactionId, "", userName);
      showTransactionsView.setNewLineTransactions(newLineTransactions);
    }
    //Decide which account transactions to read.
    if (accountName.equals(" ")) {
      accountName = newLineTransactions.get(0).getAccount();
    }
    showTransactionsView.setAccountTransactions(daoTransaction.listTransactions(accountTransactionsListType, transactionId, accountName, userName));

    showTransactionsView.setActionType2(actionType2);
    showTransactionsView = populateGeneralDataCategoryEnvironment(showTransactionsView, userName);

    return showTransactionsView;
  }

  /**
   * Sets a one-element list holding a blank row for the account and returns the same view object.
   */
  public ShowTransactionsView populateNewTransactionLine(ShowTransactionsView showTransactionsView, String accountName) {
    List<Transaction> newLineTransactions = new ArrayList<>();
    newLineTransactions.add(populateNewLine(accountName));
    showTransactionsView.setNewLineTransactions(newLineTransactions);

    return showTransactionsView;
  }

  /**
   * Adds the user's date range, categories and the environment name from DaoConnect to the given
   * view and returns it.
   */
  public ShowTransactionsView populateGeneralDataCategoryEnvironment(ShowTransactionsView showTransactionsView, String userName) {
    GeneralData generalData = getFromToDates (userName);
    showTransactionsView.setGeneralData(generalData);

    List<Category> categories = getCategories(userName);
    showTransactionsView.setCategories(categories);

    DaoConnect daoConnect = new DaoConnect();
    String env = daoConnect.determineEnvironment();
    showTransactionsView.setEnvironment(env);
    return showTransactionsView;
  }
}
