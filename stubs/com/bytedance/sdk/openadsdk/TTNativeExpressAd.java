// Stand-in for the Pangle ad SDK's TTNativeExpressAd: render makes a plain coloured placeholder view
// of the slot's express size and reports, on the main thread, render success and then shown. A click
// on the placeholder reports a click. The ad is not a download ad, so no download events come.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int PLACEHOLDER_COLOR = 0xFFE0E0E0;

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    // 3: opens a landing page (4 would be a download ad).
    public int getInteractionType() {
        return 3;
    }

    public void render() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                final ExpressAdInteractionListener l = listener;
                if (destroyed || l == null || context == null) {
                    return;
                }
                final View view = new View(context);
                view.setBackgroundColor(PLACEHOLDER_COLOR);
                float density = context.getResources().getDisplayMetrics().density;
                // The slot's express height in dp, or 50dp when the caller gave none.
                float heightDp = slot.expressHeight > 0 ? slot.expressHeight : 50;
                view.setMinimumHeight((int) (heightDp * density));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        l.onAdClicked(v, getInteractionType());
                    }
                });
                l.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
                l.onAdShow(view, getInteractionType());
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
