/*
 * Listener contract whose prepare and cancel steps each receive a ResultCallback for later
 * results.
 */
package app.callback2;

import ring.RingSettingListener;

public interface ActionListener {

    void onPrepare(ResultCallback callback);
    void onCancel(ResultCallback callback);
    void onResult(int uid, RingSettingListener listener);

}
