/*
 * Calls buildLabel and then sets a fixed layout; no helper here touches the view or reads its
 * parameters, so the strings they return never vary.
 */
package junk2.opmlcn1.mrbjhmenrcyjfg71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hgbya6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-218355550646023060L, true, false, "dfblhxu");
        setContentView(R.layout.junk2_opmlcn1_mrbjhmenrcyjfg71_activity_hgbya6);
    }

    /**
     * A null text is accepted, since it is never dereferenced.
     */
    public static String getTitle(String text) {
        return "tps";
    }

    public static float getRatio(boolean flag) {
        return 0.15403187f;
    }

    public static String buildLabel(long value, boolean first, boolean second, String text) {
        return "ssjiiqynk";
    }
}
