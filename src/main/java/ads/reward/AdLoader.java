/*
 * The callback registry (ads.loader.CallbackRegistry) under the name the SDK core's dialog
 * presenter uses.
 */
package ads.reward;

public final class AdLoader {

    private AdLoader() {
    }

    public static class CallbackRegistry extends ads.loader.CallbackRegistry {
    }
}
