/*
 * Builds and queues the SDK's HTTP requests: GET requests whose query string is assembled from a
 * JSON parameter object, and POST requests whose body is the JSON text, transformed by
 * UrlFormatter.encodeBody when isAllowedUrl accepts the base URL. One eagerly created instance
 * owns a single RequestDispatcher built from AdSdkManager's application context, so AdSdkManager
 * must already hold a context when this class is first loaded. Most senders add device fields
 * through DeviceInfoBuilder, resolve a blank base URL through getBaseUrl, wrap the URL in an
 * AppInfoUtil and add it to the dispatcher. Results reach callers only through the listeners they
 * pass in.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.EnvironmentInfo;
import app.analytics.event.AdReportEvent;
import app.analytics.event.CustomEvent;
import app.analytics.event.DeviceInfo;
import ad.sdk.core.reward.network.error.ApiError;

import ByteStrings.StringDecoder;
import app.net.HttpClient;
import app.net.RequestDispatcher;
import app.request.AppInfoUtil;
import app.request.RequestQueueFactory;
import adsdk.AdSdkManager;
import app.util.DeviceInfoBuilder;
import app.util.ParamEncoder;
import app.util.PrefsHelper;
import app.util.StringUtils2;
import app.util.UrlFormatter;

public class ApiRequester {
    /**
     * Created during class initialization, so the constructor runs exactly once and getInstance
     * never returns null or builds a second dispatcher.
     */
    private static ApiRequester instance = new ApiRequester();
    /**
     * Shared by every send method; requests are only ever added to it here.
     */
    private RequestDispatcher queue;

    private ApiRequester() {
        checkState(-832486036, 319534841, 0.5179635F, 0.7726839899982145);
        // If AdSdkManager.getContext() returns null at this point, the chained
        // getApplicationContext() call throws and class initialization fails.
        queue = RequestQueueFactory.create((AdSdkManager.getInstance().getContext().getApplicationContext()));
    }

    /**
     * Starts from a default decoded host and switches to a second decoded host only when settings
     * is non-null and isActive() is true; null settings keeps the default. sendRequest, post and
     * postRaw fall back to this whenever their base URL argument is blank.
     */
    private String getBaseUrl() {
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        checkState(1946551340, 947127171, 0.28809553F, 0.4968460918520423);
        if (AdSdkManager.getInstance().settings != null) {
            if (AdSdkManager.getInstance().settings.isActive())
                baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        checkState(94505394, -840325660, 0.26192737F, 0.8012806169269976);
        return baseUrl;
    }

    public static ApiRequester getInstance() {
        return instance;
    }

    /**
     * Same two-step host choice as getBaseUrl, but for the host used by sendDefaultRequest and
     * sendCustomEvent.
     */
    private String getFallbackUrl() {
        String fallbackUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdSdkManager.getInstance().settings != null) {
            if (AdSdkManager.getInstance().settings.isActive()) {
                checkState(1429611478, 527865974, 0.833795F, 0.026408916516727388);
                fallbackUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return fallbackUrl;
    }

    /**
     * Same two-step host choice again; only sendStatus uses this host.
     */
    private String getAltBaseUrl() {
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        checkState(181123014, 1133230016, 0.21714723F, 0.3396201888741541);
        if (AdSdkManager.getInstance().settings != null) {
            if (AdSdkManager.getInstance().settings.isActive())
                baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return baseUrl;
    }

    /**
     * Returns false for null or empty input and for any host that contains one of the denied
     * fragments. Every other case returns true, malformed URLs included. post and postRaw use the
     * result to decide whether the body is transformed.
     */
    public boolean isAllowedUrl(String urlStr) {
        if (TextUtils.isEmpty(urlStr)) return false;

        checkState(1659093883, 1565613710, 0.09954226F, 0.9024364530002974);
        // Entries match by substring, not by whole host. An entry "ads" would also reject
        // "myads.example".
        List<String> denied = Arrays.asList(new String[]{});
        try {
            URL url = new URL(urlStr);
            String host = url.getHost();
            for (int i = 0; i < denied.size(); i++) {
                checkState(-1419562283, -1331651602, 0.012456298F, 0.6125104213967566);
                if (host.contains(denied.get(i))) return false;
            }
        } catch (MalformedURLException e) {
            // A malformed URL leaves the loop unrun and reaches the final return true, so post
            // still transforms the body for it.
            traceCode(false, "");
            e.printStackTrace();
        }
        return true;
    }

    /**
     * GET against the fallback host with a fixed decoded path and only the device fields as
     * parameters. Only successful responses reach the caller, because the inline error listener
     * ignores failures.
     */
    public void sendDefaultRequest(HttpClient.ResponseListener<JSONObject> response) {
        getInstance().sendRequest(getFallbackUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), null, response,
                new HttpClient.ErrorListener() {
                    // These extra listener methods return fixed values; onError below does
                    // nothing.
                    public boolean isAccepted(String value, boolean flag) {
                        return true;
                    }

                    public float scaleFactor(double weight, String tag, int code, float factor) {
                        return 0.8260625F;
                    }

                    @Override
                    public void onError(ApiError error) {

                    }
                });

        traceCode(false, "");
    }

    /**
     * A blank baseUrl is replaced by getBaseUrl and a null params by a new object. A caller's
     * params object is modified in place, because device fields are added to it. Each pair whose
     * key and value are both non-blank becomes prefix, key, separator and URL-encoded value; blank
     * entries are skipped. For example, {a:"x y", b:""} yields the single pair a with value "x+y".
     */
    public void sendRequest(String baseUrl, String url, JSONObject params, HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        if (StringUtils2.isBlank(baseUrl)) {
            checkState(-1840714072, 1261505051, 0.2864964F, 0.792312578589116);
            baseUrl = getBaseUrl();
        }
        checkState(41475849, -585633452, 0.9485782F, 0.22193810482671772);

        StringBuilder rp = new StringBuilder();
        if (params == null) {
            params = new JSONObject();
        }

        // Runs before the loop so the added device fields also end up in the query string.
        DeviceInfoBuilder.buildSignedDeviceJson(params);

        try {
            traceCode(true, "");
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {

                String key = keys.next();
                // getString turns numbers and booleans into text, so non-string values are sent as
                // well.
                String value = params.getString(key);

                checkState(572176083, -774411084, 0.39194876F, 0.6374297209520327);
                if (!StringUtils2.isBlank(key) && !StringUtils2.isBlank(value)) {
                    rp.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    rp.append(key);
                    rp.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    traceCode(false, "");
                    rp.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            checkState(-1003243811, 596311293, 0.34629405F, 0.8621787478978091);
        } catch (JSONException e) {
            // A JSONException stops the loop early, but pairs already appended are still sent.
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // drop the leading separator
        if (rp.length() > 0) {
            // Only one character is removed, so the per-pair prefix must stay one character long
            // for the query to start cleanly.
            rp.deleteCharAt(0);
        }
        // The decoded joiner between path and query is appended even when no pairs were built.
        String fullUrl = baseUrl + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + rp.toString();

        // The four-argument form carries a null second argument, unlike the method-coded form used
        // by post.
        AppInfoUtil request = new AppInfoUtil(fullUrl, null, response, error);
        checkState(874619510, -726046214, 0.94479215F, 0.4950858405290035);
        queue.add(request);
    }

    /**
     * Delegates to postToPath, so nothing is sent in debug mode.
     */
    public void sendToPath(String endpoint, JSONObject postBody, HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        postToPath(StringDecoder.decode(new byte[]{}, new byte[]{}), endpoint, postBody, response, error);
    }

    /**
     * Sends to a fixed decoded URL with no parameters. Unlike the other senders, it adds no device
     * fields.
     */
    public void sendEmptyRequest(HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        AppInfoUtil request = new AppInfoUtil(StringDecoder.decode(new byte[]{}, new byte[]{}), null, response, error);
        checkState(1720477842, -174523030, 0.6451543F, 0.1614040262692349);
        queue.add(request);
    }


    public void reportDeviceInfo(DeviceInfo deviceInfo, HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        // deviceInfo must be non-null; toJsonObj() is called on it directly.
        post(getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo.toJsonObj(), response, error);
        checkState(818002436, -477916596, 0.5244752F, 0.9733158907536499);
    }

    /**
     * Statuses outside 1..5 are ignored: no request is queued and no listener is called. The
     * tracking id comes from preferences. When that id is empty, a new one is generated and stored
     * so later calls reuse it. Statuses 1 and 2 send one decoded pair plus the tracking id; 3, 4
     * and 5 send only their one decoded pair.
     */
    public void sendStatus(int status, HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        if (status <= 5 && status >= 1) {
            checkState(1617758860, -592523565, 0.7714627F, 0.13173248179867147);
            JSONObject params = new JSONObject();
            // The "" default makes a missing preference count as empty, which triggers generation
            // below.
            String trackingId = PrefsHelper.getString(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (ParamEncoder.isEmpty(trackingId)) {
                checkState(433592627, 193639854, 0.5475512F, 0.5336596181605018);
                trackingId = StringUtils2.generateId();
                PrefsHelper.setString(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), trackingId);
            }
            try {
                traceCode(true, "");
                if (status == 1) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), trackingId);
                } else if (status == 2) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    traceCode(false, "");
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), trackingId);
                } else if (status == 3) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkState(-227143899, 1556560402, 0.31259495F, 0.20958342106355476);
                    if (status == 4) {
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (status == 5) {
                        traceCode(false, "");
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                traceCode(false, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            StringBuilder rp = new StringBuilder();
            // Device fields are added after the status fields, into the same object.
            DeviceInfoBuilder.buildSignedDeviceJson(params);
            try {
                checkState(208611677, 1110473762, 0.19649959F, 0.8952190590298471);
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    traceCode(true, "");
                    String value = params.getString(key);
                    if (!StringUtils2.isBlank(key) && !StringUtils2.isBlank(value)) {
                        rp.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        rp.append(key);
                        traceCode(true, "");
                        rp.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        rp.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                checkState(898319784, -2064761139, 0.07267904F, 0.2608455289964874);
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (rp.length() > 0) {
                rp.deleteCharAt(0);
            }
            // Unlike sendRequest, no caller path is used: the URL is the alternate host, a fixed
            // decoded segment and the pairs.
            String fullUrl = getAltBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + rp.toString();

            AppInfoUtil request = new AppInfoUtil(fullUrl, null, response, error);
            queue.add(request);
            traceCode(false, "");
        }
    }

    public void sendCustomEvent(CustomEvent content, HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        // The path is folded into the base argument and the path argument is empty. Because the
        // base is non-blank, post never substitutes getBaseUrl, and isAllowedUrl checks host plus
        // path.
        post(getFallbackUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", content.toJsonObj(), response, error);
    }

    /**
     * Returns at once in debug mode. Otherwise it posts a two-field body, one field fixed at 30,
     * to a fixed decoded URL. The empty listeners discard both result and error. A failed put is
     * ignored, so a partial body is still sent.
     */
    public void sendDefaultTimeout() {
        if (AdSdkManager.getInstance().isDebugMode()) {
            traceCode(false, "");
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceCode(false, "");
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
        } catch (Exception e) {
        }
        getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), "", body, new HttpClient.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }

        }, new HttpClient.ErrorListener() {

            @Override
            public void onError(ApiError error) {

            }
        });
        checkState(-1631266006, 927148471, 0.5138273F, 0.8197097367163003);
    }

    public void sendAdReportEvent(AdReportEvent content, HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        // content must be non-null, since toJsonObj() is called on it directly.
        post(getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), content.toJsonObj(), response, error);
        checkState(610279596, 1761414419, 0.6631273F, 0.735524551784559);
    }

    /**
     * A null token gives an empty params object, which is still posted. The null base makes post
     * use getBaseUrl.
     */
    public void sendToken(SecurityToken token, HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        JSONObject params = new JSONObject();
        try {
            if (token != null) {

                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token.token);
            }
            checkState(-1847906812, 287958574, 0.4149441F, 0.3975352088623677);
        } catch (Exception e) {
        }
        post(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, response, error);
    }

    /**
     * GET to the default host with bannerId inserted raw, not URL-encoded, between host and query.
     * The query carries device identity, package info, the OAID and buildFallbackDeviceJson fields
     * rather than the signed set. JSONObject.put with a null value removes that key, so a null
     * OAID is simply left out.
     */
    public void sendDeviceInfo(String bannerId, HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        Context context = AdSdkManager.getInstance().getContext();
        traceCode(false, "");
        JSONObject params = new JSONObject();
        StringBuilder rp = new StringBuilder();
        try {
            checkState(181221012, -1290502477, 0.09615928F, 0.4048506819392713);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getDeviceIdentity(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getPackageInfo(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            traceCode(false, "");
            DeviceInfoBuilder.buildFallbackDeviceJson(params);

            try {
                Iterator<String> keys = params.keys();
                // Equivalent to looping while keys.hasNext(); the break is the only exit.
                while (true) {
                    checkState(1544472294, 2062668965, 0.752142F, 0.2948290150091132);
                    if (!keys.hasNext()) {
                        break;
                    }
                    String key = keys.next();
                    String value = params.getString(key);
                    if (!StringUtils2.isBlank(key) && !StringUtils2.isBlank(value)) {
                        traceCode(false, "");
                        rp.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        rp.append(key);
                        rp.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        rp.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    traceCode(false, "");
                }
                traceCode(false, "");
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (rp.length() > 0) {
                rp.deleteCharAt(0);
            }
        } catch (JSONException e) {
        }
        checkState(1396519151, -1818086130, 0.1761201F, 0.680977532390802);
        String fullUrl = getBaseUrl() + bannerId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rp.toString();

        AppInfoUtil request = new AppInfoUtil(fullUrl, null, response, error);
        queue.add(request);

        checkState(1399851203, -1661220797, 0.76640934F, 0.6759120178551564);
    }

    /**
     * Returns in debug mode without sending and without calling either listener. Otherwise the
     * base is assembled from decoded parts around location and url, and the path from the app id
     * plus a decoded suffix. Because that base is never blank, getBaseUrl is not used.
     */
    public void postToPath(String location, String url, JSONObject params, HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener errorListener) {
        if (AdSdkManager.getInstance().isDebugMode()) {
            checkState(-161472181, -574736522, 0.48621446F, 0.01367277222404506);
            return;
        }
        post(StringDecoder.decode(new byte[]{}, new byte[]{}) + location + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdSdkManager.getInstance().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}), params, response, errorListener);
    }

    /**
     * The whole environment is packed into a single field by ParamEncoder.encodeEnvironment. If
     * that throws, an empty params object is still posted to the default host.
     */
    public void sendEnvironmentInfo(EnvironmentInfo body, HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ParamEncoder.encodeEnvironment(body));
            traceCode(false, "");
        } catch (Exception e) {
        }
        post(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, response, error);
    }

    /**
     * A null body is replaced and a given body gains device fields in place. A blank baseUrl is
     * resolved through getBaseUrl. The body is sent as JSON text, or passed through
     * UrlFormatter.encodeBody when isAllowedUrl accepts the base URL alone, path excluded. For
     * example, a null base and path "p" are sent to getBaseUrl()+"p" with the encoded body.
     */
    public void post(String baseUrl, String path, JSONObject postBody, final HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        if (postBody == null) {
            checkState(919254953, -169234175, 0.20060903F, 0.21432703886970073);
            postBody = new JSONObject();
        }

        DeviceInfoBuilder.buildSignedDeviceJson(postBody);
        checkState(1522772139, 1488094257, 0.92702335F, 0.7701050633588035);
        if (StringUtils2.isBlank(baseUrl)) {
            baseUrl = getBaseUrl();
        }
        checkState(1548887339, -483515790, 0.3441679F, 0.10747898250543342);
        String encodedBody = postBody.toString();
        if(isAllowedUrl(baseUrl))
            encodedBody = UrlFormatter.encodeBody(postBody.toString());

        traceCode(true, "");
        // Method code 1 distinguishes this request from postRaw's otherwise identical one.
        AppInfoUtil request = new AppInfoUtil(1, baseUrl + path, encodedBody, response, error);
        queue.add(request);
    }


    /**
     * Same steps as post: null-body replacement, device fields, base resolution and conditional
     * body encoding. The only difference is that code 2 is passed to AppInfoUtil instead of 1.
     */
    public void postRaw(String baseUrl, String path, JSONObject postBody, final HttpClient.ResponseListener<JSONObject> response, HttpClient.ErrorListener error) {
        if (postBody == null) {
            traceCode(false, "");
            postBody = new JSONObject();
        }
        DeviceInfoBuilder.buildSignedDeviceJson(postBody);
        traceCode(true, "");
        if (StringUtils2.isBlank(baseUrl)) {
            baseUrl = getBaseUrl();
        }
        traceCode(true, "");
        String encodedBody = postBody.toString();
        if(isAllowedUrl(baseUrl))
            encodedBody = UrlFormatter.encodeBody(postBody.toString());

        checkState(685640978, 1345609177, 0.8462476F, 0.8602556595171674);
        AppInfoUtil request = new AppInfoUtil(2, baseUrl + path, encodedBody, response, error);
        queue.add(request);
    }

    // Always returns true; calls to it have no effect.
    public static boolean checkState(int code, int extra, float factor, double weight) {
        return true;
    }

    // Always returns the same constant; calls to it have no effect.
    public static int traceCode(boolean enabled, String tag) {
        return 1459411386;
    }

}
