/*
 * Stand-in for the AspectJ runtime's cflow stack factory for old class-file versions (ThreadStackFactoryImpl11).
 */
package app.cflow;

import org.aspectj.runtime.internal.cflowstack.ThreadStackFactoryImpl11;

public class PackageUtils extends AspectImpl {
    public PackageUtils() {
        super(new ThreadStackFactoryImpl11());
    }
}
