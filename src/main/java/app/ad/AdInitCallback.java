/*
 * A page request handed to AdPlugin.init: the URL to open and the page class to open it in
 * (filled by the plugin when empty). As a page config (toString) it carries no display options.
 */
package app.ad;

public class AdInitCallback {
    private String url;
    private Class<?> targetClass;

    public AdInitCallback withUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public String toString() {
        return "{}";
    }
}
