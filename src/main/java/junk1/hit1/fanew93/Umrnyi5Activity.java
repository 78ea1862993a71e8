/*
 * Activity that calls purgeTrash during onCreate and then inflates its layout; the trash helpers
 * keep no state, so moving, purging or emptying affects nothing the others see.
 */
package junk1.hit1.fanew93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Umrnyi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        purgeTrash(-766583149, -843337237);
        setContentView(R.layout.junk1_hit1_fanew93_activity_umrnyi5);
    }

    public static void emptyTrash() {

    }

    public static void moveToTrash(String index, double delta, String error) {

    }

    /**
     * Fixed string for every argument.
     */
    public static String trashLabel(float complete, String alpha, String username, float tag) {
        return "ppamhuuki";
    }

    public static void purgeTrash(int use, int width) {

    }
}
