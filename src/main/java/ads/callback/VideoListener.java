/*
 * Adds a placement-named video-show callback; the static helpers return fixed values whatever
 * their arguments.
 */
package ads.callback;

public interface VideoListener extends AdResponseListener {
    static long getToken() {
        return -8553935191876484794L;
    }
    static String getTag(double value) {
        return "lbwdnrby";
    }

    void onVideoShow(String placementName);
}
