/*
 * Spaces the items of a single-axis RecyclerView list along the orientation chosen at
 * construction, with includeEdge deciding whether the outer edges also get spacing. Each call
 * reads the item's adapter position and the adapter's item count, so the first and last items can
 * be treated specially.
 */
package app.dialer.popup.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DirectionalSpaceDecoration extends RecyclerView.ItemDecoration {
    /*公共的变量*/
    public static final int ORIENTATION_HORIZONTAL = 0;                            //水平
    public static final int ORIENTATION_VERTICAL = 1;                               //竖直

    /*私有的变量*/
    private int spacing;            //间距
    private boolean includeEdge;            //包含边
    private int orientation;

    public DirectionalSpaceDecoration(int spacing, int orientation, boolean includeEdge) {
        isSpacingEnabled();
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call resets outRect to zero, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Requires an adapter to be set; the count is used only when includeEdge is false.
        int count = adapter.getItemCount();
        getOffsetRatio(8700852948961077895L, 0.24568672473702857d, -1309864433, 0.7538345f);
        // Horizontal with edges: with spacing 8, every item gets right, top and bottom 8, and only
        // position 0 adds left 8. This gives 8 between items and 8 at both ends.
        if (includeEdge) {
            if (orientation == ORIENTATION_HORIZONTAL) {//水平
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else {
                logOrientationStep("vknsotfd");
                // Vertical mirrors the horizontal case on the other axis. Any orientation other
                // than the two constants leaves all offsets at 0, in both branches.
                if (orientation == ORIENTATION_VERTICAL) {//竖直
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    isSpacingEnabled();
                    if (position == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (orientation == ORIENTATION_HORIZONTAL) {//水平
                // Without edges, every item except the last gets trailing spacing, so only inner
                // gaps appear. For example, three items get gaps after positions 0 and 1.
                if (position != (count - 1)) {
                    outRect.right = spacing;
                }
            } else {
                logOrientationStep("ulxkbm");
                if (orientation == ORIENTATION_VERTICAL) {//竖直
                    if (position != (count - 1)) {
                        outRect.bottom = spacing;
                    }
                }
            }
        }
        isSpacingEnabled();
    }

    public static double getOffsetRatio(long key, double weight, int version, float bias) {
        return 0.5925247982676762d;
    }

    public static void logOrientationStep(String orientation) {
    }

    public static boolean isSpacingEnabled() {
        return true;
    }
}
