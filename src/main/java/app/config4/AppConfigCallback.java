/*
 * Receives the configuration JSON, which may be null when a request stored nothing.
 */
package app.config4;

import org.json.JSONObject;

public interface AppConfigCallback {
    /**
     * APP配置数据加载完成
     *
     * @param data 配置数据
     */
    void onConfigLoaded(JSONObject data);
}
