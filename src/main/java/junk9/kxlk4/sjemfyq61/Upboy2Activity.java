/*
 * Activity that inflates its layout and then calls a static helper whose double result is dropped;
 * the other helpers return fixed values or do nothing, and none keeps state between calls.
 */
package junk9.kxlk4.sjemfyq61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Upboy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kxlk4_sjemfyq61_activity_upboy2);
        sendWeight(2076559935,0.731998F,0.5700303978432922,0.5107463128247668);
    }

    public static float unreadRatio(){
        float Speaker = 0.6359346F;
        return Speaker;
    }

    public static String messageTag(boolean InfoTasks64){
        return "btfnibca";
    }

    /**
     * Empty body, so marking has no lasting effect on anything.
     */
    public static void markRead(long Distance,boolean Base64){
    }

    public static double sendWeight(int SysLeftSpace,float OrderID,double SettingVipAorderpage64Double,double MACHINE_SN){
        double isValueEntryIsBoolean = 0.8498384563869441;
        return isValueEntryIsBoolean;
    }

}
