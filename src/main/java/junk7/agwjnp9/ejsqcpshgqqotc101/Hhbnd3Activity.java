/*
 * Shows one screen from a layout resource after calling mapIndex, which returns one constant for
 * any count. defaultRate is a fixed double and flushBuffer returns immediately, so no buffer or
 * rate is kept.
 */
package junk7.agwjnp9.ejsqcpshgqqotc101;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hhbnd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapIndex(-2101342138);
        setContentView(R.layout.junk7_agwjnp9_ejsqcpshgqqotc101_activity_hhbnd3);
    }

    public static double defaultRate() {
        return 0.3593010037107762d;
    }

    public static void flushBuffer(long stamp) {
        return;
    }

    public static int mapIndex(int count) {
        return 759980852;
    }
}
