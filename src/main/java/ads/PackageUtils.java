/*
 * A pop-up dialog helper (AbTestChecker.getPackageUtils): showDialog shows a dialog of a type from
 * its JSON config and reports close or button click; release frees it.
 */
package ads;

import android.app.Activity;

public interface PackageUtils {

    void showDialog(Activity activity, int type, String config, DialogListener listener);

    void release();

    interface DialogListener {
        void onDialogClose();

        void onDialogButtonClick(String deeplink, String code);
    }
}
