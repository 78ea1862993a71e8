/*
 * Displays one screen from its layout. isActive and isExpired return false and logEvent does
 * nothing, whatever is passed.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Giiir3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not checked, so layout inflation follows unconditionally.
        isActive(0.623244f);
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_giiir3);
    }

    public static void logEvent(String text, String label) {
    }

    public static boolean isExpired(long time, long duration, String text, int count) {
        return false;
    }

    public static boolean isActive(float ratio) {
        return false;
    }
}
