/*
 * Tests the virtual incoming call through the main screen's virtual call and bell tabs. Before
 * each test a fresh host is built, the picked ringtone is cleared, and the ring volume is set to
 * 5; the app is then launched to the main screen. The tests pick rows from the delay and style
 * lists with row(), type caller details with enter(), start the call, and advance simulated time
 * past the delay. They then check the ringing CallDetailActivity's texts, background, played
 * sound, ringtone and vibration. The ringtone is read by reflection from a private field, and
 * ring() builds the data source that the host's played list is compared against.
 */
package cn.app.dialer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.call.activity.CallDetailActivity;
import app.call.activity.CallStartTimeActivity;
import app.call.activity.CallStyleActivity;
import app.dialer.virtualcall.ui.MainActivity;
import app.dialer.virtualcall.ui.dialog.setting.input.CallPersonInputDialog;
import callshow.ui.calling.BellSelectFragment;
import callshow.ui.calling.VirtualCallingFragment;

/**
 * The virtual incoming call: the user sets the delay, the style, the caller and the ring, starts
 * it, and after the delay the ringing screen comes up.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualCallTest {
    private AppHost host;

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void mainScreen() {
        host = new AppHost();
        BellSelectFragment.selectedRingtone = null; // a new process: no ring picked yet
        AudioManager audio = (AudioManager) host.app().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0); // the ringer is on
        // Each test starts on the dialer's main screen, which the next line asserts.
        host.launchReturning();
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
    }

    @Test
    public void theDelayAndTheStylePickedComeBackIntoTheTab() {
        host.tap("虚拟来电");
        // The default delay is 5 seconds.
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("5秒"));
        host.tap("来电时间");
        assertTrue(host.top() instanceof CallStartTimeActivity);
        // Position 2 is the third row of the delay list. Ticking it brings "20秒" back into the
        // tab.
        row(2).findViewById(cn.app.dialer.R.id.cb_select).performClick();
        host.settle();
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("20秒"));

        host.tap("来电样式");
        assertTrue(host.top() instanceof CallStyleActivity);
        // Rows are counted from 0 but labels from 1, so row 2 saves as "来电样式3".
        row(2).performClick();
        host.tap("保存");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("来电样式3"));
    }

    @Test
    public void afterTheDelayTheCallRingsWithTheCallerAndStyleSetUntilAnswered() {
        host.tap("虚拟来电");
        host.tap("来电样式");
        // Row 1 is the second style, which the call screen later shows as pub_call_show_style_02.
        row(1).performClick();
        host.tap("保存");
        enter("来电人", "妈妈");
        enter("来电号码", "13800138000");
        host.tap("开始模拟来电");
        assertEquals("设置成功", toast());
        // With the default 5-second delay, the call is not up at 4.8 s. The next 0.4 s takes the
        // clock to 5.2 s, and by then it must ring.
        host.settle(Duration.ofMillis(4800));
        assertFalse(host.isOpen(CallDetailActivity.class));
        // settle returns the activity that is on top afterwards.
        Activity call = host.settle(Duration.ofMillis(400));

        assertTrue(String.valueOf(call), call instanceof CallDetailActivity);
        // Exactly four texts, in this order: caller, number, hang up, answer.
        assertEquals(List.of("妈妈", "13800138000", "挂断", "接听"), host.visibleTexts());
        ImageView background = call.findViewById(cn.app.dialer.R.id.iv_bg);
        assertEquals(cn.app.dialer.R.drawable.pub_call_show_style_02, shadowOf(background.getDrawable()).getCreatedFromResId());
        // With no ring picked, the call plays the beep alarm raw resource.
        assertTrue(host.played.toString(), host.played.contains(ring(cn.app.dialer.R.raw.pub_call_show_beep_beep_beep_alarm)));
        Ringtone ringing = ringtone(call);
        assertTrue(ringing.isPlaying());
        Vibrator vibrator = (Vibrator) host.app().getSystemService(Context.VIBRATOR_SERVICE);
        // The vibration pattern is read back from the shadow vibrator.
        assertArrayEquals(new long[] {1000, 50, 50, 100, 50}, shadowOf(vibrator).getPattern());

        // Answering must close the call screen, stop the ringtone and cancel the vibration.
        host.tap("接听");
        assertFalse(host.isOpen(CallDetailActivity.class));
        assertFalse(ringing.isPlaying());
        assertTrue(shadowOf(vibrator).isCancelled());
    }

    @Test
    public void theRingPickedOnTheBellTabIsPreviewedAndRingsTheNextCall() {
        host.tap("来电铃声");
        host.tap("bongo");
        // Row 1's audition button plays the ring that was just picked.
        row(1).findViewById(cn.app.dialer.R.id.tv_audition).performClick();
        host.settle(Duration.ofSeconds(1));
        assertTrue(host.played.toString(), host.played.contains(ring(cn.app.dialer.R.raw.pub_call_show_bongo)));
        // with the ringer at 0 the preview stays silent and says so
        AudioManager audio = (AudioManager) host.app().getSystemService(Context.AUDIO_SERVICE);
        // At ring volume 0 the preview must not play, and a toast says so instead.
        audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
        row(1).findViewById(cn.app.dialer.R.id.tv_audition).performClick();
        host.settle();
        assertEquals("铃声音量为0，请调大铃声音量", toast());

        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // The played list is cleared, so the check after the call sees only what the call played.
        host.played.clear();
        host.tap("虚拟来电");
        host.tap("开始模拟来电");
        // Six seconds passes the 5-second default delay.
        Activity call = host.settle(Duration.ofSeconds(6));
        assertTrue(String.valueOf(call), call instanceof CallDetailActivity);
        assertTrue(host.played.toString(), host.played.contains(ring(cn.app.dialer.R.raw.pub_call_show_bongo)));
        assertTrue(ringtone(call).isPlaying());
    }

    @Test
    public void aCallerLeftUnsetRingsAsUnknownSilentlyWhenSwitchedOffAndASecondStartWaitsForTheFirst() {
        host.tap("虚拟来电");
        host.tap("开始模拟来电");
        host.settle(Duration.ofSeconds(1));
        // The first call's task is still waiting one second in, so a second start is refused with
        // a toast.
        host.tap("开始模拟来电");
        assertEquals("已有任务进行中", toast());
        // Vibration and the bell are switched off while the first call is still pending. Four more
        // seconds take the total to the 5-second delay.
        host.top().findViewById(cn.app.dialer.R.id.cb_vibration).performClick();
        host.top().findViewById(cn.app.dialer.R.id.cb_bell).performClick();
        host.settle(Duration.ofSeconds(5));
        // With no caller set, the screen has a single "unknown call" line instead of a name and a
        // number.
        assertEquals(List.of("未知来电", "挂断", "接听"), host.visibleTexts());
        assertFalse(ringtone(host.top()).isPlaying());
        assertFalse(shadowOf((Vibrator) host.app().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        host.tap("挂断");

        // a blank entry keeps the dialog's default
        enter("来电人", " ");
        // A blank entry is not taken, and the dialog's default "未知号码" stays.
        assertEquals("未知号码", text(cn.app.dialer.R.id.tv_person));
    }

    /** Taps a row of the tab and confirms this text in the caller dialog that opens. */
    private void enter(String row, String value) {
        host.tap(row);
        // The dialog lives in the visible virtual call tab's child fragment manager, under the tag
        // "callPersonDialogFragment".
        VirtualCallingFragment tab = (VirtualCallingFragment) TabsTest.visibleFragment((FragmentActivity) host.top());
        CallPersonInputDialog dialog = (CallPersonInputDialog) tab.getChildFragmentManager()
                .findFragmentByTag("callPersonDialogFragment");
        ((EditText) dialog.requireView().findViewById(cn.app.dialer.R.id.et_content)).setText(value);
        dialog.requireView().findViewById(cn.app.dialer.R.id.tv_confirm).performClick();
        // Settling lets the confirmed value reach the tab before the caller reads it.
        host.settle();
    }

    private View row(int position) {
        RecyclerView list = host.top().findViewById(cn.app.dialer.R.id.rv_content);
        // findViewHolderForAdapterPosition returns null for a row that is not bound on screen, and
        // that null would throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the last toast (the app's toasts carry their own text view). */
    private static String toast() {
        // Returns null when no toast has been shown.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView().findViewById(android.R.id.message);
        // Falls back to the view's string when the toast's view has no TextView with the message
        // id.
        return view instanceof TextView ? ((TextView) view).getText().toString() : String.valueOf(toast.getView());
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    /** What the ringing screen plays. */
    private static Ringtone ringtone(Activity call) {
        try {
            // The ringtone is a private field of CallDetailActivity, so it is read by reflection.
            // A missing field fails the test as an AssertionError.
            Field field = CallDetailActivity.class.getDeclaredField("ringtone");
            field.setAccessible(true);
            return (Ringtone) field.get(call);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private DataSource ring(int raw) {
        // Builds an android.resource URI with the numeric raw id, in the form in which the played
        // sounds are compared.
        return DataSource.toDataSource(host.app(), Uri.parse("android.resource://cn.app.dialer/" + raw));
    }
}
