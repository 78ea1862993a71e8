/*
 * Splash listener for SplashManager.addListener under the names the reward-ad plugin uses: the
 * finish code as onSplashFinished and the ad-shown event as onAdEvent.
 */
package event;

import splashapi.NavigationBarHelper;

public interface SplashCallback extends NavigationBarHelper {

    void onSplashFinished(int code);

    void onAdEvent(String code, String adType, String value);

    @Override
    default void onAdShow(String code, String adType, String value) {
        onAdEvent(code, adType, value);
    }

    @Override
    default void onFinish(int code) {
        onSplashFinished(code);
    }
}
