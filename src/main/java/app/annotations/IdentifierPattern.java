/*
 * Empty annotation type; its meta-annotation carries a regex that matches Java identifiers.
 */
package app.annotations;

@StringValue("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {}
