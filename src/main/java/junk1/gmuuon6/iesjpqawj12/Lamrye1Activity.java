/*
 * Activity that sets its layout first and only then calls pollVoicemail, discarding its int
 * result.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lamrye1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_lamrye1);
        pollVoicemail(false, 0.68925405f);
    }

    /**
     * Returns a constant regardless of delta and speed.
     */
    public static float blendLevel(float delta, float speed) {
        return 0.021687865f;
    }

    /**
     * Neither muted nor base affects the result; the same int is returned every time.
     */
    public static int pollVoicemail(boolean muted, float base) {
        return 856762578;
    }

    public static double measureDuration(int flags, double vol, int state) {
        return 0.9263131390327118;
    }

    /**
     * Fixed label string.
     */
    public static String voicemailLabel() {
        return "fsl";
    }
}
