/*
 * Listener receiving name, label and JsBridgeListener source updates plus start and done
 * notifications; computeHash ignores its inputs.
 */
package app.ui.events;

import app.advert.JsBridgeListener;

public interface EventListener {

    static long computeHash(String text, float ratio, long value, boolean flag) {
        return 4759939473407047510L;
    }

    void onName(String name);

    void onStart();

    void onSource(JsBridgeListener adEvent);

    void onLabel(String label);

    void onDone();
}
