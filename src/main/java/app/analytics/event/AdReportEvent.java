/*
 * Builds the JSON payload for an ad report event. Setters fill fields describing the ad slot,
 * request, calling class and method, parameters, result and extras. toJsonObj then writes each
 * field into the inherited jsObj and adds device manufacturer and model, an optional load time,
 * and a string copy of the SensorsData preset properties carrying SDK identifiers. The finally
 * block passes jsObj to DeviceInfoBuilder.buildSignedDeviceJson on every path, including when an
 * exception cut the payload short. Every key name comes from StringDecoder.decode.
 */
package app.analytics.event;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceInfoBuilder;
import app.util.ParamEncoder;

import adsdk.AdSdkManager;

import ByteStrings.StringDecoder;

public class AdReportEvent extends BaseDeviceInfo {

    private String code;
    private String platform;
    private String returnValue;//返回值
    private String codeId; //广告代码位
    private String ecpm;
    private String requestId;
    private String className;
    private String methodName;
    private String paramValue;
    private String source;
    private String extValue;//扩展字段
    private String actionId;
    private String taskId;
    /**
     * An int, so it is 0 when never set, and 0 passes the range check in toJsonObj and is sent.
     */
    private int loadSecond;//广告等待加载时长

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        AdReportEvent.markPoint(496041061, 0.23848203670476864, -2823116173968407664L, 0.8631723906156057d);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        AdReportEvent.flushState();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        AdReportEvent.flushState();
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        AdReportEvent.markPoint(-289136286, 0.5814028075321007, -1216515687469160064L, 0.9629376749496554d);
    }


    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        AdReportEvent.flushState();
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        AdReportEvent.logSpan("");
    }


    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        AdReportEvent.logSpan("");
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        AdReportEvent.logSpan("");
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        AdReportEvent.flushState();
    }

    /**
     * Fills and returns the same inherited jsObj each time. Repeated calls overwrite matching keys
     * in place rather than building a fresh object.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            // A field that ParamEncoder.isEmpty reports empty is written as "", so these keys are
            // present even when unset.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(codeId) ? "" : codeId);
            AdReportEvent.logSpan("");

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(actionId) ? "" :actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(taskId) ? "" :taskId);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(methodName) ? "" : methodName);
            AdReportEvent.logSpan("");

            // The charset name for URLEncoder also comes from StringDecoder. An unsupported name
            // throws, the general Exception handler catches it, and the keys after this one are
            // never written.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(returnValue) ? "" : returnValue);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(extValue) ? "" : extValue);

            AdReportEvent.flushState();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(source) ? "" : source);
            // ecpm is written only when non-null and non-empty, so the key is absent otherwise
            // rather than "".
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);

                AdReportEvent.markPoint(98762413, 0.7515222454628409, -3667220546121160264L, 0.3261882751547407d);

                // When methodName matches the decoded constant, the code reads a per-className
                // flag from the default MMKV store, defaulting to true, then stores false. For
                // example, the first such report for class A carries true and every later one for
                // A carries false.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className,true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            AdReportEvent.markPoint(517947971, 0.03127524053080355, -4395488226984299052L, 0.4830580667856763d);
            // Like ecpm, requestId is left out when empty instead of being written as "".
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            AdReportEvent.markPoint(-862448000, 0.11389473792173455, -2222421122731170039L, 0.004028875818177569d);


            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            // Only 0 to 999 is sent. A loadSecond of 5 is written, while -1 or 1000 leaves the key
            // out.
            if (loadSecond >= 0 && loadSecond < 1000) {
                AdReportEvent.logSpan("");
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),loadSecond);
            }

            // Presets are extended with the storage key, the OAID ("" if empty), and the cached
            // OAID and user id from AdSdkManager.
            JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStorageKey());

            AdReportEvent.logSpan("");
            String oaid = AdSdkManager.getInstance().getOaid();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.isEmpty(oaid) ? "" : oaid);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedOaid());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedUserId());
            AdReportEvent.logSpan("");

            // The properties are nested as a JSON string, not as an object, so readers must parse
            // this value a second time.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());

        } catch (JSONException e) {
            e.printStackTrace();
            return jsObj;
        } catch (Exception e) {
            e.printStackTrace();
            return jsObj;
        } finally {
            DeviceInfoBuilder.buildSignedDeviceJson(jsObj);
        }
        AdReportEvent.markPoint(-105277226, 0.2467642033282692, 6349317077080000296L, 0.5842703972830166d);
        return jsObj;
    }

    public static boolean markPoint(int step, double start, long timestamp, double end) {
        return true;
    }

    public static float flushState() {
        return 0.6524524f;
    }

    public static boolean logSpan(String name) {
        return false;
    }
}
