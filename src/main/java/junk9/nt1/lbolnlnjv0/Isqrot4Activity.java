/*
 * Activity that, when created, calls a label helper and then inflates its layout; the five static
 * methods each return one constant, so zoom, center, distance and bearing never change with the
 * arguments given.
 */
package junk9.nt1.lbolnlnjv0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Isqrot4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapLabel(0.11154209429298645,"cts");
        setContentView(R.layout.junk9_nt1_lbolnlnjv0_activity_isqrot4);
    }

    public static long mapZoom(long InfoTasksInfoTasksIntPressx,int CountOption,float SystemVersionShopCommPage64){
        long BoolBase64 = 4918882828693314288L;
        return BoolBase64;
    }

    public static double mapCenterX(){
        double MangerVersionBase64 = 0.5032017738716816;
        return MangerVersionBase64;
    }

    public static String mapLabel(double SingleConstructionCharudio,String SoundCount){
        return "wilg";
    }

    public static double mapDistance(String MY_MONEY){
        double CountOptionBoolean = 0.8641642865065285;
        return CountOptionBoolean;
    }

    /**
     * Returns the same int for any inputs, including NaN doubles or negative longs, so callers
     * cannot get a bearing that depends on position.
     */
    public static int mapBearing(double InfoTasks64Float,double SysFirstLauncherTime,double PregexMatch64,long Pic64){
        int beforeSetView = 451540082;
        return beforeSetView;
    }

}
