package junk6.thr1.bofvxubpog13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eqennqcr2Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchEvent();
        setContentView(R.layout.junk6_thr1_bofvxubpog13_activity_eqennqcr2);
    }
    
    /**
     * Has no body, so nothing is dispatched and calling it has no effect.
     */
    public static void dispatchEvent() {
    }
}
