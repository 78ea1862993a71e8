/*
 * On creation calls getSpeed, drops its result, and inflates one layout; getSpeed ignores all four
 * arguments, so any seed, count, value or scale gives the same float.
 */
package junk3.yeg6.bmvqeiyfvjtjv66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jsswvbvb4Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed(-4263851112645940832L, -743387051, 0.8481828121122437, 0.43136656f);
        setContentView(R.layout.junk3_yeg6_bmvqeiyfvjtjv66_activity_jsswvbvb4);
    }
	public static float getSpeed(long seed, int count, double value, float scale){
        return 0.011206031f;
    }

}
