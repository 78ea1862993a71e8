/*
 * Activity whose onCreate calls scaleFactor, ignores the double it returns, then sets its layout.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mtmrdxkm6Activity extends Activity {

    /**
     * A negative input, as in onCreate, gives the same result as any other.
     */
    public static double scaleFactor(int value) {
        double result = 0.6553682395736619;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-350537928);
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_mtmrdxkm6);
    }
}
