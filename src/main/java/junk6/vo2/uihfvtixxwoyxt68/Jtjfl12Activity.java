/*
 * Activity whose onCreate calls resetState, whose body is empty, and then sets the layout.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jtjfl12Activity extends Activity {

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, so its order relative to setContentView changes nothing.
        resetState();
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_jtjfl12);
    }
}
