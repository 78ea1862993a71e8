package junk6.isev6.mnmixfuvjrpiy54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Veehtkro1Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoCodecName(true, 0.7066597729468861, 0.56352496f);
        setContentView(R.layout.junk6_isev6_mnmixfuvjrpiy54_activity_veehtkro1);
    }
    
    /**
     * The same string comes back whether hardware is true or false and for any bitrate or frame
     * rate.
     */
    public static String videoCodecName(final boolean hardware, final double bitrate, final float frameRate) {
        return "cbg";
    }
    
    public static String videoTitle(final float position) {
        return "vmgf";
    }
    
    /**
     * A constant float with no parameters, so it never varies between calls.
     */
    public static float videoVolume() {
        return 0.060373247f;
    }
}
