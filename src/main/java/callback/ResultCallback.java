/*
 * Result of an ad task run through the reward-ad plugin: the result text, empty when the task
 * could not run.
 */
package callback;

public interface ResultCallback {
    void onResult(String result);
}
