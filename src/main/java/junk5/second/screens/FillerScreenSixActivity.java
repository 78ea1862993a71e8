package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry(0.16381675F, "buwrj");
        setContentView(R.layout.junk5_htoq9_kveot28_activity_xwarl6);
    }

    public static void logEntry(float tokenSeedA, String levelSeedB) {
    }
}
