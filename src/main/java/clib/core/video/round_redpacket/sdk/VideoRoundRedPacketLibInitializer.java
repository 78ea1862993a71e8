/*
 * Hooks a video red-packet module into the host SDK's startup. create registers three module
 * classes under string keys, then runs the base initializer. When the SDK reports success, two
 * named loading tasks are queued. When either task runs, it asks the ad plugin to init against the
 * current top activity, using a URL built from the plugin's ad position plus a fixed path.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import app.plugin.AdPlugin;
import app.plugin.ServiceManager;

import loading.LoadingManager;

import route.RingSettingListener;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {
    public static String buildSceneKey(boolean uploadFlag) {        return "jyuyvadqdp";
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // The task runs later, so the plugin and the top activity are looked up inside the lambda
        // rather than captured now. The activity used is whichever one is foremost when the task
        // runs.
        LoadingManager.getInstance().addTask("qfq_video_withdraw", () -> {
            AdPlugin adPlugin = ServiceManager.getAdPlugin();
            Activity topActivity = ActivityUtils.getTopActivity();
            RingSettingListener listener = new RingSettingListener();
            buildSceneKey(false);
            // The path is appended directly with no separator. For example, an ad position of
            // "base/" gives "base/luckybrush/account/withdraw", so the position string must supply
            // any trailing slash itself.
            adPlugin.init(topActivity, listener.withUrl(String.format("%sluckybrush/account/withdraw", ServiceManager.getAdPlugin().getAdPosition())));
        });
        buildSceneKey(false);
        // Same flow as the withdraw task. Only the task key and the path differ.
        LoadingManager.getInstance().addTask("QFQ_PUNCH_CARD", () -> {
            AdPlugin adPlugin = ServiceManager.getAdPlugin();
            Activity topActivity = ActivityUtils.getTopActivity();
            RingSettingListener listener = new RingSettingListener();
            buildSceneKey(false);
            adPlugin.init(topActivity, listener.withUrl(String.format("%sluckybrush/clockcard/card", ServiceManager.getAdPlugin().getAdPosition())));
        });
    }

    @Override
    public Void create(Context context) {
        // Registration happens before super.create, so the keys are in place whatever the base
        // initializer does next. Two of the keys map to the same class.
        IQfqModule.registerModule("native_cjs_show", modules.RingSettingListener.class);
        buildSceneKey(true);
        IQfqModule.registerModule("native_switch_show", modules.RingSettingListener.class);
        IQfqModule.registerModule("native_ks_show", modules.InteractionAd.class);
        return super.create(context);
    }
}
