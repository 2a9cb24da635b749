package controllers;

import controllers.action.Secured;

import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.Security;

import views.html.index;

/**
 * This controller contains an action to handle HTTP requests
 * to the application's home page.
 */
public class Application extends Controller {

    @Security.Authenticated(Secured.class)
    public Result index() {
      return ok(index.render(""));
    }
}
