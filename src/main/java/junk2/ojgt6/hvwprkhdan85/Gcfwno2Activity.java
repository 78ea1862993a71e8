/*
 * Shows one layout after base setup. getOpacity returns a fixed float for any input, and
 * clearBuffer has an empty body.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gcfwno2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so this call has no visible effect.
        getOpacity(-64445169, true, 0.23803484f);
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_gcfwno2);
    }

    public static void clearBuffer(String text, int count, int index) {
    }

    public static float getOpacity(int count, boolean flag, float ratio) {
        return 0.92400396f;
    }
}
