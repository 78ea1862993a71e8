/*
 * Downloads a ringtone from the URL in the launch intent into a "ring" folder under the external
 * Download directory, then asks for write-settings permission and sets the file as the ringtone.
 * launchDownload supplies the "url" and "name" extras that initPage reads. A download failure, a
 * denied permission or a file name that escapes the folder closes the screen. A granted permission
 * opens RingResultActivity with the outcome. Back is ignored in both onKeyDown and onBackPressed,
 * so only these paths close the screen.
 */
package app.pub.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import app.pub.ringtone.AppResources;
import com.example.app.ui.base.BaseActivity2;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ringtone.MediaRingtoneInserter;

import app.ringtone.RingtoneDownloader;

import callback.DownloadResultListener;

import app.annotation.NonNull2;

public class RingDownloadActivity extends BaseActivity2 {
    public static void launchDownload(Context context, String url, String name) {
        Intent intent = new Intent(context, RingDownloadActivity.class);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user from dismissing the screen while the download
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle bundle) {
        String ringDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Download" + "/" + getPackageName() + "/" + "ring";
        // The name comes straight from the intent, so it may contain path segments; a null name
        // becomes "null.aac" through string concatenation.
        String ringPath = ringDir + "/" + getIntent().getStringExtra("name") + ".aac";
        // Example: the name "../x" gives ".../ring/../x.aac". That resolves to
        // ".../Download/<package>/x.aac", outside the ring folder, so the activity finishes
        // without downloading.
        if (!isInsideDir(ringDir, ringPath)) {
            finish();
            return;
        }
        new RingtoneDownloader().fetchRingtone(activityRef.get(), getIntent().getStringExtra("url"), ringPath, new DownloadResultListener() {
            @Override
            public void onDownloadSuccess(String path) {
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Only a return value of 0 counts as success. The result screen opens
                        // first, and this screen finishes 500 ms later.
                        boolean success = MediaRingtoneInserter.setAsRingtone(activityRef.get(), path) == 0;
                        RingResultActivity.launchResult(activityRef.get(), success, null);
                        ThreadUtils.runOnUiThreadDelayed(() -> finishSelf(),500);
                    }

                    @Override
                    public void onDenied() {
                        // A denial, like a failed download, closes the screen without showing any
                        // result page.
                        finish();
                    }

                    private void finishSelf() {
                        finish();
                    }
                });
            }

            @Override
            public void onDownloadFailed(String cause) {
                finish();
            }
        });
    }

    private static boolean isInsideDir(String dir, String path) {
        try {
            // The trailing separator stops a sibling folder such as ".../ringtones" from passing
            // as inside ".../ring". An IOException while resolving rejects the path.
            String base = new File(dir).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {

    }
}
