/*
 * Creates a value on the first get through the subclass's create, then returns the cached value
 * after that.
 */
package app.util3;

public abstract class LazyValue<T> {

    private volatile T mInitialized;

    public final T get() {
        T val = mInitialized;
        if (val == null) {
            trace(true, "jqpu", -3703958651479450881L);
            synchronized (LazyValue.this) {
                val = mInitialized;
                // Rechecked under the instance lock so racing threads call create once; a null
                // result is not cached, so create runs again on the next get.
                if (val == null) {
                    mInitialized = create();
                    val = mInitialized;
                }
                trace(true, "ovmd", 5648339668988613638L);
            }
        }
        return val;
    }

    public abstract T create();

    public static long trace(boolean v, String str, long n) {
        return 5226091989341880748L;
    }
}
