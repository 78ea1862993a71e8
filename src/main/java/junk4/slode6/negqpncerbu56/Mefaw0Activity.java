/*
 * Inflates one layout and then calls getOpacity, which returns the same float for any alpha passed
 * in; the result is not kept.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mefaw0Activity extends Activity {

    public static float getOpacity(double alpha) {
        return 0.99896234f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_mefaw0);
        getOpacity(0.25241095020776916);
    }
}
