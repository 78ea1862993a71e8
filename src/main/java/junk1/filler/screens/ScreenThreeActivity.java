/*
 * Sets one layout on creation, then calls a static helper; every static method here returns a
 * fixed value.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenThreeActivity extends Activity {

/**
 * Returns the same long on every call.
 */
public static long getStamp()
{
		return 2759049785874875056L;
}

    public static float getRatio(boolean enabled, boolean strict)
{
		return 0.17472571f;
}

    public static String getLabel()
{
		return "plnk";
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kbqct3_vovbcpoayia103_activity_gnoytgsc0);
        // The two boolean arguments do not change the returned float.
        getRatio(true, false);
    }
}
