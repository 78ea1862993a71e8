/*
 * Looks up a config value: first the system property of that key, then, if that is empty, a value
 * from StringChecks.getSystemPath.
 */
package app.storage.util;

import java.io.File;

public final class SystemConfigReader {
    public static String readConfig(String key) {
        String ret = "";
        try {
            ret = System.getProperty(key);
        } catch (Throwable e) {
        }
        if (app.text.RingSettingListener.isEmpty(ret)) {
            // File.separator joins the folder and key, e.g. ".SystemConfig/token" on Android.
            ret = StringChecks.getSystemPath(".SystemConfig" + File.separator + key);
        }
        return ret;
    }
}
