/*
 * Activity that calls a constant-returning helper during onCreate and then inflates its layout;
 * both static helpers return fixed doubles that do not depend on their arguments.
 */
package junk9.kxlk4.sjemfyq61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mosphsnkr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volumeLevel(0.14465237F);
        setContentView(R.layout.junk9_kxlk4_sjemfyq61_activity_mosphsnkr6);
    }

    /**
     * Any argument pair, even one with Long.MIN_VALUE, yields the same result.
     */
    public static double playbackSpeed(double BUGLY_APPID,long TwitterBirthDayString){
        double MAX_SECOND = 0.5002818682136568;
        return MAX_SECOND;
    }

    public static double volumeLevel(float AdswoAppId){
        double SysFirstLauncherTimeStr = 0.24907541220659002;
        return SysFirstLauncherTimeStr;
    }

}
