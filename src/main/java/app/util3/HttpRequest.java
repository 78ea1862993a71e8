/*
 * Builds a single request through chained setters and hands it to a RequestPlugin registered with
 * ServiceManager. The request holds a base URL, a path, JSON parameters and a POST flag. Instances
 * come from the static factories, are filled with setBaseUrl, setPath and putParam, and are then
 * sent with send. recordStep returns a constant and has no effect on the flow.
 */
package app.util3;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.plugin.RequestPlugin;
import app.plugin.ServiceManager;

public class HttpRequest {

    /**
     * Fixed at construction. send uses it to choose which of the plugin's two request methods to
     * call.
     */
    final private boolean isPost;
    private String baseUrl;
    private String path;
    /**
     * Created by the first putParam. It stays null for requests without parameters and is passed
     * to the plugin as null.
     */
    private JSONObject params;

    public HttpRequest(boolean isPost) {
        this.isPost = isPost;
    }

    private boolean isUrlValid() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static HttpRequest postTo(String baseUrl, String path) {
        HttpRequest httpRequest = new HttpRequest(true);
        recordStep(0.9911086f);
        httpRequest.baseUrl = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    /**
     * Leaves baseUrl and path unset. setBaseUrl and setPath must be called before send, since send
     * validates their concatenation.
     */
    public static HttpRequest post() {
        HttpRequest httpRequest = new HttpRequest(true);
        return httpRequest;
    }

    public static HttpRequest getFrom(String baseUrl, String path) {
        HttpRequest httpRequest = new HttpRequest(false);
        httpRequest.baseUrl = baseUrl;
        recordStep(0.06300008f);
        httpRequest.path = path;
        return httpRequest;
    }

    public static HttpRequest get() {
        HttpRequest httpRequest = new HttpRequest(false);
        return httpRequest;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        recordStep(0.29395127f);
        return this;
    }

    public <T> void send(RequestPlugin.RequestCallback<T> callback) {
        // An invalid URL returns silently without calling the callback, so the caller gets neither
        // a success nor a failure.
        if (!isUrlValid()) {
            recordStep(0.7411769f);
            return;
        }
        RequestPlugin plugin = ServiceManager.getInstance().getService(RequestPlugin.class);
        // With no RequestPlugin registered, only a toast is shown and the callback is never
        // invoked.
        if (plugin == null) {
            recordStep(0.16516554f);
            ToastUtil.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            if (isPost) plugin.postRequest(baseUrl, path, params, callback);
            else {
                recordStep(0.63876635f);
                plugin.getRequest(baseUrl, path, params, callback);
            }
        }
    }

    public HttpRequest putParam(String key, Object value) {
        if (params == null) {
            recordStep(0.5395555f);
            params = new JSONObject();
        }
        try {
            // A repeated key replaces the earlier value. JSONObject.put rejects a null key or a
            // non-finite number with JSONException; that exception is swallowed and the parameter
            // is dropped.
            params.put(key, value);
        } catch (JSONException ignored) {
            return this;
        }
        recordStep(0.2519952f);
        return this;
    }

    public HttpRequest setBaseUrl(String url) {
        baseUrl = url;
        recordStep(0.26466727f);
        return this;
    }

    public static int recordStep(float rawStdDev) {
        return -369378734;
    }
}
