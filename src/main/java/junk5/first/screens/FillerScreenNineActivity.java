package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenNineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_dcpaxm9);
        isEnabled(0.5689219233993332);
    }

    public static boolean isEnabled(double ratioSeedA) {
        return false;
    }
}
