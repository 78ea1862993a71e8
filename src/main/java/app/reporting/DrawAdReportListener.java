/*
 * Receives draw-ad lifecycle callbacks through IDPAdListener overrides, and each override calls
 * super before logging the callback map with log. Clicks, shows, play start, play complete and
 * request failures become QfqStatistics events. Each event is built by chaining params calls with
 * values read straight from the map, then sent. Clicks, shows and request failures are also passed
 * to QfqReportEvent.reportDrawAdEvent4Csj with the id from getAdId. Fill failure, pause, continue,
 * plain request and request success are only logged. The static helpers return constants, and no
 * caller reads their results, so they never change which branch runs.
 */
package app.reporting;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class DrawAdReportListener extends IDPAdListener {

    public DrawAdReportListener() {
        stepCode("gxbpke", 77632689);
    }

    /**
     * Returns the map's "ad_id" value as a string, or "" when the key is absent or maps to null:
     * {"ad_id": 123} gives "123", and {} gives "". The map itself must be non-null, because
     * containsKey runs on it first.
     */
    private String getAdId(Map<String, Object> map) {
        String csjId = "";
        Object obj = map.containsKey("ad_id") ?
                map.get("ad_id") : "";
        checkCondition(-394646200, 0.07256319904066832, 747839090, 0.87309295F);
        if (obj != null) {
            csjId = obj.toString();
        }
        return csjId;
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        // map.toString() here throws on a null map, so a null callback map stops the method before
        // any event is sent.
        log("onDPAdClicked map = " + map.toString());
        QfqStatistics statistics = QfqStatistics.create("dpAdClicked");
        isReportEnabled();
        // Values are taken with map.get, so a missing key gives a null value for that param and
        // does not skip it.
        statistics
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();
        isReportEnabled();

        // 聚合上报,点击
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onAdClicked");
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        checkCondition(1289943533, 0.2308854902856321, -757226926, 0.53952426F);
        log("onDPAdFillFail map = " + map.toString());
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        log("onDPAdPlayComplete map = " + map.toString());
        stepCode("ngpmcpbyg", 622918329);
        // Play complete reports the three keys used by click and show, plus ad_unique_id and
        // total_duration. The chain is split in two, and the second half continues on the object
        // the first half returned.
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayComplete")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"));
        stepCode("rioi", -111501293);
        statistics
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        checkCondition(-624274140, 0.8486165510541008, 1844817681, 0.1039148F);
        log("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        isReportEnabled();
        log("onDPAdPlayPause map = " + map.toString());
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        log("onDPAdPlayStart map = " + map.toString());
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayStart");
        stepCode("mftgbyow", -1765015128);
        // Play start sends the same five keys as play complete, under the event name
        // "dpAdPlayStart".
        QfqStatistics statistics1 = statistics
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"));
        shiftValue(-3453571437115414399L, -1628860795);
        statistics1
                .params("total_duration", map.get("total_duration"))
                .send();
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        isReportEnabled();
        log("onDPAdRequest map =  " + map.toString());
    }

    @Override
    public void onDPAdRequestFail(int i, String s, Map<String, Object> map) {
        super.onDPAdRequestFail(i, s, map);
        log("onDPAdRequestFail map = " + map.toString());
        scaleValue(756349185954682726L, 0.26857884537375376);
        // 错误上报
        QfqStatistics statistics = QfqStatistics.create("dpAdFail")
                .params("ad_id", map.get("ad_id"))
                .params("msg", map.get("msg"))
                .params("code", map.get("code"));
        shiftValue(2784221485556355985L, -993352855);
        statistics.send();
        // 聚合上报，异常
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onError");
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        log("onDPAdRequestSuccess map = " + map.toString());
        scaleValue(-8288985912339767363L, 0.40235218352113744);
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        isReportEnabled();
        log("onDPAdShow map = " + map.toString());
        QfqStatistics statistics = QfqStatistics.create("dpAdShow")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"));
        shiftValue(5093832687495094384L, 2088048494);
        statistics.send();

        // 聚合上报,展示
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onAdShow");
    }

    /**
     * Computes String.valueOf(msg) and calls isReportEnabled, discarding both results, so nothing
     * about msg is kept or written.
     */
    public void log(String msg) {
        String.valueOf(msg);
        isReportEnabled();
    }

    // The helpers below ignore their arguments and return fixed values.
    public static long shiftValue(long value, int offset) {
        return -1254392818724158024L;
    }

    /**
     * Always returns true, and every call site ignores the result, so no reporting depends on it.
     */
    public static boolean isReportEnabled() {
        return true;
    }

    public static boolean checkCondition(int first, double ratio, int second, float factor) {
        return false;
    }

    public static double scaleValue(long value, double factor) {
        return 0.08422832180725592;
    }

    public static int stepCode(String tag, int code) {
        return -1378889843;
    }
}
