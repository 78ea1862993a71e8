/*
 * Stand-in for the host library's statistics event builder: create names an event, params collects
 * key/value pairs into a JSONObject, and send hands both to the statistics loader that QfqService
 * holds (the project's StatisticsSender unless a registered service replaces it).
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;
import vch.qqf.common.service.QfqService;

public class QfqStatistics {

    private final String event;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        if (key == null) {
            return this;
        }
        try {
            Object wrapped = JSONObject.wrap(value);
            params.put(key, wrapped == null ? JSONObject.NULL : wrapped);
        } catch (JSONException ignored) {
            // A non-finite number cannot go into JSON; the pair is dropped.
        }
        return this;
    }

    public void send() {
        QfqStatisticsLoader loader = QfqService.getInstance().getStatisticsLoader();
        if (loader != null) {
            loader.send(event, params);
        }
    }
}
