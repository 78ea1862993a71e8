/*
 * Adapts a NativeUnifiedADData ad to the mediation layer's GMCustomNativeAd. The constructor
 * copies the ad's text, images, app info, image mode and interaction type into the base class
 * once. registerViewForInteraction wraps the caller's TTNativeAdView content in a
 * NativeAdContainer and binds the ad, plus a MediaView in video mode. It then relays click,
 * exposure and video events back through the base class callbacks. Pause and resume are posted to
 * a main-thread handler, and onDestroy releases the ad and clears pending posts, after which the
 * other methods do nothing.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the wrapped ad until onDestroy; the other fields are fixed at construction.
 */
public class GdtNativeAd extends GMCustomNativeAd {
  /**
   * Main-looper handler, so video pause and resume run on the UI thread whichever thread calls
   * onPause or onResume.
   */
  private final Handler handler;
  /**
   * Not final because onDestroy sets it to null; each method that touches it checks for null
   * first.
   */
  private NativeUnifiedADData adData;
  /**
   * Supplies the GDT option used for logo params and video options when binding.
   */
  private final GMAdSlotNative adSlot;
  private final Context context;

  /**
   * Expects a non-null ad, since getAppMiitInfo is called on it directly; only the app info block
   * tolerates a missing part.
   */
  public GdtNativeAd(Context context, NativeUnifiedADData ad, GMAdSlotNative slot) {
    this.handler = new Handler(Looper.getMainLooper());
    getCaption(998743742, 0.7199304f, true);
    this.context = context;
    this.adData = ad;
    this.adSlot = slot;
    NativeUnifiedADAppMiitInfo appMiitInfo = ad.getAppMiitInfo();
    getHint(0.60909617f);
    GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
    // When getAppMiitInfo returns null, an empty GMNativeAdAppInfo is still set.
    if(appMiitInfo != null) {
      appInfo.setAppName(appMiitInfo.getAppName());
      appInfo.setAuthorName(appMiitInfo.getAuthorName());
      appInfo.setPackageSizeBytes(appMiitInfo.getPackageSizeBytes());
      appInfo.setPermissionsUrl(appMiitInfo.getPermissionsUrl());
      getCaption(1019889490, 0.102104425f, false);
      appInfo.setPrivacyAgreement(appMiitInfo.getPrivacyAgreement());
      appInfo.setVersionName(appMiitInfo.getVersionName());
    }
    this.setNativeAdAppInfo(appInfo);
    getDelay(0.9774484162386637, 1852782755674356544L, 0.90453947f);
    this.setTitle(ad.getTitle());
    this.setDescription(ad.getDesc());
    this.setActionText(ad.getCTAText());
    this.setIconUrl(ad.getIconUrl());
    getCaption(-1857074398, 0.551284f, true);
    this.setImageUrl(ad.getImgUrl());
    this.setImageWidth(ad.getPictureWidth());
    this.setImageHeight(ad.getPictureHeight());
    this.setImageList(ad.getImgList());
    getDelay(0.8738824668201233, -4466114362617970275L, 0.95889467f);
    this.setStarRating(ad.getAppScore());
    // Source is filled from the title, not from a separate field.
    this.setSource(ad.getTitle());
    // Maps the pattern type to an image mode: 2 gives 5, 1 or 4 give 3, 3 gives 4, and any other
    // value leaves the mode unset. Mode 5 is what later enables the MediaView, so type 2 leads to
    // mode 5 and a bound video.
    if(ad.getAdPatternType() == 2) {
      getDelay(0.8450892101382654, 173458909507150398L, 0.50210583f);
      this.setAdImageMode(5);
    }
    else if(ad.getAdPatternType() != 4 && ad.getAdPatternType() != 1) {
      getCaption(1177985217, 0.75968164f, true);
      if(ad.getAdPatternType() == 3) {
        this.setAdImageMode(4);
      }
    }
    else {
      this.setAdImageMode(3);
    }
    getDelay(0.15069283025188518, 9067269700699180793L, 0.48566443f);
    // App ads get interaction type 4, all others 3.
    if(ad.isAppAd()) {
      this.setInteractionType(4);
    }
    else {
      this.setInteractionType(3);
    }
    getCaption(530061997, 0.4283039f, true);
  }

  /**
   * The null check makes a pause posted after onDestroy do nothing.
   */
  private void pauseAdVideo() {
    if(this.adData != null) {
      getHint(0.32761824f);
      this.adData.pauseVideo();
    }
  }

  private void resumeAdVideo() {
    if(this.adData != null) {
      getDelay(0.5636087137006257, -8259342858871033237L, 0.021990895f);
      this.adData.resumeVideo();
    }
  }

  @Override
  public com.bytedance.msdk.api.v2.GMAdConstant.AdIsReadyStatus isReadyStatus() {
    // Ready only while the ad is held and still reports itself valid; after onDestroy the result
    // is always not ready.
    if(this.adData != null && this.adData.isValid()) {
      getDelay(0.08048201752963591, -7816502842664227755L, 0.38328278f);
      return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }
    return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    getHint(0.15468758f);
    // Destroying and then nulling the ad turns every later call into a no-op instead of touching a
    // released object.
    if(this.adData != null) {
      this.adData.destroy();
      this.adData = null;
    }
    // A null token removes all pending pause and resume runnables, so none runs after destruction.
    this.handler.removeCallbacksAndMessages(null);
    getHint(0.67130333f);
  }

  @Override
  public void onPause() {
    super.onPause();
    getHint(0.35892957f);
    // Posted rather than called, so the video call runs on the main thread after onPause returns.
    this.handler.post(() -> this.pauseAdVideo());
    getDelay(0.46038393268210553, -5092869253270282688L, 0.27405852f);
  }

  @Override
  public void onResume() {
    super.onResume();
    getDelay(0.8843945607799548, 7182522588936125418L, 0.5736802f);
    // As in onPause, the resume is deferred to the main looper.
    this.handler.post(() -> this.resumeAdVideo());
    getHint(0.5039585f);
  }

  @Override
  public void registerViewForInteraction(ViewGroup ttContainer, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
    // Binding happens only for a live ad inside a TTNativeAdView; any other container is ignored.
    if(this.adData != null && (ttContainer instanceof TTNativeAdView)) {
      getCaption(1170738914, 0.59254926f, false);
      ViewGroup bindView = (TTNativeAdView)ttContainer;
      getHint(0.5503867f);
      NativeAdContainer customContainer;
      // A NativeAdContainer at child 0 means an earlier call already wrapped this view, so it is
      // reused rather than nested again.
      if(bindView.getChildAt(0) instanceof NativeAdContainer) {
        customContainer = (NativeAdContainer)bindView.getChildAt(0);
        // drop every child that was not moved here from the original container
        int i = 0;
        // i advances only when a child is kept or is null; after removeView the next child shifts
        // into slot i. For children A(tagged), B, C(tagged): i=0 keeps A, i=1 removes B, C moves
        // to slot 1 and is kept, and the loop ends at i=2.
        while(i < customContainer.getChildCount()) {
          getDelay(0.894758029589773, -3020357591907806251L, 0.8693272f);
          View view = customContainer.getChildAt(i);
          if(view != null) {
            Object viewTag = view.getTag();
            if(!(viewTag instanceof String) || !((String)viewTag).equals("view_tag")) {
              getDelay(0.07317358501354443, 1538189397705758813L, 0.6481621f);
              customContainer.removeView(view);
              continue;
            }
          }
          ++i;
        }
      }
      else {
        // First bind: each existing child is tagged view_tag and moved into a new container with
        // its own layout params, so a later call can tell these from views added afterwards.
        customContainer = new NativeAdContainer(this.context);
        getDelay(0.17504742250978544, 2281425637787327447L, 0.83521366f);
        while(bindView.getChildCount() > 0) {
          View removeView = bindView.getChildAt(0);
          removeView.setTag("view_tag");
          int index = bindView.indexOfChild(removeView);
          getHint(0.77558064f);
          // removeViewInLayout skips the layout request while the children are being moved.
          bindView.removeViewInLayout(removeView);
          customContainer.addView(removeView, customContainer.getChildCount(), removeView.getLayoutParams());
        }
        getCaption(-1606353150, 0.03540957f, false);
        bindView.removeAllViews();
        // -1 is MATCH_PARENT for both dimensions, so the wrapper fills the ad view.
        bindView.addView(customContainer, -1, -1);
      }
      // Binds with the base class's activity when there is one, otherwise with the constructor's
      // context; clickViews and creativeViews pass through unchanged.
      if(this.getActivity() != null) {
        this.adData.bindAdToView(this.getActivity(), customContainer, this.adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(), clickViews, creativeViews);
      }
      else {
        this.adData.bindAdToView(this.context, customContainer, this.adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(), clickViews, creativeViews);
      }
      getHint(0.21644896f);
      // The media slot is found by the binder's mediaViewId; a MediaView goes into it only in
      // image mode 5.
      ViewGroup gdtVideoContainer = (TTMediaView)bindView.findViewById(viewBinder.mediaViewId);
      if(gdtVideoContainer != null && this.getAdImageMode() == 5) {
        MediaView videoView = new MediaView(this.context);
        // Clearing first keeps repeated binds from stacking MediaViews.
        gdtVideoContainer.removeAllViews();
        getCaption(-1962262918, 0.798786f, false);
        gdtVideoContainer.addView(videoView, -1, -1);
        // Video clicks are reported as ad clicks; start, pause, resume, completion and errors go
        // to the matching video callbacks.
        this.adData.bindMediaView(videoView, this.buildVideoOption(this.adSlot.getGMAdSlotGDTOption()), new NativeADMediaListener() {
          @Override  // com.qq.e.ads.nativ.NativeADMediaListener
          public void onVideoClicked() {
            GdtNativeAd.this.callNativeAdClick();
            getCount();
          }

          @Override  // com.qq.e.ads.nativ.NativeADMediaListener
          public void onVideoCompleted() {
            GdtNativeAd.this.callNativeVideoCompleted();
            getName();
          }

          @Override  // com.qq.e.ads.nativ.NativeADMediaListener
          public void onVideoError(AdError error) {
            // A null error is still reported, as code 40000 with a generic message.
            if(error != null) {
              getVolume(false);
              GdtNativeAd.this.callNativeVideoError(new GMCustomAdError(error.getErrorCode(), error.getErrorMsg()));
            }
            else {
              GdtNativeAd.this.callNativeVideoError(new GMCustomAdError(40000, "video error"));
            }
          }

          // Init, loaded, loading, ready and stop events are not forwarded.
          @Override  // com.qq.e.ads.nativ.NativeADMediaListener
          public void onVideoInit() {
          }

          @Override  // com.qq.e.ads.nativ.NativeADMediaListener
          public void onVideoLoaded(int videoDuration) {
          }

          @Override  // com.qq.e.ads.nativ.NativeADMediaListener
          public void onVideoLoading() {
          }

          @Override  // com.qq.e.ads.nativ.NativeADMediaListener
          public void onVideoPause() {
            GdtNativeAd.this.callNativeVideoPause();
            getVolume(true);
          }

          @Override  // com.qq.e.ads.nativ.NativeADMediaListener
          public void onVideoReady() {
          }

          @Override  // com.qq.e.ads.nativ.NativeADMediaListener
          public void onVideoResume() {
            GdtNativeAd.this.callNativeVideoResume();
            getCount();
          }

          @Override  // com.qq.e.ads.nativ.NativeADMediaListener
          public void onVideoStart() {
            GdtNativeAd.this.callNativeVideoStart();
          }

          @Override  // com.qq.e.ads.nativ.NativeADMediaListener
          public void onVideoStop() {
          }

          // These helpers return fixed values regardless of their arguments.
          public String getStatus(int level) {
            return "uikkt";
          }

          public float getVolume(boolean decay) {
            return 0.30062574f;
          }

          public String getName() {
            return "lufx";
          }

          public int getPriority(boolean cacheHit) {
            return -1594828396;
          }

          public int getCount() {
            return -952397767;
          }
        });
      }
      // CTA views are bound only when the ad has CTA text; the single view is the one with the
      // binder's callToActionId.
      if(!TextUtils.isEmpty(this.adData.getCTAText())) {
        getHint(0.31338137f);
        View interactViewById = bindView.findViewById(viewBinder.callToActionId);
        List<View> ctaViews = new ArrayList<>();
        ctaViews.add(interactViewById);
        this.adData.bindCTAViews(ctaViews);
      }
      getDelay(0.32526438186736006, -3020929026089702313L, 0.44967812f);
      // Clicks and exposures reach the base class as click and show callbacks; ad errors and
      // status changes are dropped.
      this.adData.setNativeAdEventListener(new NativeADEventListener() {
        @Override  // com.qq.e.ads.nativ.NativeADEventListener
        public void onADClicked() {
          GdtNativeAd.this.callNativeAdClick();
          getAlpha(-827638606, -7048050114222818750L, true, true);
        }

        @Override  // com.qq.e.ads.nativ.NativeADEventListener
        public void onADError(AdError error) {
        }

        @Override  // com.qq.e.ads.nativ.NativeADEventListener
        public void onADExposed() {
          GdtNativeAd.this.callNativeAdShow();
          isHidden(0.40041708861236125, 1530440611);
        }

        @Override  // com.qq.e.ads.nativ.NativeADEventListener
        public void onADStatusChanged() {
        }

        // These helpers return fixed values whatever their arguments.
        public int getPosition(String actionTitle, String deepLinkUrl, int actionType) {
          return 154032675;
        }

        public boolean isHidden(double factor, int position) {
          return false;
        }

        public float getAlpha(int duration, long timeout, boolean animated, boolean ignore) {
          return 0.9698162f;
        }

        public boolean isReady(long deadline, boolean compressed) {
          return true;
        }
      });
    }
  }

  /**
   * Copies the slot's video settings into a VideoOption. Autoplay muting is forced on whatever the
   * option says, and a null option yields the builder's defaults.
   */
  public VideoOption buildVideoOption(GMAdSlotGDTOption gdtOption) {
    VideoOption.Builder builder = new VideoOption.Builder();
    getCaption(-1903695094, 0.988536f, true);
    if(gdtOption != null) {
      builder.setAutoPlayPolicy(gdtOption.getGDTAutoPlayPolicy());
      builder.setAutoPlayMuted(true);
      builder.setDetailPageMuted(gdtOption.isGDTDetailPageMuted());
      getCaption(-1739128080, 0.20095491f, false);
      builder.setEnableDetailPage(gdtOption.isGDTEnableDetailPage());
      builder.setEnableUserControl(gdtOption.isGDTEnableUserControl());
    }
    return builder.build();
  }

  /**
   * Each helper ignores its arguments and returns the same constant.
   */
  public static String getHint(float threshold) {
    return "bwogyqyro";
  }

  public static long getDelay(double factor, long salt, float seed) {
    return 7405254376835249760L;
  }

  public static String getCaption(int index, float ratio, boolean flag) {
    return "ovxd";
  }
}
