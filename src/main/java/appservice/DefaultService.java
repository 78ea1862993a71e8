/*
 * The app's default service set, registered with the host library's QfqService while the main
 * process starts (BaseApplication.initServices, before the SDK manager reads any stored value).
 * Registering it starts the ad SDK's local part through SdkBootstrap.initSdk: its key-value store
 * (MMKV) and ad statistics, with an account made from the app's request config (app name, debug
 * flag as BaseApplication.initSdk maps it, device profile). The library's network, statistics and
 * report loaders are already the app's own classes (QfqService falls back to them).
 * Once the user has agreed to the privacy terms (the library's onPrivacyConfirm, at once when agreed
 * before), the crash reporter starts with the app id, version, channel and device id, and the rest of
 * the start follows through SdkBootstrap.initSdkWithCallback: device id (OAID),
 * analytics, the ad config and the ad SDKs.
 */
package appservice;

import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import ads.AccountInfo;
import ads.loader.SdkBootstrap;
import adsdk.AdSdkManager;
import app.config3.RequestConfig;
import app.crashreport.CrashReporter;
import app.crashreport.RingSettingListener;
import app.home.BaseApplication;
import app.util3.ChannelUtil;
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
                CrashReporter.initSimple(app, new RingSettingListener() {
                    @Override
                    public Map<String, Object> getParamMap() {
                        Map<String, Object> params = new HashMap<>();
                        params.put("aid", config.resolveImei());
                        params.put("app_version", AppUtils.getAppVersionName());
                        params.put("update_version_code", AppUtils.getAppVersionCode());
                        params.put("channel", ChannelUtil.getChannel(app));
                        return params;
                    }

                    @Override
                    public String getDeviceId() {
                        return AdSdkManager.getInstance().getDeviceId();
                    }
                });
                SdkBootstrap.initSdkWithCallback(app, account, null);
            }

            @Override
            public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
            }
        }.create(app);
    }
}
