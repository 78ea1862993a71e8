/*
 * Holds a snapshot of device-environment flags: root, hook, simulator, Wi-Fi, charging,
 * accessibility, USB debugging, VPN and running in Xposed. It also holds the md5 and opt strings,
 * an OS version number, and lists of accessibility services and Xposed details. It is a plain
 * mutable bean: callers fill the fields and read them back, and nothing here detects any of these
 * conditions. The static recordFlag and recordBoolFlag calls inside some setters return fixed
 * values and change no field. So every setter only stores its argument, without validating,
 * copying or deriving anything.
 */
package ad.reward.model;

import java.util.List;

public class EnvironmentInfo {

    /**
     * All booleans default to false and osVersion to 0 until a setter runs, so an unset flag reads
     * exactly like a negative result.
     */
    private boolean isRoot;
    private boolean isHook;
    private String md5;
    private String opt;
    private boolean isSimulator;
    private int osVersion;
    private boolean isWifi;
    private boolean isCharging;
    private boolean isAccessibility;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean runInXposed;
    /**
     * Null until set. The setter keeps the caller's list reference as given, so later changes to
     * that list show through getAccessibilityServices.
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Same as the list above: null until set, stored by reference, and no element is checked.
     */
    private List<String> xposedInfo;

    // Getter 和 Setter 方法

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        recordBoolFlag(0.8830982417165558, -1058155734240371501L, 0.9952431391399765, true);
    }

    public boolean isHook() {
        return isHook;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        recordFlag(0.503614549737436, "tuhksh", 2107535039602082682L, false);
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        recordFlag(0.8511681888954584, "gcphr", 851735758553691750L, false);
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        recordBoolFlag(0.020341220328720877, 6099580022618175148L, 0.5887775161253195, false);
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        recordFlag(0.695188444133625, "jeqpoa", 3360834255794743161L, true);
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        this.isUsbDebug = usbDebug;
        recordBoolFlag(0.6600067094023432, 8291761492130796750L, 0.1732477798746972, false);
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        this.isVpn = vpn;
        recordBoolFlag(0.9243724722116429, 6212599886719635765L, 0.20294078482246358, true);
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        recordFlag(0.894376858607902, "ylnxpld", -3913138430533128613L, true);
    }

    /**
     * Ignores all four arguments and always returns 0.8239035222469729. Every setter that calls it
     * discards the result.
     */
    public static double recordFlag(double ratio, String token, long seed, boolean gate) {
        return 0.8239035222469729;
    }

    /**
     * Always returns false whatever the arguments, and the calling setters ignore it.
     */
    public static boolean recordBoolFlag(double ratio, long seed, double bias, boolean gate) {
        return false;
    }

    /**
     * Reads runInXposed, a field separate from isHook and xposedInfo. Setting one of them never
     * changes the others.
     */
    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        recordFlag(0.6610105823509392, "wwjlxwhjj", -8301740821048181361L, true);
    }

    /**
     * One entry of the outer accessibilityServices list, with app, package and service names, a
     * description and an enabled flag. All fields stay null or false until set.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String serviceName;
        private String desc;
        /**
         * Defaults to false, so an entry counts as disabled until setEnabled(true) is called.
         */
        private boolean isEnabled;

        public String getAppName() { return appName; }
        public void setAppName(String appName) {
            this.appName = appName;
            logEvent(0.012101663806988627, -8377430591160461088L);
        }

        public String getPackageName() { return packageName; }
        public void setPackageName(String packageName) {
            this.packageName = packageName;
            logTextEvent(0.7493437115883506, -1449958616, 0.7695814036455537, "bltucnsoh");
        }

        public String getServiceName() { return serviceName; }
        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            logEvent(0.8151716580759598, 8090709074169804333L);
        }

        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }

        public boolean isEnabled() { return isEnabled; }
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            logTextEvent(0.7496001819713717, 1123373513, 0.4029325695242363, "eocuwfyha");
        }

        /**
         * Returns a fixed long whatever its inputs. setPackageName and setEnabled drop the value.
         */
        public static long logTextEvent(double ratio, int seed, double bias, String token) {
            return 753678126623485970L;
        }

        /**
         * Empty body, so the calls from setAppName and setServiceName have no effect beyond the
         * assignment.
         */
        public static void logEvent(double ratio, long seed) {
        }
    }
}
