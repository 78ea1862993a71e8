/*
 * Drives incoming calls through the app's call-screening service and the telephony call state,
 * then checks the overlay window that plays the number's show. Before each test, phone() sets up
 * the permissions, overlay access and a one-person contacts provider. ring screens an incoming
 * call and then sets the state to ringing, and idle ends the call. overlayOrNull finds the show
 * among the window manager's views by its video view. The tests cover a number with its own show,
 * the unknown-caller fallback, the phone state service path, the answer and end buttons, and a
 * call with no handle.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowCallScreeningService;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.dialer.virtualcall.ui.MainActivity;
import app.service.CallScreenService;
import app.service.NotificationMonitorService;
import app.service.PhoneStateService;
import app.show.bean.UserRingModel;
import dialer.cache.PhoneNumberDao;
import dialer.cache.UnknownPhoneCache;

/**
 * The incoming-call show: the system screens a call, the phone rings, and the show set for that
 * number plays over everything with the caller's contact name, until a button or the call's end.
 */
@RunWith(RobolectricTestRunner.class)
public class CallShowTest {
    /**
     * Created afresh in phone() before each test, so every test drives its own host.
     */
    private AppHost host;

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** A phone whose user let the app read calls and contacts and draw over other apps. */
    @Before
    public void phone() {
        host = new AppHost();
        // The voicemail permission is given by its full name string rather than by a Manifest
        // constant.
        shadowOf(host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                "com.android.voicemail.permission.ADD_VOICEMAIL", Manifest.permission.USE_SIP,
                Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.READ_CONTACTS);
        // Overlay access is granted up front, because the show is drawn as a window over the
        // screen.
        ShadowSettings.setCanDrawOverlays(true);
        // Registers Contacts under the contacts authority, so phone-number lookups in the app
        // reach the one row it returns.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    @Test
    public void onTheMainScreenAScreenedCallShowsItsNumbersVideoWithTheContactsName() {
        // launchReturning puts the main screen on top, which the next assertion checks before any
        // call arrives.
        host.launchReturning();
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
        // Binds this number to its own video path; the model's other fields are left null.
        PhoneNumberDao.insert(host.app(), new UserRingModel(null, "13800138000", "/sdcard/shows/cat.mp4", null));

        ring("13800138000");
        View overlay = overlay();
        // The contact row stores the number as 138-0013 8000, yet the overlay shows 张三 for
        // 13800138000, so the lookup matches the number across that dash and space.
        assertEquals("张三", text(overlay, cn.app.dialer.R.id.name_tv));
        assertEquals("13800138000", text(overlay, cn.app.dialer.R.id.number_tv));
        // host.played records the data sources given to the player; the number's own video must be
        // among them.
        assertTrue(host.played.toString(), host.played.contains(DataSource.toDataSource("/sdcard/shows/cat.mp4")));
        overlay.findViewById(cn.app.dialer.R.id.end_call).performClick();
        // Tapping end removes the overlay window at once, with no settle in between.
        assertNull(overlayOrNull());

        // without notification access, the main screen turns the notification listener on
        ComponentName listener = new ComponentName(host.app(), NotificationMonitorService.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                host.app().getPackageManager().getComponentEnabledSetting(listener));
    }

    @Test
    public void afterAPhoneStateBroadcastACallerWithNothingSetShowsTheUnknownCallersVideo() {
        // With no per-number entry and no unknown-caller show saved yet, a ring after this
        // broadcast must put up no overlay.
        host.app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        ring("10010");
        assertNull("nothing is set for any caller", overlayOrNull());
        // idle ends the first call, so the second ring starts from an idle state.
        idle();

        UserRingModel unknown = new UserRingModel();
        unknown.setVideoLocalPath("/sdcard/shows/rain.mp4");
        // Saving a video path for the unknown caller lets a number with no entry of its own, such
        // as 10010, show this video.
        UnknownPhoneCache.getInstance().saveUnknownPhone(unknown);
        ring("10010");
        View overlay = overlay();
        // 10010 has no contact row, so the name field stays empty while the number is shown.
        assertEquals("", text(overlay, cn.app.dialer.R.id.name_tv));
        assertEquals("10010", text(overlay, cn.app.dialer.R.id.number_tv));
        assertTrue(host.played.toString(), host.played.contains(DataSource.toDataSource("/sdcard/shows/rain.mp4")));
        // Going idle alone removes the overlay, without any button being pressed.
        idle();
        assertNull("the show ends with the call", overlayOrNull());
    }

    @Test
    public void whileThePhoneStateServiceRunsARingingCallShowsItsVideoUntilAnswered() {
        // Only the service is created here, with no activity launched, before the ring.
        Robolectric.buildService(PhoneStateService.class).create().get();
        PhoneNumberDao.insert(host.app(), new UserRingModel(null, "13900139000", "/sdcard/shows/dog.mp4", null));
        ring("13900139000");
        View overlay = overlay();
        assertTrue(host.played.toString(), host.played.contains(DataSource.toDataSource("/sdcard/shows/dog.mp4")));
        // The answer button also removes the overlay window.
        overlay.findViewById(cn.app.dialer.R.id.get_call).performClick();
        assertNull(overlayOrNull());
    }

    /** A withheld number comes with no handle: the screening lets the call through as it does any other. */
    @Test
    public void aCallFromAWithheldNumberIsLetThrough() {
        CallScreenService screening = Robolectric.setupService(CallScreenService.class);
        // The call details carry a direction but no handle.
        screening.onScreenCall(CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING).build());
        ShadowCallScreeningService shadow = Shadow.extract(screening);
        // The shadow records the last response the service sent; disallowCall false means the call
        // is let through.
        assertFalse(shadow.getLastRespondToCallInput().get().getCallResponse().getDisallowCall());
    }

    /** The system screens the incoming call from this number, then the phone rings. */
    private void ring(String number) {
        // A new screening service is set up for each ring, and the handle is a tel URI built from
        // the number.
        CallScreenService screening = Robolectric.setupService(CallScreenService.class);
        screening.onScreenCall(CallDetailsBuilder.newBuilder()
                .setCallDirection(Call.Details.DIRECTION_INCOMING)
                .setHandle(Uri.fromParts("tel", number, null)).build());
        // Screening runs before the state turns to ringing, and the one-second settle gives the
        // app time to add its window.
        shadowOf(telephony()).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        host.settle(Duration.ofSeconds(1));
    }

    private void idle() {
        // The idle state carries no number.
        shadowOf(telephony()).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        host.settle();
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) host.app().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The call show's window over the screen, if one is up. */
    private View overlayOrNull() {
        // The window manager's shadow lists each view added as a window, so each one is searched
        // for the video view, and the first match is returned.
        ShadowWindowManagerImpl manager = Shadow.extract(host.app().getSystemService(Context.WINDOW_SERVICE));
        for (View window : manager.getViews()) {
            if (window.findViewById(cn.app.dialer.R.id.video_view) != null) {
                return window;
            }
        }
        return null;
    }

    private View overlay() {
        View overlay = overlayOrNull();
        assertNotNull("no call show over the screen", overlay);
        return overlay;
    }

    /**
     * An id missing from the overlay makes findViewById return null and this call throw.
     */
    private static String text(View overlay, int id) {
        return ((TextView) overlay.findViewById(id)).getText().toString();
    }

    /** The phone's contacts: one person. */
    public static class Contacts extends ReadOnlyProvider {

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection, and the four row values are positional: id
            // 7, number, name, 0L. addRow throws unless the projection has exactly four columns.
            // Any URI other than the phone data URI gets an empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                cursor.addRow(new Object[] {7, "138-0013 8000", "张三", 0L});
            }
            return cursor;
        }
    }
}
