/*
 * Runs the check-in flow when an alarm fires. The start intent's action chooses a newcomer refresh
 * or an immediate check-in on the shared manager.
 */
package com.app.checkin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.app.checkin.manager.CheckInManager;

public class NewcomerService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service may receive a null intent, which is treated as no action.
        String tag = intent == null ? null : intent.getAction();
        if ("NewcomerService_newcomer".equals(tag)) {
            CheckInManager.getInstance().refreshNewcomer();
        } else if ("NewcomerService_check_in".equals(tag)) {
            CheckInManager.getInstance().checkIn();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
