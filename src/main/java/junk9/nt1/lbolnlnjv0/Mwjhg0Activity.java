/*
 * Activity that, when created, calls a boolean helper, discards its answer and inflates its
 * layout; the other static methods return constants or do nothing, so no notice state is ever
 * kept.
 */
package junk9.nt1.lbolnlnjv0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mwjhg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNoticeRead("dyt");
        setContentView(R.layout.junk9_nt1_lbolnlnjv0_activity_mwjhg0);
    }

    public static void showNotice(double SysAgreeTagCountGen,float speedValue,long ways,double UserAddr){
    }

    /**
     * Always true, so any string, including null, counts as read.
     */
    public static boolean isNoticeRead(String fontSize){
        return true;
    }

    public static int noticeCount(){
        return 1112562674;
    }

    public static void dismissNotice(String strTab_mall,String EnvUrl,double  HyLogDouble){
    }

    public static float noticeHeight(int HotfixSystemProduceName64){
        float isGlobeConnected = 0.73687F;
        return isGlobeConnected;
    }

}
