package junk6.isev6.mnmixfuvjrpiy54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rrqwgdic3Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingTimestamp();
        setContentView(R.layout.junk6_isev6_mnmixfuvjrpiy54_activity_rrqwgdic3);
    }
    
    /**
     * Returns one fixed negative long on every call, and it is not read from any clock.
     */
    public static long ratingTimestamp() {
        return -4052020560985089335L;
    }
}
