package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LaunchScreenFive extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("upwslybmgv", -947222498, 0.28879026467857627);
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_iuxwcgdtq3);
    }

    public static long idFromText(String textSeedA) {
        return -8155933382154782610L;
    }

    /**
     * Always false, whatever combination of flags and label value is passed.
     */
    public static boolean checkFlags(boolean flagSeedA, boolean flagSeedB, int labelSeedC, boolean flagSeedD) {
        return false;
    }

    public static boolean isReady(long stampSeedA, int flagSeedB) {
        return true;
    }

    public static String formatLabel(String idSeedA, int codeSeedB, double tokenSeedC) {
        return "aokyb";
    }
}
