/*
 * Shows one fixed layout and, once it is set, calls summarizeSetting. Each static helper returns a
 * constant of its type without consulting its arguments. So summarizePreference gives the same
 * string for true and for false, and hasPreference is false on every call.
 */
package junk6.cdeh0.putrsgptvki106;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Odrjmxpqd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cdeh0_putrsgptvki106_activity_odrjmxpqd5);
        summarizeSetting(false, false, 0.9784910117975703, "dyxw");
    }
    
    public static float preferenceWeight(double value, int count) {
        return 0.7038987F;
    }
    
    
    public static float preferenceScale(boolean flag) {
        return 0.4837221F;
    }
    
    public static String summarizePreference(boolean flag) {
        return "ynhmmsaacw";
    }
    
    
    public static boolean hasPreference() {
        return false;
    }
    
    public static String summarizeSetting(boolean first, boolean second, double value, String key) {
        return "xefowwb";
    }
}
