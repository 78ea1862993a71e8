/*
 * Activity that calls draftRank in onCreate, discards the float, and then inflates its layout.
 */
package junk1.hit1.fanew93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qbsvfs3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        draftRank("emirial", 0.4227342f, 0.5368434175258688, 0.5573909067131185);
        setContentView(R.layout.junk1_hit1_fanew93_activity_qbsvfs3);
    }

    /**
     * Same long every call; it does not read the clock.
     */
    public static long draftStamp() {
        return -1678846709987985578L;
    }

    /**
     * Ignores location, intensity, offset and count.
     */
    public static float draftRank(String location, float intensity, double offset, double count) {
        return 0.9415487f;
    }

    public static float draftScore(boolean width) {
        return 0.6831392f;
    }

    /**
     * Returns one fixed long whether founded is true or false.
     */
    public static long draftAge(boolean founded) {
        return 7152074272643567740L;
    }

    /**
     * Constant label.
     */
    public static String draftLabel() {
        return "hpjfwqpm";
    }
}
