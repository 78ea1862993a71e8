/*
 * A page's toast over the content: a mark in the middle of the screen for two seconds, a tick on
 * green for type 2 (done) and a cross on grey for type 3 (not done).
 */
package widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ToastView implements ToastPresenter {

    private static final long SHOW_MS = 2000;
    private ViewGroup container;

    @Override
    public void attach(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void show(int type) {
        if (container == null) {
            return;
        }
        int size = (int) (72 * container.getResources().getDisplayMetrics().density);
        TextView mark = new TextView(container.getContext());
        mark.setGravity(Gravity.CENTER);
        mark.setTextColor(Color.WHITE);
        mark.setTextSize(32);
        mark.setText(type == 2 ? "✓" : "✕");
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(size / 6f);
        background.setColor(type == 2 ? Color.parseColor("#CC2E7D32") : Color.parseColor("#CC616161"));
        mark.setBackground(background);
        container.addView(mark, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        mark.postDelayed(() -> container.removeView(mark), SHOW_MS);
    }
}
