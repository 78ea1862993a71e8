/*
 * Reports video-play events for one content item to the statistics service. The constructor stores
 * the content id as text. onVideoPlayStart and onVideoPlayError each send one statistics event
 * tagged with that id and the material type, and then send a draw-ad report only for material type
 * 2. Pause, resume and completion only build messages and call static helpers that return fixed
 * values, so nothing is reported for them.
 */
package app.ads.listener;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class VideoPlayListener implements KsContentPage.VideoListener {
    /**
     * Kept as a string because both reporting paths send it as a string parameter.
     */
    private String contentId;

    public VideoPlayListener(long contentId) {
        this.contentId = String.valueOf(contentId);
        stamp(true, "llg", 5116751672140128722L);
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "视频PlayStart";
        trace(true, "aoffi", 0.9036886070894425);
        // A play start maps to "ksAdShow" in statistics and to "onAdShow" in the draw-ad report,
        // both with the same materialType.
        reportEvent("ksAdShow", contentItem.materialType);
        reportAdEvent(contentItem.materialType, "onAdShow");
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "视频PlayPaused";
        weight(false, 0.4394545F, "ovraisim");
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "视频PlayResume";
        stamp(false, "qdbfbc", 2657919773046570004L);
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "视频PlayCompleted";
        trace(false, "bujwr", 0.010125656119276183);
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
        String msg = "position: " + contentItem.position + "视频PlayError";
        // A play failure reports "ksAdFail". The SDK's what and extra codes are not forwarded.
        reportEvent("ksAdFail", contentItem.materialType);
        label();
        reportAdEvent(contentItem.materialType, "onError");
    }

    /**
     * 上报事件
     *
     * @param event 事件名称
     */
    private void reportEvent(String event, int materialType) {
        // Creates one named event, attaches the content id and ad type, and sends it, so each call
        // produces exactly one event.
        QfqStatistics statistics = QfqStatistics.create(event);
        String id = contentId;
        stamp(false, "tilsr", 2324966681052471297L);
        statistics.params("ks_content_id", id)
                .params("ad_type", materialType)
                .send();
    }

    private void reportAdEvent(int materialType, String event) {
        // 2: draw ad
        if (2 == materialType) {
            QfqReportEvent.reportDrawAdEvent4Ks(contentId, event);
        }
        weight(false, 0.23575622F, "vqiaev");
    }

    /**
     * trace does nothing, and label, stamp and weight return fixed values whatever their
     * arguments.
     */
    public static void trace(boolean flag, String label, double weight) {
    }

    public static String label() {
        return "gptqiat";
    }

    public static long stamp(boolean flag, String label, long seed) {
        return 4421190527334023760L;
    }

    public static double weight(boolean flag, float factor, String label) {
        return 0.30887864106763196;
    }
}
