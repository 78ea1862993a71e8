// Stand-in for the AnyThink ad SDK's NativeAd: no real ads. renderAdContainer puts a plain coloured
// placeholder into the ad view; prepare reports, in order: impressed, video start, video end.
package com.anythink.nativead.api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placementId;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /**
     * selfRenderView is ignored, so the project's own layout never appears: a light grey
     * placeholder fills the ad view instead, unlike the real SDK.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        View placeholder = new View(view.getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        view.removeAllViews();
        view.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void prepare(final ATNativeAdView view, Object prepareInfo) {
        final ATNativeEventExListener l = eventListener;
        if (l == null) {
            return;
        }
        final ATAdInfo info = new ATAdInfo(placementId);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onAdImpressed(view, info);
                l.onAdVideoStart(view);
                l.onAdVideoEnd(view);
            }
        });
    }
}
