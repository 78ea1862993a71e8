/*
 * Shows one screen; onCreate calls prepareView, whose body is empty, before inflating the layout,
 * so no views exist yet at that point. tallyCount and lastMark return constants.
 */
package junk8.lu8.setcvdy128;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ctbvatytp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
        setContentView(R.layout.junk8_lu8_setcvdy128_activity_ctbvatytp5);
    }

    public static long tallyCount(int count, float scale, String label, int step) {
        return 2615070775755118602L;
    }

    public static long lastMark() {
        return -7183514074693081241L;
    }

    public static void prepareView() {

    }
}
