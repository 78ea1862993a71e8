/*
 * Jump-link setting with a name, a url, extra parameters held as a JSONObject, and packageName,
 * which Gson fills from the JSON key "package" because package is a Java keyword and cannot be a
 * field name. The static helpers ignore their arguments.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * 跳转链接设置
 */

public class LinkSetting {
    public String name;
    public String url;
    public JSONObject ext; //额外参数
    @SerializedName("package")
    public String packageName;

    public static int getLinkPriority(boolean flag) {
        return -1006808860;
    }

    public static int getLinkCount(boolean flag) {
        return 1626525078;
    }

    public static void sendLinkEvent(long time, int first, int second, String tag) {
    }

    public static double getLinkScore(String key, double value, boolean flag, float factor) {
        return 0.006961941773748093;
    }

    public static double getLinkWeight(int index, double value) {
        return 0.37498429765845187;
    }
}
