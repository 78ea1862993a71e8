/*
 * Initializes three SDKs in a fixed order from one InitParams bundle: the AppLog statistics SDK,
 * the DPSdk content SDK and the Novel reader SDK. init returns early unless info, config and
 * listener are present and the params are enabled, then hands config values to each step. The same
 * config.init.app_id feeds AppLog, the DPSdk live config and the Novel config, and one config file
 * name is shared by DPSdk and Novel. DPSdk reports through params.listener, while Novel reports
 * through params.novelListener, which may be null.
 */
package app.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import bootstrap.InitParams;

import logging.Logger;

import adconfig.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * SDK 初始化执行者
 * 负责执行具体的 SDK 初始化逻辑（AppLog, DpSdk, Novel）
 */
public class SdkInitializer {

    /**
     * Passed to both DPSdk.init and NovelConfig.jsonFileName, so the two SDKs read the same file.
     */
    private final String configFileName = "csj_content.json";

    /**
     * 参数齐全且处于启用状态时，依次初始化各 SDK
     */
    public void init(@NonNull Context context, @NonNull InitParams params) {
        // A missing piece or a disabled flag makes the whole call do nothing; novelListener is not
        // checked because initNovel accepts null.
        if (params.info == null || params.config == null || params.listener == null || !params.enabled) return;

        Logger.debug("NormalInitializer init");
        // 1. 应用特殊配置
        applyConfig(params.config);
        // 2. 初始化 AppLog
        initAppLog(context, params.info, params.config);
        // 3. 初始化 DPSdk
        initDpSdk(context, params.info, createLiveConfig(params.config), params.listener);
        // 4. 初始化 Novel (小说)
        initNovel(context, params.info, params.config, params.novelListener);
    }

    /**
     * 特殊配置应用
     */
    private void applyConfig(AdConfig2 config) {
        // 空实现
    }

    /**
     * 初始化统计
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo info, @NonNull AdConfig2 config) {
        Logger.debug("NormalInitializer initAppLog");
        // The app id comes from config.init and the channel from info; a null config.init throws
        // here, before DPSdk and Novel run.
        InitConfig initConfig = new InitConfig(config.init.app_id, info.getAppChannel());
        initConfig.setUriConfig(0);
        // Routes the SDK's own log text into Logger.debug with a prefix; the throwable is not
        // logged.
        initConfig.setLogger((s, throwable) -> Logger.debug("initAppLog:" + s));
        initConfig.setAbEnable(true);
        initConfig.setAutoStart(true);
        AppLog.init(context, initConfig);
    }

    /**
     * 初始化 DPSdk
     */
    private void initDpSdk(@NonNull Context context,
                           @NonNull QfqSdkInfo info,
                           @NonNull DPSdkConfig.LiveConfig liveConfig,
                           @NonNull DPSdkConfig.InitListener initListener) {
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder();
        DPSdkConfig dpSdkConfig = builder
                .debug(info.isDebug())
                .liveConfig(liveConfig)
                .initListener(initListener)
                .build();
        // Teenager mode is false whenever the custom config is null.
        boolean teenagerMode = info.getCustomConfig() != null &&
                info.getCustomConfig().optBoolean("teenagerMode");
        Logger.info("青少年模式:" + teenagerMode);
        // The flag is read once and captured, so the controller keeps returning the value seen at
        // init time.
        dpSdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });
        // Exceptions from DPSdk.init are caught and logged, so a failure there still lets
        // initNovel run afterwards.
        try {
            DPSdk.init(context, configFileName, dpSdkConfig);
            Logger.error("DPSdk.init listener is null:" + (initListener == null));
        } catch (Exception e) {
            Logger.error("DPSdk.init error:" + e.getMessage());
        }
    }

    /**
     * 初始化小说
     */
    private void initNovel(@NonNull Context context,
                           @NonNull QfqSdkInfo info,
                           @NonNull AdConfig2 config,
                           INovelInitListener novelListener) {
        // Start time captured for the listener lambda: started at 1000 ms and finished at 1350 ms,
        // it logs 350.
        long t = System.currentTimeMillis();
        // The ad code ids come from config.novel, so a null config.novel throws while this builder
        // is being set up.
        NovelConfig novelConfig = new NovelConfig.Builder()
                // 合作方信息
                .appId(config.init.app_id)
                .appName(info.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context))
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(info.getAppChannel())
                .jsonFileName(configFileName)
                // 广告位id
                .preAdCodeId(config.novel.pre_ad_code_id)
                .midAdCodeId(config.novel.mid_ad_code_id)
                .excitingAdCodeId(config.novel.exciting_ad_code_id)
                .interstitialCodeId(config.novel.interstitial_code_id)
                .bannerAdCodeId(config.novel.banner_ad_code_id)
                .endAdCodeId(config.novel.end_ad_code_id)
                // 初始化监听
                .initListener(result -> {
                    Logger.error("Novel init result:[" + result + ", 耗时:" + (System.currentTimeMillis() - t) + " ]");
                    // The result is always logged, and it is forwarded only when a listener was
                    // supplied.
                    if (novelListener != null) novelListener.onInitComplete(result);
                })
                .build();
        // 初始化小说
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
    }

    /**
     * Reuses the app id from config.init as the live config's general app id.
     */
    private DPSdkConfig.LiveConfig createLiveConfig(AdConfig2 config) {
        Logger.debug("LiveConfig app_id:" + config.init.app_id);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(config.init.app_id);
    }

    /**
     * Returns the same constant whatever arguments are given.
     */
    public static double fakeRatio(boolean flag, long seed, double degree) {
        return 0.22867800381439385;
    }

    /**
     * Returns the same constant string whatever arguments are given.
     */
    public static String fakeMarker(boolean flag, long seed, long sign, boolean toggle) {
        return "ryns";
    }
}
