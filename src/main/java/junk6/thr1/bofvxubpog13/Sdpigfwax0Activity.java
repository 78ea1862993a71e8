package junk6.thr1.bofvxubpog13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sdpigfwax0Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetSettings();
        setContentView(R.layout.junk6_thr1_bofvxubpog13_activity_sdpigfwax0);
    }
    
    /**
     * Empty body, so no setting is reset.
     */
    public static void resetSettings() {
    }
    
    /**
     * Returns a fixed value for any id, base or updatedAt.
     */
    public static double settingsWeight(final long id, final double base, final long updatedAt) {
        return 0.0379401619093942;
    }
}
