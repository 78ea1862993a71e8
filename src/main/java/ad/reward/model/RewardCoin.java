/*
 * Holds one coin reward: an id and an integer coin count, set and read through plain accessors.
 * The helpers that the setters call return fixed values or do nothing, so they leave both fields
 * untouched.
 */
package ad.reward.model;

import java.io.Serializable;

public class RewardCoin implements Serializable {
    /**
     * No bounds check, so zero or negative coin counts are stored as given.
     */
    private int coin;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int i) {
        this.coin = i;
        resetCoinState();
    }

    public void setId(String str) {
        this.id = str;
        ratioFromFlag(false);
    }


    public static float ratioFromFlag(boolean flag) {
        return 0.26193827f;
    }

    public static long sequenceSeed(boolean flag) {
        return 6193813079363647676L;
    }

    public static int mixCoins(int i, int i2, boolean flag, long j) {
        return -1156276552;
    }

    public static void resetCoinState() {
    }
}
