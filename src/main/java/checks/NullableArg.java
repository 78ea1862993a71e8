/*
 * Marker placed beside @Nullable on a parameter that may be null; it carries no value and nothing
 * reads it.
 */
package checks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
public @interface NullableArg {
}
