/*
 * Builds a component's value and is handed the container when it does so.
 */
package di.component;

public interface Factory<T> {
    T create(ComponentContainer container);
}
