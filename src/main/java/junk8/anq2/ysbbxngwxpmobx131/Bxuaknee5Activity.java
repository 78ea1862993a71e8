/*
 * Shows a screen whose content comes entirely from its layout resource; before inflating it,
 * onCreate calls a static check that returns true for any input.
 */
package junk8.anq2.ysbbxngwxpmobx131;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bxuaknee5Activity extends Activity {
    /**
     * Ignores all three arguments and returns true, so a null or empty phoneInput gives the same
     * result.
     */
    public static boolean validateInput(float reviewInput, boolean voiceInput, String phoneInput) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in onCreate, because Activity throws
        // SuperNotCalledException when the superclass call is skipped.
        super.onCreate(savedInstanceState);

        validateInput(0.1601181f, false, "puxub");

        setContentView(R.layout.junk8_anq2_ysbbxngwxpmobx131_activity_bxuaknee5);
    }
}
