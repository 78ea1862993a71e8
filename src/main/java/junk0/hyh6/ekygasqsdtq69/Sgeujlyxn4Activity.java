/*
 * Calls helpSearchRank before setting this screen's layout. Both help helpers return fixed doubles
 * without reading their arguments, so the ranking is identical for any query values and a null
 * string argument is never touched.
 */
package junk0.hyh6.ekygasqsdtq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sgeujlyxn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpSearchRank(0.06520663853676978, 0.860600445914572, 220899129496170862L, "eikfgvcoh");
        setContentView(R.layout.junk0_hyh6_ekygasqsdtq69_activity_sgeujlyxn4);
    }

    public static double helpArticleScore(int code) {
        return 0.3389889414642372;
    }

    public static double helpSearchRank(double request_id, double domain, long encoding, String request_id_g) {
        return 0.8023841198669578;
    }
}
