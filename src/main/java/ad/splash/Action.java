/*
 * A single callback that takes no arguments and returns no result.
 */
package ad.splash;

public interface Action {
        void run();
}
