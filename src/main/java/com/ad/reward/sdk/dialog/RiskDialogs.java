/*
 * The risk check's dialogs over the screen on top: the warning that the device was flagged, the
 * day's notice that the ad limit is near, the exit (its only button closes the app), and the guides
 * that open the system page where the user turns off what the check found (accessibility services,
 * developer options, the app's permissions, overlays).
 */
package com.ad.reward.sdk.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;

import cn.app.dialer.R;

public final class RiskDialogs {

    private RiskDialogs() {
    }

    public static void showRiskWarning(Context context) {
        show(context, R.string.risk_warning, null, false);
    }

    public static void showNotice(Context context) {
        show(context, R.string.risk_notice, null, false);
    }

    public static void showExitDialog(Context context) {
        show(context, R.string.risk_exit, null, true);
    }

    public static void showAccessibilityGuide(Context context) {
        show(context, R.string.risk_guide_accessibility, new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), false);
    }

    public static void showSettingsGuide(Context context) {
        show(context, R.string.risk_guide_settings, new Intent(Settings.ACTION_SETTINGS), false);
    }

    public static void showDeveloperGuide(Context context) {
        show(context, R.string.risk_guide_developer, new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS), false);
    }

    public static void showPermissionGuide(Context context) {
        show(context, R.string.risk_guide_permission, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())), false);
    }

    public static void showOverlayGuide(Context context) {
        show(context, R.string.risk_guide_overlay, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName())), false);
    }

    private static void show(Context context, int message, Intent settings, boolean exit) {
        Activity activity = context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.risk_title)
                .setMessage(message)
                .setCancelable(!exit);
        if (exit) {
            builder.setPositiveButton(R.string.risk_exit_button, (d, w) -> ActivityUtils.finishAllActivities());
        } else if (settings != null) {
            builder.setPositiveButton(R.string.risk_guide_button, (d, w) -> activity.startActivity(settings))
                    .setNegativeButton(R.string.risk_ok, null);
        } else {
            builder.setPositiveButton(R.string.risk_ok, null);
        }
        builder.show();
    }
}
