/*
 * Result of the ad SDK start-up (AdSdkManager.init / registerListener): success, or failure with
 * a message.
 */
package ads;

public interface AdListener {
    void onSuccess();

    void onFailure(String message);
}
