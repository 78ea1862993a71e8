/*
 * Shows a splash ad over an Activity's content: a full-screen layer is added to the content view,
 * the "splash" ad is loaded into it through AdManager, and the layer is removed again when the ad
 * ends (skip or close), times out or fails.
 */
package sdk.ad.splash.view.launch;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.reward.model.AdRequest;
import ads.AdListener2;
import ads.AdManager;

public class SplashAdLauncher {
    private static final String AD_CODE = "splash";

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        final FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(Color.WHITE);
        layer.setClickable(true);
        content.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdRequest request = new AdRequest.Builder()
                .adCode(AD_CODE)
                .adViewAcceptedSize(content.getWidth(), content.getHeight())
                .build();
        final AdListener2 ad = AdManager.getInstance().createSplashAd(request, activity);
        ad.show(layer, new AdListener2.SplashCallback() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onTimeout() {
                end();
            }

            @Override
            public void onError(int code, String message, String backupChannel) {
                end();
            }

            @Override
            public void onClose() {
                end();
            }

            private void end() {
                ad.destroy();
                content.removeView(layer);
            }
        }, false);
    }
}
