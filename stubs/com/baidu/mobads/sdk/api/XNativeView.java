// Stand-in for the Baidu ad SDK's native video view: a plain FrameLayout with a solid colour and no
// playback. render reports, in order: rendering started, completed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NativeResponse nativeItem;
    private INativeVideoListener listener;
    private boolean videoMute;
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightInDp;

    public XNativeView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setNativeItem(NativeResponse item) {
        nativeItem = item;
    }

    public void setVideoMute(boolean mute) {
        videoMute = mute;
    }

    public void setShowProgress(boolean show) {
        showProgress = show;
    }

    public void setProgressBarColor(int color) {
        progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int heightDp) {
        progressHeightInDp = heightDp;
    }

    public void setNativeVideoListener(INativeVideoListener videoListener) {
        listener = videoListener;
    }

    /**
     * No video plays: render only posts onRenderingStart then onCompletion, and the mute and
     * progress-bar settings have no effect, unlike the real view.
     */
    public void render() {
        final INativeVideoListener l = listener;
        if (l == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onRenderingStart();
                l.onCompletion();
            }
        });
    }
}
