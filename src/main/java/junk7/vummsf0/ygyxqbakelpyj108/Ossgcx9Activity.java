/*
 * Calls selectIndex with fixed values and drops the result before inflating its layout; both
 * helpers return constants regardless of arguments.
 */
package junk7.vummsf0.ygyxqbakelpyj108;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ossgcx9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(-476291093, "gtxljs", 1493602276);
        setContentView(R.layout.junk7_vummsf0_ygyxqbakelpyj108_activity_ossgcx9);
    }

    public static long getDuration(String kind, float index, boolean flag) {
        return 3938190408150340263L;
    }

    public static int selectIndex(int counter, String code, int level) {
        // Returns the same int for any counter, code or level.
        return -1162179803;
    }

}
