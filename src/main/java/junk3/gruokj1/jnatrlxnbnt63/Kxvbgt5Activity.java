/*
 * Shows a fixed layout, then calls verify, which returns false for any score, index or flag; the
 * result is not used.
 */
package junk3.gruokj1.jnatrlxnbnt63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kxvbgt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gruokj1_jnatrlxnbnt63_activity_kxvbgt5);
    	verify(-2123840107, 814407658, -6661501039139794422L);
    }

    public static boolean verify(int score, int index, long flag) {

    	return false;
    }
}
