/*
 * On creation, computes a ratio from a double and a float, drops it and shows the layout; the
 * other helpers are static and not called here.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nragawgp11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.47806301223979775, 0.93218917f);
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_nragawgp11);
    }

    public static float ratioOf(double start, float seconds){
        return .61424184f;
    }
    public static boolean isEnabledFor(boolean timed, int skip){
        return false;
    }
    public static void logPair(boolean pretend, String title, String message){}
    public static int rankOf(double score, float levels){
        return -218397117;
    }
    /**
     * Returns the same negative value for every name, so all names, null included, hash alike.
     */
    public static int hashName(String name){
        return -679758205;
    }
}
