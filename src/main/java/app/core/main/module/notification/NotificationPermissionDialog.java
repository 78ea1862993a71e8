/*
 * Shows a once-per-day prompt asking the user to turn on notifications, as a dialog-style activity
 * that back cannot close. requestPermission drops null contexts, already-enabled notifications and
 * repeat asks on the same day, then stamps today in MMKV. It then reads the meta-data of the
 * androidx startup InitializationProvider to see which push initializer is registered. Only a
 * registered initializer with a non-empty app id leads to startDialogActivity, and for the second
 * kind the config value must also be empty or "geTuiTrue". In the dialog, the grant button opens
 * the notification settings and schedules the guide overlay.
 */
package app.core.main.module.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import app.annotation.NonNull2;

import com.example.app.ui.base.BaseActivity2;
import app.core.main.AppResources;

import com.tencent.mmkv.MMKV;

import lib.framework.kit.config.AppConfigHolder;

import app.plugin.ServiceManager;

import app.util3.ChannelUtil;
import app.util3.DateUtils2;
import app.util3.NumberFormatUtil;

import app.util2.NotificationUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity2 {

    /**
     * 打开开启通知权限弹窗
     *
     * @param context Context
     */
    public static void requestPermission(Context context) {
        // A null context returns before the daily stamp is written, so it does not use up today's
        // prompt.
        if (context == null) {
            return;
        }
        if (NotificationUtils.areNotificationsEnabled2(context)) {
            return;
        }
        //每天只弹一次
        String today = DateUtils2.getNowFormatted("yyyy-MM-dd");
        // Any other stored day, or the empty default on first run, lets the prompt through.
        if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(today)) {
            return;
        }
        // The day is stamped before the checks below decide whether to show, so a day where
        // neither push path qualifies still counts as asked.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);
        boolean isUmengInit = false;
        boolean isGetuiInit = false;
        // A missing provider or any other lookup exception leaves both flags false, so no dialog
        // is shown.
        try {
            ComponentName componentName = new ComponentName(context.getPackageName(),
                    InitializationProvider.class.getName());
            ProviderInfo pi = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = pi.metaData;
            if (metaData != null) {
                isGetuiInit = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                isUmengInit = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //集成了友盟push并且配置了推送appId的时候，才显示
        if (isUmengInit && !TextUtils.isEmpty(AppConfigHolder.getInstance().getConfig().getPushAppId())) {
            startDialogActivity(context);
        } else if (isGetuiInit
                && !TextUtils.isEmpty(ChannelUtil.getMetaValue(context, "GETUI_APPID"))) {
            //集成了个推sdk，并且AB测试结果为空或为个推的时候，才显示
            int abTestId = NumberFormatUtil.getMetaInt(context, "ABTEST_4_OPEN_GETUI");
            // The dialog starts from the config callback, so it may open after this method has
            // returned.
            ServiceManager.getConfigPlugin().loadConfig(abTestId, value -> {
                if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                    startDialogActivity(context);
                }
            });
        }
    }

    private static void startDialogActivity(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    private void openGuide() {
        NotificationGuideActivity.show(this);
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key, together with the empty onBackPressed, leaves the close and
        // grant buttons as the only ways out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle saveInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_go), this::onGrantClick);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::closeDialog);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {

    }

    private void onGrantClick() {
        if (!NotificationUtils.areNotificationsEnabled2(this)) {
            NotificationUtils.openNotificationSettings(this);
            // The guide is posted on the base class handler 800 ms after settings is opened, so it
            // comes up over the settings screen even though this activity finishes right away.
            handler.postDelayed(this::openGuide, 800);
        }
        finish();
    }
}
