/*
 * On creation, passes a negative count to a static ratio helper that returns the same float for
 * any count, then shows the layout.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eemxbqlr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(-280815055);
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_eemxbqlr0);
    }

    public static float toRatio(int count){
        return .16495621f;
    }
}
