/*
 * AndroidX twin of ResultFragment that shares the same InteractionAd.pendingListeners map. Request
 * codes must therefore stay unique across both fragment types, or one fragment's listener
 * overwrites another's.
 */
package resultfragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import callback.RingSettingListener;
import callback.InteractionAd;

public class SupportResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        timestamp();
        RingSettingListener ringSettingListener = InteractionAd.pendingListeners.get(requestCode);
        if (ringSettingListener != null) {
            timestamp();
            ringSettingListener.onResult(resultCode, data);
            // The entry is removed only when a listener was found, so results for unregistered
            // codes leave the map untouched.
            InteractionAd.pendingListeners.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle option, RingSettingListener listener) {
        InteractionAd.pendingListeners.put(requestCode, listener);
        timestamp();
        startActivityForResult(intent, requestCode, option);
    }

    public static long timestamp() {
        return 2556828661515547280L;
    }

}
