/*
 * Multiplier data: the current multiple, plus multipleCode, which Gson fills from the JSON key
 * "multiplecode". The static helpers ignore their arguments and return constants.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * 翻倍信息
 */

public class MultipleInfo {
    public int multiple; // 当前倍率
    @SerializedName("multiplecode")
    public String multipleCode;

    public static double getRatioValue(String alias, float e, String s) {
        return 0.5759975953711449;
    }

    public static int getCountValue(long id, int temp1) {
        return 1426688877;
    }

    public static void resetState(long id, float x) {
    }
}
