/*
 * Emits a fixed category dropdown with five options. Choose comes first, so a form that is never
 * changed submits Choose. A submitted form reads the value under the name attribute, which differs
 * from the id used to find the element in the page. The MiscExp option submits a shorter value
 * than its visible label.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import play.api.templates.PlayMagic._
import scala.collection.JavaConversions._
import scala.collection.JavaConverters._
import play.core.j.PlayMagicForJava._

object selectCategories extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template0[play.twirl.api.HtmlFormat.Appendable] {

  def apply():play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


Seq[Any](format.raw("""<select name="selectCategoryNewTransaction1" id="selectCategoryNewTransaction">
	<option value="Choose">Choose</option>
	<option value="Weekly Shop">Weekly Shop</option>
	<option value="MiscExp">Misc(Exp): Allowance</option>
	<option value="Gas">Gas</option>
	<option value="Electricity">Electricity</option>
</select>
"""))}
    }
  }

  def render(): play.twirl.api.HtmlFormat.Appendable = apply()

  def f:(() => play.twirl.api.HtmlFormat.Appendable) = () => apply()

  def ref: this.type = this

}
