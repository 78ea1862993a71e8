/*
 * Calls computeMultiplier before inflating its layout; sendMessage has an empty body, and the
 * other two helpers return constants without reading their parameters.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vxqpg10Activity extends Activity {
    public static void sendMessage(String delai, boolean is_) {}
    public static float computeMultiplier(long scale_, boolean arg1, float message, boolean voiceInput) {
        return 0.2656495f;
    }
    /**
     * Returns a fixed long; a null incomingInput causes no exception because it is never read.
     */
    public static long computeSpan(boolean enabled, long total, String incomingInput) {
        return 1037036532473104723L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMultiplier(-7517645750437041832L, false, 0.37760246f, true);

        setContentView(R.layout.junk8_epqw2_lckau132_activity_vxqpg10);
    }
}
