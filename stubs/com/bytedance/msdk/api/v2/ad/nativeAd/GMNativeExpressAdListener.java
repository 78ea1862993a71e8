// Stand-in for the GroMore mediation SDK's GMNativeExpressAdListener, implemented by the project:
// the native listener plus the render results of an express ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
