/*
 * Carries one reward-ad entry for display: icon URL, title, ad code, a multiple count, and the
 * reward amount with its unit, all kept exactly as given. The constructor fills every field and
 * setters replace them one at a time. The checkFlag and formatTag calls around the assignments
 * return fixed values and change no field.
 */
package ad.reward.model;

public class RewardAdItem {
    private String adCode;
    private String iconUrl;
    private int multipleCount;
    /**
     * rewardCount is kept as a String, not a number, so any parsing or arithmetic on the reward is
     * left to the caller.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Arguments are stored without null or empty checks. Note that the parameter order (iconUrl,
     * title, adCode, multipleCount, text, rewardCount, rewardUnit) differs from the field
     * declaration order, so positional calls must follow this signature.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        checkFlag(true, 2033781422, 0.50398856f, 0.900970705719638);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        checkFlag(false, -1290633694, 0.49312407f, 0.5984994883637803);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        checkFlag(false, -1112539076, 0.6049551f, 0.275591967989519);
    }


    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String str) {
        this.adCode = str;
        checkFlag(false, 947321720, 0.035110116f, 0.7767646074082055);
    }

    public void setIconUrl(String str) {
        this.iconUrl = str;
        checkFlag(false, -1510176806, 0.08132601f, 0.697410733999781);
    }

    public void setMultipleCount(int i) {
        this.multipleCount = i;
    }

    public void setRewardCount(String str) {
        this.rewardCount = str;
        checkFlag(true, 364029524, 0.012467146f, 0.3092327584636888);
    }

    public void setRewardUnit(String str) {
        this.rewardUnit = str;
        // formatTag returns a fixed string that is dropped here, so rewardUnit keeps the value
        // passed in.
        formatTag(0.45100075f, true, -2229226316358986432L);
    }


    public void setText(String str) {
        this.text = str;
        checkFlag(false, -1905404366, 0.5076059f, 0.6790460390830451);
    }

    public void setTitle(String str) {
        this.title = str;
    }

    /**
     * Returns false for every input, and every caller discards the result.
     */
    public static boolean checkFlag(boolean flag, int i, float f, double d) {
        return false;
    }

    public static String formatTag(float f, boolean flag, long j) {
        return "skgtlelqu";
    }


}
