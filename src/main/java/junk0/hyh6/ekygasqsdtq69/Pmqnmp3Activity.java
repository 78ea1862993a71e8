/*
 * Calls recordingMaxLength before setting the screen's layout. The recording helpers keep no
 * state; the two returning long ignore their arguments and give constants, and
 * startRecordingNotice does nothing.
 */
package junk0.hyh6.ekygasqsdtq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pmqnmp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordingMaxLength(-225214205);
        setContentView(R.layout.junk0_hyh6_ekygasqsdtq69_activity_pmqnmp3);
    }

    public static long recordingStartTime(int network_id) {
        return -99234564270410658L;
    }

    public static void startRecordingNotice(float user_id, String format, float reason) {
    }

    public static long recordingMaxLength(int g_id) {
        return 8625520033338152564L;
    }
}
