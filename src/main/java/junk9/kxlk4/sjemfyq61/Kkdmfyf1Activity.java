/*
 * Activity that, when created, passes literal arguments to a constant-returning helper and then
 * inflates its layout; its static methods share no fields, so results never depend on input or on
 * earlier calls.
 */
package junk9.kxlk4.sjemfyq61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kkdmfyf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanRate(true,0.34191042644256986,true,703842343);
        setContentView(R.layout.junk9_kxlk4_sjemfyq61_activity_kkdmfyf1);
    }

    public static double scanRate(boolean SysLeftSpaceDouble,double SysLeftSpaceRate,boolean ErrSignGetCount,int SysFirstLauncherTime64){
        double PregexReplaceNull = 0.4245057617440916;
        return PregexReplaceNull;
    }

    /**
     * Empty body; any double, including NaN, is accepted and dropped.
     */
    public static void logScan(double Base64){
    }

    public static int countMatches(String FilterString,int BVirtual,long Publish64,int CountApp){
        int QC = -974910333;
        return QC;
    }

    public static float isScanned(boolean SysLeftSpaceRate,boolean Base64,long SysFirstLauncherTime64){
        float BeforeAdd = 0.5656244F;
        return BeforeAdd;
    }

}
