/*
 * The label badge over a bottom tab: a small red bubble with white text that shows above the
 * right half of the tab view, until dismissed. A badge for a disabled tab never shows.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Wraps one styled TextView in a PopupWindow that does not take touches. show places the popup
 * relative to an anchor view and moves the same window if it is already visible, so it never opens
 * a second one. setLabel returns this, so it can be chained before show.
 */
public class ApkInstallUtils {
    private final boolean enabled;
    private final TextView label;
    private final PopupWindow popup;

    public ApkInstallUtils(Context context, boolean enabled) {
        this.enabled = enabled;
        float density = context.getResources().getDisplayMetrics().density;
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        label.setSingleLine(true);
        // At density 3, the padding is 18 px horizontally and 3 px vertically, truncated by the
        // int cast.
        int h = (int) (6 * density);
        int v = (int) (1 * density);
        label.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF3B30"));
        background.setCornerRadius(8 * density);
        label.setBackground(background);
        popup = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Taps pass through to the tab underneath. With clipping turned off, the popup may extend
        // past the screen edge.
        popup.setTouchable(false);
        popup.setClippingEnabled(false);
    }

    public ApkInstallUtils setLabel(String text) {
        label.setText(text);
        return this;
    }

    public void show(View anchor) {
        // An anchor with no window token is not attached to a window, and a popup shown from it
        // would throw.
        if (!enabled || anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        // Measuring the label here makes its height available even before the popup is first
        // shown.
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = anchor.getWidth() / 2;
        // The offsets are relative to the anchor's bottom-left corner. For an anchor 150 px tall
        // and a label 30 px tall, y = -150 - 15 = -165, which centres the label on the anchor's
        // top edge, starting at half its width.
        int y = -anchor.getHeight() - label.getMeasuredHeight() / 2;
        if (popup.isShowing()) {
            // Passing -1 for width and height keeps the popup's current size.
            popup.update(anchor, x, y, -1, -1);
        } else {
            popup.showAsDropDown(anchor, x, y);
        }
    }

    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
