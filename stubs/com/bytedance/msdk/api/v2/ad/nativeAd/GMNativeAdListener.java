// Stand-in for the GroMore mediation SDK's GMNativeAdListener, implemented by the project.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
