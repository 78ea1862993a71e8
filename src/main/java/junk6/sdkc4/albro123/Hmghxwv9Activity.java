package junk6.sdkc4.albro123;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hmghxwv9Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sdkc4_albro123_activity_hmghxwv9);
    }
    
    /**
     * Does nothing with topic, timestamp or duration, and nothing is stored.
     */
    public static void recordHelpView(final String topic, final long timestamp, final float duration) {
    }
    
    public static float helpScale() {
        return 0.7914625f;
    }
    
    /**
     * Empty body, so no topic is shown.
     */
    public static void showHelpTopic(final String topic) {
    }
    
    /**
     * Always true, with no condition checked.
     */
    public static boolean isHelpAvailable() {
        return true;
    }
}
