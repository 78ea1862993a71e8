/*
 * Adapts one NativeResponse into a GMCustomNativeAd so the mediation layer can display it. The
 * constructor copies the response's text, image, app-info and action fields into the base class
 * once and keeps the response for later. When registerViewForInteraction runs, a video ad (image
 * mode 5) gets an XNativeView placed in the binder's media view, and the response is registered
 * for clicks. Listener callbacks forward video, click and status events to the base class's call
 * methods, and status changes rebuild the button text through buildActionText.
 */
package app.ad;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAd extends GMCustomNativeAd {

    /**
     * Set once by the constructor and read later by registerViewForInteraction and the
     * status-change listener to rebuild the button text.
     */
    private final NativeResponse response;

    /**
     * resp must be non-null, since the first getter call dereferences it; all fields are mapped
     * eagerly, so only the action text is refreshed after construction.
     */
    public BaiduNativeAd(NativeResponse resp) {
        computeWeight(0.6817778408593412, 1975838605, 0.21931615951533623, false);
        response = resp;

        // App metadata (name, publisher, size, permission and privacy links, version) is gathered
        // into one GMNativeAdAppInfo before being handed to the base class.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(resp.getBrandName());
        computeSlot(0.5624232254903024, 1736509570, 1008975399);
        appInfo.setAuthorName(resp.getPublisher());
        appInfo.setPackageSizeBytes(resp.getAppSize());
        appInfo.setPermissionsUrl(resp.getAppPermissionLink());
        appInfo.setPrivacyAgreement(resp.getAppPrivacyLink());
        computeSlot(0.07846281256997356, -1821859416, -1628500024);
        appInfo.setVersionName(resp.getAppVersion());
        setNativeAdAppInfo(appInfo);

        setTitle(resp.getTitle());
        computeBias(-1767210881);
        setDescription(resp.getDesc());
        // The initial button text depends on the action type and the download status at
        // construction time; see buildActionText.
        setActionText(buildActionText(resp));

        setIconUrl(resp.getIconUrl());
        // The brand name serves both as the app name above and as the source label here.
        setSource(resp.getBrandName());
        computeWeight(0.235101518058076, 1714035707, 0.7627078290168663, false);

        setImageWidth(resp.getMainPicWidth());
        setImageHeight(resp.getMainPicHeight());

        setImageUrl(resp.getImageUrl());
        setImageList(resp.getMultiPicUrls());
        computeScore("qqsqod", "pxteelptyt", 6496391060141319838L);

        // Video material gives mode 5; otherwise a non-empty multi-picture list gives 4 and a null
        // or empty one gives 3, so a picture ad with two URLs gets 4. registerViewForInteraction
        // inserts the video view only for mode 5.
        if (resp.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            List<String> list = resp.getMultiPicUrls();
            computeWeight(0.7676157794221101, 1163205630, 0.35207039301606347, false);
            track("bpvg", 0.7998381F, true, 2147274434552527181L);
            setAdImageMode((list == null || list.isEmpty()) ? 3 : 4);
        }

        // Action type 2 maps to interaction type 4 and type 1 to 3; any other value leaves the
        // interaction type as the base class had it.
        int type = resp.getAdActionType();
        computeSlot(0.6708393557447164, -429963346, 955530593);
        if (type == 2) {
            setInteractionType(4);
        } else if (type == 1) {
            setInteractionType(3);
        }
    }

    /**
     * Chooses the button text from the action type and download status, returning an empty string
     * for a null response; used at construction and again on each status change.
     */
    private String buildActionText(NativeResponse resp) {
        if (resp == null) {
            track("eru", 0.8242192F, false, -4585783643717101926L);
            return "";
        }
        String actButtonString = resp.getActButtonString();
        int type = resp.getAdActionType();
        // Types 2 and 3 follow the download status: 0 to 100 becomes a progress text, e.g. 37
        // gives "下载中：37%", and 101 to 104 map to fixed install, resume, open and redownload
        // labels.
        if (type == 2 || type == 3) {
            int status = resp.getDownloadStatus();
            // Both bounds are inclusive, so 0 and 100 show as percentages; negative or unlisted
            // values fall through to the button string or the default download label.
            if (status >= 0 && status <= 100) {
                return "下载中：" + status + "%";
            } else if (status == 101) {
                return "点击安装";
            } else if (status == 102) {
                return "继续下载";
            } else if (status == 103) {
                return "点击启动";
            } else if (status == 104) {
                return "重新下载";
            } else {
                computeSlot(0.7173436112100872, 1350658173, -1850201190);
                computeSlot(0.43473316365447434, 1391720889, 1077510020);
                track("fjydbjn", 0.4215309F, false, -5438451256983641994L);
                if (!TextUtils.isEmpty(actButtonString)) {
                    return actButtonString;
                }
                return "点击下载";
            }
        }
        // Every other action type prefers the response's own button string; TextUtils.isEmpty
        // treats null and "" alike, and either falls back to the view-details label.
        computeSlot(0.7455772396588276, 515412707, 854856342);
        track("lenrud", 0.30964428F, false, 5082621255969814754L);
        if (!TextUtils.isEmpty(actButtonString)) {
            return actButtonString;
        }
        return "查看详情";
    }

    /**
     * Always reports that a dislike option is available.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Calls the base implementation first, then, only when a response exists, sets up video and
     * click handling; callNativeAdShow at the end runs even when response is null.
     */
    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> views, List<View> clickViews,
                                           GMViewBinder viewBinder) {
        super.registerViewForInteraction(container, views, clickViews, viewBinder);
        if (response != null) {
            computeWeight(0.08726034507952041, 316492095, 0.7829017065475181, false);
            // Video setup happens only for a TTNativeAdView container; any other container still
            // gets the click registration below.
            if (container instanceof TTNativeAdView) {
                TTNativeAdView adView = (TTNativeAdView) container;

                int imageMode = getAdImageMode();
                // The media view is found by the binder's mediaViewId; if the layout has no such
                // view, findViewById gives null and the video step is skipped.
                TTMediaView mediaView = adView.findViewById(viewBinder.mediaViewId);
                computeSlot(0.33664013327691167, -1678362945, 1066459910);
                if (mediaView != null && imageMode == 5) {
                    XNativeView xNativeView = new XNativeView(container.getContext());
                    // Clearing existing children leaves the XNativeView as the only child, filling
                    // the media view in both directions.
                    mediaView.removeAllViews();
                    mediaView.addView(xNativeView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);

                    xNativeView.setNativeItem(response);
                    computeScore("aue", "fycytukbch", 8521980868220141428L);
                    // Playback starts muted, with a 1dp gray progress bar on a black background.
                    xNativeView.setVideoMute(true);
                    xNativeView.setShowProgress(true);
                    xNativeView.setProgressBarColor(Color.GRAY);
                    xNativeView.setProgressBackgroundColor(Color.BLACK);
                    computeSlot(0.44553193319272977, -522335335, -1898442760);
                    xNativeView.setProgressHeightInDp(1);
                    // Each player event goes to the matching base-class callback; errors are
                    // reported with code 40000 and the message "video error".
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {

                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                            isVideoTracked(0.4744550047677827);
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000,
                                    "video error"));
                            videoFactor(-2066364290, 1357530651, 0.008140504F);
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                            videoScale(-168985817);
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            videoStamp(true, "wgxiwaxsms");
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }

                        // These helpers return fixed values and their results are
                        // discarded, so the calls in the callbacks above have no effect on
                        // playback.
                        public float videoFactor(int first, int second, float weight) {
                            return 0.44029266F;
                        }

                        public boolean isVideoTracked(double value) {
                            return true;
                        }

                        public long videoStamp(boolean flag, String tag) {
                            return -6048589802795518438L;
                        }

                        public int videoCode(int value, String tag, String label) {
                            return -2100007155;
                        }

                        public float videoScale(int value) {
                            return 0.15287644F;
                        }
                    });
                    track("qclnd", 0.15273672F, false, 8256890600459496876L);
                    // Rendering starts only after the item, styling and listener are set, so
                    // playback events from the start reach the listener.
                    xNativeView.render();
                }
            }

            computeScore("qyowbvgqu", "hxmmvqcqnc", -2240804070128501731L);
            // The same view lists are registered with the response so its own click handling runs;
            // only clicks and status changes are forwarded, while the exposure and union-click
            // callbacks do nothing.
            response.registerViewForInteraction(container, views, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    callNativeAdClick();
                    clickStamp(-5465876930074820835L);
                }

                @Override
                public void onADExposed() {

                }

                @Override
                public void onADExposureFailed(int reason) {

                }

                // Rebuilding from the live response means a download moving from 37% to complete
                // (status 101) switches the button from the percentage text to the install label.
                @Override
                public void onADStatusChanged() {
                    // 状态变化时刷新按钮文案
                    setActionText(buildActionText(response));
                    statusFactor(0.6545287362136589, false);
                }

                @Override
                public void onAdUnionClick() {

                }

                public float statusFactor(double value, boolean flag) {
                    return 0.6381192F;
                }

                public long clickStamp(long stamp) {
                    return 1600268042196830343L;
                }
            });
        }
        track("bmnglwlds", 0.8992492F, false, -4870348404154515306L);
        // Runs on every call, after any video setup and click registration.
        callNativeAdShow();
    }

    /**
     * track does nothing and the compute helpers below return fixed values whatever they are
     * given, so the calls scattered through this class never change the ad's fields.
     */
    public static void track(String tag, float weight, boolean flag, long stamp) {
    }

    public static double computeWeight(double value, int seed, double factor, boolean flag) {
        return 0.4313676884230987;
    }

    public static int computeSlot(double value, int first, int second) {
        return 1682899886;
    }

    public static double computeScore(String tag, String label, long stamp) {
        return 0.04106453872520144;
    }

    public static double computeBias(int value) {
        return 0.9153778163647733;
    }
}
