/*
 * Sign-up form; name and password required, confirmation optional.
 */
package controllers;

import play.data.validation.Constraints;

public class SignUpForm {

  @Constraints.Required
  public String name;
  @Constraints.Required
  public String password;
  public String passwordConfirmation;
}
