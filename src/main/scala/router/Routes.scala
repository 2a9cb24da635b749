/*
 * Dispatches incoming requests to controller actions. Each route is a pair of lazy vals: a Route
 * that matches the HTTP method and a PathPattern built from the mount prefix, and an invoker that
 * createInvoker builds from a HandlerDef describing the target action. The routes partial function
 * tests these matchers in declaration order, binds any path parameters and calls the matching
 * controller through its invoker. withPrefix returns a copy mounted under a further prefix and
 * also records that prefix in RoutesPrefix. documentation lists the same routes as readable
 * (method, path, action) tuples.
 */
package router

import play.core.routing._
import play.core.routing.HandlerInvokerFactory._

import play.api.mvc._

import _root_.controllers.Assets.Asset
import _root_.play.libs.F

/**
 * prefix is the mount path; every Route pattern, HandlerDef path and documentation entry is built
 * from it, so a Routes instance never changes where it is mounted.
 */
class Routes(
  override val errorHandler: play.api.http.HttpErrorHandler, 
  // @LINE:1
  Application_0: controllers.Application,
  // @LINE:2
  AuthController_1: controllers.AuthController,
  // @LINE:7
  ControllerTransaction_2: controllers.ControllerTransaction,
  // @LINE:14
  Assets_3: controllers.Assets,
  val prefix: String
) extends GeneratedRouter {

   /**
    * Constructor used for dependency injection; it mounts the router at "/", which makes
    * defaultPrefix "" and route paths such as "/login".
    */
   @javax.inject.Inject()
   def this(errorHandler: play.api.http.HttpErrorHandler,
    // @LINE:1
    Application_0: controllers.Application,
    // @LINE:2
    AuthController_1: controllers.AuthController,
    // @LINE:7
    ControllerTransaction_2: controllers.ControllerTransaction,
    // @LINE:14
    Assets_3: controllers.Assets
  ) = this(errorHandler, Application_0, AuthController_1, ControllerTransaction_2, Assets_3, "/")

  /**
   * Router.concatPrefix puts addPrefix in front of the current prefix; when the current prefix is
   * "/", the result is addPrefix alone, so withPrefix("/app") on a root router gives "/app".
   */
  def withPrefix(addPrefix: String): Routes = {
    val prefix = play.api.routing.Router.concatPrefix(addPrefix, this.prefix)
    // Records the combined prefix in router.RoutesPrefix as a side effect, even if the caller
    // drops the returned router; this instance keeps its own prefix unchanged.
    router.RoutesPrefix.setPrefix(prefix)
    // A new instance is needed because prefix is a constructor val and every lazy route below
    // captures it.
    new Routes(errorHandler, Application_0, AuthController_1, ControllerTransaction_2, Assets_3, prefix)
  }

  /**
   * Separator placed between the prefix and each route's static path: prefix "/" with "login"
   * matches "/login", and prefix "/app" matches "/app/login".
   */
  private[this] val defaultPrefix: String = {
    if (this.prefix.endsWith("/")) "" else "/"
  }

  /**
   * Each entry is (HTTP method, path pattern, action signature), and dynamic segments are written
   * as $name<regex>; the slash test is repeated inline because this list is built while the
   * instance is being constructed.
   */
  def documentation = List(
    ("""GET""", this.prefix, """controllers.Application.index()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """login""", """controllers.AuthController.login()"""),
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """login""", """controllers.AuthController.authenticate(request:Request)"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """logout""", """controllers.AuthController.logout(request:Request)"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """signup""", """controllers.AuthController.signup()"""),
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """signup""", """controllers.AuthController.newUser(request:Request)"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """homeFinance/login""", """controllers.ControllerTransaction.login()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """homeFinance/logout""", """controllers.ControllerTransaction.logout()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """homeFinance/showAccounts""", """controllers.ControllerTransaction.showAccounts(request:Request)"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """homeFinance/processAccountsView/""" + "$" + """accountName<[^/]+>/""" + "$" + """userName<[^/]+>""", """controllers.ControllerTransaction.processAccountsView(accountName:String, userName:String, request:Request)"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """homeFinance/getTransaction/""" + "$" + """transactionId<[^/]+>/""" + "$" + """userName<[^/]+>""", """controllers.ControllerTransaction.getTransaction(transactionId:String, userName:String, request:Request)"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """homeFinance/reconcileTransaction/""" + "$" + """transactionId<[^/]+>/""" + "$" + """userName<[^/]+>""", """controllers.ControllerTransaction.reconcileTransaction(transactionId:String, userName:String, request:Request)"""),
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """homeFinance/processTransactions/""", """controllers.ControllerTransaction.processNewTransaction(request:Request)"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """assets/""" + "$" + """file<.+>""", """controllers.Assets.versioned(path:String = "/public", file:Asset)"""),
    Nil
  ).foldLeft(Seq.empty[(String, String, String)]) { (s,e) => e.asInstanceOf[Any] match {
    // A three-element tuple is one route and is appended as it is.
    case r @ (_,_,_) => s :+ r.asInstanceOf[(String, String, String)]
    // Anything else is treated as a list of routes and concatenated; the trailing Nil adds
    // nothing, so the result holds the 14 routes above.
    case l => s ++ l.asInstanceOf[List[(String, String, String)]]
  }}


  // @LINE:1
  private[this] lazy val controllers_Application_index0_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix)))
  )
  /**
   * The root route's pattern is the prefix alone with no separator, so with prefix "/" it matches
   * only "/". As with every lazy val here, the pattern and invoker are built on first use from
   * routes, after prefix is set.
   */
  private[this] lazy val controllers_Application_index0_invoker = createInvoker(
    Application_0.index(),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.Application",
      "index",
      Nil,
      "GET",
      this.prefix + """""",
      """""",
      Seq()
    )
  )

  // @LINE:2
  private[this] lazy val controllers_AuthController_login1_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("login")))
  )
  /**
   * GET on the prefix plus "login"; the path string in HandlerDef is descriptive metadata, and
   * matching is done only by the Route pattern above.
   */
  private[this] lazy val controllers_AuthController_login1_invoker = createInvoker(
    AuthController_1.login(),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.AuthController",
      "login",
      Nil,
      "GET",
      this.prefix + """login""",
      """""",
      Seq()
    )
  )

  // @LINE:3
  private[this] lazy val controllers_AuthController_authenticate2_route = Route("POST",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("login")))
  )
  /**
   * Shares its path with the login route, and only the POST method in its Route tells them apart.
   * HandlerDef lists Request as the only parameter class, matching the request-taking function
   * passed to call in routes.
   */
  private[this] lazy val controllers_AuthController_authenticate2_invoker = createInvoker(
    
    (req:play.mvc.Http.Request) =>
      AuthController_1.authenticate(fakeValue[play.mvc.Http.Request]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.AuthController",
      "authenticate",
      Seq(classOf[play.mvc.Http.Request]),
      "POST",
      this.prefix + """login""",
      """""",
      Seq()
    )
  )

  // @LINE:4
  private[this] lazy val controllers_AuthController_logout3_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("logout")))
  )
  /**
   * Logout reads the request, so its invoker is built from a function of the Java request rather
   * than from a direct action call.
   */
  private[this] lazy val controllers_AuthController_logout3_invoker = createInvoker(
    
    (req:play.mvc.Http.Request) =>
      AuthController_1.logout(fakeValue[play.mvc.Http.Request]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.AuthController",
      "logout",
      Seq(classOf[play.mvc.Http.Request]),
      "GET",
      this.prefix + """logout""",
      """""",
      Seq()
    )
  )

  // @LINE:5
  private[this] lazy val controllers_AuthController_signup4_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("signup")))
  )
  /**
   * GET form route on "signup"; it takes no request, so its HandlerDef parameter list is Nil.
   */
  private[this] lazy val controllers_AuthController_signup4_invoker = createInvoker(
    AuthController_1.signup(),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.AuthController",
      "signup",
      Nil,
      "GET",
      this.prefix + """signup""",
      """""",
      Seq()
    )
  )

  // @LINE:6
  private[this] lazy val controllers_AuthController_newUser5_route = Route("POST",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("signup")))
  )
  /**
   * POST to the same "signup" path as the GET route, which only the HTTP method separates.
   */
  private[this] lazy val controllers_AuthController_newUser5_invoker = createInvoker(
    
    (req:play.mvc.Http.Request) =>
      AuthController_1.newUser(fakeValue[play.mvc.Http.Request]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.AuthController",
      "newUser",
      Seq(classOf[play.mvc.Http.Request]),
      "POST",
      this.prefix + """signup""",
      """""",
      Seq()
    )
  )

  // @LINE:7
  private[this] lazy val controllers_ControllerTransaction_login6_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("homeFinance/login")))
  )
  /**
   * The whole "homeFinance/login" is one literal StaticPart, so it matches only that exact path
   * after the prefix.
   */
  private[this] lazy val controllers_ControllerTransaction_login6_invoker = createInvoker(
    ControllerTransaction_2.login(),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.ControllerTransaction",
      "login",
      Nil,
      "GET",
      this.prefix + """homeFinance/login""",
      """""",
      Seq()
    )
  )

  // @LINE:8
  private[this] lazy val controllers_ControllerTransaction_logout7_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("homeFinance/logout")))
  )
  /**
   * GET on "homeFinance/logout"; no parameters are bound and its action takes no request.
   */
  private[this] lazy val controllers_ControllerTransaction_logout7_invoker = createInvoker(
    ControllerTransaction_2.logout(),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.ControllerTransaction",
      "logout",
      Nil,
      "GET",
      this.prefix + """homeFinance/logout""",
      """""",
      Seq()
    )
  )

  // @LINE:9
  private[this] lazy val controllers_ControllerTransaction_showAccounts8_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("homeFinance/showAccounts")))
  )
  /**
   * The action receives the request and has no path parameters.
   */
  private[this] lazy val controllers_ControllerTransaction_showAccounts8_invoker = createInvoker(
    
    (req:play.mvc.Http.Request) =>
      ControllerTransaction_2.showAccounts(fakeValue[play.mvc.Http.Request]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.ControllerTransaction",
      "showAccounts",
      Seq(classOf[play.mvc.Http.Request]),
      "GET",
      this.prefix + """homeFinance/showAccounts""",
      """""",
      Seq()
    )
  )

  // @LINE:10
  private[this] lazy val controllers_ControllerTransaction_processAccountsView9_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("homeFinance/processAccountsView/"), DynamicPart("accountName", """[^/]+""",true), StaticPart("/"), DynamicPart("userName", """[^/]+""",true)))
  )
  /**
   * Each DynamicPart with regex [^/]+ matches exactly one non-empty segment, and the true flag
   * makes the router decode percent-escapes before binding. For example
   * "/homeFinance/processAccountsView/savings/bob" gives accountName "savings" and userName "bob",
   * while a path with a third segment or an empty segment does not match.
   */
  private[this] lazy val controllers_ControllerTransaction_processAccountsView9_invoker = createInvoker(
    
    (req:play.mvc.Http.Request) =>
      ControllerTransaction_2.processAccountsView(fakeValue[String], fakeValue[String], fakeValue[play.mvc.Http.Request]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.ControllerTransaction",
      "processAccountsView",
      Seq(classOf[String], classOf[String], classOf[play.mvc.Http.Request]),
      "GET",
      this.prefix + """homeFinance/processAccountsView/""" + "$" + """accountName<[^/]+>/""" + "$" + """userName<[^/]+>""",
      """""",
      Seq()
    )
  )

  // @LINE:11
  private[this] lazy val controllers_ControllerTransaction_getTransaction10_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("homeFinance/getTransaction/"), DynamicPart("transactionId", """[^/]+""",true), StaticPart("/"), DynamicPart("userName", """[^/]+""",true)))
  )
  /**
   * Same two-segment shape as processAccountsView, binding transactionId and userName from the
   * URL.
   */
  private[this] lazy val controllers_ControllerTransaction_getTransaction10_invoker = createInvoker(
    
    (req:play.mvc.Http.Request) =>
      ControllerTransaction_2.getTransaction(fakeValue[String], fakeValue[String], fakeValue[play.mvc.Http.Request]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.ControllerTransaction",
      "getTransaction",
      Seq(classOf[String], classOf[String], classOf[play.mvc.Http.Request]),
      "GET",
      this.prefix + """homeFinance/getTransaction/""" + "$" + """transactionId<[^/]+>/""" + "$" + """userName<[^/]+>""",
      """""",
      Seq()
    )
  )

  // @LINE:12
  private[this] lazy val controllers_ControllerTransaction_reconcileTransaction11_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("homeFinance/reconcileTransaction/"), DynamicPart("transactionId", """[^/]+""",true), StaticPart("/"), DynamicPart("userName", """[^/]+""",true)))
  )
  /**
   * Same pattern with a different literal, so a path beginning "homeFinance/reconcileTransaction/"
   * never reaches getTransaction.
   */
  private[this] lazy val controllers_ControllerTransaction_reconcileTransaction11_invoker = createInvoker(
    
    (req:play.mvc.Http.Request) =>
      ControllerTransaction_2.reconcileTransaction(fakeValue[String], fakeValue[String], fakeValue[play.mvc.Http.Request]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.ControllerTransaction",
      "reconcileTransaction",
      Seq(classOf[String], classOf[String], classOf[play.mvc.Http.Request]),
      "GET",
      this.prefix + """homeFinance/reconcileTransaction/""" + "$" + """transactionId<[^/]+>/""" + "$" + """userName<[^/]+>""",
      """""",
      Seq()
    )
  )

  // @LINE:13
  private[this] lazy val controllers_ControllerTransaction_processNewTransaction12_route = Route("POST",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("homeFinance/processTransactions/")))
  )
  /**
   * The literal ends in a slash, so a POST to "homeFinance/processTransactions" without it falls
   * through to the next case.
   */
  private[this] lazy val controllers_ControllerTransaction_processNewTransaction12_invoker = createInvoker(
    
    (req:play.mvc.Http.Request) =>
      ControllerTransaction_2.processNewTransaction(fakeValue[play.mvc.Http.Request]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.ControllerTransaction",
      "processNewTransaction",
      Seq(classOf[play.mvc.Http.Request]),
      "POST",
      this.prefix + """homeFinance/processTransactions/""",
      """""",
      Seq()
    )
  )

  // @LINE:14
  private[this] lazy val controllers_Assets_versioned13_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("assets/"), DynamicPart("file", """.+""",false)))
  )
  /**
   * Regex .+ lets file span several segments, slashes included, and the false flag leaves the
   * value undecoded; "/assets/css/main.css" binds file "css/main.css". HandlerDef lists String and
   * Asset as the parameter classes.
   */
  private[this] lazy val controllers_Assets_versioned13_invoker = createInvoker(
    Assets_3.versioned(fakeValue[String], fakeValue[Asset]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "router",
      "controllers.Assets",
      "versioned",
      Seq(classOf[String], classOf[Asset]),
      "GET",
      this.prefix + """assets/""" + "$" + """file<.+>""",
      """""",
      Seq()
    )
  )


  /**
   * Cases are tried in order and the first match wins; a request that matches no case lies outside
   * this partial function's domain. Each route extractor returns the captured path parameters as
   * params.
   */
  def routes: PartialFunction[RequestHeader, Handler] = {
  
    // @LINE:1
    case controllers_Application_index0_route(params@_) =>
      // With no parameters to bind, call only wraps the handler that the invoker builds around the
      // action.
      call { 
        controllers_Application_index0_invoker.call(Application_0.index())
      }
  
    // @LINE:2
    case controllers_AuthController_login1_route(params@_) =>
      call { 
        controllers_AuthController_login1_invoker.call(AuthController_1.login())
      }
  
    // @LINE:3
    case controllers_AuthController_authenticate2_route(params@_) =>
      call { 
        // The invoker gets a function from the Java request to the result, and the request being
        // served is supplied when the handler runs.
        controllers_AuthController_authenticate2_invoker.call(
          req => AuthController_1.authenticate(req))
      }
  
    // @LINE:4
    case controllers_AuthController_logout3_route(params@_) =>
      call { 
        controllers_AuthController_logout3_invoker.call(
          req => AuthController_1.logout(req))
      }
  
    // @LINE:5
    case controllers_AuthController_signup4_route(params@_) =>
      call { 
        controllers_AuthController_signup4_invoker.call(AuthController_1.signup())
      }
  
    // @LINE:6
    case controllers_AuthController_newUser5_route(params@_) =>
      call { 
        controllers_AuthController_newUser5_invoker.call(
          req => AuthController_1.newUser(req))
      }
  
    // @LINE:7
    case controllers_ControllerTransaction_login6_route(params@_) =>
      call { 
        controllers_ControllerTransaction_login6_invoker.call(ControllerTransaction_2.login())
      }
  
    // @LINE:8
    case controllers_ControllerTransaction_logout7_route(params@_) =>
      call { 
        controllers_ControllerTransaction_logout7_invoker.call(ControllerTransaction_2.logout())
      }
  
    // @LINE:9
    case controllers_ControllerTransaction_showAccounts8_route(params@_) =>
      call { 
        controllers_ControllerTransaction_showAccounts8_invoker.call(
          req => ControllerTransaction_2.showAccounts(req))
      }
  
    // @LINE:10
    case controllers_ControllerTransaction_processAccountsView9_route(params@_) =>
      // fromPath reads each captured segment by name with no default value; call runs the block
      // only when both values bind, otherwise it returns an error result without touching the
      // controller.
      call(params.fromPath[String]("accountName", None), params.fromPath[String]("userName", None)) { (accountName, userName) =>
        controllers_ControllerTransaction_processAccountsView9_invoker.call(
          req => ControllerTransaction_2.processAccountsView(accountName, userName, req))
      }
  
    // @LINE:11
    case controllers_ControllerTransaction_getTransaction10_route(params@_) =>
      // Binds transactionId and userName from the two dynamic segments in the same way.
      call(params.fromPath[String]("transactionId", None), params.fromPath[String]("userName", None)) { (transactionId, userName) =>
        controllers_ControllerTransaction_getTransaction10_invoker.call(
          req => ControllerTransaction_2.getTransaction(transactionId, userName, req))
      }
  
    // @LINE:12
    case controllers_ControllerTransaction_reconcileTransaction11_route(params@_) =>
      // Same binding as getTransaction; only the controller method that is called differs.
      call(params.fromPath[String]("transactionId", None), params.fromPath[String]("userName", None)) { (transactionId, userName) =>
        controllers_ControllerTransaction_reconcileTransaction11_invoker.call(
          req => ControllerTransaction_2.reconcileTransaction(transactionId, userName, req))
      }
  
    // @LINE:13
    case controllers_ControllerTransaction_processNewTransaction12_route(params@_) =>
      // Takes no path parameters; the action gets only the request.
      call { 
        controllers_ControllerTransaction_processNewTransaction12_invoker.call(
          req => ControllerTransaction_2.processNewTransaction(req))
      }
  
    // @LINE:14
    case controllers_Assets_versioned13_route(params@_) =>
      // path is a fixed Param that is always Right("/public") and is never read from the URL,
      // while file is bound from the matched segment through the implicit Asset PathBindable.
      call(Param[String]("path", Right("/public")), params.fromPath[Asset]("file", None)) { (path, file) =>
        controllers_Assets_versioned13_invoker.call(Assets_3.versioned(path, file))
      }
  }
}
