/*
 * Calls isFeatureEnabled before the superclass onCreate and then sets one fixed layout.
 * isFeatureEnabled returns false whether its flag is true or false.
 */
package junk6.cdeh0.putrsgptvki106;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Smvlp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isFeatureEnabled(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cdeh0_putrsgptvki106_activity_smvlp0);
    }
    
    public static boolean isFeatureEnabled(boolean flag) {
        return false;
    }
}
