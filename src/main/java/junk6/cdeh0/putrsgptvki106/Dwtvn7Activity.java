/*
 * Displays one fixed layout, calling toAlpha before the superclass onCreate. None of the static
 * helpers keeps state or reads its arguments: reset and applyTheme have empty bodies, while
 * toAlpha and themeSeed each return a fixed literal.
 */
package junk6.cdeh0.putrsgptvki106;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dwtvn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        toAlpha(1129872092);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cdeh0_putrsgptvki106_activity_dwtvn7);
    }
    
    public static void reset() {
    }
    
    public static void applyTheme(boolean flag, String name, String style) {
    }
    
    public static double toAlpha(int color) {
        return 0.3100685396351941;
    }
    
    public static long themeSeed(boolean flag, String name, String style, float weight) {
        return 2971383245018928994L;
    }
}
