/*
 * Base activity for the content screens: it saves instance state as its parent does, then blanks
 * the saved fragment entry so no fragments come back from it.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveStateCode(0.023943365F, "hdeqxpbrm", 0.7193897030797556, "ialsg");
        // This runs after super, so the null replaces whatever super stored under this key, and a
        // recreated activity finds no fragment state there.
        outState.putParcelable("android:support:fragments", null);
    }

    public static int saveStateCode(float f, String s, double d, String s1) {
        return -318631352;
    }

    public static float saveStateRatio(boolean z) {
        return 0.8548181F;
    }
}
