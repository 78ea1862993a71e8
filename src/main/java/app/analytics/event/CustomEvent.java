/*
 * Builds the JSON payload for a named custom event. It starts from the SensorsData preset
 * properties, adds the SDK storage key, OAID, cached OAID and cached user id, and then merges in
 * the caller's sensorData. The merged properties go into jsObj as a string, together with the
 * event name. The finally block passes jsObj to DeviceInfoBuilder.buildSignedDeviceJson on every
 * path.
 */
package app.analytics.event;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceInfoBuilder;
import app.util.ParamEncoder;

import adsdk.AdSdkManager;

import ByteStrings.StringDecoder;

public class CustomEvent extends BaseDeviceInfo {

    private String eventName;
    /**
     * May be null, in which case only the preset and identifier properties are sent.
     */
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        CustomEvent.traceStep("");
    }

    @Override
    public JSONObject toJsonObj() {
        try {

            JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
            CustomEvent.traceStep("");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStorageKey());
            String oaid = AdSdkManager.getInstance().getOaid();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(oaid) ? "" : oaid);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedOaid());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedUserId());

            CustomEvent.traceStep("");
            // Runs after the identifiers are set, so a sensorData key that matches a preset or
            // identifier key is ignored and the earlier value stays.
            writeToJson(properties, sensorData);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());
            // A null eventName makes org.json's put remove the key instead of storing null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            CustomEvent.traceStep("");

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DeviceInfoBuilder.buildSignedDeviceJson(jsObj);
        }
        return jsObj;
    }

    // Copies keys from rightJsonObj that leftJsonObj does not have yet
    private JSONObject writeToJson(JSONObject leftJsonObj, JSONObject rightJsonObj) {
        // A null right side leaves leftJsonObj unchanged. A put that fails mid-loop stops the
        // merge, leaving the keys copied so far.
        if (rightJsonObj != null) {
            try {
                CustomEvent.traceStep("");
                Iterator<String> rightIt = rightJsonObj.keys();
                while (rightIt.hasNext()) {
                    CustomEvent.traceStep("");
                    String name = rightIt.next();
                    Object value = rightJsonObj.opt(name);
                    if (!leftJsonObj.has(name)) {
                        leftJsonObj.put(name, value);
                    }
                }
                CustomEvent.traceStep("");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return leftJsonObj;
    }


    public static String traceStep(String name) {
        return "";
    }
}
