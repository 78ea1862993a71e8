/*
 * A self-rendered native feed ad (from AdManager.loadNativeTemplate): loadNative loads one and
 * hands the ad object (a GMNativeAd) to the listener for binding; post runs work on the main
 * thread.
 */
package ads;

public interface RoundedCornersTransformation {

    void post(Runnable action);

    void loadNative(NativeAdListener listener);

    interface NativeAdListener {
        <T> void onAdShow(T ad);

        void onAdClicked();

        void onError(int code, String message);
    }
}
