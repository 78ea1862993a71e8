/*
 * A web view that pages and bridges can ask to open a URL, either at once or posted to its own
 * message queue (for script calls from other threads).
 */
package web;

public interface ResultCallbackString {

    void openUrl(String url);

    void postLoadUrl(String url);
}
