/*
 * Sets one layout, then calls validateInput with fixed values and drops the result; computeRate
 * and validateInput both return constants and share no state.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ValidateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_rjiaia2_cvyibaqw126_activity_grcivloq0);

        validateInput(-716156586288201444L, "omnpphvqxs", 0.5287442F, -1370630686);
    }

    public static double computeRate(int level) {
        return 0.6840946802953572;
    }

    /**
     * Always true, whatever score, label, factor or limit is given.
     */
    public static boolean validateInput(long score, String label, float factor, int limit) {
        return true;
    }
}
