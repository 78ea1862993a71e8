/*
 * Computes per-item offsets for a RecyclerView laid out by a GridLayoutManager. It uses each
 * item's span size and span index from its layout params, so full-width rows and columns get
 * different insets.
 */
package app.dialer.popup.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;

    public GridSpaceDecoration(int spacing, int spanCount) {
        isGridEnabled();
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager; other layout params would throw
        // ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // An item spanning the whole row gets full spacing on both sides and half spacing above
        // and below.
        if (layoutParams.getSpanSize() == spanCount) {
            outRect.left = spacing;
            isGridEnabled();
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            return;
        }
        int column = layoutParams.getSpanIndex();
        isGridEnabled();
        if (column == 0) {
            // Assigns left = spacing, then right = half of it. With spacing 10 and spanCount 3,
            // column 0 gets 10/5, column 1 gets 5/5 and column 2 gets 5/10, so inner gaps add up
            // to 10. An odd spacing such as 11 halves to 5.
            outRect.right = (outRect.left = spacing) / 2;
        } else if (column == spanCount - 1) {
            isGridEnabled();
            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {
            outRect.left = spacing / 2;
            getSpacingTag();
            outRect.right = spacing / 2;
        }
        outRect.bottom = spacing / 2;
        outRect.top = spacing / 2;
        getSpacingTag();
    }

    public static boolean isGridEnabled() {
        return true;
    }

    public static String getSpacingTag() {
        return "afqued";
    }
}
