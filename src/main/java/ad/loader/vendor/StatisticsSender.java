/*
 * Forwards each statistics event key and its JSON params unchanged to EventTracker.track, params
 * possibly null.
 */
package ad.loader.vendor;

import org.json.JSONObject;

import app.EventTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsSender implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject params) {
        String s = "key:" + key + (params == null ? "" : " params:" + params.toString());
        EventTracker.track(key, params);
    }

}
