/*
 * Inflates its layout and then calls sendRequest; all the void helpers have empty bodies, so no
 * request is sent and no note, priority or weight is stored.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Enfhm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_enfhm8);
        sendRequest(7768103163608705228L, "fwimomm", -1860036079346558024L);
    }
    public static void recordNote(String note, double weight, String tag) {
    }
    public static void setPriority(int priority) {
    }
    public static void sendRequest(long id, String target, long timeout) {
    }
    public static void updateWeight(boolean enabled, double weight) {
    }
    /**
     * Returns the same index for every key, null included.
     */
    public static int lookupIndex(String key) {
        return -1484299641;
    }
}
