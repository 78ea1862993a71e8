package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatched(-4081654246192244467L, -1920622737, 0.7395212920291154, "pvlvg");
        setContentView(R.layout.junk5_htoq9_kveot28_activity_pyqtnk2);
    }

    public static boolean isMatched(long valueSeedA, int textSeedB, double levelSeedC, String levelSeedD) {
        return false;
    }
}
