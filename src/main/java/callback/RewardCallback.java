/*
 * Hears a Pangle reward video that util.AdLoader loaded, or the load's failure.
 */
package callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import util.AdLoader;

public interface RewardCallback extends AdLoader.LoadListener {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
