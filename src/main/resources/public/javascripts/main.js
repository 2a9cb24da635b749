// Script of the pages. The buttons of the transactions page set the hidden field actionType to
// the action that ControllerTransaction.processNewTransaction takes, then submit theForm.

function submitTransactionForm(actionType) {
    document.getElementById("actionType").value = actionType;
    document.getElementById("theForm").submit();
}

function save() {
    submitTransactionForm("save");
}

function deleteRows() {
    submitTransactionForm("deleteRows");
}

function addNewLine() {
    submitTransactionForm("split");
}

function resetNewTrans() {
    submitTransactionForm("reset");
}

function changeGeneralDataDates() {
    submitTransactionForm("reset");
}

// The rows of the new-transaction table, without its header; none on the other pages.
function newTransactionRows() {
    return Array.prototype.filter.call(document.querySelectorAll("#divNewTransaction tr"), function (row) {
        return row.querySelector("select") !== null;
    });
}

// Runs on every page. The view writes every new-transaction row with the suffix 1, while the
// controller reads row i under the suffix i: number the rows, select each row's category, and
// tick the reconcile box of each reconciled transaction.
function initialiseTransactionPage() {
    var numberedFields = ["selectCategoryNewTransaction", "descriptionNewTransaction",
        "expenseNewTransaction", "incomeNewTransaction", "rowIndicatorNewTransaction"];
    newTransactionRows().forEach(function (row, index) {
        numberedFields.forEach(function (field) {
            row.querySelector("[name^=" + field + "]").name = field + (index + 1);
        });
        var category = row.querySelector("input[name=category1]").value;
        var select = row.querySelector("select");
        Array.prototype.forEach.call(select.options, function (option) {
            if (option.value === category) {
                select.value = category;
            }
        });
    });
    document.querySelectorAll("#tableAccountTransactions [name=checkboxIndicator1]").forEach(function (indicator) {
        var checkbox = indicator.parentNode.querySelector("[name=checkboxReconcile1]");
        checkbox.checked = indicator.textContent.trim() === "true";
    });
}

// The split remainder: the first row's amount less the amounts of the other rows.
function calculateRemainder2() {
    var rows = newTransactionRows();
    var remainder = 0;
    rows.forEach(function (row, index) {
        var amount = Number(row.querySelector("[name^=expenseNewTransaction]").value)
            - Number(row.querySelector("[name^=incomeNewTransaction]").value);
        remainder += index === 0 ? amount : -amount;
    });
    rows[0].querySelector("[name=splitRemainder1]").value = remainder.toFixed(2);
}

function setAllRowsIndicated() {
    var ticked = document.getElementById("thRowIndicatorNewTransaction").checked;
    newTransactionRows().forEach(function (row) {
        row.querySelector("[name^=rowIndicatorNewTransaction]").checked = ticked;
    });
}
