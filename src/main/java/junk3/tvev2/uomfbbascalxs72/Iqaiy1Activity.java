/*
 * Activity that inflates one layout after calling setPageScale, whose empty body changes no state;
 * isVisibleItem answers true for any item and threshold.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iqaiy1Activity extends Activity {
	
	public static void setPageScale(float scale) {
	
	}
	
	public static boolean isVisibleItem(String item, double threshold) {
		
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setPageScale(0.90332377F);
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_iqaiy1);
	}
}
