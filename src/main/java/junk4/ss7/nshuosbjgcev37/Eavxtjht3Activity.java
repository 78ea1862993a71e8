/*
 * An Activity that inflates one layout in onCreate; its static helpers ignore their arguments and
 * return fixed values.
 */
package junk4.ss7.nshuosbjgcev37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eavxtjht3Activity extends Activity {
    public static String formatTag(int code, float level, int total, String tag) {
        return "tssy";
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isBlocked() {
        return false;
    }

    public static String makeCode(long total) {
        return "fcnpxe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call does not change what onCreate does.
        isReady();
        setContentView(R.layout.junk4_ss7_nshuosbjgcev37_activity_eavxtjht3);
    }
}
