/*
 * Handles login, logout and sign-up, keeping the signed-in name under the session key "user" for
 * other controllers to read. Authentication first checks through DaoUser that the name exists. It
 * then checks the password through the shared UserRepository. Only on success does it redirect to
 * the accounts page, with the name added to the session. Sign-up creates a user only when the
 * bound form has no errors and both password fields match.
 */
package controllers;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Inject;

import model.dao.DaoUser;
import model.domain.User;

import play.api.i18n.MessagesApi;
import play.data.Form;
import play.data.FormFactory;
import play.mvc.Controller;
import play.mvc.Http;
import play.mvc.Result;

import repository.UserRepository;

import views.html.login;
import views.html.signup;

public class AuthController extends Controller {

  private final FormFactory formFactory;
  private final UserRepository userRepository;

  @Inject
  public AuthController(FormFactory formFactory, MessagesApi messagesApi) {
    this.formFactory = formFactory;
    // The repository is read from a static instance field instead of being injected.
    userRepository = UserRepository.instance;
  }

  public Result login() {
    return ok(
      login.render(
        formFactory.form(LoginForm.class),
            ""
      )
    );
  }


  public Result logout(Http.Request request) {
    String user="";
    Optional<String> logoutUser=request.session().get("user");
    // With no user in the session, "guest" is passed to logout before the session is replaced by
    // an empty one.
    user=logoutUser.orElse("guest");
    userRepository.logout(user);

    return redirect(routes.AuthController.login()).withNewSession();
  }

  public Result authenticate(Http.Request request) {
    Form<LoginForm> loginForm = formFactory.form(LoginForm.class).bindFromRequest(request);
    LoginForm form = loginForm.get();
    String name = form.getName();
    String password = form.getPassword();
    DaoUser daoUser = new DaoUser();

    User user = new User(name, "");
    // The name is checked before the password so the page can report which of the two was wrong.
    if (daoUser.getUser(user).isUserExists()) {
      boolean valid = userRepository.login(name, password);
      if (valid) {
          return redirect(controllers.routes.ControllerTransaction.showAccounts()).addingToSession(request, "user", name);
      } else {
        return ok(
             login.render(
                formFactory.form(LoginForm.class),
                 "incorrect password"
             )
        );
      }
    } else {
      return ok(
         login.render(
              formFactory.form(LoginForm.class),
              "incorrect user name"
         )
      );
    }
  }

  public Result signup() {
    return ok(signup.render(formFactory.form(SignUpForm.class)));
  }

  public Result newUser(Http.Request request) {
    Form<SignUpForm> signUpForm = formFactory.form(SignUpForm.class).bindFromRequest(request);
    return Optional.ofNullable(signUpForm.hasErrors() ? null : signUpForm.get())
      .map(f -> {
        // Objects.equals also treats two nulls as equal; a missing confirmation with a set
        // password fails the match and returns to sign-up.
        if (Objects.equals(f.password, f.passwordConfirmation)) {
          userRepository.create(f.name, f.password);
          return redirect(routes.AuthController.login());
        } else {
          return redirect(routes.AuthController.signup());
        }
      })
      .orElse(redirect(routes.AuthController.signup()));
  }
}
