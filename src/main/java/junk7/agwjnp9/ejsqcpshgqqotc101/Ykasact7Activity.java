/*
 * Shows one screen from a layout resource after calling rateText, which returns the same float for
 * any string, including null. lookupCode likewise always returns one fixed int.
 */
package junk7.agwjnp9.ejsqcpshgqqotc101;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ykasact7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rateText("uqos");
        setContentView(R.layout.junk7_agwjnp9_ejsqcpshgqqotc101_activity_ykasact7);
    }

    public static int lookupCode() {
        return 1854151203;
    }

    public static float rateText(String text) {
        return 0.77672994f;
    }
}
