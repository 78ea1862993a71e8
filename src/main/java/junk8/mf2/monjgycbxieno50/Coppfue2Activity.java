/*
 * Shows one fixed layout when the activity is created. codeLong is called first, but it ignores
 * its argument and returns one constant, so the helpers never change what appears on screen.
 */
package junk8.mf2.monjgycbxieno50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Coppfue2Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		codeLong(751348550);
		setContentView(R.layout.junk8_mf2_monjgycbxieno50_activity_coppfue2);
	}
	
	public static String textValue(double areaArrive){
		return "qmtt";
	}
	
	public static long codeLong(int numberRequest){
		return 7385901403194531400L;
	}
	
	public static float ratioFloat(float numberKnow, double segmentTailor){
		return 0.11174828F;
	}
}
