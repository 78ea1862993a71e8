/*
 * Activity that, when created, calls a rating helper, discards the float and inflates its layout;
 * the remaining static methods return constants or do nothing, so recorded reviews are never
 * stored.
 */
package junk9.nt1.lbolnlnjv0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tsdlxgim5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reviewRating();
        setContentView(R.layout.junk9_nt1_lbolnlnjv0_activity_tsdlxgim5);
    }

    public static boolean isReviewed(){
        return false;
    }

    public static long reviewScore(boolean PasswordStr,long MenuTitle64){
        long HudShowStr = -3585556166111755427L;
        return HudShowStr;
    }

    /**
     * Empty body: nothing is saved, so isReviewed stays false after this call.
     */
    public static void recordReview(long PregexMatchLockDatePlus,double CountOptionPlus,String SettingVip64){
    }

    public static String reviewerName(){
        return "tothhlq";
    }

    public static float reviewRating(){
        float HideBooleanReMathCount = 0.8910764F;
        return HideBooleanReMathCount;
    }

}
