/*
 * An Android activity that calls fetchToken during onCreate, discarding the fixed long it returns,
 * and then inflates its layout.
 */
package junk0.yf4.uneaogtmwnsni96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mljdfgfq8Activity extends Activity {
    /**
     * Both parameters are ignored.
     */
    public static long fetchToken(int quantity, float min) {
        return 2039205568179723786L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fetchToken(-716999937, 0.8551128f);
        setContentView(R.layout.junk0_yf4_uneaogtmwnsni96_activity_mljdfgfq8);
    }
}
