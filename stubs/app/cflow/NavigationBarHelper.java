/*
 * Stand-in for the AspectJ runtime's thread-local cflow stack factory (ThreadStackFactoryImpl).
 */
package app.cflow;

import org.aspectj.runtime.internal.cflowstack.ThreadStackFactoryImpl;

public class NavigationBarHelper extends AspectImpl {
    public NavigationBarHelper() {
        super(new ThreadStackFactoryImpl());
    }
}
