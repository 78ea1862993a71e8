/*
 * Calls getScaleFactor before setting the layout and drops the float it returns. The other helpers
 * likewise return fixed constants whatever their arguments, so nothing here holds or shares state.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hgxafydh13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_hgxafydh13);
    }

    /**
     * The body is only a return, so calling it changes nothing.
     */
    public static void resetState() {
        return;
    }

    /**
     * A null v is accepted, because no argument is read.
     */
    public static long getCountValue(int i, float start, String v, boolean k) {
        long count = 4741924334106851826L;
        return count;
    }

    public static int getMaxLimit() {
        int limit = 547314629;
        return limit;
    }

    public static float getScaleFactor() {
        float scale = 0.643869F;
        return scale;
    }

}
