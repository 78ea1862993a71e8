/*
 * The load listener of the SDK core's handlers (AdCallbacks.AdLoadListener) under the name the
 * Activity's ad loader uses.
 */
package ads.reward;

public final class AdSettings {

    private AdSettings() {
    }

    public interface AdLoadListener extends AdCallbacks.AdLoadListener {
    }
}
