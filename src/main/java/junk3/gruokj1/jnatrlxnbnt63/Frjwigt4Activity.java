/*
 * Sets a fixed layout on creation, first calling getCaption, which always returns one constant
 * string that onCreate discards.
 */
package junk3.gruokj1.jnatrlxnbnt63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Frjwigt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk3_gruokj1_jnatrlxnbnt63_activity_frjwigt4);
    }

    public static String getCaption() {
    	return "njsuwrdhib";
    }
}
