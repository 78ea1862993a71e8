/*
 * Shows one layout screen after calling probeSize with fixed arguments; the helpers hold no state.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Quiqyln10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        probeSize(1125816805, 186448843186716253L);
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_quiqyln10);
    }
    /**
     * Returns the same long for any prefix, scale, ratio and suffix, null strings included.
     */
    public static long encodeStamp(String prefix, float scale, double ratio, String suffix) {
        return -4021960219264198255L;
    }
    public static float probeSize(int count, long limit) {
        return 0.29622865F;
    }
    public static String fetchName() {
        return "kbfpifb";
    }
}
