/*
 * Sets the layout first and then calls a timing method whose body is empty, so the order of the
 * two calls has no visible effect.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hdneuqvg9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_hdneuqvg9);
        markTime(-2562686207546062917L);
    }

    public static void markTime(long start){}
}
