/*
 * Sets the layout and then calls showPermissionRationale, whose body is empty, so the call has no
 * effect. The other helpers either do nothing or return constants independent of their arguments,
 * keeping no state between calls.
 */
package junk0.hyh6.ekygasqsdtq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kkhqpksjl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hyh6_ekygasqsdtq69_activity_kkhqpksjl0);
        showPermissionRationale();
    }

    public static void showPermissionRationale() {
    }

    public static void animatePermissionDialog(float arg, float gid, boolean age) {
    }

    public static long permissionRequestId() {
        return 6255303355910087140L;
    }

    public static double permissionRetryDelay(double timestamp, long other_id) {
        return 0.3093280071418454;
    }
}
