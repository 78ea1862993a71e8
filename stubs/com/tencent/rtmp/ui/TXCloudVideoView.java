/*
 * Stand-in for the Tencent player's TXCloudVideoView: a FrameLayout holding one TextureView that
 * the TXVodPlayer stand-in draws its MediaPlayer output on.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
        addView(new TextureView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onDestroy() {
        removeAllViews();
    }
}
