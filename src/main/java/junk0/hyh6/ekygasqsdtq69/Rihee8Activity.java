/*
 * Shows a screen from its layout after calling previewScale. Every preview helper returns a fixed
 * value: previewScale gives the same float whether state is 0.79 or any other number,
 * isDarkPreview is always false, and previewThemeName never varies with its inputs.
 */
package junk0.hyh6.ekygasqsdtq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rihee8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewScale(0.7922655F, 362912264);
        setContentView(R.layout.junk0_hyh6_ekygasqsdtq69_activity_rihee8);
    }

    public static float previewScale(float state, int item_id) {
        return 0.6602904F;
    }

    public static boolean isDarkPreview() {
        return false;
    }

    public static double previewContrast(double preference, int description, float from_id, double facility_id) {
        return 0.5292390400087672;
    }

    public static String previewThemeName(float builder, int preference) {
        return "vhgo";
    }
}
