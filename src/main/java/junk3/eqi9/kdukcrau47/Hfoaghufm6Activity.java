/*
 * Builds a key from a seed, a namespace and a weight on creation, discards it and shows the
 * layout; releaseHandle does nothing with any handle.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hfoaghufm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-4910794472140499669L, "rrxujilhj", 0.09204438112734559);
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_hfoaghufm6);
    }

    public static void releaseHandle(long handle){}
    public static String buildKey(long seed, String namespace, double weight){
        return "cvlvjfu";
    }
}
