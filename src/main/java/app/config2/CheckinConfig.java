/*
 * Gson-mapped configuration for check-in features, where each field is filled from the JSON key
 * named in its annotation. Several integer codes are private and are read only through helpers
 * that turn them into booleans. For checkinCloseAble and firstStatus, 1 means on; for the two
 * video types, 2 and -1 are the values tested. Fields missing from the JSON keep the Java defaults
 * of false, 0 and null.
 */
package app.config2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinConfig {
    @SerializedName("isautocheckin")  // 是否自动签到
    public boolean isAutocheckin;
    @SerializedName("firstReward")
    public int firstReward;

    @SerializedName("firstTitle")
    public String firstTitle;

    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;
    /**
     * Read through getNpCountdownOrDefault, which maps zero or a negative value, including a
     * missing key, to 3.
     */
    @SerializedName("npCountdown")
    private int npCountdown;
    @SerializedName("npWithdraw")
    private int npWithdraw;

    @SerializedName("npVideoType")
    private int npVideoType;

    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;
    @SerializedName("checkVideoType")
    public int checkVideoType;
    @SerializedName("ischeckin")
    public boolean isCheckin;
    @SerializedName("checkinCountdown")
    public long checkinCountdown;
    @SerializedName("checkinRemain")
    public int checkinRemain;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;
    /**
     * Stays null when the key is absent from the JSON, so readers must check it before use.
     */
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;
    @SerializedName("dwVideoType")
    public int dwVideoType;
    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;
    @SerializedName("activate")
    public boolean activate;
    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;
    @SerializedName("firstStatus")
    private int firstStatus;
    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAd;
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    public int getNpCountdownOrDefault() {
        if (npCountdown > 0) {
            return npCountdown;
        } else {
            return 3;
        }
    }

    /**
     * True only when no countdown remains and at least one check-in is left. For example,
     * countdown 0 with remain 2 gives true, and countdown 30 gives false.
     */
    public boolean isCheckinAvailable() {
        return checkinCountdown <= 0 && checkinRemain > 0;
    }

    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    public boolean isFirstStatusDone() {
        return firstStatus == 1;
    }

    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    public boolean isNpVideoUnset() {
        return npVideoType == -1;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    public boolean isCheckVideoUnset() {
        return checkVideoType == -1;
    }
    public static int unusedCode() { return 1168749036; }
    public static double unusedScale(double factor, String unit, int digits) { return 0.8773719322204548; }
}
