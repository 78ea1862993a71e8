/*
 * Shows a fixed layout after calling ratio; both static methods return constants and never read
 * their parameters, so any argument, null strings included, gives the same result.
 */
package junk3.gruokj1.jnatrlxnbnt63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ysqkjfbye6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio(-843640976, "yvka", 5586842637701641783L, "ncwny");
        setContentView(R.layout.junk3_gruokj1_jnatrlxnbnt63_activity_ysqkjfbye6);
    }

    public static float ratio(int seed, String ratio, long total, String date) {
    	return 0.8334429F;
    }

    public static int total(String key, double data) {
    	return -55591373;
    }
}
