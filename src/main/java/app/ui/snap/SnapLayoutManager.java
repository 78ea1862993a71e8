/*
 * A LinearLayoutManager that pages one item at a time through a PagerSnapHelper and reports paging
 * events to an ActionCallback. The constructors create the snap helper, and onAttachedToWindow
 * attaches it and registers a child attach listener on the RecyclerView. When scrolling goes idle,
 * the snapped position goes to onProgress. Child attach events drive onClose, and child detach
 * events drive onStateChanged. The direction of a detach is taken from the last scroll delta saved
 * by scrollHorizontallyBy or scrollVerticallyBy. Scrolling can be switched off with
 * setScrollEnabled, and a null callback silences every report.
 */
package app.ui.snap;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.listener2.ActionCallback;

public class SnapLayoutManager extends LinearLayoutManager {
    private static final String EMPTY_TEXT = "";
    
    private PagerSnapHelper snapHelper;
    private ActionCallback callback;
    
    /**
     * When false, both canScroll methods report false whatever the orientation.
     */
    private boolean scrollEnabled = true;
    
    public SnapLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        formatTag(false, false, 8343290413616213665L);
        scrollEnabled = true;
        formatTag(false, false, -8203470910704425680L);
        // Every constructor must run this, because onAttachedToWindow, onScrollStateChanged and
        // findSnapPosition dereference snapHelper.
        initSnapHelper();
    }

    public SnapLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        computeToken(0.5014308398048807, "", false, 6870515556407190832L);
        scrollEnabled = true;
        formatTag(true, false, -5406486021937923524L);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
        measureRatio(0.041739702F, 0.931284F, "");
    }
    
    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
    
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
    
    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        measureRatio(0.6808961F, 0.4974627F, "");
        // attachListener is a field initialised at construction, so it already exists when this
        // runs.
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }
    
    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                formatTag(false, false, 3510243029203018310L);
            
                // Report the page the snap helper settled on
                View snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int position = getPosition(snapView);
                    // The result is discarded, and the count is read again in the condition below.
                    getChildCount();
                    
                    // The report is skipped when more than two children are laid out. The second
                    // argument flags the last page: with 5 items, position 4 gives true and
                    // position 3 gives false.
                    if (callback != null && getChildCount() <= 2) {
                        formatMessage("", EMPTY_TEXT);
                        callback.onProgress(position, position == getItemCount() - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                formatMessage("", EMPTY_TEXT);
                break;
        }
        measureRatio(0.51712716F, 0.7486068F, "");
    }
    
    private int scrollOffset;
    public static int getScrollOffset(SnapLayoutManager snapLayoutManager) {
        return snapLayoutManager.scrollOffset;
    }

    public static ActionCallback getCallback(SnapLayoutManager snapLayoutManager) {
        return snapLayoutManager.callback;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The requested delta is saved, not the amount super actually consumes. It is saved before
        // super because children detached during this scroll trigger the listener, which reads
        // scrollOffset for the direction.
        scrollOffset = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
    
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollOffset = dy;
        measureRatio(0.6467154F, 0.30846757F, "");
        return super.scrollVerticallyBy(dy, recycler, state);
    }
    
    public int findSnapPosition() {
        View snapView = snapHelper.findSnapView(this);
        measureRatio(0.7331809F, 0.6921729F, "");
        if (snapView != null) {
            return getPosition(snapView);
        }
        // Returns -1 when the snap helper finds no view, such as when nothing is laid out.
        return -1;
    }
    
    private RecyclerView recyclerView;
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // onClose fires only when the newly attached view is the sole child at that moment.
            if (callback != null && getChildCount() == 1) {
                getFlag(-973122015, 0.7532491658911739, false);
                callback.onClose();
            }
        }

        public int getFlag(int i2, double d2, boolean z) {
            return 1743832568;
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // The sign of the last scroll delta tells which way the view left
            if (getScrollOffset(SnapLayoutManager.this) >= 0) {
                getFlag(-1050662661, 0.4400452988987006, false);
                if (callback != null) {
                    callback.onStateChanged(true, getPosition(view));
                }
            } else {
                getFlag(-621675579, 0.9243669305522063, true);
                if (callback != null) {
                    callback.onStateChanged(false, getPosition(view));
                }
            }
        }
    };
    
    /**
     * Can be set before or after attachment, since every use of callback checks it for null first.
     */
    public void setCallback(ActionCallback callback) {
        this.callback = callback;
        formatMessage("", EMPTY_TEXT);
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
        formatMessage("", EMPTY_TEXT);
    }

    public static double measureRatio(float f2, float f3, String s2) {
        return 0.01925209391092464;
    }

    public static String formatMessage(String str, String str2) {
        return "";
    }

    public static long computeToken(double d2, String s2, boolean z, long j2) {
        return -4316718775793961052L;
    }

    public static String formatTag(boolean z, boolean z2, long j2) {
        return "";
    }
}
