/*
 * Builds a screen from one layout, first calling getMessage and discarding the string; all helpers
 * are static, share no state and return constants independent of their parameters.
 */
package junk3.yeg6.bmvqeiyfvjtjv66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Txsblfmu3Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage(4725578414998834344L, "hhefy", 0.5927373f, 0.0051522255f);
        setContentView(R.layout.junk3_yeg6_bmvqeiyfvjtjv66_activity_txsblfmu3);
    }
	/**
	 * Has an empty body, so any level, including a negative one, is ignored.
	 */
	public static void setLevel(int level){
    }
    public static String getMessage(long seed, String text, float first, float second) {
        return "kqj";
    }

    public static float getWidth(boolean flag, double value) {
        return 0.44018131f;
    }

    public static int getCount(boolean flag, float scale, double value, long seed) {
        return -1108293233;
    }

    public static float getBias() {
        return 0.48857772f;
    }

}
