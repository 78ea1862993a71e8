package cn.app.dialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.dialer.guide.ShowDetailActivity;
import app.dialer.virtualcall.ui.MainActivity;
import app.splash.ConsentManager;
import backend.BackendServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Plays the system's part for the app under Robolectric: runs the backend stand-in and points the JVM's
 * HTTP proxy at it, starts the launcher activity that the manifest names, starts each activity that an
 * activity asks for, and resumes the one below when the top one finishes. As the system does, it starts only
 * the components that the manifest registers.
 */
public class AppHost {
    private static BackendServer server;
    private static int serverPort;
    /** The longest real time that a test waits for an answer from a background thread, however busy the machine. */
    private static final Duration ANSWER_LIMIT = Duration.ofMinutes(2);
    private final Deque<Entry> stack = new ArrayDeque<>();
    private Bitmap frame;
    private final List<Intent> systemScreens = new ArrayList<>();
    /** The sources the media framework was given to play, in order. */
    public final List<DataSource> played = new ArrayList<>();
    private Consumer<Intent> systemScreenUser;

    /** An activity on the back stack, with the activity that started it for a result, if any. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Activity caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    /**
     * The system's side of an activity start (robolectric.properties names it): an explicit intent for an
     * activity of the app that its manifest doesn't register fails in the caller.
     */
    @Implements(Instrumentation.class)
    public static class ActivityStarts extends ShadowInstrumentation {
        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token,
                Activity target, Intent intent, int requestCode, Bundle options) {
            requireRegistered(intent);
            return super.execStartActivity(who, thread, token, target, intent, requestCode, options);
        }

        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token,
                String target, Intent intent, int requestCode, Bundle options) {
            requireRegistered(intent);
            return super.execStartActivity(who, thread, token, target, intent, requestCode, options);
        }
    }

    private static void requireRegistered(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component != null && component.getPackageName().equals(app.getPackageName())
                && app.getPackageManager().resolveActivity(intent, 0) == null) {
            throw new ActivityNotFoundException("Unable to find explicit activity class " + component.toShortString()
                    + "; have you declared this activity in your AndroidManifest.xml?");
        }
    }

    /** Starts the backend stand-in once per JVM and points the app's test hosts at it (again, after a test pointed them elsewhere). */
    public static synchronized void startBackend() throws IOException {
        if (server == null) {
            server = new BackendServer();
            serverPort = server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(serverPort));
    }

    /** Points the app's https hosts at the backend stand-in too (its https side, whose certificate the JVM trusts). */
    public static void serveHttps() throws Exception {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.startTls()));
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(server.tlsClientContext().getSocketFactory());
    }

    /** The backend stand-in, for what it keeps. */
    public static BackendServer backend() {
        return server;
    }

    /** A fresh install started from the launcher, consent given, settled on the main screen. */
    public static AppHost mainScreen() {
        AppHost host = new AppHost();
        host.launch();
        host.tap("同意");
        host.settle(Duration.ofSeconds(20), () -> host.isOpen(MainActivity.class));
        return host;
    }

    /**
     * A returning user's start: the terms agreed and the show guide seen before, settled on the main screen
     * (a later start in the same process may open a show first: back out of it).
     */
    public void launchReturning() {
        ConsentManager.giveConsent(app());
        QfqPreferencesUtil.putInt(app(), "show_video_ring_detail_guide", 1);
        launch();
        settle(Duration.ofSeconds(20), () -> isOpen(MainActivity.class));
        if (top() instanceof ShowDetailActivity) {
            top().onBackPressed();
            settle();
        }
    }

    /**
     * The device's media framework: every source plays for two seconds, kept in {@link #played}. And the app's process start: the
     * system creates the content providers that the manifest names (androidx.startup's runs the app's
     * initializers), which Robolectric leaves out.
     */
    public AppHost() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(2000, 0);
        });
        // the device's settings app answers the settings screens that apps ask for
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.Settings");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(settings);
        for (String action : new String[]{Settings.ACTION_MANAGE_WRITE_SETTINGS, Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Settings.ACTION_APP_NOTIFICATION_SETTINGS}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("package");
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(settings, filter);
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(settings, new IntentFilter(action));
        }
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest names as the launcher, as the system does on a tap on the icon. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        main.setClassName(app(), found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main, -1);
        return settle();
    }

    /**
     * Lets time pass on the main looper, starting and finishing activities as the app asks. Each step of
     * the clock also gives the app's background threads (its requests to the backend) real time to answer.
     */
    public Activity settle(Duration time) {
        long step = 100;
        for (long passed = 0; passed < time.toMillis(); passed += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            frame();
            follow();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return settle();
    }

    /** Draws a frame of the top activity's screen, as the display does: scrolls and animations advance on it. */
    private void frame() {
        if (top() != null && top().getWindow() != null) {
            View root = top().getWindow().getDecorView();
            if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(frame));
        }
    }

    /**
     * Lets this much app time pass as {@link #settle(Duration)} does (the screens' own timers and animations), then
     * goes on until what a background thread brings (the backend stand-in's answer, an SDK's, a download) has come:
     * until {@code answered} holds, within a generous limit of real time, however slow the machine is.
     */
    public Activity settle(Duration time, BooleanSupplier answered) {
        settle(time);
        long end = System.nanoTime() + ANSWER_LIMIT.toNanos();
        while (!answered.getAsBoolean() && System.nanoTime() - end < 0) {
            settle(Duration.ofMillis(100));
        }
        return top();
    }

    /**
     * For a test without a host: runs what the main looper is given, without moving its clock, until what a background
     * thread brings has come, within the same limit of real time. Whether it came.
     */
    public static boolean await(BooleanSupplier answered) throws InterruptedException {
        long end = System.nanoTime() + ANSWER_LIMIT.toNanos();
        while (!answered.getAsBoolean() && System.nanoTime() - end < 0) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answered.getAsBoolean();
    }

    /** Settles until what a background thread brings has come (see {@link #settle(Duration, BooleanSupplier)}). */
    public Activity settleUntil(BooleanSupplier answered) {
        return settle(Duration.ZERO, answered);
    }

    public Activity settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!follow()) {
                break;
            }
        }
        return top();
    }

    /** Whether an activity of this type is open, anywhere on the back stack. */
    public boolean isOpen(Class<? extends Activity> type) {
        for (Entry entry : stack) {
            if (type.isInstance(entry.controller.get())) {
                return true;
            }
        }
        return false;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    private boolean follow() {
        boolean changed = false;
        IntentForResult next;
        while (top() != null && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            shadowOf(app()).getNextStartedActivity();
            start(next.intent, next.requestCode);
            changed = true;
        }
        while (!stack.isEmpty() && stack.peek().controller.get().isFinishing()) {
            Entry done = stack.pop();
            Activity finished = done.controller.get();
            done.controller.pause().stop().destroy();
            if (done.requestCode >= 0 && done.caller != null) {
                deliverResult(done.caller, done.requestCode, shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            }
            if (!stack.isEmpty()) {
                stack.peek().controller.restart().resume();
            }
            changed = true;
        }
        return changed;
    }

    private static void deliverResult(Activity caller, int requestCode, int resultCode, Intent data) {
        try {
            Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(caller, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void start(Intent intent, int requestCode) {
        requireRegistered(intent);
        Class<? extends Activity> type;
        try {
            // an activity-alias (such as the entry WeChat's SDK looks for) starts its target activity
            ResolveInfo resolved = app().getPackageManager().resolveActivity(intent, 0);
            String name = resolved != null && resolved.activityInfo.targetActivity != null
                    ? resolved.activityInfo.targetActivity : intent.getComponent().getClassName();
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (NullPointerException | ClassNotFoundException e) {
            // a screen of the system or of another app (settings, installer, browser): the user comes back unchanged
            systemScreens.add(intent);
            if (systemScreenUser != null && top() != null) {
                // the app's screen pauses while the user acts on the system's screen, and resumes on the way back
                stack.peek().controller.pause().stop();
                systemScreenUser.accept(intent);
                stack.peek().controller.restart().resume();
            }
            if (requestCode >= 0 && top() != null) {
                deliverResult(top(), requestCode, Activity.RESULT_CANCELED, null);
            }
            return;
        }
        Activity caller = top();
        if (caller != null) {
            stack.peek().controller.pause();
        }
        stack.push(new Entry(Robolectric.buildActivity(type, intent).setup(), caller, requestCode));
    }

    /** Starts an activity of the app as the system would deliver this intent (a shortcut, a push, a link). */
    public Activity open(Intent intent) {
        start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
        return settle();
    }

    /**
     * Runs the services the app has started since the last call, as the system does: created, then given their
     * intent; a service that the manifest doesn't register is not run.
     */
    public void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (app().getPackageManager().resolveService(intent, 0) == null) {
                continue;
            }
            try {
                Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** What the user does on the screens outside the app (a system dialog answered) before coming back. */
    public void onSystemScreen(Consumer<Intent> user) {
        systemScreenUser = user;
    }

    /** The intents the app sent to screens outside it (system settings, installer, browser), in order. */
    public List<Intent> systemScreens() {
        return systemScreens;
    }

    /** What a browser engine gets for this URL (http or https) from the backend stand-in, the hosts' server here. */
    public static String fetch(String url) throws IOException {
        try (Socket socket = new Socket(System.getProperty("http.proxyHost"), Integer.getInteger("http.proxyPort"))) {
            socket.getOutputStream().write(("GET " + url + " HTTP/1.0\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            String answer = new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!answer.startsWith("HTTP/1.1 200")) {
                throw new IOException(url + ": " + answer.split("\r\n")[0]);
            }
            return answer.substring(answer.indexOf("\r\n\r\n") + 4);
        }
    }

    /** Taps the visible view that shows this text on the top activity's screen. */
    public void tap(String text) {
        View view = find(top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\" on " + top().getClass().getName() + ": " + visibleTexts());
        }
        // a finger on the middle of the text: the touch goes to whichever view handles it there
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = top().getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
    }

    private static View find(View view, String text) {
        if (!onScreen(view)) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views on the top activity's screen, in layout order. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        return texts;
    }

    /** Shown, and not beside the window (as a pager's page beside the current one is); below it counts. */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && (view.getWidth() == 0 || (at[0] < view.getRootView().getWidth() && at[0] + view.getWidth() > 0));
    }

    private static void collect(View view, List<String> texts) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the top activity's screen into a PNG file. */
    public File screenshot(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
