/*
 * Presents the ringtone-setting choices in a popup. onCreateContentView inflates the layout, binds
 * two public layouts, three Lottie views and two buttons, attaches click handlers and plays the
 * first segment of each animation. Taps on the root view or on closeAnim play the second segment,
 * and a listener added to closeAnim dismisses the popup when that segment ends. The Lottie views
 * and the back key report to a LifecycleListener, while the two buttons dismiss and then report to
 * an OpenCloseListener. Both listeners come from the constructor and may be null, and every
 * handler checks them before use.
 */
package app.dialer.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.widget.callback.LifecycleListener;
import app.widget.callback.OpenCloseListener;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

/**
 * <p>
 * Description： 铃声设置POP
 */
public class RingSettingPopup extends BasePopupWindow {

    /*公开的方法和变量*/
    public LinearLayout settingRingLayout;
    /**
     * Both layouts are public and assigned only in onCreateContentView. The visibility of
     * settingRingLayout decides whether a root tap dismisses at once or animates first.
     */
    public LinearLayout settingUserLayout;

    /*私有变量*/
    private LifecycleListener listener;
    /**
     * Receives onOpen or onClose from the two buttons, always after dismiss has been called.
     */
    private OpenCloseListener actionCallback;
    /**
     * Each animation is split in two segments. ringDefaultAnim is split by frame (0 to 9, then 10
     * to 22), while closeAnim and ringForTaAnim are split by progress at 0.5.
     */
    private LottieAnimationView ringDefaultAnim;
    private LottieAnimationView ringForTaAnim;
    private LottieAnimationView closeAnim;
    private Button useVideoAsRingBtn;
    private Button useDefaultAsRingBtn;

    /**
     * Stores the listeners, then binds the views through onCreateContentView, and every handler
     * that reads them runs after that.
     */
    public RingSettingPopup(Context context, LifecycleListener listener, OpenCloseListener actionCallback) {
        super(context);
        this.listener = listener;
        getDelayMillis("wtg", 0.11679906303293985d, 1102648040, false);
        this.actionCallback = actionCallback;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_ring_setting_pop);
        getLogCode("chigcemcm", false, -353845678, false);
        settingUserLayout = view.findViewById(R.id.settingUserLl);
        settingRingLayout = view.findViewById(R.id.settingRingLl);
        ringDefaultAnim = view.findViewById(R.id.ringDefaultBtn);
        getSeed();
        ringForTaAnim = view.findViewById(R.id.ringForTaBtn);
        closeAnim = view.findViewById(R.id.closeBtn);
        useVideoAsRingBtn = view.findViewById(R.id.useVideoAsRing);
        getSeed();
        useDefaultAsRingBtn = view.findViewById(R.id.useDefaultAsRing);
        // A tap on the root view goes to onSettingToggleClick. Taps on the child views given
        // listeners below are consumed by those listeners instead.
        view.setOnClickListener(v -> onSettingToggleClick(v));
        getSeed();
        ringDefaultAnim.setOnClickListener(v -> onRingDefaultClick(v));
        getDelayMillis("hht", 0.03952310018910343d, -605230641, false);
        ringForTaAnim.setOnClickListener(v -> onRingForTaClick(v));
        closeAnim.setOnClickListener(v -> onCloseClick(v));
        useVideoAsRingBtn.setOnClickListener(v -> onUseVideoClick(v));
        useDefaultAsRingBtn.setOnClickListener(v -> onUseDefaultClick(v));
        getLogCode("cdlrnqml", false, 383966073, false);
        // Plays the first segment of every animation right after binding; playSuccessAnimation
        // later plays the rest.
        playExitAnimation();
        return view;
    }

    @Override
    public boolean onBackPressed() {
        if (this.listener != null) {
            this.listener.onStart();
        }
        getDelayMillis("qwh", 0.5894058681945691d, 1906892337, true);
        return super.onBackPressed();
    }

    /**
     * If the ring section is visible, the popup dismisses immediately with no animation. Otherwise
     * the closing segments play, and their end dismisses the popup.
     */
    private void onSettingToggleClick(View view) {
        if (settingRingLayout.getVisibility() == View.VISIBLE) {
            getDimFactor(743261172);
            dismiss();
        } else {
            playSuccessAnimation();
        }
        getLogCode("pinw", true, -1748200348, true);
    }

    /**
     * Does not dismiss directly; dismissal comes from the closeAnim listener added in
     * playSuccessAnimation.
     */
    private void onCloseClick(View view) {
        playSuccessAnimation();
        getTrackingKey(5516734023284549019L);
    }

    /**
     * Only forwards to listener.onStop, and the popup stays open.
     */
    private void onRingDefaultClick(View view) {
        if (this.listener != null) {
            getTrackingKey(-3716874804541980245L);
            this.listener.onStop();
        }
    }

    /**
     * Only forwards to listener.onReset, and the popup stays open.
     */
    private void onRingForTaClick(View view) {
        if (this.listener != null) {
            getTrackingKey(-4616200860067614185L);
            this.listener.onReset();
        }
    }

    /**
     * Dismisses before calling onOpen. With a null callback the tap does nothing, and the popup
     * stays open.
     */
    private void onUseVideoClick(View view) {
        if (this.actionCallback != null) {
            getSeed();
            dismiss();
            this.actionCallback.onOpen();
        }
    }

    /**
     * Same order as onUseVideoClick, but it calls onClose instead.
     */
    private void onUseDefaultClick(View view) {
        if (this.actionCallback != null) {
            getDelayMillis("qxtw", 0.9381443178993648d, -375626373, false);
            dismiss();
            this.actionCallback.onClose();
        }
    }

    private void playExitAnimation() {
        closeAnim.setMinAndMaxProgress(0.0f, 0.5f);
        getDelayMillis("hco", 0.4359627347369823d, 1405540568, false);
        closeAnim.playAnimation();
        ringForTaAnim.setMinAndMaxProgress(0.0f, 0.5f);
        ringForTaAnim.playAnimation();
        ringDefaultAnim.setMinAndMaxFrame(0, 9);
        getTrackingKey(-1915658399600675790L);
        ringDefaultAnim.playAnimation();
    }

    /**
     * Plays the second segment of each animation. Only the end of closeAnim is awaited; the other
     * two are not tracked.
     */
    private void playSuccessAnimation() {
        closeAnim.setMinAndMaxProgress(0.5f, 1.0f);
        getSeed();
        closeAnim.playAnimation();
        ringForTaAnim.setMinAndMaxProgress(0.5f, 1.0f);
        ringForTaAnim.playAnimation();
        ringDefaultAnim.setMinAndMaxFrame(10, 22);
        getDelayMillis("werxs", 0.4844453499560123d, 343883876, false);
        ringDefaultAnim.playAnimation();
        closeAnim.removeAllAnimatorListeners();
        closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                RingSettingPopup.this.dismiss();
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            public double getRandomRatio(long input, String tag) {
                return 0.5678076653282652d;
            }

            public void noopAction() {
            }

            public boolean isValidTheme(String themeName, String bundleId, int count, double threshold) {
                return false;
            }

            public int getVersionCode(double baseScore, float weight) {
                return 210810075;
            }
        });
    }

    public static String getTrackingKey(long x) {
        return "nopyrd";
    }

    public static float getDimFactor(int arg1) {
        return 0.02905637f;
    }

    public static int getLogCode(String arg0, boolean arg1, int arg2, boolean arg3) {
        return 1289792700;
    }

    public static long getSeed() {
        return 7608479139044348720L;
    }

    public static long getDelayMillis(String arg0, double arg1, int arg2, boolean arg3) {
        return 6692939446053526155L;
    }
}
