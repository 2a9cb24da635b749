/*
 * Renders a fixed-top navigation bar as a single table row holding a Main Menu link, a Logoff link
 * and two empty date inputs labelled From and To. The object takes no arguments, so every call
 * produces the same markup apart from the two link targets, which come from the reverse router.
 * The route calls, raw fragments and entry points all meet in apply.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import play.api.templates.PlayMagic._
import controllers._
import scala.collection.JavaConversions._
import scala.collection.JavaConverters._
import play.core.j.PlayMagicForJava._

object navigation extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template0[play.twirl.api.HtmlFormat.Appendable] {

  def apply():play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Each href is filled at render time by calling the reverse router for showAccounts and login.
// Changing either controller action's route therefore updates these links without editing the
// markup. The date inputs carry no value, so any dates must be set in the browser.
Seq[Any](format.raw("""
"""),format.raw("""<!-- <nav class="navbar navbar-default navbar-fixed-top"> -->
	<div class="navbar navbar-default navbar-fixed-top" id="navigation">
		<div class="navbar-inner">
			<div class="navbar-container">
				<p>
					<table class="table table-striped" border="1" cellpadding="4" cellspacing="2">
					<tr>
<!--					<div id="divhref1">-->
						<td width="100px"><a href=""""),_display_(routes.ControllerTransaction.showAccounts()),format.raw("""">Main Menu</a></td>
<!--					</div>-->
<!--					<div id="divhref2">-->
						<td width="100px"><a href=""""),_display_(routes.ControllerTransaction.login()),format.raw("""">Logoff</a></td>
						<td>From</td>
						<td width="170px"><input type="date" id="date3" name="dateNavigation1" value=""></td>
						<td>To</td>
						<td width="100px"><input type="date" id="date4" name="dateNavigation2" value=""></td>

					</tr><!--					</div>-->
					</table>
				</p>

			</div>
		</div>
	</div>
<!-- </nav> -->
"""))}
    }
  }

  // render and f both delegate to apply, so a caller using the Template0 interface or a function
  // value gets identical HTML.
  def render(): play.twirl.api.HtmlFormat.Appendable = apply()

  def f:(() => play.twirl.api.HtmlFormat.Appendable) = () => apply()

  def ref: this.type = this

}
