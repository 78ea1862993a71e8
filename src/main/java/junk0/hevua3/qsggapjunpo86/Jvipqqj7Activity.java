/*
 * Unlike most sibling screens, sets the layout first and then calls formatNoteTitle. Both static
 * helpers ignore any input and return fixed values, so a null position still yields the same
 * string.
 */
package junk0.hevua3.qsggapjunpo86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jvipqqj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hevua3_qsggapjunpo86_activity_jvipqqj7);
        formatNoteTitle(4779756903606315759L, "mododexjpn");
    }

    public static String formatNoteTitle(long mime, String position) {
        return "qlt";
    }
    public static int noteLimit() {
        return 1115625647;
    }
}
