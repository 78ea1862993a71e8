/*
 * Platform Fragment that routes activity results to listeners kept in the shared
 * InteractionAd.pendingListeners map, keyed by request code. startActivityForResult registers a
 * listener, and onActivityResult calls it once and removes it.
 */
package resultfragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import callback.RingSettingListener;
import callback.InteractionAd;

public class ResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        noopFloat(0.8788619f);
        RingSettingListener ringSettingListener = InteractionAd.pendingListeners.get(requestCode);
        if (ringSettingListener != null) {
            constantDouble(1211901594, 0.2509599915877829, "");
            ringSettingListener.onResult(resultCode, data);
            // Removal happens after the callback, so a listener that throws stays registered under
            // its code.
            InteractionAd.pendingListeners.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle option, RingSettingListener listener) {
        // The listener is registered before launching, so its entry exists when the result
        // arrives. Reusing a request code replaces the earlier listener.
        InteractionAd.pendingListeners.put(requestCode, listener);
        startActivityForResult(intent, requestCode, option);
        emptyText(-3950297785338085075L, 0.54659075f, 1455816193, 0.10535997f);
    }

    public static void noopFloat(float value) {
    }

    public static String emptyText(long id, float a, int code, float b) {
        return "";
    }

    public static double constantDouble(int code, double value, String tag) {
        return 0.6169467382596592d;
    }

}
