/*
 * Exposes one static reverse-router instance for each of four controllers, each built once when
 * the class loads from the prefix that RoutesPrefix.byNamePrefix() returns, so every caller shares
 * the same instances.
 */
package controllers;

import router.RoutesPrefix;

public class routes {
  
  public static final controllers.ReverseApplication Application = new controllers.ReverseApplication(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseAuthController AuthController = new controllers.ReverseAuthController(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseControllerTransaction ControllerTransaction = new controllers.ReverseControllerTransaction(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseAssets Assets = new controllers.ReverseAssets(RoutesPrefix.byNamePrefix());

}
