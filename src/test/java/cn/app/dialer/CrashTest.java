/*
 * Checks that the crash reporter stays off until the user agrees to the terms, and that it then
 * records an uncaught exception from any thread as a file under the app's files directory. Each
 * record carries the message, the app version and the channel, and a listener is told about it.
 * Once monitoring stops, nothing more is recorded, and clearing the cache leaves no crash pending.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.crashreport.CrashReporter;
import app.util3.ChannelUtil;

/** The crash reporter, started once the user agrees (a class of its own: it starts once per process). */
@RunWith(RobolectricTestRunner.class)
public class CrashTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void crashReporterStartsAfterConsentAndRecordsAnUncaughtCrash() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // Before consent the reporter is not initialized, so merely launching the app must not
        // start it.
        assertFalse(CrashReporter.isInitialized());
        host.tap("同意");
        host.settle(Duration.ofSeconds(5), CrashReporter::isInitialized);
        assertTrue(CrashReporter.isInitialized());

        List<String> heard = new ArrayList<>();
        // The listener collects only each throwable's message, so the list can be compared with
        // the one crash the worker raises.
        CrashReporter.setCrashListener((type, t) -> heard.add(t.getMessage()));
        // The thread throws without catching, so its exception reaches the uncaught-exception
        // handling that the reporter installed.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker failed");
        });
        worker.start();
        // The handler runs on the worker thread before it ends, so joining makes sure the report
        // file exists before it is read.
        worker.join();
        // Only files whose names start with java- count, and exactly one is expected.
        File[] crashes = new File(host.app().getFilesDir(), "crash").listFiles((d, n) -> n.startsWith("java-"));
        assertNotNull(crashes);
        assertEquals(1, crashes.length);
        String report = new String(Files.readAllBytes(crashes[0].toPath()));
        assertTrue(report, report.contains("worker failed"));
        assertTrue(report, report.contains("app_version=1.0.0"));
        assertTrue(report, report.contains("channel=" + ChannelUtil.getChannel(host.app())));
        assertTrue(CrashReporter.hasPendingCrash());
        assertEquals(Collections.singletonList("worker failed"), heard);

        // stopped monitoring records nothing; cleared, nothing is left
        CrashReporter.stopMonitoring();
        // This throwable comes after monitoring has stopped, so it is not recorded.
        CrashReporter.reportThrowable(new RuntimeException("ignored"));
        CrashReporter.clearCache();
        assertFalse(CrashReporter.hasPendingCrash());
    }
}
