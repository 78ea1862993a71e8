/*
 * Callback reporting that a RecyclerView row moved between two adapter positions.
 */
package app.video.player;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemMoveListener {
    void onItemMoved(RecyclerView.ViewHolder holder,int fromPosition, int newPosition);
}
