/*
 * On creation calls trackProgress, which has an empty body, then shows one layout; nextIndex
 * returns a fixed int.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ProgressActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackProgress(-598954629, 0.9279873816811199);

        setContentView(R.layout.junk9_rjiaia2_cvyibaqw126_activity_ubrtxy7);
    }

    public static int nextIndex() {
        return -541438358;
    }

    /**
     * Level and base are not read or stored.
     */
    public static void trackProgress(int level, double base) {}
}
