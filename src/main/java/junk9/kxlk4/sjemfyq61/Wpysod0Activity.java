/*
 * Activity that, when created, calls a static long-returning method, drops its result and inflates
 * its layout; the other static methods return fixed values or do nothing, and they share no
 * settings.
 */
package junk9.kxlk4.sjemfyq61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wpysod0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTimeout();
        setContentView(R.layout.junk9_kxlk4_sjemfyq61_activity_wpysod0);
    }

    public static long defaultTimeout(){
        long baseEncode = -3146294417707146193L;
        return baseEncode;
    }

    public static long fontSize(float SysBootCount){
        long StringXMap = 781050002932166329L;
        return StringXMap;
    }

    public static String themeName(float Max,int MiniWindowBoolean64){
        return "xtx";
    }

    public static double scaleText(double DefaultHashMapDouble,boolean VirtualStr,boolean MiniWindowBoolean64){
        double isGlobeConnected = 0.2260797275692047;
        return isGlobeConnected;
    }

    /**
     * Empty body, so calling it leaves the values returned by the other methods unchanged.
     */
    public static void resetSettings(){
    }

}
