/*
 * Listener of the splash manager: told each time a splash ad shows (the splash code, the ad type
 * and the ad channel) and once when the splash finishes, with the finish code (0 skipped, 1 ad
 * timeout, 2 error or no ad, 3 refused, 4 load timeout). Both methods do nothing by default, so a
 * listener overrides only what it needs.
 */
package splashapi;

public interface NavigationBarHelper {

    default void onAdShow(String code, String adType, String value) {
    }

    default void onFinish(int code) {
    }
}
