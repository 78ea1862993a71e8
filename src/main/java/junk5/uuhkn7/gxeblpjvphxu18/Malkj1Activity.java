/*
 * An activity that calls computeSum and then inflates its layout.
 */
package junk5.uuhkn7.gxeblpjvphxu18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Malkj1Activity extends Activity {
    /**
     * Nothing is added: all four arguments are ignored, so large inputs cannot overflow and the
     * result is always 2841352674456857052L.
     */
    public static long computeSum(int first, long id, int second, float value) {
        return 2841352674456857052L;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Malkj1Activity.computeSum(-1563425314, -893402209431615544L, 1178841075, 0.60893834f);
        setContentView(R.layout.junk5_uuhkn7_gxeblpjvphxu18_activity_malkj1);
    }
}
