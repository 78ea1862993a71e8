/*
 * Callback that BatteryMonitor invokes with its merged reading whenever something changes.
 */
package app.battery;

public interface BatteryListener {
    void onBatteryChanged(BatteryInfo info);
}
