/*
 * Junk-clean screen: scans the leftover files of the installed apps through DeviceManager and
 * shows the folder being measured, the running total and, at the end, the total size found.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.app.dialer.R;

import app.junk.ScanListener;
import app.junk.ScanResultItem;
import app.system.DeviceManager;

/**
 * Builds one status TextView in onCreate, then passes DeviceManager.loadAd a ScanListener whose
 * callbacks rewrite that text. Each progress call shows the percentage, the current path and the
 * running size, and the finish call replaces all of it with the total. Results for individual
 * items are ignored.
 */
public class QfqJunkActivity extends Activity {

    /**
     * Set in onCreate and read by the listener's callbacks, so it exists before any callback can
     * run.
     */
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_junk);

        status = new TextView(this);
        status.setGravity(Gravity.CENTER);
        status.setTextSize(16);
        status.setText("正在扫描垃圾文件…");
        ViewGroup content = findViewById(android.R.id.content);
        // Uses the layout's root when it is a ViewGroup, or else the content frame itself.
        ViewGroup root = content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewGroup
                ? (ViewGroup) content.getChildAt(0) : content;
        root.addView(status, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        DeviceManager.getInstance().loadAd(this, new ScanListener() {
            @Override
            public void onFileProgress(int progressValue, String currentFilePath, long size) {
                // The scan can report after the screen is closing, so updates are dropped once the
                // activity is finishing.
                if (!isFinishing()) {
                    // The progress value is shown as a percentage exactly as given, and size is
                    // the running total found so far.
                    status.setText("正在扫描 " + progressValue + "%\n" + currentFilePath + "\n已发现 " + formatSize(size));
                }
            }

            @Override
            public void onItemScanned(ScanResultItem item) {
            }

            @Override
            public void onScanFinished(long totalScannedSize) {
                if (!isFinishing()) {
                    status.setText("扫描完成，共发现垃圾 " + formatSize(totalScannedSize));
                }
            }
        });
    }

    /**
     * Chooses the unit (kB, MB, …) and the number format from the context's locale.
     */
    private String formatSize(long bytes) {
        return Formatter.formatFileSize(this, bytes);
    }
}
