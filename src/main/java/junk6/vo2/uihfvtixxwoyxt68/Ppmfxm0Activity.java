/*
 * Activity that calls combineIds during onCreate and then inflates its layout; none of its three
 * static helpers reads its arguments or touches shared state.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ppmfxm0Activity extends Activity {

    public static double ratioForFlag(boolean flag) {
        double result = 0.5245574966184121;
        return result;
    }

    /**
     * No arithmetic is done on the ids, so large or negative values cannot overflow.
     */
    public static long combineIds(int first, int second, int third) {
        long result = 2362111437646070208L;
        return result;
    }

    public static float blendWeights(float first, float second) {
        float result = 0.19079524f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineIds(-1589269873, 302971962, 261694570);
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_ppmfxm0);
    }
}
