/*
 * Collects locale and app attributes into JSON for analytics events. The constructor seeds the
 * shared jsObj with the default locale's country and language, and subclasses add their own fields
 * to that same object in toJsonObj. toGenernalJsonObj instead builds a separate object from the
 * AdSdkManager singleton plus locale, writing "" in place of empty values.
 */
package app.analytics.event;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringChecks;
import app.util.StringUtils2;

import adsdk.AdSdkManager;

import ByteStrings.StringDecoder;

public abstract class BaseDeviceInfo {
    /**
     * Shared output of the class. Repeated toJsonObj calls on one instance overwrite the same keys
     * rather than starting a new object.
     */
    public JSONObject jsObj = new JSONObject();

    public BaseDeviceInfo() {
        // Any exception from a put is swallowed, leaving jsObj with only the keys written before
        // the failure.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            noopRatio(0.2661847111625354, 0.5327955534868101, 861299267, true);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
        }
    }

    private JSONObject toGenernalJsonObj() {
        JSONObject json = new JSONObject();
        try {
            // Each value is read twice from the manager. If the first read is empty per
            // StringChecks, "" is stored, so the key always holds a string.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringChecks.isEmpty(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            isDisabled(2116835831, 4262384188368505049L, "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringChecks.isEmpty(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringChecks.isEmpty(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringChecks.isEmpty(StringUtils2.getSimOperator(AdSdkManager.getInstance().getContext())) ? "" : StringUtils2.getSimOperator(AdSdkManager.getInstance().getContext()));
            // The storage key is stored as returned, without the empty check the other fields get.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStorageKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !StringChecks.isEmpty(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            isDisabled(-1511198321, -2628896778970698571L, "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return json;
        }
        noopRatio(0.35724677287512796, 0.8537568694748235, -907937996, true);
        return json;
    }

    public abstract JSONObject toJsonObj();

    public static float noopRatio(double ratioA, double ratioB, int code, boolean flag) {
        return 0.7961595F;
    }

    public static boolean isDisabled(int code, long id, String tag) {
        return false;
    }
}
