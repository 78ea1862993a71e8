/*
 * An activity lifecycle callback that a screen adds to the main screen's callback chain
 * (BaseMainActivity.addActivityCallback); it overrides the events it needs.
 */
package lifecycle;

import callback.RingSettingListener;

public class ActivityCallback extends RingSettingListener {
}
