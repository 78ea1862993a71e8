/*
 * The feed ad view of the red-packet and check-in result dialogs: the app's feed ad view (ad code
 * from the layout's attributes, loading, rounded white frame), as the result screens' FeedAdView, so
 * one layout serves both result pages. setSource loads a given ad code;
 * refresh loads the current code again.
 */
package com.zenrobex.widget.feed;

import android.content.Context;
import android.util.AttributeSet;

import sdk.pub.widget.feed.FeedAdView;

public class FeedView extends FeedAdView {

    public FeedView(Context context) {
        super(context);
    }

    public FeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSource(String adCode) {
        setAdCodeAndLoad(adCode);
    }

    public void refresh() {
        loadAd();
    }
}
