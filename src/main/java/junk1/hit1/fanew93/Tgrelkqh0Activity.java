/*
 * Activity that calls archiveTag in onCreate, ignores the float, and then sets its layout.
 */
package junk1.hit1.fanew93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tgrelkqh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        archiveTag("etkbwf");
        setContentView(R.layout.junk1_hit1_fanew93_activity_tgrelkqh0);
    }

    /**
     * Returns the same float for any height string, null included.
     */
    public static float archiveTag(String height) {
        return 0.29198432f;
    }

    public static float archiveRatio(double offset, boolean size) {
        return 0.19818723f;
    }

    public static double archiveWeight(float angle) {
        return 0.8526824629156069;
    }

    /**
     * Always true, with no archive state behind it.
     */
    public static boolean isArchived() {
        return true;
    }
}
