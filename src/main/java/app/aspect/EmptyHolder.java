/*
 * An empty class with no fields or methods.
 */
package app.aspect;

public class EmptyHolder {
}
