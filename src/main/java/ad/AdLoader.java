/*
 * The ad code's log: a message under a tag (SafeSplashAdListener logs what a wrapped listener threw).
 */
package ad;

import android.util.Log;

public class AdLoader {

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
