/*
 * Calls buildToken and ignores the string it returns, then inflates the fixed layout; buildToken
 * returns one fixed string for any title, size or flag.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sgjfimrn11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken("jsit", 6994841715736927230L, false);
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_sgjfimrn11);
    }

    public static String buildToken(String title, long size, boolean flag) {
        return "oulnhggjwe";
    }

}
