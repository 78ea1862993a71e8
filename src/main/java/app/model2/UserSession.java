/*
 * Holds login session data that Gson maps from short JSON keys such as systime, ts, ltype, uid and
 * sc to descriptive public fields. Cash arrives as a double, coins as an int and today as a long.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * 登录会话信息
 */
public class UserSession {
    @SerializedName("systime")
    public String systemTime;
    @SerializedName("ts")
    public String timestamp;
    @SerializedName("token")
    public String token;
    @SerializedName("ltype")
    public int loginType;
    @SerializedName("uid")
    public String userId;
    @SerializedName("sc")
    public String sessionCode;
    @SerializedName("cash")
    public double cashBalance;
    @SerializedName("coin")
    public int coins;
    @SerializedName("today")
    public long todayAmount;


    /**
     * Gson uses this no-arg constructor when it is present, so every field keeps its default until
     * the JSON values are set.
     */
    public UserSession() {
        super();
    }

    /**
     * The parameter order differs from the field order: coins and todayAmount come before
     * cashBalance.
     */
    public UserSession(String systemTime, String timestamp, String token, int loginType, String userId, String sessionCode, int coins, long todayAmount, double cashBalance) {
        this.systemTime = systemTime;
        this.timestamp = timestamp;
        this.token = token;
        this.loginType = loginType;
        this.userId = userId;
        this.sessionCode = sessionCode;
        this.coins = coins;
        this.todayAmount = todayAmount;
        this.cashBalance = cashBalance;
    }
}
