/*
 * Declares Film as a type with no fields or methods.
 */
package model.domain;

public class Film {
}
