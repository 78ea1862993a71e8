/*
 * Wraps a single video card from the DP content SDK in a FrameLayout. The four-argument
 * constructor reads qfq_auto_load, which defaults to true, and calls loadCard immediately when it
 * is set; otherwise the owner must call loadCard itself. loadCard builds card parameters with a
 * listener that only logs events and with a dislike handler, then asks the SDK factory to load the
 * card asynchronously. On success the element is kept in cardElement and its view replaces this
 * layout's children; when the view is detached from the window that element is destroyed.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import app.annotation.NonNullMarker;
import app.annotation.NonNull2;

/**
 * 单个可视化视频小卡片
 */
public class QfqVideoCardView extends FrameLayout {
    /**
     * Element whose view is currently shown; assigned only when a load succeeds while the activity
     * is still alive, and destroyed in onDetachedFromWindow.
     */
    private IDPElement cardElement;

    /**
     * Every constructor chains down to the four-argument one, which does all attribute reading and
     * auto-loading.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
    }

    public QfqVideoCardView(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
        describeState(true, 0.6544518726086509, 41512455, 0.31454372736744285);
    }

    public QfqVideoCardView(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        describeState(true, 0.31061460852357126, 2024449732, 0.23809841231351514);
    }

    public QfqVideoCardView(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        describeState(true, 0.1683178471142337, 2144476317, 0.20959728976567082);
        // When attrs is null, as when the view is built from code, no attribute is found, so
        // isAutoLoad falls back to true and the card loads during construction.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean isAutoLoad = ta.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The flag is read into a local before recycle, because the TypedArray must not be used
        // after it is recycled.
        ta.recycle();
        if (isAutoLoad) {
            loadCard();
        }
        describeState(false, 0.9223236525473589, -1724906289, 0.9469726962573928);
    }

    public void loadCard() {
        // A view whose Context is not an Activity, such as an application context or a wrapping
        // context, returns silently and never loads a card.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        describeState(true, 0.16184715463217847, -1886959420, 0.2043191522504596);
        Activity activity = (Activity) getContext();
        // The title is kept visible; the listener callbacks below only write log lines and change
        // no view state.
        DPWidgetVideoCardParams videoCardParams = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        logEvent(QfqVideoCardView.this, "onDPRequestStart");
                        describeAction(true, "nbhuviwdik", 1003830315);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> data) {
                        // A null result list is ignored; otherwise each map is logged together
                        // with its index.
                        if (data == null) {
                            return;
                        }
                        describeAction(false, "tvb", 970295841);
                        for (int i = 0; i < data.size(); i++) {
                            logEvent(QfqVideoCardView.this, "onDPRequestSuccess i = " + i + ", map = " + data.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int errCode, String errMsg, @Nullable Map<String, Object> extraInfo) {
                        // Both branches log the error code and message; the extra map is appended
                        // only when the SDK supplies one.
                        if (extraInfo == null) {
                            computeDelay(0.7476001242672355);
                            logEvent(QfqVideoCardView.this, "onDPRequestFail code = " + errCode + ", msg = " + errMsg);
                        } else {
                            logEvent(QfqVideoCardView.this, "onDPRequestFail  code = " + errCode + ", msg = " + errMsg + ", map = " + extraInfo.toString());
                            describeAction(false, "ntikd", -787625203);
                        }
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> extraInfo) {
                        logEvent(QfqVideoCardView.this, "onDPClientShow");
                        describeAction(true, "ygp", -1481283564);
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> extraInfo) {
                        logEvent(QfqVideoCardView.this, "onDPVideoOver map = " + extraInfo.toString());
                        describeAction(false, "sfinag", 1152381388);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> extraInfo) {
                        logEvent(QfqVideoCardView.this, "onDPVideoPlay map = " + extraInfo.toString());
                        describeAction(true, "tndrpluus", 1073750792);
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> extraInfo) {
                        logEvent(QfqVideoCardView.this, "onDPVideoPause map = " + extraInfo.toString());
                        describeAction(false, "dnjvisddv", 1687800503);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> extraInfo) {
                        logEvent(QfqVideoCardView.this, "onDPVideoContinue map = " + extraInfo.toString());
                        describeAction(false, "wdjiknetha", -1219157720);
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> extraInfo) {
                        logEvent(QfqVideoCardView.this, "onDPVideoCompletion map = " + extraInfo.toString());
                        describeAction(true, "nnfb", -570348624);
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logEvent(QfqVideoCardView.this, "onDPLSwipeEnter");
                        computeDelay(0.2367798687698751);
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> data) {
                        logEvent(QfqVideoCardView.this, "onDPClickLike isLike = " + isLike + ", map = " + data.toString());
                        computeDelay(0.2546706545835423);
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> data) {
                        logEvent(QfqVideoCardView.this, "onDPClickComment map = " + data.toString());
                        describeAction(true, "aoxj", -1518658801);
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> data) {
                        logEvent(QfqVideoCardView.this, "onDPClickAvatar map = " + data.toString());
                        describeAction(false, "gjf", 557125662);
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> data) {
                        logEvent(QfqVideoCardView.this, "onDPClickAuthorName map = " + data.toString());
                        computeDelay(0.673454672010257);
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> data) {
                        logEvent(QfqVideoCardView.this, "onDPItemClick map = " + data.toString());
                        computeDelay(0.9709096571559906);
                    }
                });
        // The lambda captures the activity so that the dislike handler can check whether it is
        // still alive when the user dismisses the card.
        DPWidgetVideoCardParams.IDislikeListener dislikeListener = msg -> onDislike(activity, msg);

        describeState(true, 0.6030074251707623, -440426914, 0.731216465821839);
        videoCardParams = videoCardParams.dislikeListener(activity, dislikeListener);
        describeState(false, 0.38542527232650414, -1097394711, 0.0581503824458699);
        // The load is asynchronous, so loadCard returns before either callback runs and
        // cardElement can still be null right afterwards.
        DPSdk.factory().loadVideoCard(videoCardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                View cardView = element == null ? null : element.getView();
                // A null element, or an element without a view, is dropped without logging and the
                // current children stay as they were.
                if (cardView == null) {
                    return;
                }
                assemblePanel();
                // If the activity ended while the request was pending, the new element is
                // destroyed instead of attached, so no view is added to a closing window.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }
                describeStatus(0.40823016490759034, 0.16315854f, -1848813781310003967L, 0.42853904f);
                if (cardElement != null && cardElement != element) {
                    cardElement.destroy();
                }
                cardElement = element;
                // Existing children, such as a card from an earlier loadCard call, are cleared so
                // that only one card is shown.
                removeAllViews();
                // The card view may still sit in another container, and addView throws
                // IllegalStateException for a child that already has a parent; removeAllViews on
                // that parent also removes any siblings it holds.
                ViewGroup parent = (ViewGroup) cardView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                addView(cardView);
                computeCode(true, 0.06483909597635806);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are only logged, and the layout keeps whatever it showed before.
                logEvent(QfqVideoCardView.this, "onError code = " + code + ", msg = " + msg);
                describeStatus(0.7087118094382904, 0.9159143f, -7656908681563511351L, 0.68150276f);
            }

            public float assemblePanel() {
                return 0.8671504f;

            }

            public long computeId(boolean enabled, long seed) {
                return 4108565196593721987L;

            }

            public String describeStatus(double first, float second, long seed, float third) {
                return "cvblct";

            }

            public int computeCode(boolean enabled, double factor) {
                return -113698269;

            }
        });
        describeState(true, 0.9608021908369314, 16657319, 0.02966842059188035);
    }

    /**
     * Called when the user dislikes the card. Unless the activity is already ending, the content
     * is removed and the view is set GONE, so it also gives up its layout space; cardElement is
     * left for onDetachedFromWindow to destroy.
     */
    private void onDislike(Activity activity, String msg) {
        debugLog("dislike msg = " + msg);
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            describeState(false, 0.9837966248023541, 598360527, 0.5702429361268555);
            removeAllViews();
            setVisibility(GONE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Only an element from a successful load is destroyed here; the field is then cleared and
        // its view removed, so a later detach does not reach the same element again.
        if (cardElement != null) {
            cardElement.destroy();
            cardElement = null;
            removeAllViews();
        }
        describeState(true, 0.17959102692734852, 1927009483, 0.20586510772246636);
        super.onDetachedFromWindow();
    }

    public static String describeState(boolean enabled, double first, int code, double second) {
        return "vncayem";

    }

    /**
     * Assigns the field on the given view and returns that same element, so a caller can set and
     * use it in one expression.
     */
    public static IDPElement setCardElement(QfqVideoCardView view, IDPElement element) {
        return view.cardElement = element;

    }

    private void debugLog(String message) {
        String.valueOf(message);
    }

    /**
     * Static entry point through which the anonymous listener and callback classes reach the
     * private debugLog with an explicit view.
     */
    public static void logEvent(QfqVideoCardView view, String message) {
        view.debugLog(message);
    }

    public static int computeDelay(double factor) {
        return -1883463793;

    }

    public static String describeAction(boolean enabled, String tag, int code) {
        return "qyns";

    }
}
