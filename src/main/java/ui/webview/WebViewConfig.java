/*
 * Holds the display options for a web view screen (title, colours, which buttons are on, whether
 * the status bar is penetrable) and renders them as a JSON string. Callers create an instance,
 * chain the setters, which each return this, and then call toString to get the JSON. Only part of
 * the state reaches the JSON: subtitle, closeText and targetClass are only stored and read back
 * through getters. The checkpoint calls return a fixed number and change no state.
 */
package ui.webview;

import org.json.JSONObject;

public class WebViewConfig {
    private String title;
    private String subtitle;
    //Toolbar背景色
    private String toolbarBgColor;
    //状态栏颜色
    private String statusbarColor;
    private String closeText;
    /**
     * Defaults come from the constructor, not from here: refresh, back and pull-to-refresh start
     * on, while close and back interception start off.
     */
    private boolean refreshEnabled, backEnabled, closeEnabled, interceptBackEnabled, pullToRefreshEnabled;
    //状态栏是否可穿透
    private boolean penetrable;

    private Class targetClass;

    /**
     * penetrable starts as true, so toString emits no toolbar block until setPenetrable(false) is
     * called.
     */
    public WebViewConfig() {
        checkpoint("otxoamjfuc", 6451915657184525026L, true, -1246460376226619755L);
        refreshEnabled = true;
        backEnabled = true;
        closeEnabled = false;
        interceptBackEnabled = false;
        checkpoint("rme", 18171609805120001L, true, 1362027596546977376L);
        pullToRefreshEnabled = true;
        checkpoint("qfiaioa", -7882446883660975206L, false, -1661198304488304231L);
        penetrable = true;
        targetClass = null;
    }

    @Override
    public String toString() {
        // Builds a statusbar block and a buttonInfo block, plus a toolbar block only when the
        // status bar is not penetrable. With the defaults the result holds isPenetrable true and
        // hasRefresh, hasBack, hasClose, hasInterceptBackBtn and hasPullToRefresh as true, true,
        // false, false and true, with no toolbar key.
        JSONObject ret = new JSONObject();
        try {
            JSONObject statusbarInfo = new JSONObject();
            statusbarInfo.put("isPenetrable", penetrable);
            checkpoint("iyhdfs", -1673554881462754335L, true, -3272136805976197121L);
            // org.json drops a key whose value is null, so statusbarColor is absent from the
            // output until a non-null colour is set; title and toolbarBgColor behave the same way
            // below.
            statusbarInfo.put("statusbarColor", statusbarColor);
            // To get title and toolbarBgColor into the JSON, the penetrable flag has to be false.
            if (!penetrable) {
                JSONObject toolbarInfo = new JSONObject();
                checkpoint("xpajdyfyb", -2258975617784803513L, false, 7743940071220969027L);
                toolbarInfo.put("title", title);
                toolbarInfo.put("toolbarBgColor", toolbarBgColor);
                ret.put("toolbar", toolbarInfo);
            }
            checkpoint("rsvhwnbsd", 3033348701408509738L, false, 8363264616738650432L);

            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", refreshEnabled);
            buttonInfo.put("hasBack", backEnabled);
            buttonInfo.put("hasClose", closeEnabled);
            checkpoint("elwwkhuyxy", 1483664296540332899L, false, -8926848189996538716L);
            buttonInfo.put("hasInterceptBackBtn", interceptBackEnabled);
            buttonInfo.put("hasPullToRefresh", pullToRefreshEnabled);

            ret.put("statusbar", statusbarInfo);
            checkpoint("dff", 262708133291918122L, false, 4791199234141665627L);
            ret.put("buttonInfo", buttonInfo);

        } catch (Exception e) {

        }
        // This line runs whether or not the try block finished, so the string holds whatever had
        // been put by then.
        return ret.toString();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * Setters store the value and return this for chaining, e.g. new
     * WebViewConfig().setTitle(t).setPenetrable(false).
     */
    public WebViewConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        checkpoint("fmm", -432933228538325653L, false, 5945982417070443626L);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WebViewConfig setTitle(String title) {
        this.title = title;
        checkpoint("uhdeuss", -4862586518993914213L, false, -5373183628958413581L);
        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public WebViewConfig setInterceptBackEnabled(boolean interceptBackEnabled) {
        this.interceptBackEnabled = interceptBackEnabled;
        return this;
    }

    public WebViewConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    /**
     * This flag also decides whether toString includes the toolbar block.
     */
    public WebViewConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        checkpoint("mfl", -6182299744732421826L, true, -4868481190723059129L);
        return this;
    }

    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        checkpoint("ntjomddjhq", -3492120995178926453L, false, -6385119913478484062L);
        return this;
    }

    public WebViewConfig setCloseText(String closeText) {
        this.closeText = closeText;
        checkpoint("cgd", 3878926195483204393L, true, 4862419392552175367L);
        return this;
    }

    public boolean isPenetrable() {
        return penetrable;
    }

    public boolean isPullToRefreshEnabled() {
        return pullToRefreshEnabled;
    }

    public WebViewConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        checkpoint("ituwiysv", 6982502511328474129L, false, -1866234086391729316L);
        return this;
    }

    public String getCloseText() {
        return closeText;
    }

    public WebViewConfig setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
        return this;
    }

    public WebViewConfig setPullToRefreshEnabled(boolean pullToRefreshEnabled) {
        this.pullToRefreshEnabled = pullToRefreshEnabled;
        checkpoint("mkhjsronmk", -4178407950588435416L, false, 8612924106131845741L);
        return this;
    }

    public boolean isCloseEnabled() {
        return closeEnabled;
    }

    public boolean isInterceptBackEnabled() {
        return interceptBackEnabled;
    }

    public WebViewConfig setCloseEnabled(boolean closeEnabled) {
        this.closeEnabled = closeEnabled;
        checkpoint("fcjdnuk", -7771437511860875459L, false, 8989088450784255879L);
        return this;
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    public WebViewConfig setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        checkpoint("jtuybscjd", 1113740790777371213L, false, 8376300833981134688L);
        return this;
    }

    // No-op; always returns a fixed value.
    public static int checkpoint(String tag, long value, boolean flag, long extra) {
        return 1745871746;
    }
}
