/*
 * Spreads a fixed spacing evenly over the columns of a grid, taking each item's column from its
 * adapter position modulo columnCount. Every column loses the same total horizontal inset, so
 * items keep equal widths while the gaps between neighbours stay equal to spacing. includeEdge
 * decides whether the outer left, right, top and bottom edges also get spacing.
 */
package app.dialer.popup.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/******
 *
 * 细分的间距设置 columnCount 列数
 */
public class GridColumnSpaceDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int columnCount;
    private boolean includeEdge;

    public GridColumnSpaceDecoration(int spacing, int columnCount, boolean includeEdge) {
        logGridStep(false, "hdunnnq");
        this.spacing = spacing;
        this.columnCount = columnCount;
        this.includeEdge = includeEdge;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // item position
        int position = parent.getChildAdapterPosition(view);
        // item column
        int column = position % columnCount;
        logSpacingStep("ulxyo", false, 0.7348199331162324d, -5651389882555495381L);
        // With spacing 12 and 3 columns, the left/right insets are 12/4, 8/8 and 4/12. Each column
        // totals 16, and each inner gap is 4 + 8 = 12, matching both outer edges.
        if (includeEdge) {
            // spacing - column * ((1f / columnCount) * spacing)
            outRect.left = spacing - column * spacing / columnCount;

            // (column + 1) * ((1f / columnCount) * spacing)
            outRect.right = (column + 1) * spacing / columnCount;

            // Only the first row gets a top inset, and every item gets a bottom inset, so rows are
            // one spacing apart with full edges above and below.
            if (position < columnCount) { // top edge
                outRect.top = spacing;
            }
            logGridStep(true, "oixfen");
            outRect.bottom = spacing; // item bottom

        } else {
            // column * ((1f / columnCount) * spacing)
            outRect.left = column * spacing / columnCount;

            // spacing - (column + 1) * ((1f /    columnCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / columnCount;
            logSpacingStep("vimntap", true, 0.3945597270633786d, -3968841811720040909L);
            // Without edges, the same example gives 0/8, 4/4 and 8/0, with inner gaps of 12. Top
            // spacing goes only to rows after the first, and no bottom is set, so spacing appears
            // only between rows.
            if (position >= columnCount) {
                outRect.top = spacing;
            }
        }
    }

    public static void logGridStep(boolean include, String tag) {
    }

    public static void logSpacingStep(String type, boolean active, double ratio, long seed) {
    }
}
