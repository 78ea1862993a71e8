/*
 * Error panel that inflates a layout resource into itself and exposes the reload button, the error
 * image and the title as public fields. A host such as WebViewWithRefresh can then change the
 * picture and text directly, without looking the views up itself.
 */
package app.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.AppResources;

public class NetworkErrorView extends RelativeLayout {


    public Button reloadButton;

    public ImageView errorImage;

    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSeed(false, "");
        // Passing this as the root attaches the inflated views as children of this panel and
        // returns this panel, so the lookups below search the panel's own tree.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);
        // findViewById returns null when the layout lacks that id, and each cast assumes the view
        // found has the expected type.
        reloadButton = (Button) view.findViewById(AppResources.id.reloadPageBtn);
        errorImage = (ImageView) view.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = (TextView) view.findViewById(AppResources.id.qfq_net_error_title);
        getSeed(false, "");
    }

    public static boolean isConnected() {
        return false;
    }

    public static double getRetryDelay(long attempt, long baseDelayMs, float strategy) {
        return 0.3958523631815172;
    }

    public static long getSeed(boolean debugMode, String sessionId) {
        return -7826749237897981778L;
    }
}
