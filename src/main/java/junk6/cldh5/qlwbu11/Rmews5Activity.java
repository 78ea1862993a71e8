/*
 * Calls prepare, whose body is empty, before the superclass onCreate and then sets one fixed
 * layout. labelText returns the same fixed string on each call.
 */
package junk6.cldh5.qlwbu11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rmews5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        prepare();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cldh5_qlwbu11_activity_rmews5);
    }
    
    public static String labelText() {
        return "wwrotlifr";
    }
    
    public static void prepare() {
    }
}
