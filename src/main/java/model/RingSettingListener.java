/*
 * The answer of video/award-coin (filled by Gson): the coins granted, the awards left today, and
 * whether the round red packet may go on turning.
 */
package model;

public class RingSettingListener {

    public int coin;
    public int remain;
    public boolean canContinue;

    public boolean canContinue() {
        return canContinue;
    }
}
