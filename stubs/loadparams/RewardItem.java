// Stand-in for the vivo ad SDK's reward item (the reward a finished video grants): name and amount.
package loadparams;

public class RewardItem {
    private final String rewardName;
    private final int rewardAmount;

    public RewardItem(String rewardName, int rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
