/*
 * Shows one floating view over whichever activity is in front, placed at the end edge of that
 * activity's content FrameLayout. init hooks the Application lifecycle so that start and resume
 * attach the view to the activity's content layout, while pause and stop detach it. A foreground
 * listener registers a web client whose onPageFinished creates the view and makes its click open
 * the feedback page. The view is created only once and then moved between containers. Activities
 * and containers are held through weak references, and attach2 skips the feedback page itself.
 */
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.client.home.monitor.ForegroundMonitor;
import app.home.BaseApplication;
import ads.floatwindow.FloatWindowView;

import web.WebClientBase;

import app.AbTestChecker;
import app.util2.WebPageLauncher;
import app.util2.ScreenUtils2;

public class FloatWindowManager implements FloatWindow {

    private final String TAG = FloatWindowManager.class.getSimpleName();

    /**
     * Created lazily by getInstance, which checks twice around a lock on the class.
     */
    private static FloatWindowManager instance = null;
    private FloatWindowView floatView;
    /**
     * The last resumed activity, used as the target when the float view is clicked.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Holds the feedback page activity from its creation until its destruction; attach2 leaves
     * that activity without the view.
     */
    private WeakReference<Activity> resumedActivityRef;
    /**
     * The content layout the view is in or should go into; addViewToContainer adds to it, and it
     * can wrap null when attach2 found no layout.
     */
    private WeakReference<FrameLayout> containerRef;

    private FloatWindowManager() {
    }

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        if (null != floatView) {
            floatView.setClickListener(clickListener);
        }
    }

    @Override
    public void remove() {

    }

    @Override
    public void onActivityCreated2(Activity activity) {
        // Only the feedback page is recorded, and other activities are ignored here.
        if (isFeedbackPage(activity)) {
            resumedActivityRef = new WeakReference<>(activity);
            return;
        }
    }

    @Override
    public void onActivityDestroyed2(Activity activity) {
        // The record is cleared whenever any feedback page is destroyed, not only the one stored.
        if (isFeedbackPage(activity)) {
            resumedActivityRef = null;
            return;
        }
    }

    /**
     * 是否为意见反馈的主界面
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        // The page counts as feedback when the web URL extra ends with the feedback list path; a
        // missing intent or a missing or empty extra gives false.
        String url = intent.getStringExtra("ext_webView_from_url");
        if (!TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist")) {
            return true;
        }
        return false;
    }

    public void init(Application application, DefaultFloatCallback clientCallback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                FloatWindowManager.this.onActivityCreated2(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Start and resume both call attach2, and the second call returns early once the
                // view's parent is already this activity's content layout.
                FloatWindowManager.this.attach2(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Stored before attaching, so a click after this resume opens feedback from this
                // activity.
                activityRef = new WeakReference<>(activity);
                FloatWindowManager.this.attach2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach; the later stop finds the view already out of this
                // activity, and detach2 then only clears the container if it still matches.
                FloatWindowManager.this.detach2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                FloatWindowManager.this.detach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatWindowManager.this.onActivityDestroyed2(activity);
            }
        });

        ForegroundMonitor.getInstance().addListener(enable -> {
            applyEnabled(clientCallback, enable);
        });
    }

    /**
     * h5 拦截
     */
    private void applyEnabled(DefaultFloatCallback clientCallback, boolean enable) {
        // Only a true notification acts, and a false one does nothing here.
        if (enable) {
            // Each true notification registers a new client with AbTestChecker, and URL decisions
            // go to clientCallback when one was passed, or to the WebClientBase defaults
            // otherwise.
            AbTestChecker.register(new WebClientBase() {
                @Override
                public boolean shouldOverrideUrl(String url) {
                    if (clientCallback != null) {
                        return clientCallback.shouldOverrideUrl(url);
                    } else {
                        return super.shouldOverrideUrl(url);
                    }
                }

                @Override
                public boolean shouldInterceptRequest(String url) {
                    if (clientCallback != null) {
                        return clientCallback.shouldInterceptRequest(url);
                    } else {
                        return super.shouldInterceptRequest(url);
                    }
                }

                @Override
                public void onPageFinished() {
                    // Uses the application context for the view; add2 returns early after the
                    // first finished page, so later pages only replace the click listener.
                    FloatWindowManager.this.add2(BaseApplication.instance.getApplicationContext());
                    // The debouncing listener drops clicks that come within 800 milliseconds of
                    // the previous one; feedback opens from the last resumed activity, which can
                    // be null.
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        @Override
                        public void onDebouncingClick(View v) {
                            WebPageLauncher.openFeedback(FloatWindowManager.this.getCurrentActivity());
                        }
                    });
                }
            });
        }
    }

    /**
     * 获取布局容器的 LayoutParams
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // Places the view at the end edge, centred vertically, at its own wrapped size.
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    private Activity getCurrentActivity() {
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    /**
     * 将View添加到显示容器
     *
     * @param view FloatWindowView
     */
    private void addViewToContainer(View view) {
        // With no recorded container the view stays detached until a later attach2 finds a content
        // layout and adds it.
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(view);
    }

    @Override
    public void add2(Context context) {
        // The view is built only once, and later calls keep the existing view and its position.
        if (floatView != null) {
            return;
        }
        // 创建
        floatView = new FloatWindowView(context);

        // 设置布局
        floatView.setLayoutParams(createLayoutParams());

        // 设置 Z 值
        floatView.setTranslationZ(ScreenUtils2.dp2px(context, 2.0F));

        // 添加到容器
        addViewToContainer(floatView);

        String msg =  " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    @Override
    public void attach2(Activity activity) {
        // The feedback page never gets the view, which stays wherever it was.
        if (resumedActivityRef != null && resumedActivityRef.get() == activity) {
            return;
        }
        FrameLayout frameLayout = findContentLayout(activity);
        // 布局容器或悬浮窗不存在时只记录容器
        if (frameLayout == null || floatView == null) {
            // When the view does not exist yet, the container is still recorded so that add2 can
            // place the view into it later; with no layout, a reference to null is stored.
            containerRef = new WeakReference<>(frameLayout);
            return;
        }
        // 如果已依附于该布局容器
        if (floatView.getParent() == frameLayout) {
            // 不用继续
            return;
        }

        // 先移除
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        // By here the view has left any earlier parent, which addView requires because a view can
        // have only one parent; the new layout becomes the container used by addViewToContainer.
        containerRef = new WeakReference<>(frameLayout);

        // 添加
        addViewToContainer(floatView);
        String msg = " attach() 绑定悬浮窗>> " + activity;
    }

    @Override
    public void detach2(Activity activity) {
        if (floatView == null) {
            return;
        }
        FrameLayout frameLayout = findContentLayout(activity);
        // Removal happens only while the view is in a window, so a view already taken off on pause
        // is not removed again on stop.
        if (floatView != null && frameLayout != null
                && ViewCompat.isAttachedToWindow(floatView)
        ) {
            frameLayout.removeView(floatView);
        }
        // The container is cleared only if it is this activity's layout; when the next activity's
        // start has already attached the view, that activity's container is kept.
        if (getContainer() == frameLayout) {
            containerRef = null;
        }
        String msg = " detach()>> 解绑悬浮窗 " + activity;
    }

    /**
     * 查找内容容器
     */
    @Nullable
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // A missing window, or a content view that is not a FrameLayout, makes this throw; the
            // exception is caught and reported as null.
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    private FrameLayout getContainer() {
        if (containerRef == null) {
            return null;
        }
        return containerRef.get();
    }


}
