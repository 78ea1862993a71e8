/*
 * Watches the system battery broadcasts and keeps one running BatteryInfo shared with listeners.
 * start fetches the BatteryManager, loads the internal PowerProfile class by reflection and
 * registers for power connect, disconnect and battery-changed intents, feeding the sticky result
 * straight into onIntentReceived. Each intent is parsed into a fresh reading and merged into the
 * previous one; only a changed result is stored, topped up with power-profile estimates and sent
 * to every listener. Until start has run, estimates yield 0 and the charge counter is skipped.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {
    private static final String TAG = "QfqBatteryManager";
    private final IntentFilter intentFilter;
    private BatteryManager batteryManager;
    /**
     * Null when PowerProfile could not be loaded; every reader then returns 0.
     */
    private Object powerProfile;
    private Method averagePowerMethod;
    private QfqBatteryReceiver receiver;
    /**
     * Iterated under its own lock during notification; code that adds or removes listeners should
     * lock the same list.
     */
    public final List<BatteryListener> listeners = new ArrayList<>();
    /**
     * The one object that mergeInfo updates in place and returns, so listeners receive the same
     * instance each time.
     */
    private BatteryInfo lastInfo;

    public BatteryMonitor() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * 合并电池信息
     * @param info 读取到的电池信息
     * @param oldInfo  之前的电池信息
     * @return 返回电池信息
     */
    private BatteryInfo mergeInfo(BatteryInfo info, BatteryInfo oldInfo) {
        if (info == null) {
            return null;
        }
        // The first reading is taken as is, without the charge counter, since that is read only
        // once a previous reading exists.
        if (oldInfo == null) {
            return info;
        }
        boolean isChanged = false;
        int oldStatus = oldInfo.getStatus();
        if (oldStatus != info.getStatus()) {
            oldInfo.setStatus(info.getStatus());
            isChanged = true;
        }
        // Connect and disconnect readings carry only a status, so every other field is compared
        // only for battery-changed readings.
        if (info.getStatus() != BatteryInfo.STATUS_CONNECTED && info.getStatus() != BatteryInfo.STATUS_DISCONNECTED) {

            if (batteryManager != null) {
                // Stores the platform charge counter property into capacityPercent before the
                // comparison below.
                int p = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                info.setCapacityPercent(p);
            }
            if (oldInfo.getHealth() != info.getHealth()) {
                oldInfo.setHealth(info.getHealth());
                isChanged = true;
            }

            if (oldInfo.getTemperature() != info.getTemperature()) {
                oldInfo.setTemperature(info.getTemperature());
                isChanged = true;
            }

            if (oldInfo.getVoltage() != info.getVoltage()) {
                oldInfo.setVoltage(info.getVoltage());
                isChanged = true;
            }

            String technology = info.getTechnology();
            // A null or empty technology never overwrites the stored one.
            if (!TextUtils.isEmpty(technology) && !technology.equals(oldInfo.getTechnology())) {
                oldInfo.setTechnology(technology);
                isChanged = true;
            }
            if (oldInfo.getLevel() != info.getLevel()) {
                oldInfo.setLevel(info.getLevel());
                isChanged = true;
            }
            //剩余容量
            if (info.getCapacityPercent() != oldInfo.getCapacityPercent()) {
                oldInfo.setCapacityPercent(info.getCapacityPercent());
                isChanged = true;
            }
            //计算电流
            double oldCurrent = oldInfo.getCurrent();
            if (info.getStatus() == oldStatus) {
                // Current changes count only outside a ±10% band: with a stored 200, a new 215 is
                // ignored while 230 or 170 replaces it.
                if (info.getCurrent() < oldCurrent * 0.9 || info.getCurrent() > oldCurrent * 1.1) {
                    oldInfo.setCurrent(info.getCurrent());
                    isChanged = true;
                }
            } else {
                oldInfo.setCurrent(info.getCurrent());
                isChanged = true;
            }
        }
        if (!isChanged) {
            return null;
        }
        return oldInfo;
    }

    /**
     * 读取电池设计容量
     *
     * @return 返回电池容量 毫安
     */
    private int readDesignCapacity() {
        if (powerProfile == null) {
            return 0;
        }
        int value;
        try {
            Method method = powerProfile.getClass().getMethod("getBatteryCapacity");
            // invoke returns an Object that is cast to Double, unboxed and truncated, so 3000.7
            // becomes 3000; any reflection failure gives 0.
            value = (int) (double) (Double) method.invoke(powerProfile);
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }

    private double readCpuActive() {
        // Prefers the averaged cpu.active value; when that is 0 it falls back to the first map key
        // starting with cpu.active, in the map's iteration order, and returns that key's first
        // entry.
        double active = readPower("cpu.active");
        if (active != 0) {
            return active;
        }
        if (powerProfile == null) {
            return 0;
        }
        Class<?> profileClass = powerProfile.getClass();
        Map<String, Double[]> map = readPowerMap(powerProfile, profileClass);
        if (map == null) {
            return 0;
        }
        String key = null;
        for (String s : map.keySet()) {
            if (s.startsWith("cpu.active")) {
                key = s;
                break;
            }
        }
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        Double[] doubles = map.get(key);
        if (doubles != null) {
            return doubles[0];
        }
        return 0;
    }

    private Map<String, Double[]> readPowerMap(Object powerProfile, Class<?> profileClass) {
        Field powerMap = null;
        try {
            // Tries the field name sPowerMap first and then sPowerArrayMap; returns null when
            // neither exists or reading the field fails.
            powerMap = profileClass.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e1) {
            e1.printStackTrace();
        }
        if (powerMap == null) {
            try {
                powerMap = profileClass.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            if (powerMap == null) {
                return null;
            }
        }
        powerMap.setAccessible(true);
        try {
            return (Map<String, Double[]>) powerMap.get(powerProfile);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    private double readPower(String name) {
        if (powerProfile == null || averagePowerMethod == null) {
            return 0;
        }
        try {
            // Any failure, including a null result that cannot be unboxed, is caught and reported
            // as 0.
            return (Double) averagePowerMethod.invoke(powerProfile, name);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 解析意图对应的数据
     *
     * @return 返回电池信息
     */
    private BatteryInfo parseIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        BatteryInfo info = new BatteryInfo();
        String action = intent.getAction();
        // Power connect and disconnect intents return early with only the status set; the other
        // fields keep BatteryInfo's defaults.
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            //插入充电线
            info.setStatus(BatteryInfo.STATUS_CONNECTED);
            return info;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            //拔走充电线
            info.setStatus(BatteryInfo.STATUS_DISCONNECTED);
            return info;
        }
        //通过这个意图可以知道电池的所有信息
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        info.setStatus(status);
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        info.setHealth(health);
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        info.setTemperature(temperature);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        info.setVoltage(voltage);
        // Level is a percentage: level 45 with scale 100 gives 45.0; when both extras are missing,
        // -1 over -1 gives 100.0.
        float floatLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) * 100;
        info.setLevel(floatLevel);
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        info.setTechnology(technology);
        return info;
    }

    /**
     * 填充计算预测值 当前电流 电池容量等
     *
     * @param info 电池信息
     */
    private void fillEstimates(BatteryInfo info) {
        if (info == null) {
            return;
        }

        // Runs only while capacity or current is unset, so on the shared stored reading the
        // estimate is computed once and kept until current drops to zero or below.
        if (info.getDesignCapacity() <= 0 || info.getCurrent() <= 0) {
            //设备容量
            int capacity = readDesignCapacity();
            info.setDesignCapacity(capacity);
            double active = readCpuActive();
            double screenOn = readPower("screen.on");
            active += screenOn;
            active += readPower("wifi.on");
            active += readPower("bluetooth.on");
            // Current is the sum of the cpu, screen, wifi and bluetooth average powers, truncated:
            // 100.5 + 50 + 3 + 0.4 = 153.9 stores 153.
            info.setCurrent((int) active);
        }
    }

    /**
     * 初始化电池信息监听 记得在代码中销毁
     */
    public void start(Context context) {
        if (context == null) {
            return;
        }
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        //第一步 读取内部属性 读取电池电量
        try {
            // Any failure here leaves powerProfile and averagePowerMethod null, which makes every
            // later estimate 0.
            Class<?> profileClass = Class.forName("com.android.internal.os.PowerProfile");
            Constructor constructor = profileClass.getConstructor(Context.class);
            powerProfile = constructor.newInstance(context.getApplicationContext());
            averagePowerMethod = profileClass.getMethod("getAveragePower", String.class);
        } catch (Exception ignored) {

        }
        //第二步 读取广播中电池信息 电量 温度 设备等
        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }
        try {
            // On API 33 and above the receiver is registered as not exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent intent = context.getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                // registerReceiver returns the current sticky battery-changed intent, so the first
                // reading arrives without waiting for a broadcast.
                onIntentReceived(intent);
                return;
            }
            onIntentReceived(context.getApplicationContext().registerReceiver(receiver, intentFilter));
        } catch (Exception e) {
            String msg = "注册电池广播失败:" + e.getMessage();
            return;
        }
    }

    public BatteryInfo getLastInfo() {
        return lastInfo;
    }

    public void onIntentReceived(Intent intent) {
        // A null intent parses to null and mergeInfo then returns null, so nothing is stored or
        // sent.
        BatteryInfo batteryInfo = parseIntent(intent);
        BatteryInfo info = mergeInfo(batteryInfo, lastInfo);
        if (info == null) {
            return;
        }
        lastInfo = info;
        fillEstimates(info);
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                listener.onBatteryChanged(lastInfo);
            }
        }
    }
}
