/*
 * Inflates its layout in onCreate and nothing else; weighValue returns the same float for any
 * value, index or label, null label included.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cwkiymch8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_cwkiymch8);
    }
    public static float weighValue(float value, int index, String label) {
        return 0.9643058F;
    }
}
