/*
 * Exercises three device-care paths against Robolectric shadows. The cleanup runs through
 * CleanManager, checked by its callback events and the package it stops. The leftover-folder scan
 * and deletion run through DeviceManager's listener and delete callback. The power settings change
 * only when the write-settings app op is allowed. install registers a package on the default
 * storage volume, file writes a zero-filled file of a set size, and await spins until the work
 * reports that it is done. Each test seeds the shadow state before starting the work, then checks
 * what the callbacks collected.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import app.clean.BaseCleanTask;
import app.clean.CleanManager;
import app.junk.DeleteCallback;
import app.junk.ScanListener;
import app.junk.ScanResultItem;
import app.system.DeviceManager;

/** Phone optimisation: the cleanup scan, the leftover-file scan and deletion, the power settings. */
@RunWith(RobolectricTestRunner.class)
public class PhoneOptimizeTest {
    /**
     * The application whose shadows every test configures.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // The storage stats below are keyed by this uuid, so the game's lookup finds its entry.
        info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * mkdirs creates any missing parents; the file holds exactly bytes zero bytes, so its length
     * equals bytes.
     */
    private static File file(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** Lets the main looper run until the background work has posted its last callback, however slow the machine. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Fails with "timed out" when AppHost.await gives up.
        assertTrue("timed out", AppHost.await(done));
    }

    @Test
    public void theCleanupFindsRecentlyUsedAppsWithCacheAndStopsThem() throws Exception {
        install("com.example.game", "Game");
        install("com.example.idle", "Idle");
        long now = System.currentTimeMillis();
        UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
        // Both apps came to the foreground in the last two seconds, so both count as recently
        // used.
        shadowOf(usage).addEvent("com.example.game", now - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(usage).addEvent("com.example.idle", now - 2000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Only the game gets stats, with 4096 cache bytes; the idle app has none, so it has
        // nothing to free.
        StorageStats stats = new StorageStats();
        stats.cacheBytes = 4096;
        StorageStatsManager storage = app.getSystemService(StorageStatsManager.class);
        shadowOf(storage).addStorageStats(app.getPackageManager().getApplicationInfo("com.example.game", 0).storageUuid,
                "com.example.game", Process.myUserHandle(), stats);

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total and 1 GiB available (shifting by 30 multiplies by 2^30).
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        List<String> events = new ArrayList<>();
        // A single-thread executor runs the cleanup off the main thread, and every callback
        // appends to events in the order it fires.
        new CleanManager().start(app, Executors.newSingleThreadExecutor(), new BaseCleanTask.CleanCallback() {
            public void onProgress(String packageName, long taskSize, long totalSize) {
                events.add(packageName + " " + taskSize);
            }

            public void onBegin() {
                events.add("begin");
            }

            public void onFinish() {
                events.add("finish");
            }

            public void onStart() {
                events.add("start");
            }
        });
        // The "vipcSystem" preferences hold LAST_SPEED_UP, and 0 means no cleanup has been
        // recorded yet.
        SharedPreferences prefs = app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        // the worker writes the clean time right after posting the finish
        await(() -> events.contains("finish") && prefs.getLong("LAST_SPEED_UP", 0) > 0);
        // the idle app has no cache to free: it is not stopped
        assertEquals(Arrays.asList("begin", "com.example.game 4096", "start", "finish"), events);
        ActivityManager activityManager = app.getSystemService(ActivityManager.class);
        // The shadow remembers the last package passed to killBackgroundProcesses, so this shows
        // that the game was stopped.
        assertEquals("com.example.game", shadowOf(activityManager).getBackgroundPackage());
    }

    @Test
    public void theLeftoverScanSizesEachAppsFolderAndDeletesOnlyTheChosenPaths() throws Exception {
        install("com.example.game", "Game");
        install("com.example.maps", "Maps");
        File root = Environment.getExternalStorageDirectory();
        File game = new File(root, "Android/data/com.example.game");
        File maps = new File(root, "Android/data/com.example.maps");
        // The game's folder holds 100 + 50 = 150 bytes and the maps folder holds 30, for 180 in
        // all.
        file(new File(game, "cache"), "a.bin", 100);
        file(game, "b.bin", 50);
        File kept = file(maps, "tiles.bin", 30);

        List<ScanResultItem> items = new ArrayList<>();
        // -1 means unfinished; a finished scan reports a total of 0 or more.
        AtomicLong total = new AtomicLong(-1);
        DeviceManager.getInstance().loadAd(app, new ScanListener() {
            public void onFileProgress(int progressValue, String currentFilePath, long size) {
            }

            public void onItemScanned(ScanResultItem item) {
                items.add(item);
            }

            public void onScanFinished(long totalScannedSize) {
                total.set(totalScannedSize);
            }
        });
        await(() -> total.get() >= 0);
        assertEquals(180, total.get());
        // The game's item sums its nested cache file and its top-level file: 150.
        assertTrue(items.stream().anyMatch(i -> "Game".equals(i.getLabel()) && i.getSize() == 150));

        List<String> done = new ArrayList<>();
        // Only the game's folder path is passed, so the maps file must survive.
        DeviceManager.getInstance().fetchFeed(Arrays.asList(game.getPath()), new DeleteCallback() {
            public void onDeleteStart() {
                done.add("start");
            }

            public void onDeleteFinish() {
                done.add("finish");
            }
        });
        // Both start and finish must arrive before the files are checked.
        await(() -> done.size() == 2);
        assertFalse(new File(game, "cache/a.bin").exists());
        assertFalse(new File(game, "b.bin").exists());
        assertTrue(kept.exists());
    }

    /** The user's answer on the system's "modify system settings" screen. */
    private void writeSettings(int mode) {
        // Sets OP_WRITE_SETTINGS for this app's uid to the given mode.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), mode);
    }

    @Test
    public void powerSavingChangesTheSettingsOnlyWithWriteAccessAndRestoreUndoesIt() {
        // the system's battery broadcast reaches the monitor that the app's start registered
        DeviceManager manager = DeviceManager.getInstance();
        // Level 42 on a scale of 100, so the monitor should report 42.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900));
        // Runs the main looper so the registered receiver handles the broadcast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42f, manager.getInfo().getLevel(), 0.01f);
        assertEquals(3900, manager.getInfo().getVoltage());

        // write access refused: nothing changes
        writeSettings(AppOpsManager.MODE_ERRORED);
        manager.enableBoost(app);
        // -1 is the default returned when brightness was never written, which means refused access
        // changed nothing.
        assertEquals(-1, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));

        writeSettings(AppOpsManager.MODE_ALLOWED);
        manager.enableBoost(app);
        // With access allowed, boost sets brightness to 50 in manual mode.
        assertEquals(50, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        // Restoring switches the brightness mode back to automatic.
        manager.restoreSettings(app);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
    }
}
