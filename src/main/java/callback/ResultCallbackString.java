/*
 * A web view that can be told to open a URL, at once or posted to its own message queue.
 */
package callback;

public interface ResultCallbackString {

    void load(String url);

    void loadUrlDelayed(String url);
}
