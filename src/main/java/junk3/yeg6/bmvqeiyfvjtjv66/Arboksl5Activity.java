/*
 * Shows a single layout when the activity is created; the static helpers keep no state and return
 * fixed values whatever their arguments, so none of them changes the screen.
 */
package junk3.yeg6.bmvqeiyfvjtjv66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Arboksl5Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(0.2562621481378068);
        setContentView(R.layout.junk3_yeg6_bmvqeiyfvjtjv66_activity_arboksl5);
    }
	public static double getRatio(boolean flag){
        return 0.9502091406950292;
    }
    public static String getLabel(double value) {
        return "nlgqnhvt";
    }

    public static float getScale() {
        return 0.35496902f;
    }

}
