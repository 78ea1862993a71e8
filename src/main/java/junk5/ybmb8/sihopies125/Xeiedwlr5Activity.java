/*
 * Displays one fixed layout after first calling isOnline, which returns false every time. The
 * other static helpers likewise return fixed literals without reading their parameters, so
 * parseTimestamp never reads its text, and any string, even null, yields the same long.
 */
package junk5.ybmb8.sihopies125;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xeiedwlr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isOnline();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ybmb8_sihopies125_activity_xeiedwlr5);
    }
    
    public static long parseTimestamp(String text) {
        return 6126246086833743231L;
    }
    
    public static int mixLevels(float level, double first, boolean flag, double second) {
        return -2111984079;
    }
    
    
    public static long boundOffset(double lower, long offset, double upper) {
        return -5334253244850217179L;
    }
    
    
    public static boolean isOnline() {
        return false;
    }
}
