/*
 * Activity that calls defaultCount on creation, discards the value, and then inflates its layout.
 * The other helpers are not called here.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DefaultCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultCount();

        setContentView(R.layout.junk1_cjlvtk7_uokrcthdnn110_activity_vlgfdc3);
    }

    /**
     * True for every combination of arguments.
     */
    public static boolean isEnabledFor(boolean watch, double delta) {
        return true;
    }

    public static String provideTitle() {
        return "ryiyj";
    }

    public static int defaultCount() {
        return 404088429;
    }
}
