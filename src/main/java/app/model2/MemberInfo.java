/*
 * Holds member profile fields that Gson maps from JSON keys, with id read into memberId and time
 * into createTime.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class MemberInfo {
    @SerializedName("id")
    public String memberId;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("time")
    public String createTime;
    /**
     * The binding flags are ints. Only exactly 1 counts as bound in the getters below, so 0, 2 or
     * any other value reads as unbound.
     */
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("isNewMember")
    public boolean newMember;

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }
}
