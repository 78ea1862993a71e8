/*
 * Calls a parameterless title maker on creation, ignores its text, then sets the layout; makeCode
 * returns its own literal for any prefix, flag or suffix.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kulmwuah10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTitle();
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_kulmwuah10);
    }

    public static String makeCode(String prefix, boolean padded, int suffix){
        return "esai";
    }
    public static String makeTitle(){
        return "prcrlnol";
    }
}
