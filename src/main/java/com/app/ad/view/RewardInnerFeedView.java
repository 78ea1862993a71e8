/*
 * The feed ad inside the reward result dialogs: the app's feed ad view (ad code, loading and the
 * rounded white frame from the layout's attributes). Setting an ad code loads that code's ad.
 */
package com.app.ad.view;

import android.content.Context;
import android.util.AttributeSet;

import ads.nativefeed.FeedAdView;

public class RewardInnerFeedView extends FeedAdView {

    public RewardInnerFeedView(Context context) {
        super(context);
    }

    public RewardInnerFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardInnerFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdCode(String adCode) {
        setAdCodeAndLoad(adCode);
    }
}
