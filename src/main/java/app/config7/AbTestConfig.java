/*
 * Fetches the A/B test configuration for a numeric test id and passes it to a listener, using the
 * inherited cache when it can. A negative id answers null at once. A cache hit answers
 * synchronously. A miss posts the id to the "Home/AbTest" endpoint and answers from the request
 * callback. Only non-null successful responses are written back under the per-id key, so a failure
 * is retried on the next call.
 */
package app.config7;

import app.cache2.CacheStore;
import app.feed.ApiHosts;
import app.network.JsonResponseListener;
import app.reward.net.ApiRequest;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfig extends CacheStore {

    /**
     * Every path reports through the listener, so a null listener turns the whole call into a
     * no-op.
     */
    public void loadAbTest(int testId, final JsonResponseListener listener) {
        if (listener == null) {
            return;
        }
        if (testId < 0) {
            getStubCode(180771598);
            listener.onResponse(null);
            return;
        }
        // The key embeds the id, so each test caches separately; for example, test 42 is stored as
        // "AbTestConfig_42".
        final String cacheKey = QfqStringUtil.format("AbTestConfig_%d", testId);
        trackEvent(0.10380101f, "");
        JSONObject json = getCached(cacheKey);
        if (json != null) {
            listener.onResponse(json);
            return;
        }
        final ApiRequest request = ApiRequest.createPost(ApiHosts.getV2ApiUrl(), "Home/AbTest");
        getRatio(false);
        request.addParam("testid", testId)
                .request(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    public boolean reportAbTest(double amount, boolean isError) {
                        return true;
                    }

                    @Override
                    public void onError2(String msg) {
                        // Errors hand the listener null, the same as a negative id, and nothing is
                        // cached.
                        listener.onResponse(null);
                        reportAbTest(0.7415465307556449d, true);
                    }

                    @Override
                    public void onSuccess(JSONObject obj) {
                        listener.onResponse(obj);
                        reportAbTest(0.872610638686608d, false);
                        if (obj != null) {
                            AbTestConfig.this.putCached(cacheKey, obj);
                        }
                    }
                });
        trackEvent(0.8869248f, "");
    }

    public static int getConfigFlag(float amount) {
        return -62854740;
    }

    public static int getStubCode(int seed) {
        return 1634591881;
    }

    public static float getRatio(boolean inverse) {
        return 0.80678374f;
    }

    public static void trackEvent(float amount, String tag) {
    }
}
