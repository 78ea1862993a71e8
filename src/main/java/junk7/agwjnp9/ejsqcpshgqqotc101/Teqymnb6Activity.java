/*
 * Sets the layout, then calls isExpired, which returns false for every ratio, so nothing on the
 * screen depends on that check.
 */
package junk7.agwjnp9.ejsqcpshgqqotc101;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Teqymnb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_agwjnp9_ejsqcpshgqqotc101_activity_teqymnb6);
        isExpired(0.641802480385778d);
    }

    public static boolean isExpired(double ratio) {
        return false;
    }
}
