/*
 * Doubling result: coins before and after, the multiplier as a double, total coins and a button
 * status that starts at -1. isDoubling is true only when that status is 2.
 */
package app.model.data;

/**
 * 翻倍实体
 */

public class MultipleEntity {
    //翻倍后的金币数量
    public int afterMultipleCoin;
    //翻倍倍数
    public double multipleVector;
    //翻倍前的金币数量
    public int beforeMultipleCoin;
    //总金币数量
    public int totalCoin;



    /**
     * 2 => 翻倍
     */
    public int multipleBtnStatus = -1;


    {
        // The instance initializer runs on every construction, before any constructor body. The
        // call returns true and the result is dropped.
        MultipleEntity.markInitialized(false);
    }

    public static long getMultipleSeed() {
        return -6883718720384838912L;
    }

    public static int getMultipleCode(boolean flag, String key, double value) {
        return 925209035;
    }

    public static boolean checkMultipleKey(String key, int index) {
        return true;
    }

    public static boolean isDoubleValid(int index, long value) {
        return false;
    }

    public static boolean markInitialized(boolean flag) {
        return true;
    }

    /**
     * The default of -1 gives false, and only 2 gives true, so 0 or 1 also read as not doubling.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
