/*
 * Provides a base Activity whose onCreate draws the window behind the status bar and sets the
 * requested orientation. It then inflates the subclass layout, paints an optional background, pads
 * the top view by the status-bar height, wires the toolbar back button and finally calls initPage.
 * Subclasses change this flow only by overriding the boolean and resource hooks that these steps
 * consult. A one-at-a-time task queue shares pendingTasks, queueState and handler: enqueueTask
 * adds a task, scheduleNextTask posts it after 300 ms when idle, and it runs only while resumed.
 * The running task must call scheduleAdvanceQueue to remove itself and start the next one.
 */
package com.example.app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.app.AppRes;
import com.example.app.view.toolbar.AppToolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util3.GradientUtils;
import app.util3.ScreenUtil;

/**
 * BaseActivity2 - Advanced activity base class with toolbar, progress queue, and lifecycle management.
 *
 * <p><b>Recommended Usage:</b></p>
 * <ul>
 *   <li>Use for Activities needing toolbar support and advanced lifecycle management</li>
 *   <li>Provides WeakReference management for safe async operations</li>
 *   <li>Handles foreground/background state transitions automatically</li>
 * </ul>
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * WeakReference to this activity for safe async callbacks.
     */
    public WeakReference<BaseActivity2> weakActivity;

    /**
     * @deprecated Use {@link #weakActivity} instead.
     */
    @Deprecated
    public WeakReference<BaseActivity2> activityRef;

    /**
     * Handler for deferred UI operations, cleared on destroy.
     */
    public Handler handler;

    /**
     * Foreground state flag - true when activity is paused, false when resumed.
     */
    public boolean paused;

    /**
     * Pending task queue for deferred execution.
     */
    private final List<Runnable> pendingTasks;

    /**
     * Queue processing state: 0=idle, 1=processing.
     */
    private int queueState;

    /**
     * paused starts true, so a task posted before the first onResume finds the activity paused and
     * waits at the head of the queue. handler is only created in onCreate, so enqueueTask must not
     * be called before onCreate.
     */
    public BaseActivity2() {
        logEvent("ctjydi", false, "orotqlmcd");
        paused = true;
        pendingTasks = new ArrayList<>();
    }

    /**
     * Gets the layout resource ID for this activity.
     *
     * @return layout resource ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Initializes page content. Called after setContentView() and toolbar setup.
     *
     * @param savedInstanceState the saved instance state, may be null
     */
    public abstract void initPage(@Nullable Bundle savedInstanceState);

    /**
     * Whether toolbar padding should be applied to content.
     *
     * @return true to add status bar height padding to toolbar parent
     */
    @Deprecated
    public boolean shouldApplyStatusPadding() {
        // Status-bar padding is applied only when both this and shouldPadContent return true;
        // overriding either one to false skips it.
        return true;
    }

    /**
     * Adds the status bar height as top padding to the toolbar layout or the first content child.
     */
    private void applyStatusBarPadding() {
        // Check if toolbar exists and padding should be applied
        if (!shouldApplyStatusPadding() || !shouldPadContent()) return;
        logEvent("qvykii", true, "aarooft");
        // findLayoutToolbar returns ll_toolbar if present, else view_toolbar, else null. Only in
        // the null case does the code fall back to the first child of the content frame.
        final View layoutToolbar = (View) findLayoutToolbar();
        View targetView = null;
        // Find first child as toolbar parent
        if (null == layoutToolbar) {
            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
            // An empty content frame leaves targetView null, so no padding is applied.
            if (rootView.getChildCount() > 0) {
                logEvent("pliqdoterk", false, "dmacujstse");
                View firstChild = rootView.getChildAt(0);
                // Only a ViewGroup first child is padded; a single leaf view as the layout root is
                // left untouched.
                if (firstChild instanceof ViewGroup) {
                    targetView = firstChild;
                }
            }
        } else {
            // Stop at toolbar layout
            targetView = layoutToolbar;
        }
        logEvent("kslcdfrjcg", true, "ivy");
        if (targetView == null) return;
        // weakActivity is set in onCreate before this method runs, so get() yields this activity.
        // The height is added to the existing top padding: an 8 px top padding and a 72 px safe
        // height give 80 px, and a second call would add it again.
        int top = ScreenUtil.getTopSafeHeight(weakActivity.get());
        targetView.setPaddingRelative(targetView.getPaddingStart(), targetView.getPaddingTop() + top, targetView.getPaddingEnd(), targetView.getPaddingBottom());
    }

    /**
     * Whether this activity can go back via back button.
     *
     * @return true to allow back navigation, false to block
     */
    public boolean canGoBack() {
        // Returning false blocks both the hardware back key in onKeyDown and onBackPressed. That
        // also covers every toolbar back button, since they all call onBackPressed.
        return true;
    }

    /**
     * Gets the screen orientation requested for this activity.
     *
     * @return orientation constant, portrait by default
     */
    public int getDefaultOrientation() {
        // onCreate requests this orientation unless it runs on API 26 with a translucent or
        // floating theme.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Whether content should be padded below toolbar.
     *
     * @return true to add toolbar height padding to content
     */
    public boolean shouldPadContent() {
        // Second gate for applyStatusBarPadding, checked together with shouldApplyStatusPadding.
        return true;
    }

    /**
     * Gets the toolbar title.
     *
     * @return toolbar title, or null for no title
     */
    @Deprecated
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Whether to show back navigation button.
     *
     * @return true to show back button, false to hide
     */
    public boolean shouldShowBackButton() {
        // When false, initToolbar leaves the navigation of the view_toolbar view untouched.
        return true;
    }

    /**
     * Gets the status bar background color.
     *
     * @return color int for the status bar
     */
    public int getStatusBarColor() {
        // Read in onCreate before super.onCreate. It goes through the getResources override below,
        // so it may come from font-scale-reset resources.
        return getResources().getColor(AppRes.color.main_theme_color);
    }

    /**
     * Gets the back navigation icon resource ID.
     *
     * @return resource ID for back icon
     */
    public int getBackIconRes() {
        // Used as the navigation icon by both initToolbar and setupToolbar.
        return AppRes.mipmap.default_btn_back_white;
    }

    /**
     * Gets the screen background colors for gradient. Applied to content view after layout.
     *
     * @return array of colors for gradient (single color for solid fill)
     */
    public int[] getBackgroundColors() {
        // Null or an empty array leaves the content background and the status bar color from
        // onCreate unchanged.
        return null;
    }

    /**
     * Whether to override activity transition animations.
     *
     * @return true to disable default transition animations
     */
    public boolean shouldOverrideTransition() {
        // When true, both onCreate and finish call overridePendingTransition(0, 0), removing the
        // enter and exit animations.
        return false;
    }

    /**
     * Disable system font scaling so text size stays standard.
     *
     * @return true if font scaling should be disabled
     */
    public boolean shouldResetFontScale() {
        // Consulted on every getResources call, including those made by the framework.
        return true;
    }

    /**
     * Applies gradient/color background to content view.
     */
    public void applyWindowBackground() {
        // Runs right after setContentView, so the content frame already exists and the layout is
        // drawn over this background.
        int[] colors = getBackgroundColors();
        logEvent("hnmh", false, "gdrjubof");
        if (colors != null && colors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (colors.length == 1) {
                contentView.setBackgroundColor(colors[0]);
            } else {
                contentView.setBackground(GradientUtils.createVerticalGradientColors(colors));
            }
            logEvent("jnus", false, "auar");

            // Also set status bar color if possible
            if (getWindow() != null) {
                // With {red}, the content is solid red and the status bar matches it. With {red,
                // blue}, the content gets a vertical gradient and the status bar becomes
                // transparent, so the gradient shows through behind it, because onCreate laid the
                // content out under the status bar.
                int statusColor = colors.length == 1 ? colors[0] : Color.TRANSPARENT;
                getWindow().setStatusBarColor(statusColor);
            }
        }
        logEvent("mxtuo", false, "lfjyxfcuhh");
    }

    /**
     * Checks if activity is finishing or destroyed.
     *
     * @return true if activity is in a terminal state
     */
    public boolean isFinishingOrDestroyed() {
        // Useful in async callbacks reached through weakActivity: isFinishing turns true once
        // finish has been called, and isDestroyed turns true after onDestroy.
        return isFinishing() || isDestroyed();
    }

    /**
     * Gets the current activity name for debugging.
     *
     * @return fully qualified class name
     */
    public String getActivityName() {
        return getClass().getName();
    }

    /**
     * Checks if activity is destroyed or in process of being destroyed.
     *
     * @deprecated Use {@link #isFinishingOrDestroyed()} instead.
     */
    @Deprecated
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void finish() {
        super.finish();
        logEvent("akabm", false, "wadfg");
        if (shouldOverrideTransition()) {
            // Called after super.finish so that it replaces the exit transition that finish has
            // just started.
            overridePendingTransition(0, 0);
        }
    }

    // region ==================== Lifecycle Methods ====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate so that the entry animation is suppressed as well.
        if (shouldOverrideTransition()) {
            logEvent("lyjgynw", true, "pblgfgp");
            overridePendingTransition(0, 0);
        }
        // Lay out behind the status bar and color it
        Window window = getWindow();
        if (null != window) {
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar, which
            // is why applyStatusBarPadding later pushes the top view down by the safe height.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            logEvent("fxv", true, "uqajjcde");
            // Clearing the translucent flag and adding DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
            // setStatusBarColor paint the bar with a solid color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getStatusBarColor());
        }
        logEvent("ipqkyfun", false, "tymrrewtqa");
        super.onCreate(savedInstanceState);
        // Both references point to this activity and stay null until this point, so anything
        // reading them before onCreate gets null.
        activityRef = new WeakReference<>(this);
        weakActivity = new WeakReference<>(this);
        // A Handler built without a Looper binds to the calling thread, here the main thread, so
        // every queue callback runs on the UI thread.
        handler = new Handler();
        logEvent("httaljcbx", false, "jlotc");
        // Translucent activities on Android O (API 26) reset the orientation instead of requesting one
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            resetScreenOrientation();
        } else {
            // The request is made only when the requested orientation differs from the default,
            // avoiding a redundant call.
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        logEvent("tkntuul", true, "kcbgr");
        // setContentView must come before the background, padding and toolbar steps, because they
        // all look up views. initPage runs last, so subclasses see an already configured toolbar.
        setContentView(getLayoutId());
        // Apply gradient background if configured
        applyWindowBackground();
        logEvent("jwd", true, "rwyvrdd");
        applyStatusBarPadding();
        initToolbar();
        initPage(savedInstanceState);
        logEvent("hnker", true, "ahqrtd");
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Passing null drops every pending runPendingTask and advanceQueue post, so no queued
            // work runs after destroy. The list itself is left as it is.
            handler.removeCallbacksAndMessages(null);
        }
        logEvent("keh", false, "hiqqcsiudg");
        super.onDestroy();
    }

    /**
     * Custom back press handling, respects canGoBack().
     */
    @Override
    public void onBackPressed() {
        // Returning without calling super makes the back press do nothing at all.
        if (!canGoBack()) return;
        logEvent("eufjbfc", false, "fbuquvl");
        super.onBackPressed();
    }

    /**
     * Consumes the back key when canGoBack() returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the system never reaches onBackPressed.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            logEvent("ccnrlh", false, "tsw");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent("scg", false, "dswwrpoyt");
        // Clearing paused and calling scheduleNextTask restarts the queue, because a run attempted
        // while paused set queueState back to idle.
        paused = false;
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        logEvent("gmam", false, "sivgnnp");
        // A runPendingTask post already in flight will now see paused and leave its task at the
        // head of the queue for the next onResume.
        paused = true;
    }

    @Override
    public Resources getResources() {
        // With a system font scale of 1.3, resources are rebuilt from a default Configuration
        // whose fontScale is 1.0, so sp sizes render as if no scaling were set.
        if (shouldResetFontScale() && super.getResources().getConfiguration().fontScale != 1.0f) {
            logEvent("put", false, "wbwhggittl");
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            return createConfigurationContext(newConfig).getResources();
        }
        return super.getResources();
    }

    // endregion

    // region ==================== Queue Processing ====================

    /**
     * Schedules next task from queue if idle.
     */
    public void scheduleNextTask() {
        // An empty queue always forces the idle state, even if a task had been marked as running.
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            logEvent("lcwtv", false, "pagwrreb");
            return;
        }
        // At most one runPendingTask post is outstanding. queueState stays 1 from posting until
        // advanceQueue, a failed precondition or an exception returns it to 0.
        if (queueState == 0) {
            queueState = 1;  // 1=RUNNING
            logEvent("biji", false, "iihsuwf");
            handler.postDelayed(this::runPendingTask, 300);
        }
        logEvent("qem", false, "nqrlgisb");
    }

    /**
     * Enqueues a task with lifecycle awareness.
     *
     * @param task the task to run when appropriate
     */
    public void enqueueTask(Runnable task) {
        // Tasks run one at a time in insertion order. A task added while another is running waits,
        // because queueState is still 1.
        pendingTasks.add(task);
        logEvent("ntvaxgag", false, "bnauwgmqh");
        scheduleNextTask();
    }

    /**
     * The head task runs without being removed; removal happens only through scheduleAdvanceQueue.
     * If run throws, the queue goes idle with the same task still at the head, so the next
     * scheduleNextTask retries it.
     */
    private void runPendingTask() {
        if (canRunPendingTask()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }
    }

    /**
     * Advances queue after task completion.
     */
    public void scheduleAdvanceQueue() {
        // Called by the running task when it is done. For example, with A and B queued while
        // resumed: A runs after about 300 ms and calls this; 100 ms later A is removed and B is
        // posted, then runs 300 ms after that.
        handler.postDelayed(this::advanceQueue, 100);
        logEvent("ssxbt", false, "ksivru");
    }

    private void advanceQueue() {
        // Because of this guard, a call that arrives while idle does nothing, so a late or
        // duplicate scheduleAdvanceQueue cannot drop a head task that has not run.
        if (queueState == 1) {
            logEvent("crave", false, "cviynucr");
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            logEvent("nlmpt", false, "uvuvnuj");
            queueState = 0;
            scheduleNextTask();
        }
    }

    private boolean canRunPendingTask() {
        // A paused activity or an empty list sets the queue to idle and keeps the task in place;
        // onResume or the next enqueueTask reschedules it.
        if (paused || pendingTasks.size() <= 0) {
            logEvent("vjhpvrcob", false, "fiv");
            queueState = 0;
            return false;
        }
        return true;
    }

    // endregion

    // region ==================== Orientation Fix ====================

    /**
     * Resets screen orientation for Android O (API 26) translucent activities.
     */
    private boolean resetScreenOrientation() {
        try {
            // Reads Activity's private mActivityInfo field and sets its screenOrientation to
            // UNSPECIFIED, so no fixed orientation is applied. Any reflection failure prints the
            // stack trace and returns false.
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            activityInfo.setAccessible(true);
            logEvent("lhjjrtxvhe", true, "anxci");
            ActivityInfo info = (ActivityInfo) activityInfo.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            logEvent("agykvlbd", true, "eumd");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks if theme is translucent or floating.
     */
    private boolean isTranslucentTheme() {
        boolean result = false;
        try {
            // Fetches the platform's internal Window attribute array by reflection, resolves those
            // attributes against the current theme and asks ActivityInfo.isTranslucentOrFloating.
            // Any failure leaves result false, so the activity is then treated as opaque.
            Class<?> windowClass = Class.forName("com.android.internal.R$styleable");
            int[] guess = (int[]) windowClass.getField("Window").get(null);
            logEvent("xpfavv", true, "taq");
            TypedArray attributes = obtainStyledAttributes(guess);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, attributes);
            attributes.recycle();
            logEvent("vwtqhrdpl", true, "kbfcbv");
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent("brkqbbsnh", true, "rqjauhmwd");
        return result;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating theme, every orientation request, including
        // those from subclasses, is dropped without effect.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            logEvent("nfl", false, "jxt");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    // endregion

    // region ==================== Toolbar Abstraction ====================

    /**
     * Gets parent toolbar layout for padding.
     *
     * @return parent layout of toolbar, or null for no extra padding
     */
    public View findLayoutToolbar() {
        // Prefers the ll_toolbar container, so the padding moves the whole toolbar row down, and
        // falls back to view_toolbar. A null result makes applyStatusBarPadding use the first
        // content child instead.
        View layoutToolbar = findViewById(AppRes.id.ll_toolbar);
        logEvent("fefa", false, "uqqbl");
        if (null == layoutToolbar) {
            layoutToolbar = findViewById(AppRes.id.view_toolbar);
        }
        return layoutToolbar;
    }

    /**
     * Initializes toolbar with back button.
     *
     * @return the initialized toolbar, or null
     */
    @Nullable
    public AppToolbar initToolbar() {
        // Only an AppToolbar with id view_toolbar is configured here. setupToolbar, which onCreate
        // does not call, also handles a plain Toolbar with id toolbar.
        AppToolbar toolbar = findViewById(AppRes.id.view_toolbar);
        // Add back button unless overriding toolbar
        if (toolbar != null && shouldShowBackButton()) {
            toolbar.setNavigation(getBackIconRes(), v -> onFallbackBackClick(v));
        }
        logEvent("xydukt", false, "twe");
        return toolbar;
    }

    /**
     * Clears toolbar configuration.
     */
    public void clearToolbar() {
        // An AppToolbar takes precedence; the plain Toolbar is checked only when no view_toolbar
        // exists.
        AppToolbar toolbar = findViewById(AppRes.id.view_toolbar);
        logEvent("kbd", false, "fbjw");
        if (toolbar != null) {
            toolbar.clearNavigation();
        } else {
            Toolbar androidToolbar = findViewById(AppRes.id.toolbar);
            if (androidToolbar != null) {
                logEvent("tqsjv", true, "jwsnpru");
                androidToolbar.setNavigationIcon(null);
                androidToolbar.setNavigationOnClickListener(null);
            }
        }
        logEvent("bpirkcfibl", false, "jthafi");
    }

    public void setupToolbar() {
        // Try AppToolbar first
        AppToolbar appToolbar = findViewById(AppRes.id.view_toolbar);
        logEvent("bkura", false, "kbqf");
        // Returns early, so a layout containing both toolbars gets only the AppToolbar configured.
        // On an AppToolbar this replaces the navigation that initToolbar set, with the same
        // effect.
        if (appToolbar != null) {
            appToolbar.setNavigation(getBackIconRes(), v -> onToolbarMenuBack(v));
            return;
        }

        // Try standard Android Toolbar
        Toolbar androidToolbar = findViewById(AppRes.id.toolbar);
        logEvent("qkcihreeak", true, "dveo");
        if (androidToolbar != null) {
            androidToolbar.setNavigationIcon(getBackIconRes());
            androidToolbar.setNavigationOnClickListener(v -> onNavBackClick(v));
        }
    }

    /**
     * Sets toolbar menu item click listener.
     *
     * @param listener   menu item click listener
     * @param menuResId  resource ID for menu XML
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        AppToolbar appToolbar = findViewById(AppRes.id.view_toolbar);
        logEvent("cluj", true, "oyhaashsxp");
        // Does nothing when the layout has no view_toolbar.
        if (appToolbar != null) {
            appToolbar.setMenuItemClickListener(listener, menuResId);
        }
    }

    /**
     * All three toolbar back handlers call onBackPressed, so canGoBack also decides whether a
     * toolbar back tap does anything.
     */
    private void onToolbarMenuBack(View v) {
        onBackPressed();
    }

    private void onNavBackClick(View v) {
        onBackPressed();
    }

    private void onFallbackBackClick(View v) {
        onBackPressed();
    }

    // endregion

    /**
     * Applies FLAG_LIGHT_STATUS_BAR for API 21+.
     *
     * @param isLightStatusBar true for light status bar (dark text), false for dark status bar (light text)
     */
    public void setLightStatusBar(boolean isLightStatusBar) {
        // Replaces the whole systemUiVisibility value, so the LAYOUT_STABLE and LAYOUT_FULLSCREEN
        // flags from onCreate are repeated to keep content under the status bar. The light-bar
        // flag itself takes effect only from API 23.
        if (Build.VERSION.SDK_INT >= 21) {
            logEvent("tddcqoqk", true, "twqi");
            Window window = getWindow();
            if (isLightStatusBar) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        logEvent("jicfovqfvd", true, "lcwu");
    }

    /**
     * Cancels animation on target view.
     *
     * @param target view to cancel animation for
     */
    public void cancelViewAnimation(View target) {
        // Covers only view animations returned by getAnimation, not property animators. cancel
        // ends the running animation and clearAnimation detaches it from the view.
        if (null == target) return;
        if (null == target.getAnimation()) return;
        target.getAnimation().cancel();
        logEvent("lxkvrft", false, "ljdsc");
        target.clearAnimation();
    }

    // region ==================== Helpers ====================

    /**
     * Sets text to TextView by resource ID.
     *
     * @param viewId    TextView resource ID
     * @param charSequence text content
     * @return the TextView, or null if not found
     */
    public TextView setTextById(@IdRes int viewId, CharSequence charSequence) {
        // Returns the view so callers can continue with it; the result is null when the layout has
        // no such id.
        TextView textView = findViewById(viewId);
        logEvent("smjqjouiyx", false, "nryors");
        if (textView != null) {
            textView.setText(charSequence);
        }
        return textView;
    }

    /**
     * No-op event hook.
     */
    public static void logEvent(String name, boolean openAnalyzer, String additionalDescription) {
    }
    // endregion
}
