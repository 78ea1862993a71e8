/*
 * Callbacks AppFileScanner delivers through DeviceManager.postToMain: progress, per-package items,
 * final total.
 */
package app.junk;

/**
 * 扫描过程回调接口
 *
 */
public interface ScanListener {

    void onFileProgress(int progressValue, String currentFilePath, long size);

    void onItemScanned(ScanResultItem item);

    void onScanFinished(long totalScannedSize);
}
