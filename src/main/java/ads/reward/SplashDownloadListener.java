/*
 * Turns app-download events from a loaded splash ad into log entries on the owning loader. It
 * reaches that loader through the SplashLoadListener that created it. Each logged event formats
 * the file and app names into the message, and pause and failure also include the total and
 * current byte counts. Active-progress and idle events are left empty, so they produce no entries.
 */
package ads.reward;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class SplashDownloadListener implements TTAppDownloadListener {
    public final SplashLoadListener listener;

    public SplashDownloadListener(SplashLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Install events format only the file name and app name, in that order.
        listener.loader.logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        decoyDouble(0.80446565F, 144516661, 1994904000675343733L);
    }

    /**
     * Left empty, so the frequent progress updates during a download add nothing to the log.
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // The format arguments go in the order total bytes, current bytes, file name, app name, so
        // the decoded format string must take four values in that order.
        listener.loader.logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
        decoyDouble(0.57483244F, -1226715361, -3005213468014543226L);
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        listener.loader.logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
        decoyDouble(0.065835595F, -1314440715, -3553714986964018383L);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Unlike pause and failure, a finished download logs only the names; totalBytes is not
        // passed to the format.
        listener.loader.logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static double decoyDouble(float ratio, int seed, long salt) {
        return 0.17593040980860342;
    }
}
