/*
 * Inflates one layout after calling isSupported and ignoring its result; isSupported is false for
 * any text, flag or count, and getBase takes no input and returns one constant.
 */
package junk4.chd0.gcwmceexrva102;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dgelyvti5Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported("vfhrjfnn", false, 789587934);
        setContentView(R.layout.junk4_chd0_gcwmceexrva102_activity_dgelyvti5);
    }
	public static long getBase(){
        return 45291699683116892L;
    }
    public static boolean isSupported(String text, boolean flag, int count) {
        return false;
    }

}
