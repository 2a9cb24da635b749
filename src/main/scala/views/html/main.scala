/*
 * Wraps a page body in the shared HTML document. It sets the page title, links the main
 * stylesheet, applies inline body styling, places the body inside the article element and loads
 * main.js. Other pages call it with a title and then a block, which the curried parameter list
 * allows. After main.js is loaded, an inline script calls initialiseTransactionPage on every page
 * that uses this layout.
 */
package views.html

import controllers.routes
import play.twirl.api.BaseScalaTemplate
import play.twirl.api.Format
import play.twirl.api.Html
import play.twirl.api.HtmlFormat
import play.twirl.api.Template2
import play.twirl.api.TemplateMagic._

object main extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](HtmlFormat) with Template2[String,Html,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(title: String)(content: Html):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Asset URLs come from routes.Assets.versioned at render time. The CSS braces are written as
// separate raw pieces but join into ordinary text. The title is inserted escaped, while the Html
// content is written as-is.
Seq[Any](format.raw/*1.37*/("""

"""),format.raw/*52.2*/("""<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="utf-8">
    <meta name="viewport" content="width=device-width, initial-scale=1.0">
    <title>"""),_display_(/*6.12*/title),format.raw/*6.17*/("""</title>

    <!--        <link rel="stylesheet" media="screen" href=""""),_display_(/*10.53*/routes/*10.59*/.Assets.versioned("bootstrap/css/bootstrap.min.css")),format.raw/*10.111*/("""">-->
    <link rel="stylesheet" media="screen" href=""""),_display_(/*11.49*/routes/*11.55*/.Assets.versioned("stylesheets/main.css")),format.raw/*11.96*/("""">
<!--    <link rel="shortcut icon" type="image/png" href=""""),_display_(/*12.54*/routes/*12.60*/.Assets.versioned("images/favicon.png")),format.raw/*12.99*/("""">-->
    <style type="text/css">
		body """),format.raw/*14.8*/("""{"""),format.raw/*14.9*/("""
			"""),format.raw/*15.4*/("""background-color: #FFFFFF;
			margin-left: 3%;
			margin-right: 3%;
			border: 1px solid gray;
			border-radius: 5px;
			padding: 10px 10px 10px 10px;
			font-family: sans-serif;
		"""),format.raw/*22.3*/("""}"""),format.raw/*22.4*/("""
    """),format.raw/*23.5*/("""</style>
    <script></script>

</head>
<body>
    <header>
    </header>
    <main>
        <article>
            <section></section>
            <section></section>
            <aside></aside>
            """),_display_(/*35.14*/content),format.raw/*35.21*/("""
        """),format.raw/*36.9*/("""</article>
    </main>

    <footer>
    </footer>

    <script src=""""),_display_(/*42.19*/routes/*42.25*/.Assets.versioned("javascripts/main.js")),format.raw/*42.65*/("""" type="text/javascript"></script>
            <script>initialiseTransactionPage()</script>

</body>
</html>
"""))
      }
    }
  }

  def render(title:String,content:Html): play.twirl.api.HtmlFormat.Appendable = apply(title)(content)

  // f exposes the same two steps as nested functions, while render takes title and content
  // together.
  def f:((String) => (Html) => play.twirl.api.HtmlFormat.Appendable) = (title) => (content) => apply(title)(content)

  def ref: this.type = this

}
