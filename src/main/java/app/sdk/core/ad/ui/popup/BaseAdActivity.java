/*
 * Base of the ad pop-ups (the reward pop window, the red-pack pops): shows the ad that the ad core
 * picked for the pop-up's code (PaymentHandlerFactory's handler for its channel) in a container
 * and tells the subclass when the ad shows, fails or is clicked;
 * a button's data is reported and the pop-up closes (the caller receives the data as the result).
 * Once the ad was clicked the pop-up may close at once; a close that waits on the ad is taken up
 * again when the user comes back to the pop-up.
 */
package app.sdk.core.ad.ui.popup;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.reward.model.AdItem;
import ad.reward.model.AdRequest;
import ads.AdCallbacks;
import ads.AdManager;
import app.AbTestChecker;
import app.ad.popup.ExpPopParams;
import app.sdk.core.AppResources;
import app.util.PaymentHandlerFactory;

public abstract class BaseAdActivity extends BaseOrientationActivity {
    public static final String EXTRA_DATA = "data";

    public ExpPopParams popData;
    public Uri fromSource;
    public AdItem adInfo;
    public AdRequest adRequest;
    public int adType;
    public AdCallbacks ad;

    public RelativeLayout closeLayout;
    public ImageView closeIcon;
    public ImageView topCloseIcon;
    public ImageView topIcon;
    public ImageView lightIcon;
    public TextView countTextView;
    public CountDownTimer countDownTimer;
    public CountDownTimer closeTimer;

    // the ad has shown (layoutReady, clickAnimationEnabled) or was clicked (canCloseNow, skipAd)
    public boolean layoutReady;
    public boolean clickAnimationEnabled;
    public boolean canCloseNow;
    public boolean skipAd;
    // a close that waits on the ad, with the data it reports
    public boolean delayStarted;
    public boolean closeClicked;
    public String pendingUrl;
    public String pendingClickData;

    // with ads turned off there is no ad to wait for: the pop-up closes at once
    public void fetchSettings() {
        canCloseNow = !AdManager.getInstance().isAdEnabled();
        skipAd = canCloseNow;
    }

    public void initAd() {
        fetchSettings();
    }

    public void showAd(ViewGroup container) {
        ad = PaymentHandlerFactory.createHandler(adInfo, adRequest, this);
        if (ad == null) {
            showFallback();
            return;
        }
        prepareAdView();
        ad.show(container, new AdCallbacks.AdEventListener() {
            @Override
            public void onAdShow() {
                layoutReady = true;
                clickAnimationEnabled = true;
                BaseAdActivity.this.onAdShow();
            }

            @Override
            public void onAdClicked() {
                canCloseNow = true;
                skipAd = true;
            }

            @Override
            public void onError(int code, String message) {
                showFallback();
            }
        });
    }

    public void reportAndClose(String data) {
        if (!TextUtils.isEmpty(data)) {
            AbTestChecker.report(data);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_DATA, data));
        }
        closeAd();
    }

    public void handleClickData(String data) {
        reportAndClose(data);
    }

    public void closeAd() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (closeClicked) {
            handleClickData(pendingClickData);
        }
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        if (ad != null) {
            ad.release();
        }
        releaseResources();
    }

    public void onAdShow() {
    }

    public void onReward() {
    }

    public void onAdClose() {
    }

    public void onVideoComplete() {
    }

    // the close button's countdown while the ad shows
    public void prepareAdView() {
    }

    // no ad: the close button as the pop-up's settings say
    public void showFallback() {
    }

    public void setupViews() {
    }

    public void releaseResources() {
    }
}
