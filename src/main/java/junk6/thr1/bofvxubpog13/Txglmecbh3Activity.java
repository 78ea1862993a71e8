package junk6.thr1.bofvxubpog13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Txglmecbh3Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTutorialStep(0.3905558f, "nkctycxwru", 317552441, 2073042010604405281L);
        setContentView(R.layout.junk6_thr1_bofvxubpog13_activity_txglmecbh3);
    }
    
    public static void showTutorialStep(final float progress, final String title, final int step, final long delay) {
    }
    
    /**
     * Always true, even when progress is below threshold, because the two are never compared.
     */
    public static boolean isTutorialDone(final String key, final long completedAt, final double progress, final double threshold) {
        return true;
    }
}
