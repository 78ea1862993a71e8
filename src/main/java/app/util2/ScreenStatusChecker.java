/*
 * Decides whether a window's LayoutParams get FLAG_SECURE by querying channel/screen-status on the
 * backup API host, and reports the result through an optional BoolCallback. The response arrives
 * asynchronously and changes the passed params object in place. The flag therefore reaches the
 * window only if the caller applies those params after the response.
 */
package app.util2;

import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.ApiClient;
import app.callback.BoolCallback;
import app.feed.ApiHosts;
import app.reward.net.ApiRequest;

import org.json.JSONObject;

public class ScreenStatusChecker {

    public static void queryScreenStatus(WindowManager.LayoutParams layoutParams, @Nullable BoolCallback callback) {
        // When offline, the callback gets true and the flags are left untouched.
        if (!ApiClient.getInstance().isConnected()) {
            if (callback != null) {
                callback.onResponse(true);
            }
            return;
        }
        // 已设置 FLAG_SECURE 时不再查询
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            // Returns without calling the callback, so a caller waiting on it never hears back in
            // this case.
            return;
        }
        ApiRequest.createGetEmpty()
                .setBaseUrl(ApiHosts.getBackupApiUrl())
                .setPath("channel/screen-status")
                .request(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject value) {
                        super.onSuccess(value);
                        // A missing isScreen key counts as false, which reports false and adds
                        // FLAG_SECURE.
                        boolean status = value.optBoolean("isScreen", false);
                        if (!status) {
                            layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }
                        // The params carry the flag by the time the callback applies them.
                        if (callback != null) {
                            callback.onResponse(status);
                        }
                    }

                    @Override
                    public void onError2(String error) {
                        super.onError2(error);
                        // Any request error also adds FLAG_SECURE and reports false.
                        layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        if (callback != null) {
                            callback.onResponse(false);
                        }
                    }
                });
    }

    /** Does nothing with the view; web pages and ad containers call it after setting up. */
    public static void noopView(View view) {
    }
}
