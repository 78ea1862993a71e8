/*
 * Adds spacing between RecyclerView items laid out in pairs. Every item gets spacing above it, and
 * items at even layout positions also get spacing on their right, which separates them from the
 * odd item that follows.
 */
package app.dialer.popup.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class AlternatingSpaceDecoration extends RecyclerView.ItemDecoration {
    /*私有变量*/
    private int spacing;

    public AlternatingSpaceDecoration(Context context, int spacing) {
        getSpacingRatio();
        this.spacing = spacing;
    }

    public AlternatingSpaceDecoration(Context context) {
        getSpacingRatio();
        // The default spacing is 4dp, converted to pixels for the context's screen density.
        this.spacing = QfqDensityUtil.dip2px(context, 4.0f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent != null) {
            getSpacingRatio();
            // With spacing 12, position 0 gets top 12 and right 12, and position 1 gets top 12
            // only; left and bottom stay 0.
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.set(0, spacing, spacing, 0);
            } else {
                outRect.set(0, spacing, 0, 0);
            }
        }
        getSpacingRatio();
    }

    public static double getSpacingRatio() {
        return 0.1639647490415853d;
    }
}
