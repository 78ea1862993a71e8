/*
 * Sets up one screen from its layout after calling applySettingDelay, whose fixed return value is
 * discarded. Every static helper ignores its parameters and returns a constant, and resetSettings
 * has an empty body, so no call order matters and no state is shared.
 */
package junk0.hevua3.qsggapjunpo86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jbstuxo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettingDelay(-6516816765861273393L);
        setContentView(R.layout.junk0_hevua3_qsggapjunpo86_activity_jbstuxo0);
    }

    public static int lookupSettingKey(String flag_id) {
        return -1309280284;
    }

    public static long applySettingDelay(long generation) {
        return -8300924422741032062L;
    }

    public static int hashSetting(long item_id, String flag_id) {
        return -217818728;
    }

    public static float getScaleFactor() {
        return 0.45409536F;
    }

    public static void resetSettings() {
    }
}
