package junk6.sdkc4.albro123;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rrgdinvad1Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sdkc4_albro123_activity_rrgdinvad1);
        canExportReport(-1034685524, -516580699, 0.7514621165403634, 3457154327850004475L);
    }
    
    /**
     * Returns true for any reportId, format, size or timestamp, including the negative ids passed
     * from onCreate.
     */
    public static boolean canExportReport(final int reportId, final int format, final double size, final long timestamp) {
        return true;
    }
}
