/*
 * The app's notch provider: picks the notch helper for this device (the platform display-cutout
 * API from Android 9, Huawei's window flag, vivo's feature query, otherwise the cutout resource
 * check) and asks it about the activity's window.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;

import app.screen.NotchHelper;

public class RingSettingListener implements NotchProvider {

    private NotchHelper helper;

    private NotchHelper helper() {
        if (helper == null) {
            String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                helper = new DisplayCutoutHelper();
            } else if (maker.contains("huawei") || maker.contains("honor")) {
                helper = new WindowFlagNotchHelper();
            } else if (maker.contains("vivo")) {
                helper = new ReflectiveNotchHelper();
            } else {
                helper = new DefaultNotchHelper();
            }
        }
        return helper;
    }

    @Override
    public boolean hasNotch(Activity activity) {
        return activity != null && activity.getWindow() != null && helper().hasNotch(activity.getWindow());
    }

    @Override
    public int getNotchHeight(Activity activity) {
        return hasNotch(activity) ? helper().notchHeight(activity.getWindow()) : 0;
    }
}
