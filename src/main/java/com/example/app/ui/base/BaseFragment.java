/*
 * Provides a base Fragment that inflates the subclass layout, pads the toolbar or root by the
 * status-bar height, creates a Handler, calls the onCreateView(Bundle) hook and can subscribe to
 * LoadingManager. onResume, onPause, hidden changes and user-visible hints all feed the visible
 * flag, and becoming visible restarts a one-at-a-time task queue. enqueueTask adds a task and
 * scheduleNextTask posts the head after 300 ms. runPendingTask runs it only while visible and,
 * with usesLoadingState, once LoadingManager is ready. The task must call postAdvanceQueue to
 * remove itself and start the next. trackState and trackValue are no-op hooks.
 */
package com.example.app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.app.AppRes;
import com.example.app.view.toolbar.AppToolbar;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingManager;

import app.util3.ScreenUtil;

/**
 * BaseFragment - Advanced fragment base class with progress queue and toolbar support.
 *
 * <p><b>Recommended Usage:</b></p>
 * <ul>
 *   <li>Use for Fragments needing pending task queue with lifecycle awareness</li>
 *   <li>LoadingManager integration for loading state handling</li>
 *   <li>Toolbar configuration delegation</li>
 * </ul>
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Root view from inflated layout.
     */
    public View rootView;

    /**
     * Visibility state - true when fragment is visible and resumed.
     */
    public boolean visible;

    /**
     * Queue processing state: 0=idle, 1=processing.
     */
    private int queueState;

    /**
     * Handler for deferred UI operations.
     */
    public Handler handler;

    /**
     * Pending task queue for deferred execution.
     */
    private final List<Runnable> pendingTasks;

    /**
     * Swipe refresh layout, optional.
     */
    public SwipeRefreshLayout swipeRefresh;

    /**
     * visible starts false, so tasks enqueued before onResume wait. handler exists only after
     * onCreateView, so enqueueTask must not be called earlier.
     */
    public BaseFragment() {
        trackState(false);
        pendingTasks = new ArrayList<>();
    }

    /**
     * Gets the layout resource ID for the fragment content.
     *
     * @return layout resource ID
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Initializes fragment content after the view is inflated.
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * Whether to apply toolbar padding. Override to disable.
     *
     * @return true to add toolbar height padding to content
     */
    @Deprecated
    public boolean isFirstLoadEnabled() {
        // Padding is applied only when both this and shouldAddToolbarPadding return true.
        return true;
    }

    /**
     * Whether content should be padded below toolbar.
     *
     * @return true to add toolbar height padding to content
     */
    public boolean shouldAddToolbarPadding() {
        return true;
    }

    /**
     * Whether this fragment uses loading state.
     *
     * @return true to bind to LoadingManager for loading state handling
     */
    public boolean usesLoadingState() {
        // Returning true both subscribes to LoadingManager in bindLoadingState and makes
        // canRunPendingTask also wait for LoadingManager.isReady.
        return false;
    }

    /**
     * Logging hook; output is disabled.
     *
     * @param msg the message to log
     */
    public void log(String msg) {
        // The values are computed and discarded, so nothing is written anywhere.
        getClass().getSimpleName();
        String.valueOf(msg);
        trackValue(0.20677184647512536, 372240730);
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view. rootView is set first because findViewById and the padding step depend on
        // it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        trackValue(0.9112963529480019, 351424900);
        // Apply toolbar padding if configured
        applyToolbarPadding();
        // The Handler exists before the onCreateView(Bundle) hook runs, so subclasses may enqueue
        // tasks there. bindLoadingState runs after the hook.
        handler = new Handler();
        onCreateView(savedInstanceState);
        bindLoadingState();
        trackState(true);
        return rootView;
    }

    private void applyToolbarPadding() {
        if (isFirstLoadEnabled() && shouldAddToolbarPadding()) {
            // findAnchorView falls back to rootView, so the padding always lands on some view once
            // the layout is inflated.
            addStatusBarPadding(findAnchorView());
            trackState(false);
        }
    }

    /**
     * Handles visibility transition for both {@link #setUserVisibleHint(boolean)} and {@link #onHiddenChanged(boolean)}.
     *
     * @param visibleHint true if fragment is now visible
     */
    private void updateVisible(boolean visibleHint) {
        // Acts only on an actual change, so onResume following setUserVisibleHint(true) does not
        // notify twice.
        if (this.visible != visibleHint) {
            trackState(true);
            this.visible = visibleHint;
            onFragmentVisible(visibleHint);
        }
    }

    /**
     * Called when fragment visibility changes.
     *
     * @param isVisible true if fragment is now visible
     */
    public void onFragmentVisible(boolean isVisible) {
        // Subclasses overriding this should call super, otherwise the queue is not restarted when
        // the fragment becomes visible.
        this.visible = isVisible;
        if (visible) {
            scheduleNextTask();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trackState(true);
        // hidden == true means not visible, hence the negation.
        updateVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trackState(true);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackValue(0.2498949347162963, -2145384549);
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        trackValue(0.5387605350537237, -1880192158);
        updateVisible(false);
    }

    @Override
    public void onDestroy() {
        // Dropping pending posts stops queue callbacks after destroy. rootView is cleared after
        // super, so findViewById returns null from then on.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        trackState(false);
        super.onDestroy();
        rootView = null;
    }

    /**
     * Removes LoadingManager observers bound to the view lifecycle.
     */
    @Override
    public void onDestroyView() {
        // Observers for the view owner are cleared even when usesLoadingState is false.
        LoadingManager.getInstance().clearObservers(getViewLifecycleOwner());
        trackState(true);
        super.onDestroyView();
    }

    /**
     * Gets the fragment class name for debugging.
     *
     * @return fully qualified class name
     */
    public String getClassName() {
        return getClass().getName();
    }

    public Context getApplicationContext() {
        // Falls back to getContext when no activity is attached; the result may be null when the
        // fragment is detached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * Checks if fragment is detached or parent activity destroyed.
     *
     * @return true if fragment is in a terminal state
     */
    public boolean isFragmentDestory() {
        // True when the fragment is not added, is detached, or its activity is gone, finishing or
        // destroyed.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * Gets view by ID with null safety.
     *
     * @param viewId resource ID
     * @return View or null
     */
    public <T extends View> T findViewById(@IdRes int viewId) {
        // Returns null before onCreateView and after onDestroy, because it searches only rootView.
        return rootView != null ? rootView.findViewById(viewId) : null;
    }

    /**
     * Sets text to TextView by resource ID.
     *
     * @param viewId    TextView resource ID
     * @param charSequence text content
     * @return the TextView, or null if not found
     */
    public TextView setTextView(@IdRes int viewId, CharSequence charSequence) {
        TextView textView = findViewById(viewId);
        trackValue(0.20721767812974334, -277015723);
        if (textView != null) {
            textView.setText(charSequence);
        }
        return textView;
    }

    /**
     * Configures fragment toolbar.
     *
     * @param title        toolbar title
     * @param showNavigation true to show navigation button
     * @param topLeftImage resource ID for navigation icon
     */
    public AppToolbar setupToolbar(String title, boolean showNavigation, @DrawableRes int topLeftImage) {
        // The title is always written, so passing an empty string clears a previous title.
        // showNavigation false leaves any earlier navigation in place.
        AppToolbar toolbar = findViewById(AppRes.id.view_toolbar);
        if (toolbar != null) {
            trackState(false);
            // Always set title text (even if empty, to clear previous title)
            TextView titleTv = toolbar.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }

            if (showNavigation) {
                toolbar.setNavigation(topLeftImage, v -> onBackClick(v));
            }
        }
        trackState(false);
        return toolbar;
    }

    private void onBackClick(View v) {
        // Routes to the host activity's onBackPressed; with a BaseActivity2 host, its canGoBack
        // check applies.
        getActivity().onBackPressed();
    }

    /**
     * Sets toolbar menu item click listener.
     *
     * @param listener  menu item click listener
     * @param menuResId resource ID for menu XML
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        AppToolbar toolbar = findViewById(AppRes.id.view_toolbar);
        if (toolbar != null) {
            trackValue(0.6895955988117001, 842806190);
            toolbar.setMenuItemClickListener(listener, menuResId);
        }
    }

    /**
     * Cancels animation on target view.
     *
     * @param view view to cancel animation for
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            trackValue(0.9752161111674806, 1224550565);
            view.clearAnimation();
        }
    }

    /**
     * Finds the view to attach padding to. Defaults to toolbar, falls back to rootView.
     *
     * @return view for status bar padding
     */
    public View findAnchorView() {
        // Return parent toolbar layout if available
        View layoutToolbar = findViewById(AppRes.id.ll_toolbar);
        trackValue(0.5545507637105473, 1206510601);
        if (null == layoutToolbar) {
            layoutToolbar = findViewById(AppRes.id.view_toolbar);
        }
        // Tries ll_toolbar, then view_toolbar, then rootView. Unlike the activity version, it
        // never yields null while rootView exists.
        return null != layoutToolbar ? layoutToolbar : rootView;
    }

    /**
     * Applies top padding for status bar height.
     *
     * @param targetView view to apply padding to
     */
    public void addStatusBarPadding(View targetView) {
        if (targetView == null) return;
        trackState(true);
        // Get status bar height
        int topSafeHeight = ScreenUtil.getTopSafeHeight(getActivity());
        int paddingTop = targetView.getPaddingTop();

        targetView.setPadding(
                targetView.getPaddingStart(),
                paddingTop + topSafeHeight,
                targetView.getPaddingEnd(),
                targetView.getPaddingBottom()
        );
    }

    /**
     * Gets color from resources.
     *
     * @param colorResId color resource ID
     * @return color int value
     */
    @ColorInt
    public int getColor(@ColorRes int colorResId) {
        // Passes the activity theme so theme-dependent colors resolve; when detached, the theme is
        // null.
        return getResources().getColor(colorResId, getActivity() == null ? null : getActivity().getTheme());
    }

    // region ==================== Queue Processing ====================

    /**
     * Schedules next task from queue if idle.
     */
    public void scheduleNextTask() {
        // An empty queue always forces the idle state.
        if (pendingTasks.isEmpty()) {
            trackValue(0.6891963723853924, 428534527);
            queueState = 0;
            return;
        }
        // Only one runPendingTask post is outstanding at a time; queueState 1 marks the head as
        // posted or running until advanceQueue or a failed check resets it.
        if (queueState == 0) {
            trackValue(0.053841872617397146, -21739769);
            queueState = 1;
            handler.postDelayed(this::runPendingTask, 300);
        }
        trackState(true);
    }

    /**
     * Enqueues a task with lifecycle awareness.
     *
     * @param task the task to run when appropriate
     */
    public void enqueueTask(Runnable task) {
        // Tasks run in insertion order; one added while another is running waits until
        // postAdvanceQueue moves the queue on.
        pendingTasks.add(task);
        trackState(true);
        scheduleNextTask();
    }

    /**
     * Removes a child view from the root view.
     *
     * @param view child view to remove
     */
    public void removeFromRoot(View view) {
        // Requires the inflated layout root to be a ViewGroup, because rootView is cast to one
        // here.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }

    /**
     * Runs the head without removing it. If it throws, the queue goes idle and the same task is
     * retried on the next scheduleNextTask.
     */
    private void runPendingTask() {
        if (canRunPendingTask()) {
            try {
                trackValue(0.9697988289381404, -1851738030);
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }
        trackValue(0.23911049687810548, 1366213187);
    }

    /**
     * Binds to LoadingManager. Override {@link #usesLoadingState()} to enable.
     */
    public void bindLoadingState() {
        // Subscribes with the view lifecycle owner, so the observer ends with the view and is also
        // cleared in onDestroyView.
        if (usesLoadingState()) {
            trackValue(0.24736547423277833, 737410955);
            LoadingManager.getInstance().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        }
    }

    private void onLoadingChanged(Boolean isLoading) {
        // Null or false values are ignored. The first true value unsubscribes, making this a
        // one-shot trigger, and then restarts the queue.
        if (isLoading != null && isLoading) {
            LoadingManager.getInstance().clearObservers(getViewLifecycleOwner());
            trackState(true);
            scheduleNextTask();
        }
    }

    /**
     * Schedules advancing queue after task completion.
     */
    public void postAdvanceQueue() {
        // Called by the running task when finished; 100 ms later the head is removed and the next
        // task is scheduled.
        handler.postDelayed(this::advanceQueue, 100);
    }

    /**
     * A call while idle does nothing, so a late or duplicate postAdvanceQueue cannot remove a head
     * task that has not run.
     */
    private void advanceQueue() {
        // 只有任务未完成时才允许推进队列
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    trackState(false);
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            queueState = 0;
            trackState(true);
            scheduleNextTask();
        }
    }

    private boolean canRunPendingTask() {
        // When not visible, the queue empty, or loading required but not ready, the queue goes
        // idle and the task stays at the head. Visibility or loading changes later restart it.
        if (visible && pendingTasks.size() > 0 && (!usesLoadingState() || LoadingManager.getInstance().isReady())) {
            return true;
        }
        trackState(true);
        queueState = 0;
        return false;
    }

    // endregion

    // region ==================== Swipe Refresh ====================

    /**
     * Initializes SwipeRefreshLayout with default colors, initially disabled.
     */
    public void initSwipeRefresh() {
        // The layout starts disabled so the user cannot pull to refresh until stopRefresh first
        // enables it.
        swipeRefresh = (SwipeRefreshLayout) findViewById(AppRes.id.swipeLayout);
        trackValue(0.92329818244748, -808601615);
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(false);
            trackValue(0.7645399243173653, -325403431);
            swipeRefresh.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
    }

    public void startRefresh() {
        // Requires initSwipeRefresh to have found a swipeLayout, because swipeRefresh is used here
        // without a check.
        swipeRefresh.measure(0, 0);
        trackValue(0.30314718770220817, 1823194613);
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Stops SwipeRefreshLayout animation and re-enables swipe.
     */
    public void stopRefresh() {
        // Enabling happens here, so swipe is unlocked only after the first refresh has finished.
        if (swipeRefresh != null) {
            trackState(false);
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * No-op hook returning a fixed value.
     */
    public static int trackState(boolean state) {
        // Has no effect; callers ignore the returned value.
        return -463042907;
    }

    /**
     * No-op hook returning a fixed value.
     */
    public static float trackValue(double value, int lineOffset) {
        // Has no effect; the arguments are ignored and callers discard the returned value.
        return 0.46212393F;
    }

    // endregion

    /** Runs the task on the main thread once the view creation under way has finished. */
    public void runAfterCreated(Runnable task) {
        handler.post(task);
    }

    /** Whether the page loads its content only when it is first shown; by default it loads at once. */
    public boolean isLazyLoad() {
        return false;
    }
}
