/*
 * Collects the settings of a reward dialog through chainable setters and turns them into a JSON
 * string in toString, the only place most fields are read. dialogType picks the layout: 0 and 1
 * emit the reward fields, and any other value emits up to three free text lines. The top button,
 * close button, title, adCode and noCache are emitted for every type. Missing texts and data fall
 * back to defaults when the JSON is built, and the default coin description comes from the
 * lifecycle plugin held by ServiceManager. The static helpers keep no state.
 */
package app.reward2;

import android.text.TextUtils;

import java.util.Locale;
import org.json.JSONObject;

import app.plugin.ServiceManager;

public class RewardDialogParams {
    /**
     * 0 and 1 select the reward layout in toString and any other value the text layout; only 1
     * allows bottomButtonInfo.
     */
    private int dialogType;
    private String title;
    private String desc;
    private String rewardCount;
    private String channel;
    /**
     * Sent as noCache 1 or 0 for every dialog type.
     */
    private boolean noCache;
    /**
     * Chooses whether the close button JSON goes under topCloseButton or closeButton; it is never
     * written under both.
     */
    private boolean useTopClose;

    private boolean isVideo;  // 是否为视频广告

    public int getDialogType() {
        return dialogType;
    }

    public RewardDialogParams setDialogType(int dialogType) {
        this.dialogType = dialogType;
        updateCounter(-306146713, 0.7985001601397582, -1335330925, 0.378597303049945);
        return this;
    }

    public RewardDialogParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogParams setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogParams setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogParams setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogParams setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogParams setUseTopClose(boolean useTopClose) {
        this.useTopClose = useTopClose;
        return this;
    }

    private String adCode;
    private String actionId;



    public RewardDialogParams setAdCode(String adCode) {
        this.adCode = adCode;
        touchState();
        return this;
    }

    public RewardDialogParams setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    private String taskId;
    private int adType;

    public RewardDialogParams setTaskId(String taskId) {
        this.taskId = taskId;
        touchState();
        return this;
    }

    public RewardDialogParams setAdType(int adType) {
        this.adType = adType;
        touchState();
        return this;
    }

    public RewardDialogParams setText1(String text1) {
        this.text1 = text1;
        touchState();
        return this;
    }

    public RewardDialogParams setText3(String text3) {
        this.text3 = text3;
        trackEvent("phglvtpnpp");
        return this;
    }

    private String text1;
    private String text3;



    public RewardDialogParams setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        touchState();
        return this;
    }

    private String noIntercept;

    private String iconUrl;
    private String extraButtonText;
    private String extraData;

    /**
     * Filled by setText2 and written under the text2 key.
     */
    private String subText;
    private boolean closeVisible;
    /**
     * Close button timer, default 3; separate from countdown, which drives only the bottom button.
     */
    private int countdownSeconds;
    private String closeData;
    private String closeText;
    private String closeSubText;

    private String rewardUnit;
    private String coinDesc;

    private int multipleCount;      // 翻倍数量
    private String multipleText;    // 翻倍按钮文字
    private String clickType;       // 点击类型

    private boolean hasBottomButton; // 是否展示底部按钮（用于 dialogType==1）
    private String bottomButtonText; // 底部按钮文字（默认"关闭"）
    private boolean ready;
    /**
     * Written as the top button's able value, and only for dialog types other than 0 and 1.
     */
    private int ableValue;

    public RewardDialogParams setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialogParams setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        return this;
    }

    public RewardDialogParams setAbleValue(int ableValue) {
        this.ableValue = ableValue;
        return this;
    }

    private String bottomButtonData;

    /**
     * Bottom button timer, default 3; a value of 0 or less emits hasTimer 0.
     */
    private int countdown;

    public RewardDialogParams setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        updateCounter(298313853, 0.6535086778951855, 70100577, 0.5723740480321741);
        return this;
    }

    public RewardDialogParams setCountdown(int countdown) {
        this.countdown = countdown;
        trackEvent("fllshyffps");
        return this;
    }

    /**
     * Returns a fixed string and changes nothing, so calling it in setters or toString has no
     * effect on the output.
     */
    public static String touchState() {
        return "asps";
    }

    public RewardDialogParams setReady(boolean ready) {
        this.ready = ready;
        updateCounter(-1601692056, 0.5584663418853507, -1787269570, 0.7569755263408952);
        return this;
    }



    /**
     * Empty body; the argument is ignored.
     */
    public static void trackEvent(String enable) {
    }

    public static void noopHook() {
    }

    /**
     * Returns a fixed int without reading its arguments.
     */
    public static int updateCounter(int base, double scale, int seed, double decay) {
        return 1813346846;
    }

    public RewardDialogParams setCountdownSeconds(int seconds) {
        this.countdownSeconds = seconds;
        touchState();
        return this;
    }
    /**
     * These defaults apply when the matching setters are never called: the top button data is
     * click-double, and both timers start at 3 seconds.
     */
    public RewardDialogParams() {
        noopHook();
        this.clickType = "click-double";
        noopHook();
        this.countdownSeconds = 3;
        updateCounter(410304192, 0.5496776677137887, -271938618, 0.6945791261422455);
        this.countdown = 3;
    }

    public RewardDialogParams setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public String getCloseData() {
        return closeData;
    }

    public RewardDialogParams setCloseData(String closeData) {
        this.closeData = closeData;
        noopHook();
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public RewardDialogParams setExtraData(String extraData) {
        this.extraData = extraData;
        updateCounter(1542188582, 0.7744823364891841, -409186468, 0.4430850486362119);
        return this;
    }

    public RewardDialogParams setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        trackEvent("exbt");
        return this;
    }

    public RewardDialogParams setCloseText(String closeText) {
        this.closeText = closeText;
        noopHook();
        return this;
    }

    public RewardDialogParams setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        noopHook();
        return this;
    }

    public RewardDialogParams setCloseSubText(String closeSubText) {
        this.closeSubText = closeSubText;
        return this;
    }

    public RewardDialogParams setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        updateCounter(1745557268, 0.12605148023499124, 1514279163, 0.24979920594618665);
        return this;
    }

    public RewardDialogParams setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        noopHook();
        return this;
    }

    /**
     * Stores the number as text, so 50 becomes "50"; any value, 0 included, gives a non-empty
     * string and therefore hasReward 1.
     */
    public RewardDialogParams setRewardCountInt(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        noopHook();
        return this;
    }

    public RewardDialogParams setText2(String text2) {
        this.subText = text2;
        updateCounter(1782148793, 0.6719992372476824, 891532787, 0.5156440770431518);
        return this;
    }

    public RewardDialogParams setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        trackEvent("sjvtl");
        return this;
    }

    public RewardDialogParams setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        trackEvent("fvxkycvls");
        return this;
    }

    public String getClickType() {
        return clickType;
    }

    public RewardDialogParams setClickType(String clickType) {
        this.clickType = clickType;
        trackEvent("vceyrvbsx");
        return this;
    }

    /**
     * Reaches the output only as the top button's isVideo flag, so it has no effect unless that
     * button is emitted.
     */
    public RewardDialogParams setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
        trackEvent("yxq");
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            updateCounter(-1247293988, 0.8594546794364906, -354696874, 0.9434218130928009);
            // A null title becomes the built-in heading, while an empty one is kept. In the puts
            // that follow, Android's org.json drops a key whose value is null, so unset strings
            // such as adCode, desc or taskId are absent from the output rather than JSON null.
            json.put("title", title != null ? title : "恭喜获得");


            // adCode
            json.put("adCode", adCode);

            // noCache
            json.put("noCache", noCache ? 1 : 0);

            // 奖励单位为空时使用默认值
            if (TextUtils.isEmpty(rewardUnit)) {
                trackEvent("holbruqhqq");
                // The default is written back into the field, so building the JSON changes the
                // object and later calls start from it. The text layout also applies the default
                // but never emits the unit.
                rewardUnit = "金币";
            }

            // Reward layout: hasReward is 1 only for a non-empty rewardCount, so "20" gives 1
            // while null or "" gives 0; the count string itself is passed through unchanged.
            if (dialogType == 0 || dialogType == 1) {
                // hasReward/desc/rewardCount/rewardUnit/noIntercept/channel
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                 updateCounter(-1096903629, 0.13708157655784503, -22360210, 0.8709338590303771);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);
                 json.put("channel", channel);

                // taskId/actionId/adType
                touchState();
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // An empty or null coinDesc is replaced by the lifecycle plugin's coins and cash;
                // if that call throws, the catch below returns the JSON built so far.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc)?String.format(Locale.ENGLISH, "%d≈%.2f元", ServiceManager.getLifecyclePlugin().getCount(), ServiceManager.getLifecyclePlugin().getProgress()):coinDesc);

                // iconUrl
                touchState();
                json.put("iconUrl", iconUrl);

                // extraButton
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraData)) {
                    // Emitted when either the text or the data is set; a missing one is simply
                    // left out of the nested object.
                    JSONObject extraButton = new JSONObject();
                    noopHook();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraData);
                    json.put("extraButton", extraButton);
                }

                // bottomButtonInfo（仅 dialogType==1 且 hasBottomButton 时输出）
                if (dialogType == 1 && hasBottomButton) {
                    touchState();
                    JSONObject bottomButton = new JSONObject();
                    // The button text falls back to the built-in close label and the data to
                    // inherit. The timer flag follows countdown: 3 gives hasTimer 1 with time 3,
                    // and 0 gives hasTimer 0 with time 0.
                    bottomButton.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    bottomButton.put("hasTimer", countdown > 0 ? 1 : 0);
                    bottomButton.put("time", countdown);
                     updateCounter(2063199622, 0.5512356953667313, 1699139350, 0.534434409121626);
                    bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    json.put("bottomButtonInfo", bottomButton);
                }
            }else{
                // Text layout: each line is written only when non-empty, so an empty string is
                // also left out, unlike the reward fields.
                if(!TextUtils.isEmpty(text1)){
                    json.put("text1", text1);
                }
                touchState();
                if(!TextUtils.isEmpty(subText)){
                    json.put("text2", subText);
                }
                if(!TextUtils.isEmpty(text3)){
                    json.put("text3", text3);
                }
            }
            // topButtonInfo（multipleText 非空或 multipleCount>0 时输出）
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                noopHook();
                JSONObject topButton = new JSONObject();
                // The count is sent one higher than stored, so setMultipleCount(1) emits 2, and an
                // unset count with only a text emits 1.
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                topButton.put("data", clickType);
                trackEvent("fktn");
                // able is added only for the text layout; reward dialogs never carry it.
                if(dialogType != 0 && dialogType != 1){
                    topButton.put("able", ableValue);
                }
                topButton.put("isVideo", isVideo ? 1 : 0);
                json.put("topButtonInfo", topButton);
            }

            // closeButton
            trackEvent("vghxsajv");
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", closeVisible ? 1 : 0);
            // The close timer comes from countdownSeconds, 3 unless changed, and the data falls
            // back to inherit like the bottom button.
            closeButton.put("time", countdownSeconds);
            closeButton.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            noopHook();
            // Both close labels fall back to built-in texts when empty.
            closeButton.put("text", TextUtils.isEmpty(closeText) ? "奖励到账中" : closeText);
            closeButton.put("text2", TextUtils.isEmpty(closeSubText) ? "收下奖励" : closeSubText);

            if(useTopClose){
                json.put("topCloseButton", closeButton);
            }else{
                json.put("closeButton", closeButton);
            }

        } catch (Exception e) {
            e.getMessage();
            // Any exception ends the build early and returns the keys put so far, so a failure
            // yields a partial object instead of propagating.
            return json.toString();
        }
        trackEvent("wfrehcet");
        return json.toString();
    }

}
