/*
 * Marks a tab module class with the module names (ids) it serves. An annotation processor turns
 * the marked classes into the module loader that fills IQfqModule.moduleMap.
 */
package registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleRegistration {

    String[] ids();
}
