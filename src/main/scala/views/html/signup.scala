/*
 * Renders the sign-up page as HTML inside the main layout titled "Sign up!": a nav bar, a form
 * that posts name, password and password confirmation to AuthController.newUser, a link to
 * AuthController.login, and a footer table. The apply method builds the page; render and f call
 * apply, and ref returns the object itself.
 */
package views.html

import play.twirl.api._
import controllers.routes

object signup extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[play.data.Form[controllers.SignUpForm],play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(form: play.data.Form[controllers.SignUpForm]):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

        // Fragment order is page order, and the fields posted are those named in the input tags
        // here.
        Seq[Any](format.raw("""
"""),_display_(main("Sign up!")/*3.17*/ {_display_(Seq[Any](format.raw/*3.19*/("""

"""),format.raw/*5.1*/("""<nav>
    <ul>
        <li id="homeFinanceLogo">home finance</li>
    </ul>
</nav>

<div id="divLogin">

"""),_display_(/*11.2*/helper/*11.8*/.form(routes.AuthController.newUser())/*11.46*/ {_display_(Seq[Any](format.raw/*11.48*/("""
    """),format.raw/*12.5*/("""<div id="loginHeader"><b>Sign up: </b></div>
        <p>
            <input type="text" name="name" placeholder="Name">
        </p>
        <p>
            <input type="password" name="password" placeholder="Password">
        </p>
        <p>
            <input type="password" name="passwordConfirmation" placeholder="Confirm Password">
        </p>
        <p>
            <button type="submit">Sign up</button>
        </p>
        <p  class="boldSubHead">
            Already have a user? <a href=""""),_display_(/*24.44*/routes/*24.50*/.AuthController.login()),format.raw/*24.72*/("""">Log in now!</a>
        </p>
    """)))}),format.raw/*26.6*/("""
"""),format.raw/*27.1*/("""</div>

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
""")))}))
      }
    }
  }

  /**
   * Satisfies the Template1 signature by calling apply, so both produce identical output.
   */
  def render(form:play.data.Form[controllers.SignUpForm]): play.twirl.api.HtmlFormat.Appendable = apply(form)

  /**
   * Exposes the template as a function value for callers that take one.
   */
  def f:((play.data.Form[controllers.SignUpForm]) => play.twirl.api.HtmlFormat.Appendable) = (form) => apply(form)

  def ref: this.type = this

}
