/*
 * Invokes the empty clearBuffer and then inflates its layout; buildKey returns a fixed string
 * whichever of its four arguments are passed.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fdgrnu0Activity extends Activity {
    public static String buildKey(double enabled, int incomingInput, float total, long duration) {
        return "xjqud";
    }
    public static void clearBuffer() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();

        setContentView(R.layout.junk8_epqw2_lckau132_activity_fdgrnu0);
    }
}
