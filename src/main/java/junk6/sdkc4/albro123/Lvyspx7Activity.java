package junk6.sdkc4.albro123;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lvyspx7Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginTimeout(false);
        setContentView(R.layout.junk6_sdkc4_albro123_activity_lvyspx7);
    }
    
    /**
     * Accepts every input, including a null user, because no parameter is examined.
     */
    public static boolean validateLogin(final float strength, final String user, final double elapsed) {
        return true;
    }
    
    /**
     * Returns the same negative long whether remember is true or false.
     */
    public static long loginTimeout(final boolean remember) {
        return -6205069392029733602L;
    }
}
