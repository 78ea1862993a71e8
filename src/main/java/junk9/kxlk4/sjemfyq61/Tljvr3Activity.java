/*
 * Activity that, when created, calls a key-building helper with literal values and then inflates
 * its layout; the four static helpers each return one fixed number, so no hashing or mixing takes
 * place and results never vary with input.
 */
package junk9.kxlk4.sjemfyq61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tljvr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("heqhxpr",-668909205,0.657289747877313,0.44821233F);
        setContentView(R.layout.junk9_kxlk4_sjemfyq61_activity_tljvr3);
    }

    public static double hashSeed(float SysFirstLauncherStr,String YOURDBUrl,double WeChatUserName){
        double DefaultHashMapInt = 0.5194464913229709;
        return DefaultHashMapInt;
    }

    /**
     * Takes no input and keeps no counter, so successive calls return the same long.
     */
    public static long nextToken(){
        long GPS_SATELLITES_USED = 1338838634906678699L;
        return GPS_SATELLITES_USED;
    }

    public static long buildKey(String BVirtual,int MinDotGap,double CountOption,float OrderID){
        long HTML_END = -1863117901280756828L;
        return HTML_END;
    }

    public static long mixValue(double CountApp,boolean SysFirstLauncherTime64,long HotfixMamufacture64,float MaxVolumeDouble){
        long MenuTitle64 = -7092669867671718029L;
        return MenuTitle64;
    }

}
