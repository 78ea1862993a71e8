/*
 * Shows one layout screen after calling countRetries; both helpers return constants, and mixLevel
 * gives the same float for any level, ratio, seed or bias.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qrbyt11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_qrbyt11);
    }
    public static float mixLevel(float level, double ratio, long seed, double bias) {
        return 0.5621966F;
    }
    public static int countRetries() {
        return 1978657649;
    }
}
