/*
 * Shows a fixed layout after calling format, whose constant string result is dropped.
 */
package junk3.hjmbwf0.oihhpi79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ocjuqenxp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        format(5598086867641035967L, 8477652119682885709L, 0.4387054747065362, "gcyabwytq");
        setContentView(R.layout.junk3_hjmbwf0_oihhpi79_activity_ocjuqenxp3);
    }

    public static String getName() {
    	return "feqrcnlgp";
    }

    /**
     * None of the timestamp, rate, weight or image arguments is read; the same string comes back
     * on every call.
     */
    public static String format(long timestamp, long rate, double weight, String image) {

    	return "lxlhotew";
    }

    public static long getStamp() {
    	return -1950542806547559741L;
    }

    /**
     * Returns one fixed string for any input.
     */
    public static String summarize(long timestamp, float x, float y) {
    	return "ragyswtexi";
    }
}
