/*
 * A web page of the SDK, as its bridge sees it: the X5 web view, the pull-to-refresh around it and
 * the activity it sits in.
 */
package sdk.vendor.client.core.web.page;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

public interface WebPage {

    SwipeRefreshLayout getSwipeRefreshLayout();

    WebView getWebView();

    Activity getActivity();
}
