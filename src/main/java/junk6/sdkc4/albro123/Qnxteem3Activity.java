package junk6.sdkc4.albro123;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qnxteem3Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQuizPassed(false, -82755581281208100L);
        setContentView(R.layout.junk6_sdkc4_albro123_activity_qnxteem3);
    }
    
    /**
     * Always false, because neither the retried flag nor the score is compared against anything.
     */
    public static boolean isQuizPassed(final boolean retried, final long score) {
        return false;
    }
}
