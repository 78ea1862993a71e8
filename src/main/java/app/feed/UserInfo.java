/*
 * Holds one user's profile as read from JSON by Gson, each field bound to the key named in its
 * SerializedName annotation, and turns the integer wechat and alipay flags into booleans.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String userName;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("time")
    public String time;
    @SerializedName("icon")
    public String icon;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("idcard")
    public String idcard;
    /**
     * Read through isWechatBound, which counts only exactly 1 as bound, so 0, any other number or
     * an absent key (left at the int default 0) all read as not bound; alipay follows the same
     * rule.
     */
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("isNewMember")
    public boolean isNewMember;

    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public static void doNothing(long value, int flag, String text) {
    }

    public static long constantLong() {
        return 4527250709466373003L;
    }

    public static String constantString(float first, int count, String text, float second) {
        return "wbfxomhlrl";
    }

    public static boolean alwaysFalse(float value, boolean flag) {
        return false;
    }
}
