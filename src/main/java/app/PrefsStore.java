/*
 * Holds the listener type that JsBridge.setListener takes; the type has no methods of its own.
 */
package app;

public final class PrefsStore {

    private PrefsStore() {
    }

    public interface BridgeListener {
    }
}
