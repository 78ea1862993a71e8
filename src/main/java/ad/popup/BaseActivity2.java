/*
 * An SDK web activity that holds its own web view under a pull-to-refresh.
 */
package ad.popup;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseActivity2 extends FragmentActivity {

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    public abstract WebView getWebView();
}
