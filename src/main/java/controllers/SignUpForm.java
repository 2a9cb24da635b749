package controllers;

public class SignUpForm {

  public String name;
  public String password;
  public String passwordConfirmation;
}
