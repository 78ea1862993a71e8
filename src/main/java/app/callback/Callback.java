/*
 * Single no-argument hook, fired through onEvent.
 */
package app.callback;

public interface Callback {
    void onEvent();
}
