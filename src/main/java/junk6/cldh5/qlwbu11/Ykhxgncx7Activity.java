/*
 * Calls thresholdRatio before the superclass onCreate and then sets one fixed layout. checkBounds
 * has an empty body and throws nothing for any value. thresholdRatio, thresholdTimeout and
 * thresholdLevel return fixed literals, so thresholdLevel gives the same int for every level.
 */
package junk6.cldh5.qlwbu11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ykhxgncx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        thresholdRatio(-1933653966, true, 0.23910344817478046, 0.46183074F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cldh5_qlwbu11_activity_ykhxgncx7);
    }
    
    public static void checkBounds(double value, long limit, int count) {
    }
    
    public static double thresholdRatio(int level, boolean flag, double value, float factor) {
        return 0.02701321373801835;
    }
    
    public static long thresholdTimeout() {
        return 6774310324894635083L;
    }
    
    public static int thresholdLevel(int level) {
        return -1696542322;
    }
}
