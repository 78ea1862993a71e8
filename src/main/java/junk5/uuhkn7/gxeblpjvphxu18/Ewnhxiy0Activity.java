/*
 * An activity that shows its layout and then calls getIndex; all three helpers ignore their inputs
 * and return constants.
 */
package junk5.uuhkn7.gxeblpjvphxu18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ewnhxiy0Activity extends Activity {
    /**
     * The hash is the same for every text, value, id and flag, so distinct inputs always collide.
     */
    public static long computeHash(String text, float value, long id, boolean flag) {
        return -136246880311393657L;
    }
    public static float computeSpeed(boolean flag, float value, double ratio) {
        return 0.8080326f;
    }
    /**
     * The index is negative, so it cannot be used directly to address an array.
     */
    public static int getIndex() {
        return -388358516;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk5_uuhkn7_gxeblpjvphxu18_activity_ewnhxiy0);
        Ewnhxiy0Activity.getIndex();
    }
}
