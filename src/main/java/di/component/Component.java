/*
 * Describes one injectable unit: a Builder gathers the types it is offered under, its Dependency
 * entries, an eager flag and a Factory, and build() hands them to a Component. The Component keeps
 * the Builder's own lists rather than copies, so adding to a Builder after build() also changes
 * that Component. Component.of wraps a ready object in a Factory that returns that same object on
 * every create call and ignores the container.
 */
package di.component;

import com.volcengine.onekit.component.Dependency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Component<T> {
    public List<Dependency> dependencies;

    public Factory<T> factory;

    /**
     * Never empty when built through Builder, because the first entry is always the class given to
     * it.
     */
    public List<Class<? super T>> providedInterfaces;

    public boolean eagerInit;

    /**
     * factory stays null if setFactory was never called on the builder.
     */
    public Component(Builder<T> builder) {
        this.dependencies = builder.dependencies;
        this.factory = builder.factory;
        this.providedInterfaces = builder.providedInterfaces;
        this.eagerInit = builder.eager;
    }

    public static <T> Component<T> of(final T instance, Class<T> component, Class<? super T>... extraInterfaces) {
        return Component.builder(component, extraInterfaces)
                .setFactory(new Factory<T>() {
                    @Override
                    public T create(ComponentContainer container) {
                        return instance;
                    }
                })
                .build();
    }

    public static <T> Component.Builder<T> builder(Class<T> component, Class<? super T>... componentList) {
        return new Builder<T>(component, componentList);
    }

    @Override
    public String toString() {
        return "Component{" +
                "providedInterfaces=" + providedInterfaces +
                '}';
    }

    public List<Dependency> getDependencies() {
        return dependencies;
    }

    public List<Class<? super T>> getProvidedInterfaces() {
        return providedInterfaces;
    }

    public Factory<T> getFactory() {
        return factory;
    }

    public boolean isEager() {
        return eagerInit;
    }

    public static class Builder<T> {
        public Factory<T> factory;
        public List<Class<? super T>> providedInterfaces = new ArrayList<>();
        public List<Dependency> dependencies = new ArrayList<>();
        public boolean eager = false;

        /**
         * Extra types follow in the order passed, and duplicates are kept. Passing no extras
         * leaves just the one entry.
         */
        public Builder(Class<T> component, Class<? super T>... otherInterfaces) {
            providedInterfaces.add(component);
            providedInterfaces.addAll(Arrays.asList(otherInterfaces));
        }

        public Component<T> build() {
            return new Component<T>(this);
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> setFactory(Factory<T> factory) {
            this.factory = factory;
            return this;
        }

        /**
         * Once set, eager cannot be set back to false on this builder.
         */
        public Builder<T> setEager() {
            eager = true;
            return this;
        }
    }
}
