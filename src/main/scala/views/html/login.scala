/*
 * Renders the login page inside the main layout titled "Login". The page has a form that submits
 * through AuthController.authenticate, with name and password fields and a red message line. The
 * caller supplies the bound form, whose name value refills the name field, and a message string
 * that may be empty. Both values reach the page HTML-escaped.
 */
package views.html

import controllers.routes
import play.twirl.api.BaseScalaTemplate
import play.twirl.api.Format
import play.twirl.api.HtmlFormat
import play.twirl.api.Template2
import play.twirl.api.TemplateMagic._

object login extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](HtmlFormat) with Template2[play.data.Form[controllers.LoginForm],String,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(form: play.data.Form[controllers.LoginForm], formMessage: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// helper.form builds the form element from the authenticate route's call, so its action and method
// follow that route. Only the name input is prefilled; the password field always starts blank. An
// empty formMessage leaves an empty red strong element.
Seq[Any](format.raw/*1.71*/("""
"""),_display_(/*3.2*/main("Login")/*3.15*/ {_display_(Seq[Any](format.raw/*3.17*/("""
"""),format.raw/*5.1*/("""<nav>
    <ul>
        <li id="homeFinanceLogo">home finance</li>
    </ul>
</nav>

<div id="divLogin">

    <div id="loginHeader"><b>Login: </b></div>

    """),_display_(/*13.6*/helper/*13.12*/.form(routes.AuthController.authenticate)/*13.53*/ {_display_(Seq[Any](format.raw/*13.55*/("""
        """),format.raw/*14.9*/("""<p>
            <input type="text" name="name" placeholder="Name" value=""""),_display_(/*15.71*/form("name")/*15.83*/.value),format.raw/*15.89*/("""">
        </p>
        <p>
            <input type="password" name="password" placeholder="Password">
        </p>
        <p>
            <button type="submit">Login</button>
        </p>
<!--        <p  class="boldSubHead">-->
<!--            Don't have a user logon yet? <a href=""""),_display_(/*22.52*/routes/*22.58*/.AuthController.signup()),format.raw/*22.82*/("""">Sign up now!</a>-->
<!--        </p>-->
        <p>
            <strong style="color: red;">"""),_display_(/*25.42*/formMessage),format.raw/*25.53*/("""</strong>
        </p>
    """)))}),format.raw/*27.6*/("""
"""),format.raw/*28.1*/("""</div>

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

  // render takes both arguments at once, and f returns apply as a two-argument function; each
  // yields the same markup.
  def render(form:play.data.Form[controllers.LoginForm],formMessage:String): play.twirl.api.HtmlFormat.Appendable = apply(form,formMessage)

  def f:((play.data.Form[controllers.LoginForm],String) => play.twirl.api.HtmlFormat.Appendable) = (form,formMessage) => apply(form,formMessage)

  def ref: this.type = this

}
