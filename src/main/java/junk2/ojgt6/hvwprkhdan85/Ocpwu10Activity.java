/*
 * Sets a single layout as the activity's content. showMessage has an empty body and is not called
 * here.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ocpwu10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_ocpwu10);
    }

    public static void showMessage(String text) {
    }
}
