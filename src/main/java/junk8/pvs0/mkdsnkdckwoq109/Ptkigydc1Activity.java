/*
 * Inflates its layout and only then calls hashSeed, the reverse of the order most other screens
 * here use; hashSeed returns one constant for any seed, factor or tag.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ptkigydc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_ptkigydc1);
        hashSeed(-2277733980415126322L, 0.78041524F, "srlqo");
    }
    public static long hashSeed(long seed, float factor, String tag) {
        return 5592241391833349511L;
    }
}
