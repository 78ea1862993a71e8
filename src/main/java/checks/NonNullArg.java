/*
 * Marker placed beside @NonNull on a parameter that is never null; it carries no value and nothing
 * reads it.
 */
package checks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
public @interface NonNullArg {
}
