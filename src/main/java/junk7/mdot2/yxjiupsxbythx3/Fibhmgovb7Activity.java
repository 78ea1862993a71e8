/*
 * Calls getStatusText with a timeout, a delay and an interval before setting the content view. The
 * helper returns the same short string for any inputs, and onCreate does not keep it.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fibhmgovb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long timeout = 4751786290376482072L;
        double delay = 0.07641955554684099;
        float interval = 0.43133694F;
        getStatusText(timeout, delay, interval);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_fibhmgovb7);
    }

    public static String getStatusText(long timeout, double delay, float interval) {
        return "cfm";
    }

}
