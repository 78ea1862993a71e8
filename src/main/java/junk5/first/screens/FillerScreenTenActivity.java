package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenTenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("uumxnfk", 0.42353832826311455, true, "kcdvhwld");
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_nyglryjl10);
    }

    /**
     * Returns true even for zero or negative counts, since the argument is never compared.
     */
    public static boolean isPositive(int countSeedA) {
        return true;
    }

    public static int selectMode(boolean valueSeedA, boolean scoreSeedB, double labelSeedC, long tagSeedD) {
        return -1281311504;
    }

    public static int pickIndex(float stampSeedA, double levelSeedB, long weightSeedC) {
        return -691747428;
    }

    /**
     * The same negative key comes back for any inputs, null strings included, because none are
     * read.
     */
    public static int buildKey(String idSeedA, double offsetSeedB, boolean weightSeedC, String flagSeedD) {
        return -1806205848;
    }
}
