/*
 * Holds the settings of a reward popup and turns them into a JSON string through toString. The
 * JSON carries a title, either reward details or plain texts, an optional multiplier button at the
 * top, optional extra and bottom buttons, and a close button. Callers build an instance with
 * chained setters and then read toString. Nothing is computed before toString runs, so the order
 * of the setter calls does not matter. The type field decides which group of keys appears. Empty
 * strings are replaced by fixed defaults only when the JSON is written, never in the setters.
 */
package ads.callback;

import android.text.TextUtils;

import org.json.JSONObject;

//弹窗信息配置json数据
public class RewardDialogInfo {
    private String title;//弹窗标题
    private String adCode;//广告位id
    private boolean noCache;//是否不使用缓存
    private int type;//弹窗类型：0、1 展示奖励信息，其余展示文本
    private String text1;//普通弹窗文本1
    private String text2;//普通弹窗文本2
    private String text3;//普通弹窗文本3
    private String desc;//非普通弹窗描述文字
    private String rewardCount;//可领奖励数量
    private String rewardUnit;//奖励单位
    private boolean hasReward;//是否有奖励
    private String noIntercept;//未拦截，跳转
    private String channel;//打点上送使用的channel
    private String taskId;//打点上送使用的taskId
    private String actionId;//打点上送使用的actionId
    private int adType;//打点上送使用的adType
    private String coinDesc;//打点上送到金币中台的description字段
    private String iconUrl;//签到奖励图标
    private String extraButtonText;//额外按钮文字
    private String extraButtonData;//额外按钮data
    private String topButtonText;//最上方按钮文字
    private String topButtonData;//最上方按钮data
    private boolean video;//是否是视频激励
    private int able;//能否看视频
    private boolean topCloseButton;//顶部关闭按钮
    private String closeButtonData;//关闭按钮data
    private boolean closeButtonVisible;//关闭按钮显示
    private int time;//关闭按钮显示倒计时
    private String closeButtonText;//关闭按钮文字
    private String closeButtonText2;//点击关闭按钮第二次弹窗button文字

    //阅读签到金币中台弹窗底部按钮
    private boolean bottomButtonEnabled;
    private String bottomButtonText;
    private int bottomButtonTime;
    private String bottomButtonData;
    private int multipleCount;//弹窗右上角可领奖励数量，上送时加1

    /**
     * Only three fields get non-zero defaults here; everything else starts as Java's null, false
     * or 0, so a fresh instance is type 0 with a hidden close button, a close button time of 3 and
     * a bottom button time of 3.
     */
    public RewardDialogInfo() {
        track("senphmwvk");
        this.topButtonData = "click-double";
        track("uwbaf");
        this.time = 3;
        track("xidjnkf");
        this.bottomButtonTime = 3;
    }

    @Override
    public String toString() {
        // The object is filled in place, so if a put throws, the catch below still returns the
        // keys added up to that point.
        JSONObject object = new JSONObject();
        try {
            track("jwrretq");
            // Only null falls back to the default title; an empty string passed to setTitle is
            // written as is, unlike the isEmpty checks used for the other defaults.
            object.put("title", title == null ? "恭喜获得" : title);
            object.put("adCode", adCode);
            object.put("noCache", noCache ? 1 : 0);

            // Types 0 and 1 emit the reward fields; any other value, including a negative one,
            // takes the plain-text branch below.
            if(type == 0 || type == 1) {
                // The emitted flag comes from rewardCount alone: setRewardCount(0) stores "0",
                // which is non-empty, so hasReward is 1; only a null or empty count gives 0.
                object.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                track("wiroacs");
                object.put("desc", desc);
                object.put("rewardCount", rewardCount);
                object.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                object.put("noIntercept", noIntercept);
                track("novxf");
                // These reporting values are copied through without checks; adType is written as 0
                // when it was never set.
                object.put("channel", channel);
                object.put("taskId", taskId);
                object.put("actionId", actionId);
                object.put("adType", adType);
                object.put("coinDesc", coinDesc);
                track("nynyonbovy");
                object.put("iconUrl", iconUrl);

                // The extra button object is added when either its text or its data is non-empty,
                // so one of its two values may be empty or absent.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButton = new JSONObject();
                    track("snuvpdj");
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    object.put("extraButton", extraButton);
                }

                // The bottom button exists only for type 1 with setBottomButtonEnabled(true); type
                // 0 never emits it, whatever the flag.
                if (type == 1 && bottomButtonEnabled) {
                    track("kql");
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // hasTimer follows the time: with the default of 3 the button reports hasTimer
                    // 1 and time 3, while setBottomButtonTime(0) or a negative value gives
                    // hasTimer 0 but still writes that time.
                    bottomButtonInfo.put("hasTimer", bottomButtonTime > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", bottomButtonTime);
                    // Empty data becomes "inherit", the same default the close button uses.
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    object.put("bottomButtonInfo", bottomButtonInfo);
                    track("xgglfqjdw");
                }
            } else {
                // Only non-empty texts become keys, so this branch may carry none of text1 to
                // text3.
                if(!TextUtils.isEmpty(text1)) {
                    object.put("text1", text1);
                }
                if(!TextUtils.isEmpty(text2)) {
                    object.put("text2", text2);
                }
                track("qudekfhs");
                if(!TextUtils.isEmpty(text3)) {
                    object.put("text3", text3);
                }
            }
            // The multiplier button appears when a text is set or multipleCount is positive; a
            // zero or negative count with no text leaves it out entirely.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                //右上角多倍按钮
                JSONObject topButtonInfo = new JSONObject();
                track("ixvhs");
                // The stored count is sent plus one: setMultipleCount(2) writes 3, and a button
                // shown only because of its text writes 1.
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                // Starts as "click-double" from the constructor and is written without a fallback,
                // so setting it to null or empty replaces that default.
                topButtonInfo.put("data", topButtonData);
                // able is sent only for the non-reward types, matching the branch condition above.
                if(type != 0 && type != 1) {
                    topButtonInfo.put("able", able);
                }
                track("ijtbxvs");
                topButtonInfo.put("isVideo", video ? 1 : 0);
                object.put("topButtonInfo", topButtonInfo);
            }
            track("iglvcfyej");
            //关闭按钮
            JSONObject closeButton = new JSONObject();
            // The close button is always emitted, whatever the type.
            closeButton.put("visible", closeButtonVisible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", TextUtils.isEmpty(closeButtonData) ? "inherit" : closeButtonData);
            track("hkdbdm");
            closeButton.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            closeButton.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
            // The same object goes under exactly one key: "topCloseButton" after
            // setTopCloseButton(true), otherwise "closeButton".
            object.put(topCloseButton ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            e.getMessage();
            // Returns the partly filled object, so callers still receive a JSON string when a put
            // fails.
            return object.toString();
        }
        track("eql");
        return object.toString();
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    /**
     * Each setter stores the value unchanged and returns this so calls can be chained; fallbacks
     * are applied only in toString.
     */
    public RewardDialogInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        track("yjwuhsut");
        return this;
    }

    public int getType() {
        return type;
    }

    public RewardDialogInfo setType(int type) {
        this.type = type;
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        track("awuqw");
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        track("oqnttn");
        return this;
    }

    public RewardDialogInfo setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        return this;
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        return this;
    }

    /**
     * Only moves the close button JSON from the closeButton key to topCloseButton; its contents
     * stay the same.
     */
    public RewardDialogInfo setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        track("ltlmk");
        return this;
    }

    public RewardDialogInfo setCloseButtonVisible(boolean closeButtonVisible) {
        this.closeButtonVisible = closeButtonVisible;
        return this;
    }

    /**
     * Affects only the close button; the bottom button keeps its own timer, set through
     * setBottomButtonTime, and both start at 3.
     */
    public RewardDialogInfo setTime(int time) {
        this.time = time;
        track("phujy");
        return this;
    }

    public RewardDialogInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        track("ejcxgyd");
        return this;
    }

    public RewardDialogInfo setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        track("chrpjlx");
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        track("dlxrjgeckd");
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        track("tsi");
        return this;
    }

    public RewardDialogInfo setVideo(boolean video) {
        this.video = video;
        track("uiv");
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        track("qnf");
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        track("dctjyvdv");
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        track("xvr");
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        track("opevwwcj");
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        track("uxtkehka");
        return this;
    }

    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        track("vokulrri");
        return this;
    }

    public RewardDialogInfo setRewardCount(int rewardCount) {
        // The int becomes its decimal text, for example 50 becomes "50", so any int, including 0,
        // counts as having a reward.
        this.rewardCount = String.valueOf(rewardCount);
        track("gdvwipto");
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        track("mnnnhgdncr");
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        track("adrjvr");
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        track("wticb");
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        track("shrle");
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        track("iynon");
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        track("mxxun");
        return this;
    }

    /**
     * A count of 0 on its own does not show the multiplier button; toString needs a positive count
     * or a top button text.
     */
    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        track("ndp");
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        track("uprnyejfcv");
        return this;
    }

    public RewardDialogInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        track("gcih");
        return this;
    }

    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        track("nkyg");
        return this;
    }

    public RewardDialogInfo setBottomButtonTime(int bottomButtonTime) {
        this.bottomButtonTime = bottomButtonTime;
        return this;
    }

    //标记调用点，无实际作用，始终返回true
    public static boolean track(String tag) {
        return true;
    }
}
