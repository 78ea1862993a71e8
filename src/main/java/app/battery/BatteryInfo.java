/*
 * Holds one battery reading, filled by BatteryMonitor and handed to listeners, with formatters
 * that turn raw units into display text. Fields start with fixed defaults, so a reading built only
 * from a power connect or disconnect event shows those defaults until a full battery-changed
 * intent is merged.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

public class BatteryInfo {
    /**
     * Extra status values derived from BATTERY_STATUS_FULL, one and two above it, to mark power
     * connect and disconnect events next to the platform's status codes.
     */
    public static int STATUS_CONNECTED = BatteryManager.BATTERY_STATUS_FULL + 1;
    public static int STATUS_DISCONNECTED = BatteryManager.BATTERY_STATUS_FULL + 2;

    private int status = BatteryManager.BATTERY_STATUS_UNKNOWN;
    private int health = BatteryManager.BATTERY_HEALTH_GOOD;
    private int capacityPercent;
    /**
     * Temperature is in tenths of a degree: the default 275 formats as 27.5℃.
     */
    private int temperature = 275;
    private float level = 1.0f;
    /**
     * Voltage is in millivolts: 4236 formats as 4.24v.
     */
    private int voltage = 4236;
    private String technology = "Li-ion";
    /**
     * -1 means not yet read; BatteryMonitor re-estimates while it is zero or below.
     */
    private int designCapacity=-1;
    private double current;

    public int getHealth() {
        return health;
    }

    public int getStatus() {
        return status;
    }

    public int getDesignCapacity() {
        return designCapacity;
    }

    public double getCurrent() {
        return current;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    /**
     * Prints the capacity as an integer, so an unread value shows as -1mAh.
     */
    public String formatCapacity() {
        return String.format(Locale.getDefault(), "%dmAh", designCapacity);
    }

    public String formatCurrent() {
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public void setCapacityPercent(int capacityPercent) {
        this.capacityPercent = capacityPercent;
    }

    public int getVoltage() {
        return voltage;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public String formatVoltage() {
        return String.format(Locale.getDefault(), "%.2fv", voltage / 1000f);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getLevel() {
        return level;
    }

    public String formatTemperature() {
        return String.format(Locale.getDefault(), "%.1f℃", temperature / 10f);
    }

    public int getCapacityPercent() {
        return capacityPercent;
    }

    public void setDesignCapacity(int designCapacity) {
        this.designCapacity = designCapacity;
    }

    /**
     * Maps five health codes to text; any other code, including the good default and unknown,
     * yields the default healthy text.
     */
    public String healthText() {
        String health = "健康";
        switch (this.health) {
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                health = "过热";
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                health = "没电";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                health = "电压过高";
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                health = "未知错误";
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                health = "温度过低";
                break;
        }
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }
}
