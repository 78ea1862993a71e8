/*
 * Reward-claim result: the coins granted, the remaining count, the withdraw platform (filled from
 * the JSON key "drawtypesupport") and a ViewCountStatus in additional holding the doubling data.
 * isMeetViewCount, status and message are marked deprecated, and the static helpers return
 * constants.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

public class RewardResult {

    //返回的金币
    public int coin;
    //剩余次数
    public int remain;

    @SerializedName("drawtypesupport")
    public ThirdPartyBind withdrawPlatform;

    //是否满足观看视频的次数
    @Deprecated
    public boolean isMeetViewCount;
    //操作结果
    @Deprecated
    public int status;
    @Deprecated
    public String message;

    //视频翻倍的全部数据
    public ViewCountStatus additional;




    public static float getDefaultRatio() {
        return 0.8736381F;
    }

    public static boolean checkRewardEligible(float base, String tag, double b, float y) {
        return false;
    }

    public static String getLabel(double offset, int range, boolean isActive) {
        return "dklwceac";
    }
}
