/*
 * Callbacks from the web pages' DRQFQ JavaScript bridge to the page that hosts it: speed-up round
 * started and ended, video-ad close with its name and user flag, account binding, ad requests,
 * scripts to run, and page done/start.
 */
package app.listener;

import app.advert.JsBridgeListener;

public interface CallStateListener {
    void onCallStarted();

    void onCallEnded();

    void onCallStateChanged(String callName, boolean user);

    void onName(String number);

    void onSource(JsBridgeListener listener);

    void onLabel(String js);

    void onDone();

    void onStart();
}
