/*
 * A tap on a vivo ad's widget (RoundedLayout): the view, the raw and view-relative points where the
 * finger was lifted, and whether it came from a swipe.
 */
package adwidget;

import android.view.View;

public interface AdWidgetClickListener {
    void onAdWidgetClick(View view, int rawX, int rawY, int x, int y, boolean swipe);
}
