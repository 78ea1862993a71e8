/*
 * Shows one screen from a layout resource after calling acceptSample, which rejects every input by
 * always returning false. estimateLoad returns one fixed double no matter which ratio, flag, stamp
 * or text it is given.
 */
package junk7.agwjnp9.ejsqcpshgqqotc101;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wlsasahny0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        acceptSample(1927436019, 0.5361483f, 0.97542876f, false);
        setContentView(R.layout.junk7_agwjnp9_ejsqcpshgqqotc101_activity_wlsasahny0);
    }

    public static boolean acceptSample(int count, float weight, float weight2, boolean flag) {
        return false;
    }

    public static double estimateLoad(double ratio, boolean flag, long stamp, String text) {
        return 0.7509427381396752d;
    }
}
