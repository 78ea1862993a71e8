// Stand-in for the AnyThink ad SDK's ATNativeAdView: a plain FrameLayout that holds the placeholder.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    public void destory() {
        removeAllViews();
    }
}
