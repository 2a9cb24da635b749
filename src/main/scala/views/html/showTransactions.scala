/*
 * Renders the home-finance transactions page as HTML: a navigation bar, a multipart POST form for
 * entering new transactions of one account, and a list of that account's saved transactions with
 * reconcile and edit links. apply builds the markup by joining literal fragments with escaped
 * values. Those values come from the two transaction lists, the date range in generalData and the
 * category list, and the whole page is nested inside main with the title "show trans". render and
 * f both forward to apply, so all three give the same output. Buttons and field events call
 * browser script functions by name, and routes.ControllerTransaction supplies the link targets.
 */
package views.html

import play.twirl.api.BaseScalaTemplate
import play.twirl.api.Format
import controllers._
import java.util._
import play.core.j.PlayMagicForJava._
import model.domain.Transaction
import model.domain.GeneralData
import model.domain.Category

/**
 * Singleton page object typed for HTML output, taking five parameters in a fixed order: saved
 * transactions, new transactions, action label, general data and categories. The HtmlFormat passed
 * to the base class decides how dynamic values are escaped.
 */
object showTransactions extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template5[List[Transaction],List[Transaction],String,GeneralData,List[Category],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The account name is read three times through newTransactions.get(0).getAccount(), so
   * newTransactions must hold at least one element; on an empty java.util.List, get throws
   * IndexOutOfBoundsException and nothing renders. transactions and categories may be empty,
   * giving an empty list table and a select holding only the Choose option. actionType2 is written
   * unchanged into a hidden field, so the value posted back equals the one passed in. The
   * PlayMagicForJava import lets the for loops iterate these java.util.List arguments.
   */
  def apply/*1.2*/(transactions: List[Transaction], newTransactions: List[Transaction], actionType2: String, generalData: GeneralData, categories: List[Category]):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ joins the Seq of pieces into one Appendable. Literal markup goes through
    // format.raw untouched, while every other value is escaped by HtmlFormat, so a payee such as
    // a<b shows as text instead of becoming markup.
    _display_ {
      {


Seq[Any](format.raw/*1.155*/("""
"""),_display_(/*4.2*/main("show trans")/*4.20*/ {_display_(Seq[Any](format.raw/*4.22*/("""

"""),format.raw/*6.1*/("""<div class="container">
	<nav>
		<ul>
			<li id="homeFinanceLogo">home finance</li>
			<li id="left"><a href=""""),_display_(/*10.28*/routes/*10.34*/.ControllerTransaction.showAccounts()),format.raw/*10.71*/("""">accounts</a></li>
			<li id="left"><a href=""""),_display_(/*11.28*/routes/*11.34*/.ControllerTransaction.logout()),format.raw/*11.65*/("""">logoff</a></li>
		</ul>
	</nav>

	<form action="/homeFinance/processTransactions/" id="theForm" method="POST" enctype="multipart/form-data">

		<!-- New Transaction Table -->
		<div id=divNewTransaction>

			<div id=newTransactionHeader>
				<b>New transaction ("""),_display_(/*21.25*/newTransactions/*21.39*/.get(0).getAccount()),format.raw/*21.59*/(""")</b>
			</div>
			<br>

			<table style="table-layout:fixed;" name="tableNewTransaction" id="tableNewTransaction"  class="table" border="1">
				<thead>
				<colgroup>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
				</colgroup>
				<tr class="cellcolor">
					<th>Date</th>
					<th id=thPayee>Payee</th>
					<th id=thCategory>Category</th>
					<th id=thDescriptionNewTransaction1>Description</th>
					<th id=thOut>Out</th>
					<th>In</th>
					<th>Split?</th>
					<th>Remainder</th>
					<th><input type="checkbox" id="thRowIndicatorNewTransaction" name="thRowIndicatorNewTransaction" onclick="setAllRowsIndicated()" value="true"></th>
				</tr>
				</thead>

				<tbody name="tbody">
				"""),_display_(for(transaction <- newTransactions) yield /*48.34*/ {_display_(Seq[Any](format.raw/*48.36*/("""

				"""),format.raw/*50.5*/("""<tr id="trCloneNewTransaction1" name="trCloneNewTransaction1">
					<td><input style="width: 130px" type="date" id="date1" name="dateNewTransaction1" value=""""),_display_(/*51.105*/transaction/*51.116*/.getDate),format.raw/*51.124*/(""""></td>
					<td><input type=text name="payeeNewTransaction1" value=""""),_display_(/*52.63*/transaction/*52.74*/.getPayee),format.raw/*52.82*/(""""></td>
					<td>
						<select name="selectCategoryNewTransaction1" id="selectCategoryNewTransaction">
							<option value="Choose" selected="selected">Choose</option>
							"""),_display_(for(category <- categories) yield /*56.9*/{_display_(Seq[Any](format.raw/*56.10*/("""
								"""),format.raw/*57.9*/("""<option value=""""),_display_(/*57.25*/category/*57.33*/.getCategoryValue),format.raw/*57.50*/("""">"""),_display_(/*57.53*/category/*57.61*/.getCategoryDescription),format.raw/*57.84*/("""</option>
							""")))}),format.raw/*58.9*/("""
						"""),format.raw/*59.7*/("""</select>
					</td>
					<td><input style="width: 250px;" type=text name="descriptionNewTransaction1" value=""""),_display_(/*61.91*/transaction/*61.102*/.getDescription),format.raw/*61.117*/(""""></td>
					<td><input style="width: 80px;" class="amount" name="expenseNewTransaction1" type="number" onfocusout="calculateRemainder2()" placeholder="0.00" required min="0" value=""""),_display_(/*62.218*/transaction/*62.229*/.getOutAmount),format.raw/*62.242*/("""" step="0.01" title="Currency" pattern="^\d+(?:\.\d"""),format.raw/*62.294*/("""{"""),format.raw/*62.295*/("""1,2"""),format.raw/*62.298*/("""}"""),format.raw/*62.299*/(""")?$"></td>
					<td><input style="width: 80px;" class="amount" name="incomeNewTransaction1" type="number" onfocusout="calculateRemainder2()" placeholder="0.00" required min="0" value=""""),_display_(/*63.217*/transaction/*63.228*/.getInAmount),format.raw/*63.240*/("""" step="0.01" title="Currency" pattern="^\d+(?:\.\d"""),format.raw/*63.292*/("""{"""),format.raw/*63.293*/("""1,2"""),format.raw/*63.296*/("""}"""),format.raw/*63.297*/(""")?$"></td>
					<td><button type="button" name='splitButton1' id='btnEdit' onclick='addNewLine()';>New Line</button></td>
					<td><input style="width: 100px;" class="amount" name="splitRemainder1" type="number" id="splitRemainder1"></td>
					<td><input type="checkbox" id="rowIndicatorNewTransaction1" name="rowIndicatorNewTransaction1" value="true"></td>

					<input type="hidden" id="dateHidden1" name="dateHidden1" value=""""),_display_(/*67.70*/transaction/*67.81*/.getDate),format.raw/*67.89*/("""">
					<input type="hidden" id="category1" name="category1" value=""""),_display_(/*68.67*/transaction/*68.78*/.getCategory),format.raw/*68.90*/("""">
					<input type="hidden" id="id1" name="id1" value=""""),_display_(/*69.55*/transaction/*69.66*/.getId),format.raw/*69.72*/("""">
				</tr>

				""")))}),format.raw/*72.6*/("""
				"""),format.raw/*73.5*/("""</tbody>
			</table>

			<br>
			<button type="button" id='btnSave' class="btn" onclick="save()" >Save</button>
			<button class="btn" type="button" id='btnDelete' value="delete" onclick="deleteRows()">Delete</button>
			<button class="btn" type="button" value="reset" onclick="resetNewTrans()">Reset</button>
			<input type=hidden id="actionType" name="actionType" value="save">
			<input type=hidden id="actionType2" name="actionType2" value=""""),_display_(/*81.67*/actionType2),format.raw/*81.78*/("""">
			<input type=hidden id="account" name="account" value=""""),_display_(/*82.59*/newTransactions/*82.73*/.get(0).getAccount()),format.raw/*82.93*/("""">
		</div>
		<br>

		<!-- Transaction List Table -->
		<div id=divTransactionList>

			<br>
			<div id=transactionListHeader>
				<b>Account Transactions ("""),_display_(/*91.30*/newTransactions/*91.44*/.get(0).getAccount()),format.raw/*91.64*/(""")</b>
			</div>

			<!-- select dates -->
			<br>
			<label class="boldSubHead">Select dates:  From</label>
			<input type="date" id="date3" name="fromDate" value=""""),_display_(/*97.58*/generalData/*97.69*/.getFromDate),format.raw/*97.81*/("""">
			<label class="boldSubHead">To</label>
			<input type="date" id="date4" name="toDate" value=""""),_display_(/*99.56*/generalData/*99.67*/.getToDate),format.raw/*99.77*/("""">
			<button type="button" name='btnSetDates' id='btnSetDates' onclick='changeGeneralDataDates()'>Set Dates</button>
			<br>
			<br>

			<table id="tableAccountTransactions"  class="table" border="1" cellpadding="4" cellspacing="2">
				<thead>
				<colgroup>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
					<col></col>
				</colgroup>
				<tr class="cellcolor">
					<th>Date</th>
					<th id=thPayeeAccountTransaction width="170px">Payee</th>
					<th id=thCategoryAccountTransaction>Category</th>
					<th id=thDescriptionAccountTransaction>Description</th>
					<th>Out</th>
					<th>In</th>
					<th>Balance</th>
					<th>Reconcile</th>
					<th></th>
				</tr>
				</thead>

				<tbody>
				"""),_display_(for(transaction <- transactions) yield /*127.34*/ {_display_(Seq[Any](format.raw/*127.36*/("""
				"""),format.raw/*128.5*/("""<tr id="trAccountTransaction1">
					<td width="130px">"""),_display_(/*129.25*/transaction/*129.36*/.getDate),format.raw/*129.44*/("""</td>
					<td>"""),_display_(/*130.10*/transaction/*130.21*/.getPayee),format.raw/*130.30*/("""</td>
					<td width="265px">"""),_display_(/*131.25*/transaction/*131.36*/.getCategory),format.raw/*131.48*/("""</td>
					<td width="260px">"""),_display_(/*132.25*/transaction/*132.36*/.getDescription),format.raw/*132.51*/("""</td>
					<td width="80px" class="amount">"""),_display_(/*133.39*/transaction/*133.50*/.getOutAmount),format.raw/*133.62*/("""</td>
					<td width="80px" class="amount">"""),_display_(/*134.39*/transaction/*134.50*/.getInAmount),format.raw/*134.61*/("""</td>
					<td width="100px" class="amount">"""),_display_(/*135.40*/transaction/*135.51*/.getBalance),format.raw/*135.62*/("""</td>
					<td><input type="checkbox" name=checkboxReconcile1 onclick="location.href='"""),_display_(/*136.85*/routes/*136.91*/.ControllerTransaction.reconcileTransaction(transaction.getId(), transaction.getUserName)),format.raw/*136.180*/("""'"></td>
					<td name="checkboxIndicator1" style="display:none;">"""),_display_(/*137.60*/transaction/*137.71*/.isReconciled()),format.raw/*137.86*/("""</td>
					<td>
						<button onclick="location.href='"""),_display_(/*139.40*/routes/*139.46*/.ControllerTransaction.getTransaction(transaction.getId(), transaction.getUserName)),format.raw/*139.130*/("""'" type="button">Edit</button>
					</td>
				</tr>
				""")))}),format.raw/*142.6*/("""
				"""),format.raw/*143.5*/("""</tbody>
			</table>
		</div>
	</form>

	<div>
		<br>
		<br>
		<table name="tableFooter" id="tableFooter">
			<tbody name="tbody">
			<tr>
				<td>home Finance v02.00</td>
			</tr>
			</tbody>
		</table>
	</div>

</div>
""")))}),format.raw/*166.2*/("""
"""))}
    }
  }
    
    // Entry point required by Template5. It passes its five arguments straight to apply in the
    // same order, so the output is identical to calling apply directly.
    override def render(transactions:List[Transaction],newTransactions:List[Transaction],actionType2:String,generalData:GeneralData,categories:List[Category]): play.twirl.api.HtmlFormat.Appendable = apply(transactions,newTransactions,actionType2,generalData,categories)
    
    // Exposes apply as a five-argument function value, so the page can be handed to code expecting
    // a plain function. Each invocation renders the page again.
    def f:((List[Transaction],List[Transaction],String,GeneralData,List[Category]) => play.twirl.api.HtmlFormat.Appendable) = (transactions,newTransactions,actionType2,generalData,categories) => apply(transactions,newTransactions,actionType2,generalData,categories)
    
    // Returns this same object typed as its singleton type, letting callers hold the template
    // itself rather than a rendered result.
    def ref: this.type = this
    
}
