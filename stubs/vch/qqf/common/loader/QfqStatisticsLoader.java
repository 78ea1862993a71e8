/*
 * Stand-in for the host library's statistics sink contract; the project's implementation is
 * ad.loader.vendor.StatisticsSender, which QfqStatistics.send reaches through QfqService.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {

    void send(String key, JSONObject params);
}
