/*
 * Displays one fixed layout on creation after calling a static helper that returns a constant
 * string and reads no state.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ijtyufik12Activity extends Activity {

    public static String resolveTag(int index, boolean flag) {
        return "oobdchir";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned string is not kept, so this call does not change which layout appears.
        title();
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_ijtyufik12);
    }

    public static String title() {
        return "cnrcqawiqr";
    }

}
