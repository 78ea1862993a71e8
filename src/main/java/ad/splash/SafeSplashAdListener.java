/*
 * Wraps another SplashAdListener and forwards each callback inside a try block. Any Throwable the
 * wrapped listener throws is logged through AdLoader.log and does not reach the code that fired
 * the callback.
 */
package ad.splash;

import app.model4.RingSettingListener;
import ad.AdLoader;

public class SafeSplashAdListener implements SplashAdListener {
    private SplashAdListener adListener;

    public SafeSplashAdListener(SplashAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onADClicked() {
        try {
            adListener.onADClicked();
        }catch (Throwable e){
            // Concatenating with an empty string turns a null message into the text "null". A null
            // wrapped listener also ends up here, as a logged NullPointerException.
            AdLoader.log("SafeSplashAdListener",e.getMessage() + "");
        }
    }

    @Override
    public void onADDismissed() {
        try {
            adListener.onADDismissed();
        }catch (Throwable e){
            AdLoader.log("SafeSplashAdListener",e.getMessage() + "");
        }
    }

    @Override
    public void onADPresent() {
        try {
            adListener.onADPresent();
        }catch (Throwable e){
            AdLoader.log("SafeSplashAdListener",e.getMessage() + "");
        }
    }

    @Override
    public void onAdLoaded(RingSettingListener adLoad) {
        try {
            adListener.onAdLoaded(adLoad);
        }catch (Throwable e){
            AdLoader.log("SafeSplashAdListener",e.getMessage() + "");
        }
    }
}
