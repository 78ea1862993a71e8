/*
 * Annotation type whose one required value element holds a string.
 */
package app.annotations;

public @interface StringValue {
  String value();
}
