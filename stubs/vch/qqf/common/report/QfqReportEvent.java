/*
 * Stand-in for the host library's draw-ad event reporter: each call becomes one event (category
 * by content platform, action = the ad event, label = the ad or content id) handed to the report
 * loader that QfqService holds (the project's DefaultReportEventLoader by default).
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;
import vch.qqf.common.service.QfqService;

public class QfqReportEvent {

    private QfqReportEvent() {
    }

    public static void reportDrawAdEvent4Csj(String adId, String event) {
        report("draw_ad_csj", event, adId);
    }

    public static void reportDrawAdEvent4Ks(String contentId, String event) {
        report("draw_ad_ks", event, contentId);
    }

    private static void report(String category, String event, String id) {
        QfqReportEventLoader loader = QfqService.getInstance().getReportEventLoader();
        if (loader != null) {
            loader.reportEvent(category, event, id == null ? "" : id, "1");
        }
    }
}
