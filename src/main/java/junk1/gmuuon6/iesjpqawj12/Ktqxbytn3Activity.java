/*
 * Activity that runs matchQuery with literal strings during onCreate, ignores the result, and sets
 * its layout.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ktqxbytn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchQuery("jxonvs", "yuvs", 8868573504321820943L);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_ktqxbytn3);
    }

    /**
     * Always returns true, so any pair of strings or flags counts as a match.
     */
    public static boolean matchQuery(String intensity, String tag, long flags) {
        return true;
    }

    public static float queryBoost() {
        return 0.7326378f;
    }

    /**
     * Always false, for any info value.
     */
    public static boolean isExpired(long info) {
        return false;
    }

    public static float queryWeight() {
        return 0.24966389f;
    }

    public static void recordQuery(String weight) {

    }
}
