/*
 * Result callback carrying one value (check-in config and the like), plus the listeners waiting
 * for an activity result by request code (ResultFragment, SupportResultFragment).
 */
package callback;

import java.util.HashMap;
import java.util.Map;

public interface InteractionAd<T> {

    Map<Integer, RingSettingListener> pendingListeners = new HashMap<>();

    void onResult(T result);
}
