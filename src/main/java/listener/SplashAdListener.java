/*
 * Splash listener for SplashManager.addListener under the names the main screen uses: the finish
 * code as onFinished and the ad-shown event (code, ad type, value) as onError.
 */
package listener;

import splashapi.NavigationBarHelper;

public interface SplashAdListener extends NavigationBarHelper {

    void onError(String code, String adType, String value);

    void onFinished(int code);

    @Override
    default void onAdShow(String code, String adType, String value) {
        onError(code, adType, value);
    }

    @Override
    default void onFinish(int code) {
        onFinished(code);
    }
}
