/*
 * The reward pop window's settings (PopWindowActivity), parsed from the dialog JSON that
 * RewardDialogInfo writes and a web page hands to openExpPopDialog: title, reward or description,
 * the multiplier button at the top, an extra button, and the close button (at the bottom, or at
 * the top as topCloseButton).
 */
package app.ad.popup;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Holds the reward pop window's settings as public fields that jsonToObject fills from one JSON
 * object. The nested button objects become Button, TopButton and CloseButton instances, and all of
 * them share read for their text and data. Flags such as hasReward, visible and isVideo stay ints,
 * not booleans. The nested button classes are Serializable too, so the whole record serializes as
 * one value.
 */
public class ExpPopParams implements Serializable {
    public String fromUrl;
    public String title;
    public String adCode;
    public int hasReward;
    public String desc;
    public String rewardCount;
    public String rewardUnit;
    public int noIntercept;
    public String coinDesc;
    public String iconUrl;
    public Button extraButton;
    public TopButton topButtonInfo;
    public CloseButton closeButton;
    public CloseButton topCloseButton;

    public static class Button implements Serializable {
        public String text;
        public String data;
    }

    public static class TopButton extends Button {
        public int multipleCount;
        public int isVideo;
    }

    public static class CloseButton extends Button {
        public int visible;
        public int time;
    }

    /**
     * The opt getters never throw on a missing key: a string field becomes an empty string and an
     * int field becomes 0. fromUrl is not read from the JSON and keeps whatever the caller set.
     */
    public void jsonToObject(JSONObject json) {
        title = json.optString("title");
        adCode = json.optString("adCode");
        hasReward = json.optInt("hasReward");
        desc = json.optString("desc");
        rewardCount = json.optString("rewardCount");
        rewardUnit = json.optString("rewardUnit");
        noIntercept = json.optInt("noIntercept");
        coinDesc = json.optString("coinDesc");
        iconUrl = json.optString("iconUrl");
        // When extraButton or topButtonInfo is absent or not an object, the field keeps its
        // earlier value, whereas the two close buttons below are reset to null in that case.
        JSONObject extra = json.optJSONObject("extraButton");
        if (extra != null) {
            extraButton = new Button();
            read(extraButton, extra);
        }
        JSONObject top = json.optJSONObject("topButtonInfo");
        if (top != null) {
            topButtonInfo = new TopButton();
            read(topButtonInfo, top);
            topButtonInfo.multipleCount = top.optInt("multipleCount");
            topButtonInfo.isVideo = top.optInt("isVideo");
        }
        closeButton = readClose(json.optJSONObject("closeButton"));
        topCloseButton = readClose(json.optJSONObject("topCloseButton"));
    }

    /**
     * Gives null for an absent close button; a present one without visible or time keys gets 0 for
     * both.
     */
    private static CloseButton readClose(JSONObject json) {
        if (json == null) {
            return null;
        }
        CloseButton button = new CloseButton();
        read(button, json);
        button.visible = json.optInt("visible");
        button.time = json.optInt("time");
        return button;
    }

    private static void read(Button button, JSONObject json) {
        button.text = json.optString("text");
        button.data = json.optString("data");
    }
}
