package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenElevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_wvppvd11);
    }

    public static boolean isAboveThreshold(float valueSeedA) {
        return true;
    }

    public static double ratioFromText(String weightSeedA) {
        return 0.48570891383368087;
    }

    /**
     * Empty body; there is no cache field in this class for it to clear.
     */
    public static void clearCache() {
    }

    public static long currentStamp() {
        return 6046197858581792822L;
    }

    public static void logLevel(float flagSeedA) {
    }
}
