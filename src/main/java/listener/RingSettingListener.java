/*
 * The content pages' draw-feed listener: the SDK's listener, with a log line for each request
 * outcome; pages override what they need.
 */
package listener;

import com.bytedance.sdk.dp.IDPDrawListener;

import java.util.List;
import java.util.Map;

import logging.Logger;

public class RingSettingListener extends IDPDrawListener {

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> data) {
        Logger.debug("draw request success: " + (data == null ? 0 : data.size()));
    }

    @Override
    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
        Logger.error("draw request fail: " + code + " " + msg);
    }
}
