// Stand-in for the GroMore mediation SDK's GMNativeAd: no real ads, no network. A self-rendered ad
// with plain text fields from its ad unit id and no image URLs (so nothing is downloaded). Registering
// views or rendering counts as shown (reported on the main thread); the express view is a plain
// coloured placeholder; clicks on registered views report a click. Showing the dislike dialog
// reports it shown and the first reason picked.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.List;

/**
 * Rendering and display differ from the SDK: the express view is a plain grey placeholder rather
 * than a rendered ad, and no image or icon URLs are ever given.
 */
public class GMNativeAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int PLACEHOLDER_COLOR = 0xFFE0E0E0;

    private final Context context;
    private final String adUnitId;
    private GMNativeAdListener listener;
    private GMDislikeCallback dislikeCallback;
    private View expressView;
    private boolean destroyed;

    GMNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return new GMAdEcpmInfo(adUnitId);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo(adUnitId);
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean isExpressAd() {
        return false;
    }

    // 3: one large image.
    public int getAdImageMode() {
        return 3;
    }

    // 3: opens a landing page.
    public int getInteractionType() {
        return 3;
    }

    public String getTitle() {
        return "Ad " + adUnitId;
    }

    public String getDescription() {
        return "Placeholder ad for slot " + adUnitId;
    }

    public String getSource() {
        return "";
    }

    public String getActionText() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return null;
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        // This stub stores the callback but never calls it; the SDK reports the user's dislike
        // choice to it.
        this.dislikeCallback = callback;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike() {
            private GMDislikeCallback callback;

            @Override
            public void showDislikeDialog() {
                // This stub shows no dialog, whereas the SDK waits for the user to choose. Here a
                // callback that has been set gets onShow and then the first reason, (0,
                // "dislike"), on the next main-thread turn.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onShow();
                            callback.onSelected(0, "dislike");
                        }
                    }
                });
            }

            @Override
            public void setDislikeCallback(GMDislikeCallback callback) {
                this.callback = callback;
            }
        };
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             GMViewBinder binder) {
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        };
        setClickListener(clickViews, onClick);
        setClickListener(creativeViews, onClick);
        // The show is reported without checking that the views are on screen, unlike the SDK,
        // which waits for the ad to become visible.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    public View getExpressView() {
        if (destroyed || context == null) {
            return null;
        }
        if (expressView == null) {
            expressView = new View(context);
            expressView.setBackgroundColor(PLACEHOLDER_COLOR);
            expressView.setMinimumHeight(placeholderHeight());
            expressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }
            });
        }
        return expressView;
    }

    // An express listener gets the render result (the placeholder's size in px) before the show.
    public void render() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                if (listener instanceof GMNativeExpressAdListener && context != null) {
                    // The width is the full screen width in px and the height is 100 dp (for
                    // example, 275 px at density 2.75), not a measured ad size as in the SDK.
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    ((GMNativeExpressAdListener) listener).onRenderSuccess(metrics.widthPixels, placeholderHeight());
                }
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        dislikeCallback = null;
    }

    private int placeholderHeight() {
        return (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    private static void setClickListener(List<View> views, View.OnClickListener onClick) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(onClick);
            }
        }
    }
}
