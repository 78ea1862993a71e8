/*
 * Sets one fixed layout and then calls issueToken. The token helpers keep no state between calls:
 * issueToken returns one int constant for any name, id or factor, and tokenWeight, tokenTimeout
 * and tokenExpiry each return a fixed literal of their type.
 */
package junk6.cldh5.qlwbu11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xxswjpcrt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cldh5_qlwbu11_activity_xxswjpcrt9);
        issueToken("fvpsebydt", 1606612436, 0.06836971366952993);
    }
    
    public static float tokenWeight(float weight, double factor, long time) {
        return 0.084266305F;
    }
    
    public static long tokenTimeout() {
        return -7777890668824255093L;
    }
    
    public static int issueToken(String name, int id, double factor) {
        return 535905741;
    }
    
    public static long tokenExpiry(boolean flag, int id) {
        return 8157603818505390958L;
    }
}
