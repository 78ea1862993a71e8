/*
 * Shows one screen from its layout after calling importProgressRatio. The import helpers read none
 * of their parameters, so the ratio stays at the same value for any timestamp or ids, and a null
 * row_id or service_id is never touched.
 */
package junk0.hevua3.qsggapjunpo86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uqwttqa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        importProgressRatio(-794760785, 415778720, 1760334249, "brxgduiflq");
        setContentView(R.layout.junk0_hevua3_qsggapjunpo86_activity_uqwttqa2);
    }

    public static double importProgressRatio(int timestamp, int dataset_id, int record_id, String row_id) {
        return 0.501324669308975;
    }

    public static float importWeight(String service_id) {
        return 0.4045787F;
    }

    public static int importBatchSize(int event_id, float result, double counter, boolean state) {
        return -157622629;
    }
}
