/*
 * The result of the device check: 0 unknown or failed, 1 risky, 2 passed.
 */
package app.riskcheck;

public interface RingSettingListener {

    void onResult(int result);
}
