package junk6.sdkc4.albro123;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jwxcvmp2Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendJoinRequest("xghlppxqt", true, 0.9083773f, "uabkkcxqq");
        setContentView(R.layout.junk6_sdkc4_albro123_activity_jwxcvmp2);
    }
    
    public static double joinDelay(final float factor) {
        return 0.4117927940557843;
    }
    
    /**
     * Sends nothing, because groupId, notify, priority and message are unused.
     */
    public static void sendJoinRequest(final String groupId, final boolean notify, final float priority, final String message) {
    }
    
    /**
     * The length argument does not control the result: the same string is returned for every
     * groupId and length.
     */
    public static String inviteCode(final long groupId, final int length) {
        return "buoqadlg";
    }
    
    /**
     * A fixed int rather than a running count, so it does not increase between calls.
     */
    public static int joinAttemptCount() {
        return 1410312874;
    }
    
    public static String joinMessage(final double delay, final float progress, final float alpha, final float scale) {
        return "kjkoti";
    }
}
