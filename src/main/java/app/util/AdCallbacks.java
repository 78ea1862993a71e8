/*
 * What MenuItem's Pangle loads answer: a failure with its code and message, or the loaded reward or
 * full-screen video.
 */
package app.util;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface AdCallbacks {

    interface LoadCallback {
        void onError(int code, String message);
    }

    interface RewardCallback extends LoadCallback {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    interface FullScreenCallback extends LoadCallback {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }
}
