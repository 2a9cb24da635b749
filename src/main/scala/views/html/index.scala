/*
 * Renders the page shown after login for a given user name. It passes the main layout a title of
 * "Welcome " plus the name, and a body with a greeting and a logout link.
 */
package views.html

import controllers.routes
import play.twirl.api.BaseScalaTemplate
import play.twirl.api.Format
import play.twirl.api.HtmlFormat
import play.twirl.api.Template1
import play.twirl.api.TemplateMagic._

object index extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](HtmlFormat) with Template1[String,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(user: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The user name goes through _display_, which HTML-escapes strings, while the fixed markup goes
// through format.raw unescaped. The logout href comes from the reverse route at render time.
Seq[Any](format.raw/*1.21*/("""

"""),_display_(/*5.2*/main("Welcome " + user)/*5.25*/ {_display_(Seq[Any](format.raw/*5.27*/("""

"""),format.raw/*7.5*/("""<h1>Hi """),_display_(/*7.13*/user),format.raw/*7.17*/(""" """),format.raw/*7.18*/("""You are logged in!</h1>
<p><a href=""""),_display_(/*8.18*/routes/*8.24*/.AuthController.logout()),format.raw/*8.48*/("""">Log out!</a></p>

""")))}),format.raw/*10.2*/("""
"""))
      }
    }
  }

  // render and f only delegate to apply, so every entry point yields the same markup.
  def render(user:String): play.twirl.api.HtmlFormat.Appendable = apply(user)

  def f:((String) => play.twirl.api.HtmlFormat.Appendable) = (user) => apply(user)

  def ref: this.type = this

}
