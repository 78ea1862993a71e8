/*
 * The common parameters that the crash reporter is started with: the app id ("aid"), version
 * ("app_version", "update_version_code") and channel ("channel") in one map, and the device id.
 */
package app.crashreport;

import java.util.Map;

public interface RingSettingListener {

    Map<String, Object> getParamMap();

    String getDeviceId();
}
