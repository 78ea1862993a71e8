/*
 * Activity that calls calculateOffset once in onCreate, drops the returned double, and sets its
 * layout.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Glarjuy10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(true, 0.90009457f, 0.5775121494257);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_glarjuy10);
    }

    /**
     * Ignores left, dx and dy and returns one constant.
     */
    public static double calculateOffset(boolean left, float dx, double dy) {

        return 0.45964852917002386;
    }
}
