/*
 * Reads a fixed int from getCounterValue, which takes no arguments, then sets this activity's
 * layout without keeping the value.
 */
package junk7.reyts7.tjwxroae1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sgjmkjxp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCounterValue();
        setContentView(R.layout.junk7_reyts7_tjwxroae1_activity_sgjmkjxp5);
    }

    public static int getCounterValue() {
        int counter = -160615606;
        return counter;
    }

}
