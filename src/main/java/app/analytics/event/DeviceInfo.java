/*
 * Extends the base collector with device and identity fields: MAC address, SDK level, package
 * name, screen size, manufacturer, model, Android ID, the oaid field and two stored preference
 * ints, all written into the inherited jsObj. It then adds the storage key and identifiers from
 * AdSdkManager to the Sensors Analytics preset properties and stores that object as a string under
 * one key. In every case DeviceInfoBuilder.buildDeviceJson runs on jsObj before it is returned.
 */
package app.analytics.event;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DensityUtil;
import app.util.DeviceInfoBuilder;
import app.util.PrefsHelper;
import app.util.StringChecks;
import app.util.StringUtils2;

import adsdk.AdSdkManager;

import ByteStrings.StringDecoder;

public class DeviceInfo extends BaseDeviceInfo {

    /**
     * Set only through setOaid. toJsonObj reads it as is, so it must be set before that call to be
     * included.
     */
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getMacAddress(AdSdkManager.getInstance().getContext()));
            emptyMarker(1338685776884735317L, 0.9323049382192313, 0.4063525030813928);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtil.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtil.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            emptyMarker(7770577542597893088L, 0.9606461005333604, 0.5770223607016033);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getAndroidId(AdSdkManager.getInstance().getContext()));
            // A null oaid passed to JSONObject.put removes the key rather than storing null. The
            // key is therefore absent until setOaid supplies a value.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            // Each preference lookup falls back to 0 when no int is stored under the key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            noopFloats(0.11885762F, 0.9448123F, 218518962);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            // The following keys are added to the object that getPresetProperties returns from the
            // Sensors SDK singleton.
            JSONObject sensorsdata = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorsdata.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStorageKey());
            noopFloats(0.10844231F, 0.48562318F, -1085758109);
            // Holds the manager's getOaid result. An empty or null value is written as "" on the
            // next line.
            String deviceId = AdSdkManager.getInstance().getOaid();
            sensorsdata.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !StringChecks.isEmpty(deviceId) ? deviceId : "");
            sensorsdata.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedOaid());
            sensorsdata.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedUserId());
            fixedCode(true, "", 0.36282188F, "");
            // Stored as a JSON string, not a nested object, so consumers must parse it a second
            // time.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorsdata.toString());
            emptyMarker(103395405105474540L, 0.716613028943596, 0.7548859597554974);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs after success and after a JSONException alike, so buildDeviceJson always
            // receives jsObj, whether complete or partial.
            DeviceInfoBuilder.buildDeviceJson(jsObj);
        }
        return jsObj;
    }

    public static int fixedCode(boolean flag, String text, float ratio, String label) {
        return 1987631475;
    }

    public static void noopFlag(boolean flag) {
    }

    public static String emptyMarker(long id, double a, double b) {
        return "";
    }

    public static void noopFloats(float a, float b, int code) {
    }

    public static double constantRatio(int code, String tag) {
        return 0.17447837111674291D;
    }
}
