/*
 * A Serializable holder for the data of a reward pop-up: whether to show a tip, the reward text
 * and a yuanBao amount. Each setter returns this, so several values can be set in one chained
 * expression.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {
    /**
     * Defaults to false, so the tip stays off unless setNeedShowRewardTip(true) is called.
     */
    private boolean needShowRewardTip;
    /**
     * Null until setRewardStr is called, and getRewardStr returns it unchanged.
     */
    private String rewardStr;
    private int yuanBao;
    private int yuanBaoPosX;
    private int yuanBaoPosY;

    public static int flagBits(float mask) {        return -391206848;
    }

    public static long timeStamp(boolean carryFlag, float startDeg, double arcLength, boolean debugMark) {        return -8631065436438583454L;
    }
    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        flagBits(0.6625377F);
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        timeStamp(true, 0.8204441f, 0.9842779064848522, false);
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        flagBits(0.17118955f);
        return this;
    }
}
