/*
 * Shows one screen whose onCreate calls computeWeight with fixed arguments before setting the
 * layout. Each static helper returns its own constant and reads none of its parameters, so the
 * helpers can be called in any order.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lkrrt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, -5570282744094156646L, 0.79573196F, true);
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_lkrrt1);
    }

    public static float adjustGain(float gain, double level) {
        return 0.7572232F;
    }

    /**
     * Returns false every time, even for a null text.
     */
    public static boolean validateInput(long id, String text, float limit, boolean strict) {
        return false;
    }

    public static double computeWeight(boolean flag, long seed, float scale, boolean inverted) {
        return 0.13377959350389645;
    }
}
