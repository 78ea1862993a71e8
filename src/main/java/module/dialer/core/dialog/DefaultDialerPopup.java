/*
 * The default-dialer prompt under the name RingtoneHelper imports: the project's SetDefaultPopup, which
 * tells its listener whether the user agreed to make the app the default phone app.
 */
package module.dialer.core.dialog;

import android.content.Context;

import app.dialer.popup.SetDefaultPopup;
import app.widget.callback.ToggleListener;

public class DefaultDialerPopup extends SetDefaultPopup {

    public DefaultDialerPopup(Context context, ToggleListener listener) {
        super(context, listener);
    }
}
