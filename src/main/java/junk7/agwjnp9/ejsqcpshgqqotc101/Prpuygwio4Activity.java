/*
 * Sets the layout and then calls isReady, which always reports true for any stamp. The other
 * static helpers also ignore their inputs: encodeStamp and sumBits return fixed numbers, and
 * peekLevel returns one float whatever the flag or weight.
 */
package junk7.agwjnp9.ejsqcpshgqqotc101;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Prpuygwio4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_agwjnp9_ejsqcpshgqqotc101_activity_prpuygwio4);
        isReady(2875453029151740505L);
    }

    public static long encodeStamp(float weight, boolean flag) {
        return 7237090513111423461L;
    }

    public static boolean isReady(long stamp) {
        return true;
    }

    public static int sumBits(long stamp) {
        return 2015107487;
    }

    public static float peekLevel(long stamp, boolean flag, float weight) {
        return 0.051899016f;
    }
}
