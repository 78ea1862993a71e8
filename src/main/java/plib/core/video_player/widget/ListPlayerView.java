/*
 * A vertical full-screen list of videos, one page at a time: the pages come from the given
 * adapter, and the current page's file plays in a VodPlayer whose view lies over the page. A swipe
 * to another page tells the pager listener and plays that page's file (a swipe back only when
 * scrolling to the previous page is enabled).
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import app.video.player.PlayerListener;
import app.video.player.VodPlayer;

/**
 * Stacks a vertical RecyclerView and a TXCloudVideoView in one FrameLayout, with the video view on
 * top. PagerSnapHelper makes every scroll settle on a single page. When scrolling stops, the
 * scroll listener finds the fully visible page and hands its position to play(), which stores it
 * in current and starts that entry of paths. Paths must line up with the adapter's positions.
 * setup must run first, because until then there is no player and play() only records the
 * position.
 */
public class ListPlayerView extends FrameLayout {
    private final RecyclerView list;
    private final LinearLayoutManager layoutManager;
    private final TXCloudVideoView videoView;
    private VodPlayer player;
    private PagerListener pagerListener;
    private List<String> paths = new ArrayList<>();
    private boolean scrollPreviousEnable;
    /**
     * A value of -1 means no page is playing, so the next page that settles always counts as new.
     * reset and removeItem set it back to -1.
     */
    private int current = -1;

    public ListPlayerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        // Snapping leaves exactly one item fully visible whenever the list comes to rest, which
        // the idle check below relies on.
        new PagerSnapHelper().attachToRecyclerView(list);
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Dragging and settling states are skipped, so play() runs once per swipe and not
                // once for every frame of motion.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, for example
                // when the adapter is empty.
                int page = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (page < 0 || page == current) {
                    return;
                }
                // When current is 3 and the list lands on page 2 with scrolling back disabled, the
                // list jumps back to 3 and nothing plays. When current is -1, no page is lower, so
                // the first page always plays.
                if (page < current && !scrollPreviousEnable) {
                    list.scrollToPosition(current);
                    return;
                }
                // Playback starts before the listener is called, so the listener already sees the
                // new current. The holder passed to it can be null if that page has no bound view.
                play(page);
                if (pagerListener != null) {
                    pagerListener.onPageSelected(list.findViewHolderForAdapterPosition(page), page, newState);
                }
            }
        });
    }

    /**
     * Loops the video and sends player events to the given listener. Pause, resume, reset and
     * playback all do nothing until this has run.
     */
    public void setup(RecyclerView.Adapter adapter, PlayerListener listener) {
        list.setAdapter(adapter);
        player = new VodPlayer(getContext());
        player.setPlayerView(videoView);
        player.setLoop(true);
        player.setPlayerListener(listener);
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    /** Told of each page a swipe settles on: its holder, its position and the scroll state. */
    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int scrollState);
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void setPaths(List<String> paths) {
        // A null list becomes empty, so setCurrent then rejects every position. The caller's list
        // is kept by reference, so later changes to it are seen here.
        this.paths = paths == null ? new ArrayList<>() : paths;
    }

    public void setCurrent(int position) {
        // The bounds come from paths, not from the adapter's item count.
        if (position < 0 || position >= paths.size()) {
            return;
        }
        // This jump does not call pagerListener; only a scroll that settles does.
        list.scrollToPosition(position);
        play(position);
    }

    /**
     * The adapter's data must already have lost the item before this runs. Resetting current lets
     * the item that now occupies this index play when the list next settles.
     */
    public void removeItem(int position) {
        if (list.getAdapter() != null) {
            list.getAdapter().notifyItemRemoved(position);
        }
        current = -1;
    }

    public void reset() {
        if (player != null) {
            player.stop();
        }
        current = -1;
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    /**
     * With player set to null, the other calls do nothing until setup creates a new player.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void play(int position) {
        current = position;
        if (player != null) {
            // Expects paths to hold an entry at position. The scroll listener passes adapter
            // positions here without checking them against paths.
            player.startPlay(paths.get(position));
        }
    }
}
