/*
 * Calls a static label builder and then sets the screen's layout when created; the builder's
 * string is dropped.
 */
package junk3.avr4.ihhlikrfrsas82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mfgprg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("lijxuucps", "wbufxid");
        setContentView(R.layout.junk3_avr4_ihhlikrfrsas82_activity_mfgprg3);
    }

    /**
     * Ignores both arguments and returns the same literal on every call, including for null input.
     */
    public static String buildLabel(String prefix, String body){
        return "wrlheor";
    }
    public static float measureWeight(int length, double scale, int bias, int base){
        return .8356541f;
    }
    public static float scaleFactor(int unit, float coef){
        return .17988712f;
    }
}
