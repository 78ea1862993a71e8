/*
 * Mutable, chainable settings for one ad request: every setter returns this, so calls can be
 * strung together, and the getters read the values back. enabled starts true and the instance
 * initializer sets the other non-zero defaults. All remaining fields start at Java defaults, so
 * unset strings are null and unset ints are 0. Setter order matters only per field, where the last
 * write wins.
 */
package ads.callback;

import android.view.ViewGroup;

import ad.reward.model.PlacementConfig;

public class AdConfig2 {
    private String placementId;
    /**
     * The only field given a value at its declaration. It stays true until setEnabled(false) is
     * called.
     */
    private boolean enabled = true;
    private int sortIndex;
    private String sourceName;
    private String title;
    private String description;
    private String appName;
    private String imageUrl;
    private String iconUrl;
    private String appId;
    private int adWidth;
    private int bannerWidth;
    private String clickUrl;
    /**
     * Written both by setOrientation, which accepts any int, and by setLandscapeFlag, which writes
     * 5 or 4. Whichever runs last wins.
     */
    private int orientation;
    /**
     * Holds the value that setMaxAdCount stores and getMaxAdCount returns. There is no separate
     * max-count field.
     */
    private int visibleFlag;
    private boolean vertical;
    /**
     * Of these five flags, only showCloseButton is given a true default; the other four start
     * false.
     */
    private boolean closable, autoPlay, muted, skippable, showCloseButton;
    private int timeoutMillis;
    private int retryCount;
    /**
     * Held as a plain reference. This config neither creates nor releases the view group.
     */
    private ViewGroup container;
    private boolean preload;
    /**
     * The initializer sets this to -1, so an unset request code reads as -1 rather than 0.
     */
    private int requestCode;

    {
        // Runs on every new instance before any setter is called. The interleaved refreshState
        // calls change no field, so the effective defaults are adWidth 2, vertical true,
        // showCloseButton true, preload true and requestCode -1.
        refreshState();
        adWidth = 2;
        vertical = true;
        refreshState();
        showCloseButton = true;
        preload = true;
        refreshState();
        requestCode = -1;
    }

    public String getTitle() {
        return title;
    }

    /**
     * sortIndex starts at 0, and duplicate indexes are accepted without any check.
     */
    public AdConfig2 setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isSkippable() {
        return skippable;
    }

    /**
     * Overrides the initializer's true default, so preloading is off only after setPreload(false).
     */
    public AdConfig2 setPreload(boolean preload) {
        this.preload = preload;
        refreshState();
        return this;
    }

    public AdConfig2 setSkippable(boolean skippable) {
        this.skippable = skippable;
        refreshState();
        return this;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    /**
     * Maps the flag to an orientation code: true stores 5 and false stores 4. Either value
     * replaces one set earlier by setOrientation.
     */
    public AdConfig2 setLandscapeFlag(boolean withIcon) {
        this.orientation = withIcon ? 5 : 4;
        refreshState();
        return this;
    }

    /**
     * The initializer sets this to true, so the button is hidden only when false is passed.
     */
    public AdConfig2 setShowCloseButton(boolean show) {
        this.showCloseButton = show;
        refreshState();
        return this;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isVertical() {
        return vertical;
    }

    /**
     * Stored as given, including null. The field is null until this setter is called.
     */
    public AdConfig2 setPlacementId(String placementId) {
        this.placementId = placementId;
        refreshState();
        return this;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public AdConfig2 setMuted(boolean muted) {
        this.muted = muted;
        refreshState();
        return this;
    }

    /**
     * Independent of adWidth. bannerWidth starts at 0, and nothing links the two values.
     */
    public AdConfig2 setBannerWidth(int bannerWidth) {
        this.bannerWidth = bannerWidth;
        refreshState();
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Stored in visibleFlag. For example, setMaxAdCount(3) makes getMaxAdCount() return 3.
     */
    public AdConfig2 setMaxAdCount(int maxAdCount) {
        this.visibleFlag = maxAdCount;
        refreshState();
        return this;
    }

    public AdConfig2 setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public AdConfig2 setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        refreshState();
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public AdConfig2 setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Also changes what getVideoOrientation returns, since that method reads this flag on each
     * call.
     */
    public AdConfig2 setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdConfig2 setOrientation(int feedStyle) {
        this.orientation = feedStyle;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public AdConfig2 setClosable(boolean closable) {
        this.closable = closable;
        refreshState();
        return this;
    }

    public AdConfig2 setTitle(String title) {
        this.title = title;
        refreshState();
        return this;
    }

    public AdConfig2 setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        refreshState();
        return this;
    }

    public AdConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        refreshState();
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public AdConfig2 setDescription(String description) {
        this.description = description;
        refreshState();
        return this;
    }

    public AdConfig2 setContainer(ViewGroup container) {
        this.container = container;
        refreshState();
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdConfig2 setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Replaces the initializer's default of 2. The value is stored without a range check, so zero
     * or negative widths are kept as given.
     */
    public AdConfig2 setAdWidth(int adWidth) {
        this.adWidth = adWidth;
        refreshState();
        return this;
    }

    public int getMaxAdCount() {
        return visibleFlag;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public AdConfig2 setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
        refreshState();
        return this;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Derived on each call rather than stored. The default true gives VIDEO_ORIENTATION_VERTICAL,
     * and false gives VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getVideoOrientation() {
        return vertical ? PlacementConfig.VIDEO_ORIENTATION_VERTICAL : PlacementConfig.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public AdConfig2 setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public AdConfig2 setSourceName(String sourceName) {
        this.sourceName = sourceName;
        refreshState();
        return this;
    }

    /**
     * Reads as 0 if never set. The value is stored unchecked, negatives included.
     */
    public AdConfig2 setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        refreshState();
        return this;
    }

    /**
     * Starts at 0, and the value is stored as given.
     */
    public AdConfig2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }
    /**
     * Static and without side effects: it returns the same float every time and reads or writes no
     * instance state. Setters that call it therefore leave the config unchanged beyond their own
     * field.
     */
    public static float refreshState() {
        return 0.5890946f;
    }
}
