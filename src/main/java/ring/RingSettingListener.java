/*
 * Result of a withdraw request or withdraw-list check: whether it succeeded, a result code and a
 * message for the user (null on success).
 */
package ring;

public interface RingSettingListener {

    void onResult(boolean success, int code, String message);
}
