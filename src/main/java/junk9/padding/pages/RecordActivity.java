/*
 * Sets one layout, then calls formatRecord and drops the string it returns; every helper returns a
 * constant or does nothing, so no state passes between them.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RecordActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_rjiaia2_cvyibaqw126_activity_yknhu10);

        formatRecord(2033714199, "emwjtonxc", 0.7040959077342459, -7761591014175601981L);
    }

    public static String formatRecord(int code, String msg, double factor, long limit) {
        return "rttoqrnkh";
    }

    /**
     * Empty, so the offset is not kept.
     */
    public static void saveReading(double offset) {}

    public static String buildHeader(boolean state, long step, String label, float index) {
        return "trvhooxlhy";
    }

    /**
     * Token is not parsed; any string, null included, gives the same long.
     */
    public static long parseStamp(String token) {
        return -3084859091498290772L;
    }
}
