/*
 * Shows a single layout when created and makes one call to a static helper that returns a
 * constant.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenOneActivity extends Activity {

/**
 * Returns the same string on every call; none of the three arguments is read.
 */
public static String getLabel(float factor, long seed, long offset)
{
		return "bfnn";
}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kbqct3_vovbcpoayia103_activity_cvbuiip3);
        getLabel(0.44699144f, -1499528282446032531L, -8849013851397255493L);
    }

}
