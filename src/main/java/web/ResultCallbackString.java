/*
 * A web view that pages and bridges can ask to open a URL, either at once or posted to its own
 * message queue (for script calls from other threads). It is the same as callback's
 * ResultCallbackString, whose load and loadUrlDelayed are these two.
 */
package web;

public interface ResultCallbackString extends callback.ResultCallbackString {

    void openUrl(String url);

    void postLoadUrl(String url);

    @Override
    default void load(String url) {
        openUrl(url);
    }

    @Override
    default void loadUrlDelayed(String url) {
        postLoadUrl(url);
    }
}
