/*
 * Source of a list of raw-typed Component descriptors.
 */
package di.component;

import java.util.List;

public interface ComponentRegistrar {
    List<Component> getComponents();
}
