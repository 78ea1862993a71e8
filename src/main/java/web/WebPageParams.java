/*
 * What a web page is opened with: its URL, the theme colour of its title bar and whether the title
 * bar is shown. Setters chain.
 */
package web;

public class WebPageParams {

    private String url;
    private String themeColor;
    private boolean showTitleBar = true;

    public WebPageParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebPageParams setThemeColor(String themeColor) {
        this.themeColor = themeColor;
        return this;
    }

    public WebPageParams setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }
}
