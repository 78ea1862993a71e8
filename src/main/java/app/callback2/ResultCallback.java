/*
 * Single-method callback that receives a uid and a RingSettingListener when a result is ready.
 */
package app.callback2;

import ring.RingSettingListener;

public interface ResultCallback {


    void onResult(int uid, RingSettingListener listener);
}
