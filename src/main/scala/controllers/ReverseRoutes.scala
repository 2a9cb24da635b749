/*
 * Builds reverse routes: each method returns a Play Call, which pairs an HTTP method with a URL,
 * so callers can produce links and form targets without writing paths by hand. Each class takes a
 * by-name prefix that is evaluated again on every call, so a prefix changed later is picked up.
 * The class's _defaultPrefix joins the prefix to the route path with exactly one slash. Dynamic
 * path values are turned into text through their implicit PathBindable before they are added to
 * the URL.
 */
import play.api.mvc.Call


import _root_.controllers.Assets.Asset
import _root_.play.libs.F

// @LINE:1
package controllers {

  // @LINE:1
  class ReverseApplication(_prefix: => String) {
    /**
     * Returns "" when the prefix already ends in "/" and "/" otherwise, so prefix "/" gives
     * "/signup" and prefix "/app" gives "/app/signup" rather than "/appsignup".
     */
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    // @LINE:1
    def index(): Call = {
      
      // The root route uses the bare prefix with no separator, so prefix "/app" yields exactly
      // "/app".
      Call("GET", _prefix)
    }
  
  }

  // @LINE:2
  class ReverseAuthController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    // @LINE:6
    def newUser(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "signup")
    }
  
    // @LINE:3
    def authenticate(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "login")
    }
  
    // @LINE:5
    def signup(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "signup")
    }
  
    // @LINE:4
    def logout(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "logout")
    }
  
    // @LINE:2
    def login(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "login")
    }
  
  }

  // @LINE:7
  class ReverseControllerTransaction(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    // @LINE:10
    def processAccountsView(accountName:String, userName:String): Call = {
      
      // Each String is unbound through PathBindable and passed through dynamicString, which
      // escapes it as one path segment; with prefix "/", accountName "savings" and userName "bob"
      // this yields "/homeFinance/processAccountsView/savings/bob".
      Call("GET", _prefix + { _defaultPrefix } + "homeFinance/processAccountsView/" + play.core.routing.dynamicString(implicitly[play.api.mvc.PathBindable[String]].unbind("accountName", accountName)) + "/" + play.core.routing.dynamicString(implicitly[play.api.mvc.PathBindable[String]].unbind("userName", userName)))
    }
  
    // @LINE:9
    def showAccounts(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "homeFinance/showAccounts")
    }
  
    // @LINE:11
    def getTransaction(transactionId:String, userName:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "homeFinance/getTransaction/" + play.core.routing.dynamicString(implicitly[play.api.mvc.PathBindable[String]].unbind("transactionId", transactionId)) + "/" + play.core.routing.dynamicString(implicitly[play.api.mvc.PathBindable[String]].unbind("userName", userName)))
    }
  
    // @LINE:13
    def processNewTransaction(): Call = {
      
      // The trailing slash is part of the route, so the URL always ends in "processTransactions/".
      Call("POST", _prefix + { _defaultPrefix } + "homeFinance/processTransactions/")
    }
  
    // @LINE:8
    def logout(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "homeFinance/logout")
    }
  
    // @LINE:12
    def reconcileTransaction(transactionId:String, userName:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "homeFinance/reconcileTransaction/" + play.core.routing.dynamicString(implicitly[play.api.mvc.PathBindable[String]].unbind("transactionId", transactionId)) + "/" + play.core.routing.dynamicString(implicitly[play.api.mvc.PathBindable[String]].unbind("userName", userName)))
    }
  
    // @LINE:7
    def login(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "homeFinance/login")
    }
  
  }

  // @LINE:14
  class ReverseAssets(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    // @LINE:14
    def versioned(file:Asset): Call = {
      // Makes a route context holding path "/public" available implicitly while the Asset value is
      // unbound below.
      implicit lazy val _rrc = new play.core.routing.ReverseRouteContext(Map(("path", "/public"))); _rrc
      // Unlike the String parameters, the unbound file is not passed through dynamicString, so a
      // nested file keeps its slashes, e.g. "/assets/css/main.css".
      Call("GET", _prefix + { _defaultPrefix } + "assets/" + implicitly[play.api.mvc.PathBindable[Asset]].unbind("file", file))
    }
  
  }


}
