/*
 * Sets the layout first and then calls fetchTitle, which returns a fixed string that is not
 * applied to the screen. The other helpers return constants, so compareScore gives the same score
 * for any two strings.
 */
package junk7.agwjnp9.ejsqcpshgqqotc101;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Evlqudrim5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_agwjnp9_ejsqcpshgqqotc101_activity_evlqudrim5);
        fetchTitle();
    }

    public static String fetchTitle() {
        return "nodjrmrvh";
    }

    public static float compareScore(String text, String text2) {
        return 0.89108986f;
    }

    public static int countHits(long stamp, boolean flag, long stamp2) {
        return -679378114;
    }
}
