/*
 * Splash listener for SplashManager.addListener under the names the splash screen uses: the
 * finish code as onSplashClosed and the ad-shown event (code, ad type, value) as onSplashError.
 */
package app.ad;

public interface NavigationBarHelper extends splashapi.NavigationBarHelper {

    void onSplashClosed(int code);

    void onSplashError(String code, String adType, String value);

    @Override
    default void onAdShow(String code, String adType, String value) {
        onSplashError(code, adType, value);
    }

    @Override
    default void onFinish(int code) {
        onSplashClosed(code);
    }
}
