/*
 * Fills the inherited jsObj with a device snapshot: device id, OS SDK level, package name, screen
 * width and height, manufacturer, model and an integer read from preferences. The context for each
 * lookup comes from AdSdkManager. The finally block passes jsObj to
 * DeviceInfoBuilder.buildSignedDeviceJson even when a lookup throws partway through.
 */
package app.analytics.event;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceInfoBuilder;
import app.util.DensityUtil;
import app.util.PrefsHelper;
import app.util.StringUtils2;

import adsdk.AdSdkManager;

import ByteStrings.StringDecoder;

public class DeviceInfoEvent extends BaseDeviceInfo {

    private String packagename;
    private String osversion;
    private String mac;
    private String brand;
    private String model;
    private String screenwidth;
    private String screenheight;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getDeviceId(AdSdkManager.getInstance().getContext()));
            DeviceInfoEvent.trackStep("");

            // Concatenating with "" stores the SDK level and the screen sizes as strings. For
            // example, SDK 30 is sent as "30" and a 1080-pixel width as "1080".
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DensityUtil.getScreenWidth(AdSdkManager.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DensityUtil.getScreenHeight(AdSdkManager.getInstance().getContext()));

            DeviceInfoEvent.trackStep("");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            DeviceInfoEvent.trackStep("");
            // Sent as an int, unlike the stringified values above. It falls back to 0 when the
            // preference is absent.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getInt(AdSdkManager.getInstance().getContext(),StringDecoder.decode(new byte[]{}, new byte[]{}),0));
            DeviceInfoEvent.trackStep("");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DeviceInfoBuilder.buildSignedDeviceJson(jsObj);
        }
        return jsObj;
    }


    public static int trackStep(String name) {
        return -277425650;
    }
}
