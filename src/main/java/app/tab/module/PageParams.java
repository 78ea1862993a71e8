/*
 * Holds one page's settings, mostly as public fields. Every constructor first sets enabled,
 * visible and cacheable to true and loaded to false, then copies its arguments in; title is
 * private and is read through getTitle.
 */
package app.tab.module;

public class PageParams {
    private String title;
    public String label;
    public String url;
    public String tag;
    public boolean enabled;
    public boolean visible;
    public String mode;
    public boolean loaded;
    public String path;
    public boolean cacheable;
    public String extra;

    public PageParams(String title) {
        this.enabled = true;
        this.visible = true;
        this.cacheable = true;
        this.loaded = false;
        this.title = title;
    }

    public PageParams(String pageUrl, String pagePath, String pageLabel, String pageTitle) {
        this.enabled = true;
        this.visible = true;
        this.cacheable = true;
        this.loaded = false;
        this.url = pageUrl;
        this.path = pagePath;
        this.label = pageLabel;
        this.title = pageTitle;
    }

    /**
     * The third argument is stored in extra and the boolean in cacheable, overwriting the true set
     * just above; label, tag and mode stay null.
     */
    public PageParams(String pageUrl, String pagePath, String pageTag, boolean isVisible, String pageTitle) {
        this.enabled = true;
        this.visible = true;
        this.cacheable = true;
        this.loaded = false;
        this.url = pageUrl;
        this.path = pagePath;
        this.extra = pageTag;
        this.cacheable = isVisible;
        this.title = pageTitle;
    }

    /**
     * Assignment goes by position: pageVisible to enabled, pageBgColor to extra, isVisible to
     * visible, extra to mode, mode to tag and isEnabled to cacheable.
     */
    public PageParams(String pageUrl, String pagePath, String pageLabel, boolean pageVisible, String pageBgColor, boolean isVisible, String extra, String mode, boolean isEnabled, String title) {
        this.enabled = true;
        this.visible = true;
        this.cacheable = true;
        this.loaded = false;
        this.url = pageUrl;
        this.path = pagePath;
        this.label = pageLabel;
        this.enabled = pageVisible;
        this.extra = pageBgColor;
        this.visible = isVisible;
        this.mode = extra;
        this.tag = mode;
        this.cacheable = isEnabled;
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }
}
