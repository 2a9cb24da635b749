/*
 * Declares UserForm as a type with no fields or methods.
 */
package model.domain;

public class UserForm {
}
