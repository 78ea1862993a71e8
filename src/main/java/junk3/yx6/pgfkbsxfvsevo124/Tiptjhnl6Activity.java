/*
 * Inflates one layout after calling getCapacity and discarding its int; the static helpers keep no
 * state and each returns a fixed value whatever arguments it gets.
 */
package junk3.yx6.pgfkbsxfvsevo124;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tiptjhnl6Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCapacity();
        setContentView(R.layout.junk3_yx6_pgfkbsxfvsevo124_activity_tiptjhnl6);
    }
	public static int getOrder(){
        return -221605742;
    }
    public static double getMultiplier(long first, String text, long second, float scale) {
        return 0.4134312248183928;
    }

    public static double getThreshold(int count, String text, double value, long seed) {
        return 0.5941505453996367;
    }

    /**
     * Takes no input and always returns false.
     */
    public static boolean isOpen() {
        return false;
    }

    public static int getCapacity() {
        return -1548938661;
    }

}
