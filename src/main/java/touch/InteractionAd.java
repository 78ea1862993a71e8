/*
 * A drag on the vivo floating ad that counts as a click (DragTouchListener): the click area type,
 * the gesture's score, the view and the raw and view-relative coordinates.
 */
package touch;

import android.view.View;

public interface InteractionAd {
    void onDragClick(int clickAreaType, double score, View view, int rawX, int rawY, int x, int y);
}
