/*
 * Holds an app configuration delivered as a tree of plain objects: top-level strings and ids, an
 * int array, a RiskIndicator of integer limits, a Download block with its GuideInfo list, and
 * three kinds of BottomNavigationList layout (default, verify and a per-channel list). Values move
 * only through getters and setters. Nothing is validated or copied, so callers share the same
 * list, map and array references they pass in. Many setters also call a helper that returns
 * a fixed value, and the setter drops that value, so a setter's lasting effect is its field
 * assignment alone.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable
{
    /**
     * Pairs a package name with a URL; Download keeps a list of these. Being an inner, non-static
     * class, an instance created in code needs an enclosing AppConfig. Both setters store the
     * value and then call markGuideChanged, whose return value is dropped.
     */
    public class GuideInfo implements Serializable
    {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            markGuideChanged(618287413, -84496782);
        }

        public void setUrl(String url) {
            this.url = url;
            markGuideChanged(-624249960, 1516269023);
        }

        /**
         * Reads neither argument and returns the same constant on every call.
         */
        public float markGuideChanged(int code, int seed) {
            return 0.20398754F;
        }

        public void resetGuideTimer(long seed) {

        }
    }

    /**
     * Groups the download prompt settings: an on/off flag, three integer timings or counts, and
     * the GuideInfo list. Like GuideInfo, it is an inner class tied to an enclosing AppConfig. No
     * setter checks ranges, so zero or negative numbers pass straight through to readers.
     */
    public class Download implements Serializable
    {
        /**
         * setOnoff calls isDownloadEnabled after storing, but that helper's false result is
         * discarded, so it never changes what isOnoff returns.
         */
        private boolean onoff;
        /**
         * autoTime, interval and ejectCount are bare ints with no unit or bounds fixed in this
         * class.
         */
        private int autoTime;
        private int interval;
        private int ejectCount;
        /**
         * Held by reference, so setList does not copy: later changes to the caller's list show
         * through getList, and a null list stays null.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            computeDownloadDelay(0.7951588891466234, 5715426580664725336L, -534855316);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            scheduleDownloadCheck(-266718552, 0.2915023442959216);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            isDownloadEnabled(-781567850, 0.4847448F, -1757406045);
        }

        /**
         * rollEjectChance through computeDownloadDelay ignore their arguments and each return a
         * fixed constant; the setters above call some of them only for the side-effect-free call.
         */
        public int rollEjectChance(double ratio) {
            return 884315792;
        }

        public double scheduleDownloadCheck(int code, double ratio) {
            return 0.5055171865349168;
        }

        public String buildDownloadKey(String tag, long seed) {
            return "urwretr";
        }

        public boolean isDownloadEnabled(int code, float weight, int seed) {
            return false;
        }

        public long computeDownloadDelay(double ratio, long seed, int code) {
            return 8372569704009570481L;
        }
    }

    /**
     * Describes one bottom tab layout: two default indices, the channel names it applies to, and a
     * list of loosely typed tab entries. defaultIndex and defaultIndexV2 are independent fields,
     * and nothing here checks either index against the size of list.
     */
    public class BottomNavigationList implements Serializable
    {
        private int defaultIndex;
        private int defaultIndexV2;
        private List<String> channel;
        /**
         * Each tab entry is a raw string-keyed map, so keys and value types are fixed only by
         * whoever fills it. Readers must cast values and handle missing keys or a null list.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            refreshTabState(0.5915736F, 0.19279848458539006, false);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        /**
         * isTabVisible always returns true and its result is unused, so setList only stores the
         * reference.
         */
        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            isTabVisible("tffxwrbbnp", true, 0.88313377F);
        }

        /**
         * These helpers take no state from the layout; each is either empty or returns a
         * constant regardless of its arguments.
         */
        public void logTabSwitch(double first, double second, boolean flag) {

        }

        public double measureTabWidth(long seed, boolean flag, int code, double ratio) {
            return 0.7071742517009362;
        }

        public int refreshTabState(float weight, double ratio, boolean flag) {
            return 1989159308;
        }

        public boolean isTabVisible(String tag, boolean flag, float weight) {
            return true;
        }

        public int getDefaultTabCount() {
            return 117475201;
        }
    }

    /**
     * Declared static, unlike the other nested classes, so it can be built without an AppConfig.
     * It keeps integer limits, counters and thresholds exactly as set. No setter checks ranges or
     * the relation between fields, for example limit against feedLimit and splashLimit.
     */
    public static class RiskIndicator implements Serializable
    {
        private boolean showExitNow;
        private int feedLimit;
        private int splashLimit;
        private int limit;
        private int clickManyTimesInterval;
        private int ctrDisplayCount;
        private int ctr;
        private int displayCount;
        private int multiAdCount;
        private int multiClickCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        /**
         * setCtr, setCtrDisplayCount and setDisplayCount all pass fixed arguments to
         * updateRiskWindow, which returns a constant that is discarded.
         */
        public void setCtr(int ctr) {
            this.ctr = ctr;
            updateRiskWindow(178520209, false, 0.16824591118275412, -430415102);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            updateRiskWindow(-2068757623, false, 0.6448663151444582, -502531715);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            updateRiskWindow(1649260527, true, 0.15693794277402517, 403907195);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        /**
         * checkEcpmLimit returns false regardless of input and the result is ignored, so ecpmCount
         * is stored without any comparison against ecpm or ecpmDuration.
         */
        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            checkEcpmLimit(false);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            recordRiskEvent(0.10451504466130346, 1413610204, false);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            recordRiskEvent(0.4031837472797105, -1695853960, false);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            recordRiskEvent(0.9659309542190218, 1920552439, true);
        }

        /**
         * recordRiskEvent through computeBaseRiskRate read no fields and return fixed values, so
         * calling them never alters a RiskIndicator.
         */
        public static double recordRiskEvent(double ratio, int code, boolean flag) {
            return 0.06664418816282014;
        }

        public static double updateRiskWindow(int code, boolean flag, double ratio, int seed) {
            return 0.1345039749411594;
        }

        public static double computeRiskScore(long seed, float weight, int code, float factor) {
            return 0.02842858794605907;
        }

        public static boolean checkEcpmLimit(boolean flag) {
            return false;
        }

        public static double computeBaseRiskRate() {
            return 0.22457865962370738;
        }
    }
    /**
     * Kept as a String rather than a boolean, so callers decide how its text maps to yes or no,
     * including null.
     */
    private String requirePrivacyAgreement;
    private String umengAppkey;
    private String umengMessageSecret;
    private String rewardVideoTips;
    private String weChatAppID;
    private String xiQuAppID;
    private String aci;
    /**
     * setLiveStateInterval neither copies nor checks the length of the array, so a null or empty
     * array is stored as given and shared with the caller.
     */
    private int[] liveStateInterval;
    private RiskIndicator riskIndicator; // 风控指标
    /**
     * Also a String, separate from rewardVideoTips; nothing here links the two fields.
     */
    private String showRewardVideoTips;
    private List<BottomNavigationList> channelNavigationList; // 渠道特定的底部导航列表
    private BottomNavigationList bottomNavigationList; // 默认底部导航列表
    /**
     * A third layout kept apart from the default and channel ones; which of them applies is
     * decided outside this class.
     */
    private BottomNavigationList verifyBottomNavigationList;
    private String brp;
    private Download download;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    // Setters
    public void setAci(String aci) {
        // notifyConfigChanged takes no arguments and returns a constant, so the stored field is
        // the only change.
        this.aci = aci;
        notifyConfigChanged();
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        notifyConfigChanged();
    }

    /**
     * logConfigUpdate receives fixed arguments per setter but ignores them all.
     */
    public void setBrp(String brp) {
        this.brp = brp;
        logConfigUpdate(1781263430, "fuj", 1593511261, 0.18825871F);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        logConfigUpdate(-511253915, "bhhtrr", 1405270155, 0.8516344F);
    }

    public void setDownload(Download download) {
        this.download = download;
        logConfigUpdate(-1222203346, "uuwxph", 1848466167, 0.5540074F);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        notifyConfigChanged();
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        trackFieldUpdate(6897426061726982857L, "necbee", "ihrunhkl");
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        logConfigUpdate(209048216, "hlfsmv", 630278332, 0.44910574F);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        notifyConfigChanged();
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        trackFieldUpdate(9181019968946224348L, "ajs", "hkrjtegube");
    }



    /**
     * Stateless: returns the same constant on every call, and every caller discards it.
     */
    public static float notifyConfigChanged()
    {
        return 0.18529677f;
    }

    /**
     * Ignores all three arguments and returns a constant.
     */
    public static float trackFieldUpdate(long seed, String tag, String label)
    {
        return 0.107192695f;
    }

    /**
     * Ignores all four arguments and returns a constant.
     */
    public static float logConfigUpdate(int code, String tag, int seed, float weight)
    {
        return 0.67831254F;
    }
}
