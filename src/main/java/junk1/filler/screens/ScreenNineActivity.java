/*
 * On creation, calls a no-argument static helper and then sets the layout; each helper returns a
 * fixed value.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenNineActivity extends Activity {

public static String getLabel(boolean enabled)
{
		return "cbc";
}

/**
 * Returns false for every seed, negative or zero included.
 */
public static boolean getFlag(long seed)
{
		return false;
}

public static float getRatio()
{
		return 0.49413794f;
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk1_kbqct3_vovbcpoayia103_activity_xgxtiuh4);
    }
}
