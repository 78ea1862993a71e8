/*
 * Activity that, when created, calls an empty tracking method and then inflates its layout; the
 * other helpers return constant counts or true and keep no queue.
 */
package junk9.nt1.lbolnlnjv0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ohgssgr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackUpload(0.08983022592956036,0.31838238F,false);
        setContentView(R.layout.junk9_nt1_lbolnlnjv0_activity_ohgssgr1);
    }

    public static int uploadRetries(int statusInt_mall){
        int CommURL = -1128909025;
        return CommURL;
    }

    public static void trackUpload(double CertifiedPhone,float ComputerValue,boolean MaxVolume){
    }

    /**
     * Returns true for both argument values.
     */
    public static boolean isUploadDone(boolean MainHandlerBoolean){
        return true;
    }

    public static int uploadQueueSize(){
        return 1246470837;
    }

}
