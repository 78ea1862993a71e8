/*
 * Serves the app configuration JSON from three tiers: an in-memory copy, a string in the default
 * MMKV under a fixed key, and a POST to the v2 API host. Both cached tiers pass through isValid,
 * which requires a future expiredAt. When neither tier has a valid config, callbacks queue in a
 * shared list and only one request runs while the loading flag is set. On finish, every queued
 * callback receives cachedConfig.
 */
package app.config4;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.home.core.AppContext;
import app.reward.net.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.ApiHosts;

/**
 * APP配置缓存策略
 */
@Deprecated
public class AppConfigCache {
    private static final AppConfigCache INSTANCE = new AppConfigCache();
    /**
     * Holds the last non-empty response. A loadConfig hit is never copied here, so until a request
     * succeeds every call reads storage again.
     */
    private JSONObject cachedConfig;
    /**
     * Callbacks waiting on the in-flight request. They are drained and cleared in onFinished.
     */
    private final List<AppConfigCallback> callbacks;
    /**
     * True from the start of a request until onFinished, so calls made in between only enqueue.
     */
    private boolean loading;

    private AppConfigCache() {
        callbacks = new ArrayList<>();
    }

    public static AppConfigCache getInstance() {
        return INSTANCE;
    }

    private boolean isValid(JSONObject config) {
        // optLong returns 0 when expiredAt is absent or not numeric, so such a config is always
        // invalid.
        return null != config && config.length() > 0 && config.optLong("expiredAt") > System.currentTimeMillis();
    }

    /**
     * 从本地缓存读取APP配置
     *
     * @return APP配置
     */
    private synchronized JSONObject loadConfig() {
        String cache = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        if (!TextUtils.isEmpty(cache)) {
            try {
                JSONObject config = new JSONObject(cache);
                if (isValid(config)) {
                    return config;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Null for a missing, unparsable or expired entry makes the caller fall through to a
        // network request.
        return null;
    }

    /**
     * 获取APP配置数据，并缓存到本地以及数据到期时长
     *
     * <p>如果APP配置数据为空，则在网络请求完成后回调通知
     *
     * @param property 方法名称
     * @param callback 回调
     */
    public void fetchConfig(String property, AppConfigCallback callback) {
        if (isValid(cachedConfig)) {
            if (null != callback) {
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }
        JSONObject config = loadConfig();
        if (null != config) {
            if (null != callback) {
                callback.onConfigLoaded(config);
            }
            return;
        }
        if (null != callback) {
            // The same callback object registered twice is ignored, so it is notified once. A null
            // callback still lets a request start.
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        if (loading) {
            return;
        }
        loading = true;
        ApiRequest.createPost(ApiHosts.getV2ApiUrl(), property)
                .addParam("appId", AppContext.getInstance().getConfig().getAppId())
                .request(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // Null or empty data leaves cachedConfig unchanged, so waiters get
                        // whatever it already held, possibly null.
                        if (null != data && data.length() > 0) {
                            cachedConfig = data;
                            saveConfig(data);
                        }
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        // Runs whether or not onSuccess stored data, and each waiter receives
                        // cachedConfig as it stands.
                        for (AppConfigCallback callback : callbacks) {
                            callback.onConfigLoaded(cachedConfig);
                        }
                        // Clearing the list and resetting loading lets the next call start a fresh
                        // request.
                        callbacks.clear();
                        loading = false;
                    }

                    @Override
                    public void onError2(String error) {
                    }
                });
    }

    /**
     * 获取APP配置数据（请求 Home/GetAppJsonConfig），并缓存到本地
     *
     * <p>如果APP配置数据为空，则在网络请求完成后回调通知
     *
     * @param callback 回调
     */
    public void fetchConfigSimple(AppConfigCallback callback) {
        if (isValid(cachedConfig)) {
            if (null != callback) {
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }
        JSONObject config = loadConfig();
        if (null != config) {
            if (null != callback) {
                callback.onConfigLoaded(config);
            }
            return;
        }
        if (null != callback) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        if (loading) {
            return;
        }
        loading = true;
        // Follows the same flow as fetchConfig with the property fixed. Both share callbacks and
        // loading, so calling either while the other's request runs only enqueues.
        ApiRequest.createPost(ApiHosts.getV2ApiUrl(), "Home/GetAppJsonConfig")
                .addParam("appId", AppContext.getInstance().getConfig().getAppId())
                .request(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (null != data && data.length() > 0) {
                            cachedConfig = data;
                            saveConfig(data);
                        }
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        for (AppConfigCallback callback : callbacks) {
                            callback.onConfigLoaded(cachedConfig);
                        }
                        callbacks.clear();
                        loading = false;
                    }

                    @Override
                    public void onError2(String error) {
                    }
                });
    }

    /**
     * 缓存APP配置，如果有定义失效时间则使用，否则默认12小时后失效
     *
     * @param config APP配置
     */
    private void saveConfig(JSONObject config) {
        try {
            long expiredAt = config.optLong("expiredAt");
            // A positive expiredAt is kept; otherwise the expiry is set to now plus 12 h. For
            // example, a current time of 1,000,000 ms gives 1,000,000 + 43,200,000 = 44,200,000.
            config.put("expiredAt", expiredAt <= 0 ? System.currentTimeMillis() + 12 * 60 * 60 * 1000L : expiredAt);
            MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            // If put fails, the config is still written without the new stamp, so loadConfig
            // rejects it unless it already had a future expiredAt.
            MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
        }
    }
}
