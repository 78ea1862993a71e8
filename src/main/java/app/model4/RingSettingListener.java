/*
 * A loaded splash ad, as a splash listener receives it (ad.splash.SplashAdListener.onAdLoaded).
 */
package app.model4;

public interface RingSettingListener {
}
