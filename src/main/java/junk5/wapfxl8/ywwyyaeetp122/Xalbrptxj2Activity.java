/*
 * An activity that inflates its layout and then calls clearBuffer, whose body is empty.
 */
package junk5.wapfxl8.ywwyyaeetp122;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xalbrptxj2Activity extends Activity {
    /**
     * Any index, including the negative one from onCreate, is accepted, and nothing is cleared.
     */
    public static void clearBuffer(int index) {
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk5_wapfxl8_ywwyyaeetp122_activity_xalbrptxj2);
        Xalbrptxj2Activity.clearBuffer(-1275055905);
    }
}
