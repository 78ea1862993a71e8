/*
 * Click listener that forwards each click, together with the popup held in its public field, to
 * onPopupClick.
 */
package app.popup;

import android.view.View;

import razerdp.widget.QuickPopup;

public abstract class QuickPopupClickListener implements View.OnClickListener {
    public QuickPopup popup;

    @Deprecated
    @Override
    public void onClick(View v) {
        // Passes null unless popup was assigned before the click.
        onPopupClick(popup, v);
    }

    public abstract void onPopupClick(QuickPopup popup, View v);
}
