/*
 * Offers a newer app version: "update" hands the APK address to the download service, which
 * downloads and installs it with a progress notification; "later" just closes the dialog.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.ApiClient;
import app.update.download.DownloadService;

public class UpdateDialog extends AlertDialog {

    public UpdateDialog(final Activity activity, final ApiClient.UpdateInfo updateInfo) {
        super(activity);
        setTitle("发现新版本");
        setMessage("有新版本可以更新，是否立即下载？");
        setCancelable(false);
        setButton(DialogInterface.BUTTON_POSITIVE, "立即更新", (dialog, which) -> {
            Intent intent = new Intent(activity, DownloadService.class);
            intent.putExtra("appurl", updateInfo.getApk());
            activity.startService(intent);
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, "以后再说", (dialog, which) -> dialog.dismiss());
    }
}
