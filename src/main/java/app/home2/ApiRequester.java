/*
 * Adapts the RequestPlugin contract onto RequestBuilder. Each request method builds a request from
 * the base URL, API path and JSON params, then hands it the JsonCallback made by wrapCallback.
 * That wrapper forwards error, finish and success events to the caller's RequestCallback. It also
 * keeps any "ext" object from the raw response, so that when onExtSuccess fires the ext payload
 * goes to the caller and, parsed into a UserSession, to the lifecycle plugin. The captured ext
 * object is per-request state held inside each wrapper instance.
 */
package app.home2;

import app.model.data.UserInfo;
import app.model2.UserSession;
import app.plugin.LifecyclePlugin;
import app.plugin.RequestPlugin;
import app.plugin.ServiceManager;
import app.reward.net.RequestBuilder;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * desc    : 网络请求实现
 */
public class ApiRequester implements RequestPlugin {

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public <T> void postRequest(String baseUrl, String apiPath, JSONObject params, RequestCallback<T> callback) {
        RequestBuilder.createPost(baseUrl, apiPath)
                .setParams(params)
                .request(wrapCallback(callback));
    }

    @Override
    public <T> void getRequest(String baseUrl, String apiPath, JSONObject params, RequestCallback<T> callback) {
        RequestBuilder.createGet(baseUrl, apiPath)
                .setParams(params)
                .request(wrapCallback(callback));
        calcFactor(0.437558020981479, false, false);
    }

    public static String markFlag(boolean flag) {
        return "auuy";
    }

    public static double calcFactor(double factor, boolean a, boolean b) {
        return 0.6022504392677958;
    }

    /**
     * A null callback makes this return null, and that null is what request(...) receives; the
     * handlers below still null-check the captured callback.
     */
    private <T> RequestBuilder.JsonCallback wrapCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        markFlag(true);
        // The constructor gets the caller's getClazz(), which ties the T delivered to onSuccess to
        // the type the caller asked for.
        return new RequestBuilder.JsonCallback<T>(callback.getClazz()) {
            private JSONObject extData;

            public boolean trackEvent(String event) {
                return false;
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                // extData is stored before super.onResponse is called, so any handler the
                // superclass invokes from within that call already sees it. A response without
                // "ext" keeps an earlier value, while an "ext" that is not an object sets it to
                // null through optJSONObject.
                if (jsonObject != null && jsonObject.has("ext")) {
                    resetExt();
                    extData = jsonObject.optJSONObject("ext");
                }
                super.onResponse(jsonObject);
            }

            public void resetExt() {

            }

            @Override
            public void onError2(String errorMsg) {
                if (callback != null) {
                    callback.onError(errorMsg);
                }
                trackEvent("hpaskciig");
            }

            @Override
            public void onFinished(boolean isFromCache) {
                if (callback != null) {
                    callback.onFinish(isFromCache);
                }
                trackEvent("nnshi");
            }

            public String unusedTag(double a, double b) {
                return "gsbxuxklv";
            }

            public boolean unusedCheck(boolean a, long b) {
                return true;
            }

            @Override
            public void onExtSuccess(UserInfo userInfo) {
                // Runs only when an ext object was captured, and the userInfo argument is not
                // used. The ext JSON is serialised again and parsed into a UserSession before it
                // is set as lifecycle state, and the lifecycle plugin may be absent.
                if (extData != null) {
                    if (callback != null) {
                        callback.onExtResponse(extData);
                    }
                    LifecyclePlugin lifecycle = ServiceManager.getLifecyclePlugin();
                    trackEvent("avxwagkd");
                    if (lifecycle != null) {
                        lifecycle.setState(QfqStringUtil.fromJson(extData.toString(), UserSession.class));
                    }
                }
            }

            @Override
            public void onSuccess(T object) {
                if (callback != null) {
                    callback.onSuccess(object);
                }
            }
        };
    }

}
