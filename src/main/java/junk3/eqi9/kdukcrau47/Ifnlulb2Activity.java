/*
 * Calls the tag builder with constant arguments before setting the layout and drops the string it
 * returns.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ifnlulb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTag(false, 0.6570779f, 876260396, 0.6773509f);
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_ifnlulb2);
    }

    /**
     * Never reads its parameters and returns one literal, as makeSummary does, so null or extreme
     * arguments give the same text.
     */
    public static String makeTag(boolean spaced, float scale, int digits, float ribosomes){
        return "tcftorw";
    }
    public static String makeSummary(float ratio, String startCodon, double rate, boolean rnaOnly){
        return "khcql";
    }
}
