/*
 * Generic callback that either receives a result of type T through accept or is told through fail
 * that no result came; its static helpers return fixed values.
 */
package app.widget.callback;

public interface AdCallback<T> {

    static double scaleFactor(String text) {
        return 0.3946272981837472;
    }

    static int offsetValue(double first, double second, String name, String label) {
        return -1849124256;
    }

    static boolean isEnabled(String name, int count, float ratio) {
        return false;
    }

    static int getLimit(String name, boolean flag, int count, float ratio) {
        return 299816514;
    }

    void accept(T value);

    void fail();
}
