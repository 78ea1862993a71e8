/*
 * Calls the empty refreshView before inflating its fixed layout, so creation only sets the content
 * view.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jveod10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_jveod10);
    }

    public static void refreshView() {
    }

}
