/*
 * Receives player events and network status forwarded from a VodPlayer, with a row holder.
 */
package app.video.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface PlayerListener {
    void onPlayEvent(RecyclerView.ViewHolder holder,VodPlayer player, int event, Bundle param);
    void onNetStatus(RecyclerView.ViewHolder holder,VodPlayer player, Bundle param);
}
