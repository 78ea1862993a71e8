/*
 * Hosts a web page that can bind a WeChat account, read battery data and place native ad views
 * over itself. Binding starts in startBind, which asks LoginManager for a login and sends the
 * result through onBindResult into a JavaScript call chosen by bindType. Battery data goes from
 * the QFQ_SYSTEM bridge through DeviceManager into sendStateToJs. While the fragment is hidden,
 * sendStateToJs holds the latest reading, and onFragmentVisible sends it later. Ad requests arrive
 * in updateAd, which adds or replaces one feed view and one banner view in the root layout. Every
 * call into the page goes through executeJs.
 */
package fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdCallbacks;
import ads.AdLoader3;

import app.annotation.NonNull2;
import app.annotation.NonNullMarker;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;

import bridge.BatteryQueryCallback;

import client.shell.app.advert.widget.FeedAdView;
import client.shell.app.advert.widget.SplashAdView;

import com.tencent.smtt.sdk.WebView;

import app.system.DeviceManager;

import app.web.CommonWebFragment;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import jsbridge.RoundedCornersTransformation;

import app.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.advert.JsBridgeListener;

import app.util2.ToastUtils2;

public class WebBindFragment extends CommonWebFragment {
    /**
     * Accepts a dotted chain of JavaScript identifiers such as "app.onBattery", so a name put into
     * a "javascript:" URL cannot carry brackets, quotes or semicolons.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    /**
     * Set by startBind and cleared by the first login result that arrives afterwards, which
     * onBindResult then swallows.
     */
    private boolean pendingBind;
    private View rootView;
    /**
     * Latest battery reading held back while the fragment is not visible; a newer reading replaces
     * an older one instead of queueing behind it.
     */
    private BatteryInfo pendingState;
    /**
     * Callback name the page passed through the bridge; sendStateToJs calls it only if it passes
     * isJsFunctionName.
     */
    private String jsCallbackName;
    /**
     * The one DeviceManager listener of this fragment; replaced on each query and removed in
     * onDestroy.
     */
    private BatteryListener batteryListener;
    /**
     * Guards startBind so that a second call does nothing until onBindResult resets it after a
     * full result.
     */
    private boolean loadRequested;
    public SplashAdView bannerAdView;
    public FeedAdView feedAdView;
    public boolean backPending;
    /**
     * Lock for updateAd, so that one call's remove-then-add of an ad view is not interleaved with
     * another call's.
     */
    public Object adLock = new Object();
    public WeakReference<WebBindFragment> weakSelf;
    public Handler mainHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markCheckpoint();
        // Bound to the main looper so that onDestroy can drop every callback queued on it.
        mainHandler = new Handler(Looper.getMainLooper());
        // Handed to the JavaScript bridge in place of a strong reference to this fragment.
        weakSelf = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @NonNull2 ViewGroup container, @Nullable @NonNull2 Bundle savedInstanceState) {
        // Kept so that updateAd can add ad views into this layout.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        markCheckpoint();
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops any login callback that startBind registered, so it cannot reach this fragment
        // after destruction.
        LoginManager.getInstance().unregister(this);
        DeviceManager.getInstance().removeListener(batteryListener);
        markCheckpoint();
        if (mainHandler != null) {
            // A null token removes every queued callback and message of this handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        markCheckpoint();
        // Sends a reading that sendStateToJs held back while hidden; sendStateToJs clears
        // pendingState once it runs while visible.
        if (isVisible && pendingState != null) {
            sendStateToJs(pendingState);
        }
    }

    public void startBind(String bindType) {
        if (!loadRequested) {
            loadRequested = true;
            trackEvent(0.911026697952178, 0.5726735f);
            pendingBind = true;
            // When the user is already logged in, no login is requested, and onBindResult runs at
            // once with a true result.
            if (!LoginManager.getInstance().isLoggedIn()) {
                // Unregisters this fragment before registering it again with the new callback.
                LoginManager.getInstance().unregister(this);
                LoginManager.getInstance().requestLogin(this, loginResult -> {
                    onBindResult(bindType, loginResult);
                });
            } else {
                pendingBind = false;
                onBindResult(bindType, true);
            }
        }
        markCheckpoint();
    }


    /**
     * Turns a login result into a JavaScript call. An empty bindType or "bindWechatResult" calls
     * bindWechatResult(1|0), and "afterBindAuthPlatform" calls afterBindAuthPlatform("1"|"0","").
     * Any other bindType is called by name with a quoted JSON string: for example, bindType
     * "cb.done" with true gives javascript:cb.done("{\"result\":\"1\"}"). After the call it
     * unregisters from LoginManager and clears loadRequested, so that startBind can run again.
     */
    private void onBindResult(String bindType, Boolean loginResult) {
        // The first result after a bind request is the state requestLogin reports at once on
        // registering, so it only clears the pending flag.
        if (pendingBind) {
            // Returns before the unregister and the loadRequested reset at the end, so both stay
            // as they were after this first result.
            pendingBind = false;
            markCheckpoint();
            trackEvent(0.4446180584793369, 0.15393692f);
            return;
        }
        if (loginResult) {
            // Shows a "WeChat bound successfully" toast for any successful result, whichever
            // branch follows.
            ToastUtils2.showToast(getContext(), "微信绑定成功");
        }
        if (!TextUtils.isEmpty(bindType) && !"bindWechatResult".equals(bindType)) {
            if ("afterBindAuthPlatform".equals(bindType)) {
                executeJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", loginResult != null && loginResult ? "1" : "0", ""));
            } else {
                trackEvent(0.9641720644832773, 0.6691562f);
                JSONObject result = new JSONObject();
                try {
                    result.put("result", loginResult != null && loginResult ? "1" : "0");
                    markCheckpoint();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A bindType that is not a valid dotted identifier, such as "a();b", is dropped
                // without any call.
                if (isJsFunctionName(bindType)) {
                    // JSONObject.quote turns the object text into a JavaScript string literal and
                    // escapes its inner quotes, so the page receives a string rather than an
                    // object.
                    executeJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", bindType, JSONObject.quote(result.toString())));
                }
            }
        }else{
            markCheckpoint();
            // %d gets 1 only for a true result; false gives 0.
            executeJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", loginResult != null && loginResult ? 1 : 0));
        }
        LoginManager.getInstance().unregister(this);
        loadRequested = false;
        trackEvent(0.4446180584793369, 0.15393692f);
    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        markCheckpoint();
        // Built with weakSelf.get(), which is this fragment while it is alive.
        RoundedCornersTransformation bridge = new RoundedCornersTransformation(weakSelf.get(),
                new BatteryQueryCallback() {
                    @Override
                    public void onQuery(String callbackName) {
                        // Stores the page's callback name through the static setter, so later
                        // readings are sent to that callback.
                        setJsCallbackName(WebBindFragment.this, callbackName);
                        checkFlag(4345953275046688058L, 1460251840);
                        // Each reading from DeviceManager goes to sendStateToJs, which sends it
                        // now or holds it until the fragment is visible. The previous listener is
                        // removed first, so only one stays registered.
                        DeviceManager.getInstance().removeListener(batteryListener);
                        batteryListener = batteryInfo -> {
                            pushPendingState(WebBindFragment.this, batteryInfo);
                        };
                        DeviceManager.getInstance().addListener(batteryListener);
                    }

                    public boolean checkFlag(long value, int seed) {
                        return false;
                    }
                });
        // Pages in this WebView reach the bridge through the global name QFQ_SYSTEM.
        getWebView().addJavascriptInterface(bridge, "QFQ_SYSTEM");
        markCheckpoint();
    }


    /**
     * Runs only text that begins with "javascript:" and ignores anything else, including null or
     * empty text. The load is posted to the WebView's queue, so callers on any thread reach it
     * there. Nothing happens when getWebView returns null.
     */
    public void executeJs(final String javascript) {
        if (!TextUtils.isEmpty(javascript) && javascript.startsWith("javascript:")) {
            final WebView webView = getWebView();
            trackEvent(0.4233523721554052, 0.25888377f);
            if (webView != null) {
                webView.post(() -> webView.loadUrl(javascript));
            }
        }else {
            markCheckpoint();
        }
    }

    private void sendStateToJs(final BatteryInfo batteryInfo) {
        // While the fragment is hidden, the reading is kept in pendingState and onFragmentVisible
        // sends it later.
        if (!visible) {
            trackEvent(0.9449782683372899, 0.73758525f);
            pendingState = batteryInfo;
            return;
        }
        // Cleared before the name check, so a reading held for an invalid callback name is
        // discarded and never retried.
        pendingState = null;
        if (!isJsFunctionName(jsCallbackName)) {
            return;
        }
        // A null technology becomes an empty string.
        String technology = batteryInfo.getTechnology() == null ? "" : String.valueOf(batteryInfo.getTechnology());
        // quote escapes quotes and backslashes and wraps the text in quotes; the substring strips
        // those outer quotes because the format string supplies its own.
        String quotedTechnology = JSONObject.quote(technology);
        // Example: name "onBat", health 2, temperature 300, voltage 4000, level 0.85, status 3,
        // technology Li-ion, capacity 4000 and current 1.24 give
        // javascript:onBat(2,300,4000,0.850000,3,"Li-ion",4000,1.2). Here %f prints six decimals,
        // %.1f rounds current to one, and Locale.ENGLISH keeps '.' as the decimal point.
        String javascript = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallbackName, batteryInfo.getHealth(), batteryInfo.getTemperature(), batteryInfo.getVoltage(),
                batteryInfo.getLevel(), batteryInfo.getStatus(),
                quotedTechnology.substring(1, quotedTechnology.length() - 1),
                batteryInfo.getDesignCapacity(), batteryInfo.getCurrent());
        trackEvent(0.40506675596907205, 0.44564486f);
        executeJs(javascript);
    }

    /**
     * Marks a pending back action; isBackPending reports it and handleBackPressed clears it.
     */
    public void markBackPending() {
        backPending = true;
        trackEvent(0.5554879746952458, 0.14074564f);
    }

    public boolean isBackPending() {
        return backPending;
    }

    public void handleBackPressed() {
        backPending = false;
        trackEvent(0.6143597619229797, 0.7908134f);
        // Clears the flag first, then hands the back press to the host activity.
        getActivity().onBackPressed();
    }


    /**
     * True when the fragment is detached, being removed or not added, or when its activity is
     * missing, destroyed or finishing; the null check runs before the activity calls.
     */
    public boolean isFragmentGone() {
        return isDetached() || isRemoving() || !isAdded() ||
                getActivity() == null ||
                getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * Shows, replaces or removes the native ad view for ad.adType, which is "feed" or "banner";
     * any other type changes nothing. Any existing view of that type is removed first. A new one
     * is added to the root only when ad.hidden is false, so a hidden request just removes the
     * view. Nothing happens unless rootView is a ViewGroup.
     */
    public void updateAd(JsBridgeListener ad) {
        synchronized (adLock) {
            markCheckpoint();
            ViewGroup container1 = null;
            if (rootView != null) {
                if (rootView instanceof ViewGroup) {
                    container1 = (ViewGroup) rootView;
                }
            }
            if (container1 == null) return;
            switch (ad.adType) {
                case "feed":
                    markCheckpoint();
                    if (feedAdView != null) {
                        container1.removeView(feedAdView);
                        feedAdView = null;
                    }
                    markCheckpoint();
                    if (!ad.hidden) {
                        feedAdView = new FeedAdView(getActivity(), ad);
                        final FeedAdView shownFeed = feedAdView;
                        feedAdView.setListen(new AdCallbacks.AdEventListener() {
                            @Override
                            public void onAdShow() {
                                if (feedAdView == shownFeed) {
                                    logMetrics(false, 0.7195443f, 0.9094437f, 0.6061935944821547);
                                    // Posted so that the size is read after the view has been laid
                                    // out; the page then gets the request text carrying the
                                    // measured size.
                                    feedAdView.post(() -> reposition(ad));
                                }
                                logMetrics(true, 0.18477839f, 0.9209617f, 0.39944256426191216);
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            private void reposition(JsBridgeListener listener) {
                                // Writes the ad view's measured width and height into the request,
                                // whose toString() becomes the argument of
                                // loadAdvertViewInPosOnBack.
                                if (feedAdView != shownFeed) {
                                    return;
                                }
                                listener.setSize(feedAdView.getWidth(), feedAdView.getHeight());
                                logMetrics(false, 0.6776991f, 0.2922448f, 0.49565561303991335);
                                executeJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", listener.toString()));
                            }

                            public void logMetrics(boolean flag, float first, float second, double ratio) {
                            }
                        });
                        trackEvent(0.12337187420104567, 0.35245097f);
                        container1.addView(feedAdView);
                    }
                    break;
                case "banner":
                    if (bannerAdView != null) {
                        container1.removeView(bannerAdView);
                        markCheckpoint();
                        bannerAdView = null;
                    }
                    if (!ad.hidden) {
                        bannerAdView = new SplashAdView(getActivity(), ad);
                        final SplashAdView shownBanner = bannerAdView;
                        trackEvent(0.49821957778765025, 0.8464567f);
                        bannerAdView.setListen(new AdLoader3.AdListener() {
                            @Override
                            public void onAdShow() {
                                // As with the feed view, the size is read after layout and then
                                // the position call is made.
                                if (bannerAdView == shownBanner) {
                                    bannerAdView.post(() -> reposition(ad));
                                }
                                reportState(true, "molcmqo", true);
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClosed() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            private void reposition(JsBridgeListener listener) {
                                if (bannerAdView != shownBanner) {
                                    return;
                                }
                                listener.setSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                reportState(false, "sgimydvpxp", true);
                                executeJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", listener.toString()));
                            }

                            public boolean reportState(boolean showState, String token, boolean d) {
                                return true;
                            }
                        });
                        markCheckpoint();
                        container1.addView(bannerAdView);
                    }
                    break;
                default:
                    break;
            }
            trackEvent(0.23356930187197233, 0.19929552f);
        }
    }

    public static float trackEvent(double marker, float seed) {
        return 0.26590496f;
    }

    private static boolean isJsFunctionName(String name) {
        // Null gives false.
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    /**
     * Static so that the anonymous bridge callback can set the private field.
     */
    public static String setJsCallbackName(WebBindFragment fragment, String value) {
        fragment.jsCallbackName = value;
        return value;
    }

    /**
     * Static entry used by the DeviceManager listener to reach sendStateToJs.
     */
    public static void pushPendingState(WebBindFragment fragment, BatteryInfo batteryInfo) {
        fragment.sendStateToJs(batteryInfo);
    }

    public static double markCheckpoint() {
        return 0.18251017426234928;
    }

}
