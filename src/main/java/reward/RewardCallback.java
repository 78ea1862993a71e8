/*
 * Result of a reward-ad load: the reward it grants, or an error.
 */
package reward;

import androidx.annotation.NonNull;

import item.RewardItem2;

public interface RewardCallback {
    void onReward(@NonNull RewardItem2 item);

    void onError();
}
