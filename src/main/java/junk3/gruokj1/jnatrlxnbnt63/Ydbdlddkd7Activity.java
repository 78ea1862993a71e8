/*
 * Inflates a fixed layout, then calls matches, which returns true for every key, null included;
 * onCreate ignores the result.
 */
package junk3.gruokj1.jnatrlxnbnt63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ydbdlddkd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gruokj1_jnatrlxnbnt63_activity_ydbdlddkd7);
    	matches("ytlmi");
    }

    public static boolean matches(String key) {
    	return true;
    }
}
