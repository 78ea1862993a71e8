/*
 * Abstract feed-ad callback with default handlers. onAdError builds an error text and calls
 * getEventId, while onAdShow and reportAdEvent call computeScore. Both helpers return fixed values
 * regardless of their input. Subclasses supply any QfqFeedCallback methods not implemented here.
 */
package ads.callback;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int code, String message) {
        String msg = "onError:[code=" + code + ", msg=" + message + "]";
        getEventId("kytjkk");
    }

    public void reportAdEvent() {
        computeScore(2525396585971567825L, "ppkxkujrt", "tfaudw");
    }

    public static long getEventId(String name) {
        return 6572368878275261147L;
    }

    public static double computeScore(long a, String b, String c) {
        return 0.9170553454429584;
    }

    @Override
    public void onAdShow() {
        computeScore(6460076529587182059L, "tjeff", "xcvwq");
    }
}
