/*
 * Opens the seven-day check-in pop-up (CheckInDialogActivity) for the check-in entry. isLatestData
 * says the caller has just loaded the check-in setting, so the pop-up shows the data it already
 * has instead of loading it again.
 */
package com.zenrobex.feature.activity;

import android.app.Activity;
import android.content.Intent;

import app.checkin.CheckInDialogActivity;

public class CheckInPopup {

    private CheckInPopup() {
    }

    public static void show(Activity activity, boolean isLatestData) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, CheckInDialogActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
