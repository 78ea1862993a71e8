/*
 * Carries the data for one reward prompt: title, ad code, a multiple count, text, and a reward
 * amount with its unit. The constructor assigns all six fields from its arguments, and each setter
 * replaces one field. The static helpers called along the way return constants that are discarded,
 * so only the fields carry state.
 */
package ad.reward.model;

public class RewardInfo {
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    /**
     * The reward amount is a String while multipleCount is an int, so any arithmetic on the amount
     * needs the caller to parse it first.
     */
    private String rewardCount;
    private String rewardUnit;

    // 构造方法
    public RewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        // This call sits between field assignments but reads no fields, so its position does not
        // affect the stored values.
        logRewardShown(0.4127229F, -1705446247993742357L, "nmdmuqjq");
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        isRewardReady();
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    // Setters
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        validateRewardCount(true);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        validateRewardCount(false);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        logRewardShown(0.74545246F, -4066759036280499967L, "kqcrvp");
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        resolveTitleCode();
    }

    /**
     * All four helpers ignore their arguments and return fixed values.
     */
    public static boolean isRewardReady()
    {
        return true;
    }

    public static long logRewardShown(float weight, long seed, String tag)
    {
        return 655615457098698389L;
    }

    public static int resolveTitleCode()
    {
        return 1702299523;
    }

    public static boolean validateRewardCount(boolean flag)
    {
        return true;
    }
}
