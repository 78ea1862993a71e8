/*
 * A dialog-style video ad flow (AbTestChecker.getDialogLoader, implemented by
 * ads.reward.RewardAdLoader): load shows the dialog for a style and a JSON config and reports
 * close or error; release frees it.
 */
package ads;

import android.app.Activity;

public interface AdLoader2 {

    void load(Activity activity, int style, String config, LoadCallback callback);

    default void showDialog(Activity activity, int style, String config, LoadCallback callback) {
        load(activity, style, config, callback);
    }

    void release();

    interface LoadCallback {
        void onDialogClose();

        void onDialogError(String message);

        /** A result text from the loader; it ends the dialog like an error. */
        default void onResult(String message) {
            onDialogError(message);
        }
    }
}
