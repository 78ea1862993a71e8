/*
 * Shows one fixed layout and then calls a static method that returns a constant string.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CaptionActivity extends Activity {

    /**
     * None of the four arguments is read, so a negative width or a null val is accepted.
     */
    public static String buildCaption(final int width, final String val,
        final double max, final boolean eager) {
        return "xqakbid";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        setContentView(R.layout.junk9_ecwxl3_ebyrl95_activity_iwfsfho1);
        buildCaption(-786801780, "xrgjtc", 0.8109325521677637, false);
    }

}
