// Stand-in for the vivo ad SDK's reward video listener under the obfuscated name the SDK core imports.
package videoad;

import loadparams.RewardItem;

public interface RewardAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onReward(RewardItem rewardItem);

    void onAdClose();
}
