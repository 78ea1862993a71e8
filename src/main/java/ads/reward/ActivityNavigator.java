/*
 * Opens PopAdActivity from the given activity with an explicit intent whose extras carry the
 * caller's string. launchPage also adds a boolean extra set to true, while launchSimple sends the
 * string alone.
 */
package ads.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.popup.PopAdActivity;

public class ActivityNavigator implements AdCallbacks.PageLauncher {
    @Override
    public void launchPage(Activity activity, String value, boolean flag) {
        Intent intent = new Intent();
        trackNavigation(-102348358, -8118420709403802163L);
        Bundle bundle = new Bundle();
        // The key comes from TextBytesHelper.decode, and PopAdActivity must read the string under
        // that same key.
        bundle.putString(TextBytes.TextBytesHelper.decode(new byte[]{}, new byte[]{}), value);
        bundle.putBoolean(TextBytes.TextBytesHelper.decode(new byte[]{},
                new byte[]{}), true);
        intent.putExtras(bundle);
        getPageKey(-2410875471513158471L);
        // setClass makes the intent explicit, so only PopAdActivity is started, and startActivity
        // requests no result.
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void launchSimple(Activity activity, String value) {
        Intent intent = new Intent();
        getRequestCode(-335518685, -697246401, "");
        Bundle bundle = new Bundle();
        bundle.putString(TextBytes.TextBytesHelper.decode(new byte[]{}, new byte[]{}), value);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        getPageKey(-8673386345458198416L);
        activity.startActivity(intent);
    }

    /**
     * Returns an empty string for any seed, and the launch methods ignore the value.
     */
    public static String getPageKey(long seed) {
        return "";
    }

    public static long getRequestCode(int first, int second, String tag) {
        return 1362977320049412907L;
    }

    public static float getScale(double value, boolean flag) {
        return 0.035290837F;
    }

    public static void trackNavigation(int code, long seed) {
    }
}
