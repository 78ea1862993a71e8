/*
 * The app's default service set, registered with the host library's QfqService while the main
 * process starts (BaseApplication.initServices, before the SDK manager reads any stored value).
 * Registering it starts the ad SDK's local part through SdkBootstrap.initSdk: its key-value store
 * (MMKV) and ad statistics, with an account made from the app's request config (app name, debug
 * flag as BaseApplication.initSdk maps it, device profile). The library's network, statistics and
 * report loaders are already the app's own classes (QfqService falls back to them).
 * Once the user has agreed to the privacy terms (the library's onPrivacyConfirm, at once when agreed
 * before), the rest of the start follows through SdkBootstrap.initSdkWithCallback: device id (OAID),
 * analytics, the ad config and the ad SDKs.
 */
package appservice;

import ads.AccountInfo;
import ads.loader.SdkBootstrap;
import app.config3.RequestConfig;
import app.home.BaseApplication;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class DefaultService {

    public DefaultService() {
        BaseApplication app = BaseApplication.instance;
        RequestConfig config = app.getConfig();
        AccountInfo account = new AccountInfo.AccountInfoBuilder()
                .setEmail(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString())
                .setVerified(config.isAutoReport())
                .setProfile(config.getDeviceInfo())
                .build();
        SdkBootstrap.initSdk(app, account);
        new QfqBaseInitializer<Void>() {
            @Override
            public void onPrivacyConfirm() {
                SdkBootstrap.initSdkWithCallback(app, account, null);
            }

            @Override
            public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
            }
        }.create(app);
    }
}
