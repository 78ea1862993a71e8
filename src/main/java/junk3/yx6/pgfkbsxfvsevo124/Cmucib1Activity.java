/*
 * Inflates one layout, then calls getTitle and drops the result; getTitle returns one fixed string
 * for any input, so placing it after setContentView changes nothing.
 */
package junk3.yx6.pgfkbsxfvsevo124;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmucib1Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yx6_pgfkbsxfvsevo124_activity_cmucib1);
        getTitle(0.96312989952306, "lbrek");
    }
	public static String getTitle(double value, String text){
        return "jcus";
    }

}
