/*
 * Carries a log-in name and password, exposed read-only through getters.
 */
package controllers;

public class LoginForm {

  private String name;
  private String password;

  public String getName() {
    return name;
  }

  public String getPassword() {
    return password;
  }
}
