/*
 * An Android activity that calls fetchAngle before setting its layout in onCreate and drops its
 * result. fetchAlias, fetchAngle and fetchDistance each return a fixed literal and read none of
 * their parameters.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ulvdbxxyu4Activity extends Activity {
    public static String fetchAlias(boolean accept, String value) {
        return "ktdycjgld";
    }

    public static double fetchAngle() {
        return 0.6199050019554019d;
    }

    public static double fetchDistance(String session, boolean total, float min) {
        return 0.8715319368663359d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fetchAngle();
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_ulvdbxxyu4);
    }
}
