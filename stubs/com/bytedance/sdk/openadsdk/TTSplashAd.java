// Stand-in for the Pangle ad SDK's TTSplashAd: the splash view is a plain coloured placeholder; once
// the caller sets the interaction listener it reports, on the main thread, shown and then time over
// (the splash's end). It is not a download ad, so no download events come.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTSplashAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int PLACEHOLDER_COLOR = 0xFFE0E0E0;

    private final Context context;
    private View splashView;
    private TTAppDownloadListener downloadListener;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        if (splashView == null && context != null) {
            splashView = new View(context);
            splashView.setBackgroundColor(PLACEHOLDER_COLOR);
            splashView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return splashView;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(getSplashView(), 3);
                listener.onAdTimeOver();
            }
        });
    }
}
