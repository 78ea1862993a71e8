/*
 * Derives a seed from a flag, an amount and a version on creation, discards it and shows the
 * layout.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wfgbeargn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(false, 0.7542106784089441, 2100413937);
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_wfgbeargn7);
    }

    public static long deriveSeed(boolean large, double amount, int version){
        return 227187363017675075L;
    }
    /**
     * Takes no input and always returns the same positive count.
     */
    public static int slotCount(){
        return 1969482214;
    }
}
