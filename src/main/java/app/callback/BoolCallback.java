/*
 * Receives one yes/no answer.
 */
package app.callback;

public interface BoolCallback {
    void onResponse(boolean value);
}
