/*
 * Builds a GET or POST request from a base URL, a path and a JSON parameter object, and sends it
 * through AdManager with a JsonCallback. Callers create it with a factory or the constructor, fill
 * fields with chained setters, then call request, which checks the joined URL and returns silently
 * when it does not match Patterns.WEB_URL. JsonCallback turns a JSON response into a typed model:
 * it checks the status fields, parses the model field, applies any ext user info to
 * UserCoinManager, then calls onSuccess, with onFinished following both success and error.
 */
package app.reward.net;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.model.data.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.JsBridge;

import app.feed.UserCoinManager;

import ads.AdManager;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Fixed at construction; decides whether request goes through post or get.
     */
    private final boolean isPost;

    private String baseUrl;
    private String path;
    private JSONObject params;


    //region request

    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }
    }

    /**
     * Subclasses override onSuccess, onError2, onFinished and onExt, which all do nothing by
     * default. Pass a Class for plain types or a Type for generic ones.
     */
    public abstract static class JsonCallback<T> implements JsBridge.ResponseCallback {
        private boolean isGet;
        private String url;
        private JSONObject params;
        private Class<T> clazz;
        private Type type;
        /**
         * Error text from a failed status check, added to the log block.
         */
        private String message;

        public JsonCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            this.type = type;
        }

        /**
         * Transport errors skip parsing and logging and only call onError2, then
         * onFinished(false).
         */
        @Override
        public final void onErrorResponse(String error) {
            onError2(error);
            onFinished(false);
        }

        @Override
        public void onResponse(JSONObject response) {
            boolean success = false;
            try {
                checkStatus(response);
                // success turns true as soon as the status check passes, before the model and ext
                // are parsed; a status error skips onSuccess and goes to onError2.
                success = true;
                T model = parseModel(response);
                parseExt(response);
                onSuccess(model);
            } catch (QfqHttpException e) {
                message = e.getMessage();
                onError2(message);
            } finally {
                // finally makes onFinished and the log run on both paths.
                onFinished(success);
                logResponse(success, response);
            }
        }

        @SuppressWarnings("unchecked")
        private T parseModel(JSONObject response) {
            Object model = null;
            if (response.has("model")) {
                model = response.opt("model");
                if (model == null || "null".equals(model.toString())) {
                    return null;
                }
                if (clazz != null) {
                    if (clazz != JSONObject.class) {
                        if (clazz == String.class) {
                            model = model.toString();
                        } else {
                            model = QfqStringUtil.fromJson(model.toString(), clazz);
                        }
                    }
                } else {
                    model = QfqStringUtil.fromJson(model.toString(), type);
                }
            }
            return (T) model;
        }

        private void parseExt(JSONObject response) {
            JSONObject ext = response.optJSONObject("ext");
            if (ext != null) {
                // ext is mapped to UserInfo and pushed into UserCoinManager before onExt, so the
                // shared coin state is updated even if the subclass ignores onExt.
                UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                //填充用户信息
                UserCoinManager.getInstance().applyUserInfo(userInfo);
                onExt(userInfo);
            }
        }

        /**
         * statuscode is checked first and reports the error field; otherwise status reports msg,
         * then message, else an empty text. Example: {"status":2,"msg":"x"} fails with x, while a
         * response with neither key passes. A missing error field reports an empty text. Any other
         * JSONException while reading is swallowed and the response passes.
         */
        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    if (response.getInt("statuscode") != 0) {
                        throw new QfqHttpException(response.optString("error"));
                    }
                } else if (response.has("status")){
                    if (response.getInt("status") != 0) {
                        String msg = "";
                        if (response.has("msg")) {
                            msg = response.getString("msg");
                        } else if (response.has("message")) {
                            msg = response.getString("message");
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException ignored) {

            }
        }

        /**
         * Builds a framed summary of result, method, URL, params, response and any message.
         */
        private void logResponse(boolean isSuccess, JSONObject response) {
            StringBuilder sb = new StringBuilder("Response\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(isSuccess).append("\n");
            sb.append("|\n");
            sb.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(url).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(params).append("\n");
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            sb.toString();
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.params = params;
        }

        public void onSuccess(T entity) {

        }

        public void onError2(String error) {

        }

        public void onFinished(boolean isSuccess) {

        }

        public void onExt(UserInfo userInfo) {


        }
    }

    /**
     * baseUrl and path are joined with no separator, and a null part becomes the text null in the
     * joined string.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * An invalid URL returns before the callback sees anything, so neither onError2 nor onFinished
     * runs.
     */
    public <T> void request(JsonCallback<T> callback) {
        if (!isValidUrl()) {
            return;
        }
        if (callback != null) {
            // Request details are stored on the callback for the response log.
            callback.setRequestInfo(isPost, baseUrl + path, params);
        }
        if (isPost) {
            doPost(callback);
        } else {
            doGet(callback);
        }
    }

    private <T> void doGet(JsonCallback<T> callback) {
        AdManager.getInstance().get(baseUrl, path, params, callback);
    }

    private <T> void doPost(JsonCallback<T> callback) {
        AdManager.getInstance().post(baseUrl, path, params, callback);
    }

    //endregion


    //region construct


    public static HttpRequest createGetEmpty() {
        // Leaves baseUrl and path null, so setBaseUrl and setPath must follow before request.
        return new HttpRequest(false);
    }

    public static HttpRequest createGet(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest createPostEmpty() {
        return new HttpRequest(true);
    }

    public static HttpRequest createPost(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public HttpRequest(boolean isPost) {
        this.isPost = isPost;
    }

    //endregion


    //region builder


    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest addParam(String key, Object value) {
        // params is created on first use; a put that fails, for example with a non-finite number,
        // is dropped and the builder still returns itself.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }


    //endregion
}
