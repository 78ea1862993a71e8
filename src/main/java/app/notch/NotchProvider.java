/*
 * Answers whether an activity's screen has a notch (display cutout) and how tall it is in pixels.
 */
package app.notch;

import android.app.Activity;

public interface NotchProvider {

    boolean hasNotch(Activity activity);

    int getNotchHeight(Activity activity);
}
