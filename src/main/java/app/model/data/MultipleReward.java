/*
 * Doubling reward: the coin amount, the MultipleEntity after doubling and the MultipleInfo
 * multiplier. The static helpers return constants.
 */
package app.model.data;

//翻倍奖励
public class MultipleReward {
    //金币数量
    public int coin;
    //翻倍后的信息
    public MultipleEntity multipleAfterEntity;
    public MultipleInfo multiple;



    public static float getMultipleScale() {
        return 0.78151065F;
    }

    public static boolean isMultipleEligible(double first, double second, long value) {
        return false;
    }

}
