/*
 * Callbacks a splash ad reports to its host: click, dismissal, presentation and load.
 */
package ad.splash;

import app.model4.RingSettingListener;

public interface SplashAdListener {
    void onADClicked();//广告点击

    void onADDismissed();//广告结束

    void onADPresent();//广告成功展示

    void onAdLoaded(RingSettingListener adLoad);//广告加载

}
