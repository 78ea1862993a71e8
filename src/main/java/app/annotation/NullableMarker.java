/*
 * Marker placed beside @Nullable on parameters that may be null; it carries no value and nothing
 * reads it.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
public @interface NullableMarker {
}
