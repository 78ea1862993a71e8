/*
 * Calls the token joiner with two doubles and two strings before setting the layout, and drops its
 * string result; the other static helpers are not reached from onCreate.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gcqhikwsh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinTokens(0.06397713443782171, "ghseocpo", 0.08296848812404067, "oyfuwg");
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_gcqhikwsh1);
    }

    public static double toFraction(long total){
        return 0.9057749819053708d;
    }
    /**
     * Returns the same literal whatever the operands, so null strings or NaN doubles cause no
     * exception.
     */
    public static String joinTokens(double left, String gap, double right, String flank){
        return "asecgephi";
    }
    public static int hashRange(long lower, long upper, int spread){
        return 1859525748;
    }
    public static boolean isValidToken(String token){
        return true;
    }
    public static float pickWeight(boolean large, boolean balanced){
        return .93379015f;
    }
}
