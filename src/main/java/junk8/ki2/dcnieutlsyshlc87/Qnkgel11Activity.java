/*
 * Shows one screen that only inflates its layout in onCreate. hashKey returns one constant for
 * every text, salt and prefix, null values included.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qnkgel11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_qnkgel11);
    }

    public static long hashKey(String text, int salt, String prefix) {
        return -4888467757053464310L;
    }
}
