/*
 * Calls shouldRetry, then the superclass onCreate, then sets one fixed layout. shouldRetry returns
 * true for any attempt, flag or factor. scheduleRetry has an empty body, so nothing is scheduled.
 */
package junk6.cldh5.qlwbu11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jnhukm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        shouldRetry(-4457534507402490442L, true, 0.6428876F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cldh5_qlwbu11_activity_jnhukm1);
    }
    
    public static void scheduleRetry(boolean first, boolean second, String tag, float delay) {
    }
    
    public static boolean shouldRetry(long attempt, boolean flag, float factor) {
        return true;
    }
}
