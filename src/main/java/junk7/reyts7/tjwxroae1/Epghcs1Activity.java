/*
 * Calls refreshView before setContentView, which is harmless because refreshView does nothing and
 * touches no view. getIndexValue returns a constant for any base.
 */
package junk7.reyts7.tjwxroae1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Epghcs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk7_reyts7_tjwxroae1_activity_epghcs1);
    }

    public static int getIndexValue(double base) {
        int index = 1214712375;
        return index;
    }

    /**
     * Returns at once, so there is no dependence on a layout being set.
     */
    public static void refreshView() {
        return;
    }

}
