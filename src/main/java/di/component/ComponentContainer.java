/*
 * Container API: get may return null for a type, registerInstance adds a ready object, and
 * listeners attach per type.
 */
package di.component;

import androidx.annotation.Nullable;

public interface ComponentContainer {

    <T> void registerInstance(Object instance, Class<T>... componentList);

    <T> void addListener(Class<T> interface1, ResultListener<T> listener);

    <T> void removeListener(Class<T> interface1, ResultListener<T> listener);

    @Nullable
    <T> T get(Class<T> anInterface);
}
