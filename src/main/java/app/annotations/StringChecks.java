/*
 * Holds fifteen nested annotation types with no elements, so each can only mark a declaration.
 * None declares @Retention, so they default to class retention and runtime reflection cannot see
 * them.
 */
package app.annotations;

public class StringChecks {

  public @interface MarkerA {}

  public @interface MarkerB {}

  public @interface MarkerC {}

  public @interface MarkerD {}

  public @interface MarkerE {}

  public @interface MarkerF {}

  public @interface MarkerG {}

  public @interface MarkerH {}

  public @interface MarkerI {}

  public @interface MarkerJ {}

  public @interface MarkerK {}

  public @interface MarkerL {}

  public @interface MarkerM {}

  public @interface MarkerN {}

  public @interface MarkerO {}
}
