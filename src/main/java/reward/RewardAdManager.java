/*
 * Loads the preloaded (bidding) reward ad that AdSdkManager asks for on some devices. No ad
 * network is reached: a request with a code id is loaded at once and its reward handed to the
 * callback on the main thread; a request without one fails there.
 */
package reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import item.RewardItem2;
import request.AdRequest;

public class RewardAdManager {

    private static final RewardAdManager INSTANCE = new RewardAdManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RewardAdManager() {
    }

    public static RewardAdManager getInstance() {
        return INSTANCE;
    }

    public void loadRewardAd(Context context, final AdRequest request, final RewardCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (request == null || TextUtils.isEmpty(request.getCodeId())) {
                    callback.onError();
                    return;
                }
                callback.onReward(new RewardItem2(request.getCodeId()));
            }
        });
    }
}
