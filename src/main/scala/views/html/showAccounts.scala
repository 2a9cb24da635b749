/*
 * Builds an HTML page that lists a user's accounts in a table, with each account's name and
 * balance and an assets total. The page ends with a footer showing the user name and environment.
 * apply does the work by joining fixed HTML fragments with the passed-in values and handing the
 * result to the main layout. render and f both call apply, so the same page can be produced by a
 * method call or passed around as a function value. ref returns the object itself.
 */
package views.html

import play.twirl.api._
import play.core.j.PlayMagicForJava._

object showAccounts extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template5[java.util.List[model.domain.Account],model.domain.GeneralData,String,String,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The accounts list drives the row loop. An empty list leaves the tbody with no rows, but the
   * header and the assets total still render. assetSum is printed exactly as given, with no
   * formatting.
   */
  def apply/*1.2*/(accounts:java.util.List[model.domain.Account], generalData:model.domain.GeneralData, userName:String, env:String, assetSum:String):play.twirl.api.HtmlFormat.Appendable = {
    // Turns the sequence of fragments into one HtmlFormat.Appendable, in the order they appear.
    _display_ {
      {


// The whole page body is the block argument to main, which is called with "show trans".
Seq[Any](format.raw/*1.121*/("""
"""),_display_(/*3.2*/main("show trans")/*3.20*/ {_display_(Seq[Any](format.raw/*3.22*/("""

"""),format.raw/*5.1*/("""<div class="container">
	<nav>
		<ul>
			<li id="homeFinanceLogo">home finance</li>
			<li id="left"><a href=""""),_display_(/*9.27*/controllers/*9.38*/.routes.ControllerTransaction.login()),format.raw/*9.76*/("""">logoff</a></li>
		</ul>
	</nav>

	<form action="/homeFinance/processAccountsView/" id="theForm" method="POST" enctype="multipart/form-data">
		<div id="divAccounts">
			<div id="accountsHeader"><b>Your Accounts: </b></div>
			<br>

			<table name="tableNewTransaction" id="tableNewTransaction"  class="table table-striped" border="1" cellpadding="4" cellspacing="2">
				<thead>
					<tr class="cellcolor">
						<th>Account Name</th>
						<th>Balance</th>
					</tr>
				</thead>
				<tbody name="tbody">
					"""),_display_(/*26.7*/for(account <- accounts) yield /*26.31*/ {_display_(Seq[Any](format.raw/*26.33*/("""

					"""),format.raw/*28.6*/("""<tr id="trCloneNewTransaction1" name="trCloneNewTransaction1">
						<td><input type=text name="accountTitle1" value=""""),_display_(/*29.57*/account/*29.64*/.getDescription),format.raw/*29.79*/("""" onclick="location.href='"""),_display_(/*29.106*/controllers/*29.117*/.routes.ControllerTransaction.processAccountsView(account.getDescription, userName)),format.raw/*29.201*/("""'"></td>
						<td><input type=text name="accountBalance1" value=""""),_display_(/*30.59*/account/*30.66*/.getBalance),format.raw/*30.77*/("""" style="text-align:right;" onclick="location.href='"""),_display_(/*30.130*/controllers/*30.141*/.routes.ControllerTransaction.processAccountsView(account.getDescription, userName)),format.raw/*30.225*/("""'"></td>
					</tr>

					""")))}),format.raw/*33.7*/("""
				"""),format.raw/*34.5*/("""</tbody>
			</table>
			<br>
			<table name="tableAssets" id="tableAssets"  class="table" border="1" cellpadding="4" cellspacing="2">
				<thead>
				<tr class="cellcolor">
					<th style="text-align:left;" width="177">Assets Total: </th>
					<th style="text-align:right;" width="177">"""),_display_(/*41.48*/assetSum),format.raw/*41.56*/("""</th>
				</tr>
				</thead>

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
				<td>user: """),_display_(/*56.16*/userName),format.raw/*56.24*/("""</td>
				<td>Env: """),_display_(/*57.15*/env),format.raw/*57.18*/("""</td>
			</tr>
			</tbody>
		</table>
	</div>
</div>
""")))}),format.raw("""
"""))
      }
    }
  }

  // Gives the same result as apply with the same five arguments.
  def render(accounts:java.util.List[model.domain.Account],generalData:model.domain.GeneralData,userName:String,env:String,assetSum:String): play.twirl.api.HtmlFormat.Appendable = apply(accounts,generalData,userName,env,assetSum)

  // Wraps apply as a five-argument function.
  def f:((java.util.List[model.domain.Account],model.domain.GeneralData,String,String,String) => play.twirl.api.HtmlFormat.Appendable) = (accounts,generalData,userName,env,assetSum) => apply(accounts,generalData,userName,env,assetSum)

  def ref: this.type = this

}
