/*
 * Receives the battery broadcasts (ACTION_BATTERY_CHANGED, power connected / disconnected) that
 * the battery monitor registers it for, and hands each one to DeviceManager, which passes it to
 * the monitor.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.system.DeviceManager;

public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)
                || Intent.ACTION_POWER_CONNECTED.equals(action)
                || Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            DeviceManager.getInstance().forwardIntent(intent);
        }
    }
}
