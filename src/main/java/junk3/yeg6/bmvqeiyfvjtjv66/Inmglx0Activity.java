/*
 * Inflates one layout on creation and does nothing else; the three static helpers are independent,
 * keep no state and each ignores its arguments, returning the same constant every call.
 */
package junk3.yeg6.bmvqeiyfvjtjv66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Inmglx0Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yeg6_bmvqeiyfvjtjv66_activity_inmglx0);
    }
	public static String getName(float scale, long seed, double value){
        return "lfne";
    }
    public static float getAlpha(float alpha) {
        return 0.046459675f;
    }

    public static double getDelay(int count) {
        return 0.9089404325137064;
    }

}
