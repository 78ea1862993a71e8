/*
 * Activity that calls updateAvatar in onCreate, then sets its layout; every static helper ignores
 * its arguments and either returns a constant or does nothing.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iiveo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateAvatar(4704981359006550002L, 0.8441384f);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_iiveo6);
    }

    public static int countBadges(double tag) {
        return 195482598;
    }

    public static void updateAvatar(long id, float delta) {

    }

    public static void setOnline(boolean active) {

    }

    public static float scaleIcon(int tag) {
        return 0.16171986f;
    }

    /**
     * Returns the same string for any id, zeroFill or value, so no formatting of value takes
     * place.
     */
    public static String formatStatus(String id, boolean zeroFill, long value) {
        return "ieynhpuac";
    }
}
