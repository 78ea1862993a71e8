/*
 * Marker placed beside @Nullable on a parameter; it carries no value and nothing reads it.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
public @interface RequestQueueFactory {
}
