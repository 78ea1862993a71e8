/*
 * Told the status bar's measurements once a window's status bar has been set up
 * (StatusBarUtils.configureStatusBar). It is also handed to the notch helpers together with the
 * activity whose notch they set up; the helpers only pass it along.
 */
package app.screen;

import app.ui.statusbar.model.StatusBarInfo;

public interface StatusBarListener {

    void onStatusBarInfo(StatusBarInfo info);
}
