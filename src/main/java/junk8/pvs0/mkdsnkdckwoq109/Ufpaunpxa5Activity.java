/*
 * Shows one layout screen after calling deriveToken, which returns one fixed long regardless of
 * seed, case flag, ratio or reverse flag, and changes no state.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ufpaunpxa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(-4508066741313723038L, true, 0.5420619677818385, false);
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_ufpaunpxa5);
    }
    public static long deriveToken(long seed, boolean upper, double ratio, boolean reverse) {
        return -9200789786956261093L;
    }
}
