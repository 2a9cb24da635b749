/*
 * Renders a pagination strip with a previous arrow, a centre label and a next arrow. Each arrow
 * becomes a link only when its Boolean flag is true. Otherwise it is drawn as a disabled list item
 * whose anchor has no href.
 */
package views.html

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import play.api.templates.PlayMagic._
import java.lang._
import scala.collection.JavaConversions._
import scala.collection.JavaConverters._
import play.core.j.PlayMagicForJava._

object pagination extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template5[Boolean,String,Boolean,String,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * A link string is read only when its flag is true. With hasPrevious false, hasNext true and
   * text "Page 2 of 5", the output has a disabled previous item, "Page 2 of 5" as the current
   * item, and a next arrow pointing at nextPageLink. In that case previousPageLink is ignored, so
   * an empty string is acceptable there.
   */
  def apply(hasPrevious:Boolean, previousPageLink: String, hasNext:Boolean, nextPageLink:String, text: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Links and text are HTML-escaped on output, so "&" in a query string appears as "&amp;" and the
// browser decodes it back.
Seq[Any](format.raw("""
"""),format.raw("""<div id="pagination" class="pagination">
    <ul>
        """),_display_(if(hasPrevious){_display_(Seq(format.raw("""
            """),format.raw("""<li class="prev">
                <a href=""""),_display_(previousPageLink),format.raw("""">&larr; </a>
            </li>
        """)))}else{_display_(Seq(format.raw("""
            """),format.raw("""<li class="prev disabled">
                <a>&larr;</a>
            </li>
        """)))}),format.raw("""
        """),format.raw("""<li class="current">
            <a>"""),_display_(text),format.raw("""</a>
        </li>
        """),_display_(if(hasNext){_display_(Seq(format.raw("""
            """),format.raw("""<li class="next">
                <a href=""""),_display_(nextPageLink),format.raw(""""> &rarr;</a>
            </li>
        """)))}else{_display_(Seq(format.raw("""
            """),format.raw("""<li class="next disabled">
                <a>&rarr;</a>
            </li>
        """)))}),format.raw("""
    """),format.raw("""</ul>
</div>"""))}
    }
  }

  // render passes its arguments straight to apply in the same order. Both (Boolean, String) pairs
  // share a type, so swapping the previous and next pairs still compiles but renders the arrows
  // reversed.
  def render(hasPrevious:Boolean,previousPageLink:String,hasNext:Boolean,nextPageLink:String,text:String): play.twirl.api.HtmlFormat.Appendable = apply(hasPrevious,previousPageLink,hasNext,nextPageLink,text)

  // f exposes the same five-argument rendering as a function value. Its argument order matches
  // apply.
  def f:((Boolean,String,Boolean,String,String) => play.twirl.api.HtmlFormat.Appendable) = (hasPrevious,previousPageLink,hasNext,nextPageLink,text) => apply(hasPrevious,previousPageLink,hasNext,nextPageLink,text)

  def ref: this.type = this

}
