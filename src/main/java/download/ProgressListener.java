/*
 * Receives the progress (0 to 100) of an APK download.
 */
package download;

public interface ProgressListener {
    void onProgress(int progress);
}
