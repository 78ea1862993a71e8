/*
 * An Activity that inflates one layout after calling computeCode and dropping its fixed result.
 */
package junk4.ss7.nshuosbjgcev37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gawxys8Activity extends Activity {
    public static int computeCode() {
        return -1763332142;
    }

    /**
     * Empty body: the code argument has no effect.
     */
    public static void applyLevel(int code) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode();
        setContentView(R.layout.junk4_ss7_nshuosbjgcev37_activity_gawxys8);
    }
}
