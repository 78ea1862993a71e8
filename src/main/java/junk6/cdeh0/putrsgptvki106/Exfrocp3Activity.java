/*
 * Calls formatLabel before the superclass onCreate and then shows one fixed layout. formatLabel
 * returns the same string for every double it receives.
 */
package junk6.cdeh0.putrsgptvki106;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Exfrocp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        formatLabel(0.685548183892327);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cdeh0_putrsgptvki106_activity_exfrocp3);
    }
    
    public static String formatLabel(double value) {
        return "lbmnkkak";
    }
}
