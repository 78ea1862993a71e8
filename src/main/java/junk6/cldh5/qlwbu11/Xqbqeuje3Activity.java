/*
 * Calls processIdle, an empty static method, before the superclass onCreate, then sets the
 * activity's single fixed layout.
 */
package junk6.cldh5.qlwbu11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xqbqeuje3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        processIdle();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cldh5_qlwbu11_activity_xqbqeuje3);
    }
    
    public static void processIdle() {
    }
}
