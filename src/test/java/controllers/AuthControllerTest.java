/*
 * Drives the whole application through Play's route() with fake requests to check sign-up, log-in,
 * the guarded home page, log-out and the headers that the filters add. Assertions read redirect
 * targets, session values and page text, and TestDatabase queries the user table to see what
 * sign-up stored. Each test works under two fresh user names whose rows are deleted afterwards.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.route;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import model.dao.TestDatabase;

import org.junit.After;
import org.junit.Test;
import org.mindrot.jbcrypt.BCrypt;

import play.mvc.Result;
import play.test.WithApplication;

public class AuthControllerTest extends WithApplication {

  private final String name = TestDatabase.newUserName();
  private final String otherName = TestDatabase.newUserName();

  /**
   * Runs after each test, passed or failed, so no test user is left for later runs; deleting a
   * name that was never stored removes nothing.
   */
  @After
  public void removeTestUser() {
    TestDatabase.removeUser(name);
    TestDatabase.removeUser(otherName);
  }

  private Result signUp(String password, String confirmation) {
    return signUp(name, password, confirmation);
  }

  /**
   * Map.of rejects null values, so a test that wants a field left out passes an empty string.
   */
  private Result signUp(String userName, String password, String confirmation) {
    return route(app, fakeRequest("POST", "/signup")
        .bodyForm(Map.of("name", userName, "password", password, "passwordConfirmation", confirmation)));
  }

  private Result logIn(String userName, String password) {
    return route(app, fakeRequest("POST", "/login").bodyForm(Map.of("name", userName, "password", password)));
  }

  /**
   * The session always names the test user, so home-page results that differ before log-in, after
   * log-in and after log-out show that access depends on more than this session value.
   */
  private Result home() {
    return route(app, fakeRequest("GET", "/").session("user", name));
  }

  @Test
  public void signUpStoresABcryptHashAndAMismatchGoesBackToSignUp() {
    Result mismatch = signUp("secret", "other");
    // A confirmation that differs from the password redirects back to /signup and stores no row.
    assertEquals("/signup", mismatch.redirectLocation().get());
    assertTrue(TestDatabase.column("SELECT password FROM user WHERE name = ?", name).isEmpty());

    Result result = signUp("secret", "secret");
    assertEquals("/login", result.redirectLocation().get());
    List<String> passwords = TestDatabase.column("SELECT password FROM user WHERE name = ?", name);
    assertEquals(1, passwords.size());
    // The stored value is not the plain password yet still verifies with BCrypt.checkpw, which is
    // what a bcrypt hash gives.
    assertFalse(passwords.get(0).equals("secret"));
    assertTrue(BCrypt.checkpw("secret", passwords.get(0)));

    // A second user with the same password gets a different stored value, because bcrypt salts
    // each hash.
    signUp(otherName, "secret", "secret");
    assertNotEquals(passwords, TestDatabase.column("SELECT password FROM user WHERE name = ?", otherName));
  }

  @Test
  public void signUpWithoutANameOrWithAStoredNameIsRefused() {
    assertEquals("/signup", signUp("", "", "").redirectLocation().get());
    assertTrue(TestDatabase.column("SELECT name FROM user WHERE name = ''").isEmpty());

    // A name already in the table makes the request throw instead of redirecting, and that row
    // keeps its stored password.
    TestDatabase.execute("INSERT INTO user (name, password) VALUES (?, 'stored')", name);
    assertThrows(IllegalArgumentException.class, () -> signUp("secret", "secret"));
    assertEquals(Arrays.asList("stored"), TestDatabase.column("SELECT password FROM user WHERE name = ?", name));
  }

  @Test
  public void logInOpensTheAccountsPageOrSaysWhatIsWrong() {
    signUp("secret", "secret");

    Result result = logIn(name, "secret");
    assertEquals("/homeFinance/showAccounts", result.redirectLocation().get());
    assertEquals(name, result.session().get("user").get());

    // A wrong password and an unknown name get different messages in the page body.
    assertTrue(contentAsString(logIn(name, "wrong")).contains("incorrect password"));
    assertTrue(contentAsString(logIn(TestDatabase.newUserName(), "secret")).contains("incorrect user name"));
  }

  @Test
  public void homePageNeedsALogInThatEndsAtLogOut() {
    assertEquals("/login", home().redirectLocation().get());

    signUp("secret", "secret");
    logIn(name, "secret");
    Result page = home();
    assertEquals(200, page.status());
    assertTrue(contentAsString(page).contains("You are logged in!"));

    Result logout = route(app, fakeRequest("GET", "/logout").session("user", name));
    assertEquals("/login", logout.redirectLocation().get());
    assertFalse(logout.session().get("user").isPresent());
    assertEquals("/login", home().redirectLocation().get());
  }

  @Test
  public void filtersAddTheirHeadersToResponses() {
    // The Origin header makes the CORS filter answer, so the response echoes that origin next to
    // the two fixed security headers.
    Result result = route(app, fakeRequest("GET", "/login").header("Origin", "http://example.org"));
    assertEquals("DENY", result.header("X-Frame-Options").get());
    assertEquals("nosniff", result.header("X-Content-Type-Options").get());
    assertEquals("http://example.org", result.header("Access-Control-Allow-Origin").get());
  }
}
