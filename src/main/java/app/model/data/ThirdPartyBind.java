/*
 * Boolean bind flags filled by Gson, which maps the JSON keys "zhifubao" and "weixin" onto alipay
 * and wechat; the static helpers return fixed values whatever they receive.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

public class ThirdPartyBind {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static void clearBindCache(long time) {
        return;
    }

    public static boolean isBindEnabled(double threshold, float scale) {
        return true;
    }

    public static String buildBindToken(boolean flag, int offset, String code, boolean flag2) {
        return "aqxoylxn";
    }

    public static String bindTypeName(int type, float scale) {
        return "drjovs";
    }
}
