/*
 * Stand-in for the AspectJ runtime's cflow stack factory under the name app.aspect.AspectStack imports:
 * hands on to org.aspectj.runtime.internal.cflowstack (org.aspectj:aspectjrt).
 */
package app.cflow;

import org.aspectj.runtime.internal.cflowstack.ThreadStackFactory;

public abstract class AspectImpl {
    private final ThreadStackFactory factory;

    AspectImpl(ThreadStackFactory factory) {
        this.factory = factory;
    }

    public StackHolder createHolder() {
        return new StackHolder(factory.getNewThreadStack());
    }
}
