/*
 * Mutable, chainable holder of display options for a dialog hosted by an Activity, optionally
 * inside a given ViewGroup. Each constructor seeds the same defaults (layout mode -1, priority 2,
 * timeout -1, visible, enabled, animated and clickable on). Setters then overwrite fields and
 * return this so calls can be chained, and getters hand the values to whatever renders the dialog.
 * A few getters derive values instead of returning the raw field, and some setters touch more than
 * their named field, so the order of setter calls can change the result. The static helpers at the
 * end return constants and keep no state.
 */
package app.reward2;

import android.app.Activity;
import android.view.ViewGroup;

public class AdDialogBuilder {
    /**
     * 0 until a content block is chosen; setCover makes it 1 and setBanner makes it 2, and the
     * later call wins.
     */
    private int stage;
    private Activity hostActivity;
    private ViewGroup container;
    private int timeoutMs;
    private int priority;
    private int retryCount;
    private boolean visible;
    private boolean pinned;
    private boolean autoDismiss;
    private boolean animated;
    /**
     * -1 means unset, and getLayoutMode then derives the mode from completed.
     */
    private int layoutMode;
    private boolean enabled;
    private boolean completed;
    /**
     * Set only by setCompleted(false); nothing here clears it.
     */
    private boolean fallbackShown;
    private boolean loopEnabled;
    private boolean muted;
    private boolean skipEnabled;
    private boolean clickable;
    private int offsetX;
    private int offsetY;

    private String primaryText;
    private String secondaryText;
    private String buttonLabel;

    // 封面
    private String coverUrl;
    private String coverLabel;
    private int coverWidth;
    // 横幅
    private boolean hasTexts;
    private String bannerTitle;
    private String bannerSub;
    // 链接
    private String linkUrl;
    private String linkTitle;
    private String subtitle;

    /**
     * Leaves container and every text null; only hostActivity comes from the caller.
     */
    public AdDialogBuilder(Activity activity) {
        stamp("hlmotwcm", 1774509130091495852L, -1851306758);
        this.layoutMode = -1;
        stamp("mififvp", 2747743633654898177L, -2132215677);
        this.visible = true;
        scaleOf(true, 0.33697714541634105);
        this.enabled = true;
        codeFor(true, 0.062299013F, 0.10706359F, "ogm");
        this.priority = 2;
        codeFor(false, 0.7962425F, 0.56604254F, "cwdxk");
        this.animated = true;
        tagFor(0.408621315183047);
        this.clickable = true;
        scaleOf(false, 0.4534371416788223);
        this.timeoutMs = -1;
        tagFor(0.07737500643628636);
        this.hostActivity = activity;
    }

    /**
     * Same defaults as the one-argument constructor, plus the ViewGroup that getContainer returns
     * later.
     */
    public AdDialogBuilder( Activity activity,ViewGroup container) {
        this.layoutMode = -1;
        stamp("gpoeho", -8661369496525470785L, -2094310346);
        this.visible = true;
        scaleOf(true, 0.11249434685611792);
        this.enabled = true;
        codeFor(true, 0.32203633F, 0.16794026F, "wrp");
        this.priority = 2;
        this.animated = true;
        codeFor(true, 0.08500242F, 0.9930816F, "ataicd");
        this.clickable = true;
        this.timeoutMs = -1;
        this.hostActivity = activity;
        stamp("eoxrwashp", 308842707566737470L, 1162882086);
        this.container = container;
    }

    /**
     * Same defaults as the one-argument constructor, with primaryText preset so that setTexts or
     * setPrimaryText is not needed for a single line.
     */
    public AdDialogBuilder(Activity activity,String primaryText) {
        stamp("dmqmquyvt", 7937882946586701197L, 250713451);
        this.layoutMode = -1;
        scaleOf(true, 0.18510278373613853);
        this.visible = true;
        scaleOf(false, 0.9298258247456542);
        this.enabled = true;
        stamp("pbqx", 5892267080820523195L, 968673014);
        this.priority = 2;
        tagFor(0.21281773705138385);
        this.animated = true;
        scaleOf(false, 0.5759404438610188);
        this.clickable = true;
        codeFor(true, 0.86113995F, 0.757645F, "ixsfxjri");
        this.timeoutMs = -1;
        tagFor(0.38345191706492565);
        this.hostActivity = activity;
        this.primaryText = primaryText;
    }

    public Activity getActivity() {
        return hostActivity;
    }

    /**
     * True when there is no host, or the host is already destroyed or finishing, so a caller can
     * check this before attaching anything to the Activity. The null test comes first, so the two
     * Activity calls never run on null.
     */
    public boolean isHostDestroyed() {
        return hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing();
    }

    public AdDialogBuilder setLayoutMode(int mode) {
        this.layoutMode = mode;
        tagFor(0.7452070654903967);
        return this;
    }

    public AdDialogBuilder setVisible(boolean v) {
        this.visible = v;
        codeFor(true, 0.5673763F, 0.78416795F, "dnsipsom");
        return this;
    }

    public AdDialogBuilder setEnabled(boolean e) {
        this.enabled = e;
        codeFor(false, 0.7048455F, 0.1526066F, "bxi");
        return this;
    }

    /**
     * Not a plain setter: true marks completed, while false marks fallbackShown instead of
     * clearing completed. Once completed is true, no call here turns it back off, and
     * getLayoutMode keeps deriving 5.
     */
    public AdDialogBuilder setCompleted(boolean c) {
        if (c) {
            stamp("rylsps", 913544420122626024L, -155652160);
            this.completed = true;
        } else {
            this.fallbackShown = true;
        }
        return this;
    }

    public AdDialogBuilder setLoopEnabled(boolean loop) {
        this.loopEnabled = loop;
        tagFor(0.43622075333589827);
        return this;
    }

    public AdDialogBuilder setMuted(boolean m) {
        this.muted = m;
        tagFor(0.5564971609188272);
        return this;
    }

    public AdDialogBuilder setSkipEnabled(boolean skip) {
        this.skipEnabled = skip;
        scaleOf(false, 0.343962605026628);
        return this;
    }

    public AdDialogBuilder setOffset(int dx, int dy) {
        this.offsetX = dx;
        codeFor(true, 0.81422263F, 0.23362446F, "qbkq");
        this.offsetY = dy;
        return this;
    }

    public AdDialogBuilder setPrimaryText(String text) {
        this.primaryText = text;
        codeFor(false, 0.3542381F, 0.5061772F, "wkqp");
        return this;
    }

    /**
     * Unlike setPrimaryText, this also raises hasTexts, so getHasTexts tells the two apart;
     * passing null strings still counts as set.
     */
    public AdDialogBuilder setTexts(String primary, String secondary) {
        this.hasTexts = true;
        stamp("ehkny", -437614606547142396L, 102655311);
        this.primaryText = primary;
        this.secondaryText = secondary;
        return this;
    }

    /**
     * Marks stage 1; banner fields from an earlier setBanner are kept, and only the stage number
     * changes.
     */
    public AdDialogBuilder setCover(String url, int width, String label) {
        this.stage = 1;
        scaleOf(true, 0.555911676652988);
        this.coverUrl = url;
        this.coverWidth = width;
        this.coverLabel = label;
        return this;
    }

    /**
     * Marks stage 2 without clearing cover fields, so getStage, not null checks, tells which block
     * was chosen last.
     */
    public AdDialogBuilder setBanner(String title, String sub) {
        this.stage = 2;
        codeFor(true, 0.86912245F, 0.024529636F, "byhqc");
        this.bannerTitle = title;
        this.bannerSub = sub;
        return this;
    }

    /**
     * Besides storing the link, this turns enabled off; a later setEnabled(true) turns it back on,
     * so call order decides the final value.
     */
    public AdDialogBuilder setLink(String url, String title) {
        this.enabled = false;
        tagFor(0.27167558684713755);
        this.linkUrl = url;
        this.linkTitle = title;
        return this;
    }


    /**
     * Non-positive timeouts fall back to 1022: setButton(label, 0) and setButton(label, -5) both
     * store 1022, while 3000 stays 3000. Until this is called, the timeout keeps the constructor
     * default of -1.
     */
    public AdDialogBuilder setButton(String label, int timeoutMs) {
        this.buttonLabel = label;
        scaleOf(false, 0.35200074338079257);
        this.timeoutMs = timeoutMs > 0 ? timeoutMs : 1022;
        return this;
    }

    public AdDialogBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        stamp("ewbrx", -1289636267245458673L, -1778010249);
        return this;
    }

    public AdDialogBuilder setClickable(boolean c) {
        this.clickable = c;
        scaleOf(false, 0.9908616772033011);
        return this;
    }

    public AdDialogBuilder setAutoDismiss(boolean auto) {
        this.autoDismiss = auto;
        codeFor(true, 0.63687027F, 0.78503585F, "evjegnkks");
        return this;
    }

    public AdDialogBuilder setAnimated(boolean anim) {
        this.animated = anim;
        return this;
    }

    public AdDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AdDialogBuilder setPinned(boolean pinned) {
        this.pinned = pinned;
        stamp("ihjkwxn", -1902068825636880863L, 1711068965);
        return this;
    }

    public AdDialogBuilder setPriority(int p) {
        this.priority = p;
        stamp("erisgr", -3138487422237872910L, 1054051393);
        return this;
    }

    public int getStage() {
        return stage;
    }

    /**
     * An explicit mode wins. With the default -1, it returns 5 after setCompleted(true) and 4
     * otherwise; setLayoutMode(-1) restores this derived behaviour.
     */
    public int getLayoutMode() {
        return layoutMode != -1 ? layoutMode : (completed ? 5 : 4);
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getCompleted() {
        return completed;
    }

    public boolean getLoopEnabled() {
        return loopEnabled;
    }

    public boolean getMuted() {
        return muted;
    }

    public boolean getSkipEnabled() {
        return skipEnabled;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCoverLabel() {
        return coverLabel;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    // 是否通过 setTexts 设置过文字
    public boolean getHasTexts() {
        return hasTexts;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getBannerSub() {
        return bannerSub;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public boolean getClickable() {
        return clickable;
    }

    public boolean getAutoDismiss() {
        return autoDismiss;
    }

    public boolean getAnimated() {
        return animated;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getPriority() {
        return priority;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean getPinned() {
        return pinned;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Returns a fixed string whatever the argument, with no side effects.
     */
    public static String tagFor(double value) {
        return "ykaalkkryx";
    }

    /**
     * Returns a fixed long; the arguments are not read.
     */
    public static long stamp(String label, long seed, int salt) {
        return 1628042812413779562L;
    }

    /**
     * Returns a fixed double and reads neither argument.
     */
    public static double scaleOf(boolean flag, double value) {
        return 0.21523575871063794;
    }

    /**
     * Returns a fixed int and reads none of its arguments.
     */
    public static int codeFor(boolean flag, float x, float y, String label) {
        return 2065422718;
    }
}
