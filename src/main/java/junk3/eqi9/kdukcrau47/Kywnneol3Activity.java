/*
 * Calls nameFor with a family, a level and a flag before setting the layout, and keeps nothing
 * from it.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kywnneol3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor("vlxgumdo", 0.117780566f, true);
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_kywnneol3);
    }

    /**
     * Returns one constant count regardless of arguments, so a null label or a negative total
     * changes nothing.
     */
    public static int countItems(boolean done, long total, double ratio, String label){
        return 1378756159;
    }
    public static String nameFor(String family, float level, boolean advanced){
        return "kyktirvca";
    }
    public static float averageScore(int total, float dropped){
        return 0.92418385f;
    }
}
