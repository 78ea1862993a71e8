/*
 * Callback that receives one value of type T through onResult.
 */
package di.component;

public interface ResultListener<T> {
    void onResult(T result);
}
