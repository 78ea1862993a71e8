/*
 * Marker placed beside @NonNull on parameters and on methods whose result is never null; it
 * carries no value and nothing reads it.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface NonNullMarker {
}
