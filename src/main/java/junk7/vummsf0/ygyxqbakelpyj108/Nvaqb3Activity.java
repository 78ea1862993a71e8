/*
 * Calls getInterval and drops its long before inflating its layout; resetTimer and applyPadding
 * have empty bodies, and buildMessage returns one fixed string.
 */
package junk7.vummsf0.ygyxqbakelpyj108;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nvaqb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInterval();
        setContentView(R.layout.junk7_vummsf0_ygyxqbakelpyj108_activity_nvaqb3);
    }

    public static long getInterval() {
        return 4786100421450497607L;
    }

    public static void resetTimer() {
    }

    public static void applyPadding(int flag, float offset, boolean limit) {
    }

    public static String buildMessage(long delta, double limit, double rate, float count) {
        // None of the four numbers affects the result.
        return "wwkjxttdxa";
    }

}
