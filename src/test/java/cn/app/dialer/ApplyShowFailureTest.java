/*
 * Taps the set-as-show button on a show whose video is given by another path, waits for the
 * failure popup, and checks that the system ringtone stayed unset. It reuses the device and detail
 * helpers of ApplyShowTest with full access granted.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.RingtoneManager;
import android.widget.PopupWindow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Setting a show whose video the backend can't give (a JVM of its own: one set-up flow runs per process here). */
@RunWith(RobolectricTestRunner.class)
public class ApplyShowFailureTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void aFailedDownloadEndsInTheFailurePopup() {
        // Full access is granted, so the flow is not stopped by the permission guide that
        // ApplyShowPermissionTest expects; the video path is the only difference from the success
        // case.
        ApplyShowTest.device(true, "http://res.example/video/999.mp4");
        AppHost host = ApplyShowTest.detail("http://res.example/video/999.mp4");
        host.tap("设为来电秀");
        host.settle(Duration.ofSeconds(5), () -> ApplyShowTest.popupShows("没有权限、网络差\n会导致设置失败！"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ApplyShowTest.popupTexts(popup.getContentView()).toString(), ApplyShowTest.popupTexts(popup.getContentView()).contains("没有权限、网络差\n会导致设置失败！"));
        // A null default ringtone URI shows the failed flow set no ringtone.
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(host.app(), RingtoneManager.TYPE_RINGTONE));
    }

}
