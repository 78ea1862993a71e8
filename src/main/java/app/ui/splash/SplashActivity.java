/*
 * Runs the splash screen: it binds the views, may start a login through AccountManager, and runs a
 * progress animation from 1 to 99 while the login is in progress. Login results come back through
 * an InteractionAd listener and are handled on the UI thread. A success loads the splash ad via
 * SplashManager; a failure restores the Wx login button. When the animation ends with no finished
 * login, it retries up to the configured auto-retry count and then shows a tap-to-retry error. The
 * animator callbacks and the login path share retryCount, retryRequested, animationCancelled and
 * loginDone, and bindViews must run before any login because the progress views are used there.
 */
package app.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import app.R;
import app.AbTestChecker;
import app.module.home.account.AccountManager;
import app.ad.NavigationBarHelper;
import app.config3.InteractionAd;
import app.config3.RequestConfig;
import app.splash.ComponentConfig;
import app.splash.ConsentManager;
import app.splash.SplashManager;
import app.util2.CacheInitializer;
import app.util2.ToastUtils2;
import app.wechat.WxApiFactory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 广告闪屏Activity
 */
public abstract class SplashActivity extends FragmentActivity {
    public final String tag = "QfqSplashActivity";

    /**
     * Static, so it is shared by all instances: set true in onCreate and false in onDestroy.
     */
    public static boolean active = false;

    /**
     * Taken from the "code" intent extra and set to "splash" when missing or empty; only that
     * value shows the progress animation and keeps the container padding.
     */
    public String code;

    public ViewGroup splashContainer;

    /**
     * Created once in startLogin and registered with AccountManager; the null check there stops
     * retries from registering a second listener.
     */
    private InteractionAd loginListener;

    /**
     * Null until the first startProgressAnimation; each new start cancels and replaces the
     * previous animator.
     */
    public ValueAnimator progressAnimator;

    private ProgressBar progressBar;

    private TextView statusText;

    private View progressContainer;

    /**
     * Counts automatic retries since the last load error; it is compared with the config's
     * auto-retry times when the animation ends and reset to 0 once the error is shown.
     */
    private int retryCount;

    /**
     * Set by a tap on the error view so that the next startLogin calls login even for a logged-in
     * user; startLogin clears it.
     */
    private boolean retryRequested;

    /**
     * Set by the animator's cancel callback so that the following end callback skips the retry
     * logic; reset after each new animator starts.
     */
    private boolean animationCancelled;

    /**
     * Set once a login succeeds; from then on the animation end callback never retries or shows
     * the load error.
     */
    private boolean loginDone = false;

    private ImageView wxLoginButton;

    /**
     * 初始化登录按钮, 并根据配置状态决定是否显示
     */
    private void initLoginButton() {
        wxLoginButton = findViewById(R.id.btn_wx_login);

        // Read before the one-time preference flag below is handled, so an initialized state set
        // from that flag does not show the checkbox in this same call.
        final boolean privacyRequired = isPrivacyRequired();
        CheckBox privacyCheckBox = findViewById(R.id.cb_privacy);
        if (privacyRequired && privacyCheckBox != null) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        }

        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(privacyRequired, privacyCheckBox, v));
        }

        // The stored "login_with_wx_once" flag is turned into the request config's initialized
        // state and then removed, so it is consumed by the first run that finds it.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            AccountManager.getInstance().getRequestConfig().setInitialized(true);

            //只在处理完后, 才去除标志位
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        // Once initialized, the padding that centres the splash image and container is removed.
        if (AccountManager.getInstance().getRequestConfig().isInitialized()) {
            //需要去除闪屏页上居中设置
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);

            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Handles a tap on the Wx login button; each failed check returns early with a toast and/or a
     * statistics event. Login state 2 is set before the app id check, and while it holds, further
     * taps return at once.
     */
    private void onWxLoginClick(boolean privacyRequired, CheckBox privacyCheckBox, View v) {

        //正在登录中

        if (AccountManager.getInstance().getLoginState() == 2) {
            return;
        }

        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();

        //验证用户是否同意协议-若SDK未并未开启协议选框显示, 则不受其限制

        if (privacyRequired && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");

            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }

        AccountManager.getInstance().setLoginState((byte) 2);

        if (TextUtils.isEmpty(AccountManager.getInstance().getAppId(getApplicationContext()))) {

            AccountManager.getInstance().setLoginError("未绑定微信APPId");

            ToastUtils2.showToast(getApplicationContext(), "请联系客服绑定微信APPId");

            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();

            return;
        }

        if (WxApiFactory.getApi(getApplicationContext(), AccountManager.getInstance().getAppId(getApplicationContext())) == null) {
            AccountManager.getInstance().setLoginError("登陆取消,没有微信");

            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }

        //账户已注销, 不再提供登录操作
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            ToastUtils2.showToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));

            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }

        // The button is hidden only after every check passes, so a rejected tap leaves it visible
        // for another try.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);

        //点击微信登录, 提供注册微信的实例
        WxApiFactory.register(getApplicationContext(), AccountManager.getInstance().getAppId(getApplicationContext()));

        //已启动过加载中动画的, 就不重新加载
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            // A running animator is left alone, because startProgressAnimation would cancel it and
            // restart the bar from 1.
            startProgressAnimation();
        }
    }

    /**
     * The duration comes from the config's load timeout, or 15000 ms when there is no config or
     * the timeout is not positive; for example, a timeout of 8000 brings the bar to 99 in 8
     * seconds.
     */
    private void startProgressAnimation() {
        if (progressAnimator != null) {
            // Cancelling the old animator also runs its end callback, which returns early because
            // its cancel callback has just set animationCancelled.
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final ComponentConfig componentConfig = SplashManager.getInstance().getConfig();

        // progressContainer must already be bound by bindViews, or this line throws.
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(componentConfig, animation));

        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // When AccountManager reports a logged-in user, only the login-failed view is
                // tried and no retry happens.
                if (AccountManager.getInstance().isLoggedIn()) {
                    triggerLoginFailed(SplashActivity.this);

                    return;
                }

                //手动停止后,不走后续逻辑
                if (isAnimationCancelled(SplashActivity.this) || isLoginDone(SplashActivity.this)) {

                    return;
                }
                // Example with auto-retry times of 2: the first two ends raise retryCount to 1 and
                // then 2 and call startLogin(true), which restarts the bar and forces a new login;
                // the third end finds 2 < 2 false, shows the load error and resets the count to 0.
                ComponentConfig currentConfig = SplashManager.getInstance().getConfig();
                if (currentConfig != null && getRetryCount(SplashActivity.this) < currentConfig.getAutoRetryTimes()) {
                    //动画走完回调登陆失败
                    incrementRetryCount(SplashActivity.this);
                    startLogin(true);
                } else {
                    triggerLoadError(SplashActivity.this);
                    //重置重试次数
                    setRetryCount(SplashActivity.this, 0);
                }
            }

            // On cancel the platform calls onAnimationEnd after this callback, so the flag set
            // here is what makes that end callback return early.
            @Override
            public void onAnimationCancel(Animator animation) {
                //中途停止动画的标记

                setAnimationCancelled(SplashActivity.this, true);

            }
        });

        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        long duration = 15000;
        if (componentConfig != null && componentConfig.getLoadSplashTimeout() > 0) {
            duration = componentConfig.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(duration);
        //修正动画时长缩放
        AnimationUtil.fixDurationScale();

        progressAnimator.start();

        // Reset after start because cancelling the old animator set the flag through that
        // animator's listener.
        animationCancelled = false;
    }

    /**
     * 更新进度条百分比
     */
    private void updateProgressText(ComponentConfig componentConfig, ValueAnimator animation) {
        // The text is one of three: a fixed logged-in message, the retry tip with count and
        // percentage, or the load tip with percentage. A configured tip that needs more arguments
        // than supplied, or a null componentConfig, throws and falls back to the default pattern.
        // For example, retryCount 1 at value 42 shows attempt 1 at 42%.
        String statusFormat;
        int animatedValue = (int) animation.getAnimatedValue();
        progressBar.setProgress(animatedValue);
        if (AccountManager.getInstance().isLoggedIn()) {
            statusFormat = String.format("微信登录中…%d%%", animatedValue);
        } else {
            if (retryCount > 0) {
                try {
                    String reloadSplashTips = TextUtils.isEmpty(componentConfig.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : componentConfig.getReloadSplashTips();
                    statusFormat = String.format(Locale.getDefault(), reloadSplashTips, retryCount, animatedValue);
                } catch (Exception e) {
                    statusFormat = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, animatedValue);

                }
            } else {
                try {
                    String loadSplashTips = TextUtils.isEmpty(componentConfig.getLoadSplashTips()) ? "正在加载资源…%d%%" : componentConfig.getLoadSplashTips();
                    statusFormat = String.format(Locale.getDefault(), loadSplashTips, animatedValue);
                } catch (Exception e) {
                    statusFormat = String.format(Locale.getDefault(), "正在加载资源…%d%%", animatedValue);

                }
            }
        }
        statusText.setText(statusFormat);

    }

    /**
     * 停止动画
     */
    public void stopProgressAnimation() {
        // Cancelling sets animationCancelled through the listener, so a stopped animation never
        // goes on to retry or show the load error.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The container is hidden even when no animator exists, so the progress area also
        // disappears on destroy and on login failure.
        progressContainer.setVisibility(View.GONE);

    }

    @Override
    public abstract int getRequestedOrientation();

    /**
     * Static relay called from the animator's anonymous listener.
     */
    private static void triggerLoginFailed(SplashActivity mActivity) {
        mActivity.showWxLoginFailed();
    }

    private void showWxLoginFailed() {

        // Does something only when AccountManager reports login state 3; in any other state the
        // progress view is left unchanged.
        if (AccountManager.getInstance().getLoginState() != 3) {

            return;
        }

        //登录失败, 停止动画

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The bar is forced to 100 so the failure text shows on a full bar instead of wherever the
        // animation stopped.
        progressBar.setProgress(100);

        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");

        progressContainer.setVisibility(View.VISIBLE);
    }

    private static void triggerLoadError(SplashActivity mActivity) {
        mActivity.showLoadError();
    }

    /**
     * Shown after the last automatic retry: the config's error tip, or getLoadFailedTip when that
     * is empty; the whole progress area then becomes a retry button.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        ComponentConfig config = SplashManager.getInstance().getConfig();
        String splashLoadErrorTips = config != null ? config.getLoadSplashErrorTips() : null;

        if (TextUtils.isEmpty(splashLoadErrorTips)) {
            splashLoadErrorTips = getLoadFailedTip();
        }

        statusText.setVisibility(View.VISIBLE);
        statusText.setText(splashLoadErrorTips);

        progressContainer.setOnClickListener(v -> onRetryClick(v));
    }

    /**
     * The listener is removed first so a second tap cannot start another retry; retryRequested
     * then forces a fresh login.
     */
    private void onRetryClick(View v) {
        //移除重试动画的监听
        progressContainer.setOnClickListener(null);

        retryRequested = true;
        startLogin(true);
    }

    private static boolean isLoginDone(SplashActivity mActivity) {
        return mActivity.loginDone;
    }

    private static void setAnimationCancelled(SplashActivity mActivity, boolean b) {
        mActivity.animationCancelled = b;
    }

    private static boolean isAnimationCancelled(SplashActivity mActivity) {
        return mActivity.animationCancelled;
    }

    /**
     * 在主线程处理登录结果
     */
    private void postLoginResult(boolean success) {
        // handleLoginResult changes views and starts the ad load, so the listener's result is
        // moved onto the UI thread.
        runOnUiThread(() -> handleLoginResult(success));
    }

    /**
     * Returns false here, so handleLoginResult calls loadSplashAd directly unless a subclass
     * overrides this.
     */
    public boolean isSplashAdEnabled() {
        return false;
    }

    /**
     * 启动闪屏广告
     */
    public void startSplashAd() {
        // In this class it only delegates to loadSplashAd; subclasses may override it for the
        // ad-enabled path.
        loadSplashAd();

    }

    public String getLoadFailedTip() {
        return "加载失败，点击重试";
    }

    /**
     * 登录完成后, 处理登录的状态
     */
    private void handleLoginResult(boolean success) {
        // loginDone is set first so that a later animation end neither retries nor shows the load
        // error.
        if (success) {
            loginDone = true;

            if (isSplashAdEnabled()) {
                //启动闪屏广告
                startSplashAd();
            } else {
                loadSplashAd();
            }
            AccountManager.getInstance().syncUserInfo(getApplicationContext());
        } else {
            // On failure the button is shown again only for a logged-in user, after the animation
            // stops and, at state 3, the failure text appears; otherwise it stays hidden.
            if (wxLoginButton != null) {
                if (AccountManager.getInstance().isLoggedIn()) {
                    stopProgressAnimation();
                    if (3 == AccountManager.getInstance().getLoginState()) {
                        showWxLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }

        // Subclasses get the result in both cases, after the views are updated.
        onSplashResult(success);
    }

    public abstract void onSplashResult(boolean success);

    private static void setRetryCount(SplashActivity mActivity, int i) {
        mActivity.retryCount = i;
    }

    /**
     * Post-increment returns the old count; the caller ignores it.
     */
    private static int incrementRetryCount(SplashActivity mActivity) {
        return mActivity.retryCount++;
    }

    private static int getRetryCount(SplashActivity mActivity) {
        return mActivity.retryCount;
    }

    /**
     * True only when the channel meta-data is exactly "0" and the request config is initialized;
     * otherwise the checkbox stays hidden and the click skips the agreement check.
     */
    public boolean isPrivacyRequired() {
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && AccountManager.getInstance().getRequestConfig().isInitialized();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringBuilder log = new StringBuilder();
        log.append("onActivityResult[");
        log.append("requestCode=").append(requestCode);
        log.append(", resultCode=").append(resultCode);
        log.append("]");
        // For request code 70, a cancelled result broadcasts "EXIT_APP" and finishes, and OK
        // initializes the cache and calls onLoginSuccess; any other code or result does nothing.
        if (requestCode == 70) {
            log.append("resultCode=").append(resultCode).append("]");
            if (resultCode == RESULT_CANCELED) {
                //不同意隐私, 退出应用
                exitApp();
            } else if (resultCode == RESULT_OK) {
                CacheInitializer.init(getApplication());
                onLoginSuccess();
            }
        }

    }


    /**
     * 退出APP
     */
    private void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(getRequestedOrientation());
        active = true;
        // requestWindowFeature has to come before setContentView, and bindViews needs the inflated
        // layout, so this order is fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(getLayoutId());
        bindViews();

        //获取参数
        Intent intent = getIntent();
        // A null intent is handled and falls through to the "splash" default below.
        code = intent != null ? intent.getStringExtra("code") : null;


        if (TextUtils.isEmpty(code)) {
            code = "splash";
        }
        //第一次启动应用后, 才开始登录

        if (ConsentManager.isFirstLaunch(this)) {
            // Login and the start-page event run only when ConsentManager.isFirstLaunch returns
            // true; otherwise onCreate starts no login.
            startLogin(false);

            //冷启动曝光信息
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }

    }

    /**
     * An overriding layout must still contain every id that bindViews and initLoginButton look up.
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * Must run after setContentView; it fills the view fields used by the animation and status
     * methods, then sets up the login button.
     */
    public void bindViews() {
        splashContainer = findViewById(R.id.splash_container);


        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        initLoginButton();
    }


    /**
     * 加载闪屏广告
     */
    public void loadSplashAd() {

        // Any code other than "splash" drops the container padding and passes true as the last
        // showSplash argument.
        if (!"splash".equals(code)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        // Adds a new listener on every call; a close shows the name and finishes with a fade,
        // while an error only stops the progress and shows the name, leaving the activity open.
        SplashManager.getInstance().addListener(new NavigationBarHelper() {
            @Override
            public void onSplashClosed(int type) {
                showUserName();

                //关闭/跳过广告后, 结束闪屏Activity
                finish();

                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onSplashError(String errorCode, String message, String extra) {
                stopProgressAnimation();

                showUserName();
            }
        });
        //加载闪屏广告
        SplashManager.getInstance().showSplash(this, splashContainer, code, !"splash".equals(code));
    }

    /**
     * 发起登录请求
     */
    public void startLogin(boolean isAutoRetry) {
        // Only the "splash" code shows the progress animation; other codes just show the user
        // name.
        if ("splash".equals(code)) {
            startProgressAnimation();
        } else {
            showUserName();
        }

        if (loginListener == null) {
            loginListener = loggedIn -> postLoginResult(loggedIn);
            AccountManager.getInstance().addLoginListener(loginListener);
        }
        //重试时总是重新请求登录
        if (retryRequested || retryCount > 0) {
            // Clearing the flag means one tap forces one extra login; while retryCount is above 0,
            // every automatic retry logs in again even for a logged-in user.
            retryRequested = false;
            AccountManager.getInstance().login(getApplication());
        } else {
            // On the first attempt login is skipped when AccountManager already has a logged-in
            // user.
            if (!AccountManager.getInstance().isLoggedIn()) {
                AccountManager.getInstance().login(getApplication());
            }
        }

        // Called after the login request on every attempt, retries included.
        onLoadStart();
    }

    public abstract void onLoadStart();

    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here as well as in onBackPressed, so back cannot leave the
        // splash.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        active = false;

        // Cancelling here means the end callback cannot retry or start a login after the activity
        // is destroyed.
        stopProgressAnimation();
        AccountManager.getInstance().removeLoginListener(loginListener);

        super.onDestroy();
    }


    public abstract void onLoginSuccess();

    public void showUserName() {
        RequestConfig requestConfig = AccountManager.getInstance().getRequestConfig();
        // The "name + level" text shows for 500 ms, only in silent request mode and only with a
        // non-empty name from AbTestChecker.
        if (requestConfig != null && requestConfig.isSilent()) {
            String userName = AbTestChecker.getUserName();
            if (TextUtils.isEmpty(userName)) {
                return;
            }
            TextView userNameTextView = findViewById(R.id.tv_user);
            userNameTextView.setVisibility(View.VISIBLE);
            userNameTextView.setText(QfqStringUtil.format("【%s + %d】", userName, AbTestChecker.getLevel()));
            userNameTextView.postDelayed(() -> userNameTextView.setVisibility(View.GONE), 500);
        }
    }

}
