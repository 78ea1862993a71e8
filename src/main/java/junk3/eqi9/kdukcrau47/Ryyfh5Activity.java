/*
 * Runs a static match test, which returns true for any start and end, before setting the screen's
 * layout.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ryyfh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(0.10355463454512992, "jsuhnx");
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_ryyfh5);
    }

    public static boolean isMatch(double start, String end){
        return true;
    }
}
