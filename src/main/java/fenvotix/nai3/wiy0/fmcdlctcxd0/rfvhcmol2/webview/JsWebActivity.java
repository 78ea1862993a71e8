/*
 * Hosts a web page that reads battery details and shows native banner and feed ads through
 * JavaScript callbacks. attachJsBridge exposes a SystemJsBridge as QFQ_SYSTEM. When the page names
 * a callback, a DeviceManager listener passes each BatteryInfo to notifyAdInfo, which parks the
 * newest reading while paused and onResume sends it. showAdvert swaps ad views in the root layout
 * and reports their size back to the page, and bindWechat runs a one-shot login callback. Every
 * script goes through evaluateJs; the closing flag routes back presses to the page's onBack.
 */
package fenvotix.nai3.wiy0.fmcdlctcxd0.rfvhcmol2.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;
import jsbridge.SystemJsBridge;
import app.system.DeviceManager;
import app.ui.events.TextListener;
import app.util2.ToastUtils2;
import app.web.BaseWebActivity;

import ads.AdCallbacks;
import ads.AdLoader3;

import app.core.main.AppResources;
import client.shell.app.advert.widget.SplashAdView;
import client.shell.app.advert.widget.FeedAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.advert.JsBridgeListener;

import app.login.LoginManager;

public class JsWebActivity extends BaseWebActivity {
    /**
     * Accepts only a dotted chain of identifiers, so a page-supplied name is formatted into a
     * script as a bare function path; "a.b" matches, while "a()" and "a..b" do not.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    private String callbackName;
    private boolean bindingWechat;
    private boolean waitingBind;
    /**
     * The one DeviceManager listener of this activity; replaced on each query and removed in
     * onDestroy.
     */
    private BatteryListener batteryListener;
    public boolean resumed;
    /**
     * Newest battery reading that came while paused; onResume delivers it and notifyAdInfo clears
     * it.
     */
    private BatteryInfo pendingResult;
    public WeakReference<JsWebActivity> activityRef;
    public Handler mainHandler;
    private SplashAdView bannerView;
    public boolean closing;
    private FeedAdView feedView;
    private Object lock = new Object();


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();//获取修改字体之后的resource
        Configuration configuration = resources.getConfiguration();
        // Any non-default font scale makes this return resources from a fresh default
        // Configuration, so text ignores the user's font size setting.
        if (configuration.fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            Context newContext = createConfigurationContext(newConfig);
            return newContext.getResources();
        } else {
            return resources;
        }
    }

    @Override
    public void onBackPressed() {
        // While closing is set, back goes to the page's onBack; cancelClosing clears the flag and
        // calls here to take the normal path.
        if (isClosing()) {
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the login callback registered by bindWechat and any work posted on mainHandler
        // before teardown.
        LoginManager.getInstance().unregister(this);
        DeviceManager.getInstance().removeListener(batteryListener);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true keeps the key from reaching the base class while the page handles back.
        if (isClosing() && keyCode == KeyEvent.KEYCODE_BACK) {
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        BatteryInfo result = pendingResult;
        if (result != null) {
            notifyAdInfo(result);
        }
    }


    private void notifyAdInfo(BatteryInfo result) {
        // While paused the reading is parked and only the newest is kept, e.g. two readings while
        // paused leave just the second for onResume.
        if (!resumed) {
            pendingResult = result;
            return;
        }
        pendingResult = null;
        String cb = callbackName;
        // A missing or non-matching name drops the reading, which has already been cleared from
        // pendingResult.
        if (!isCallbackName(cb)) {
            return;
        }
        // Builds cb(health,temperature,voltage,level,status,"technology",designCapacity,current);
        // level prints with six decimals and current with one, e.g. 85 becomes 85.000000 and
        // -123.45 becomes -123.5.
        String js = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                cb, result.getHealth(), result.getTemperature(),
                result.getVoltage(), result.getLevel(),
                result.getStatus(), result.getTechnology(),
                result.getDesignCapacity(), result.getCurrent());
        evaluateJs(js);
    }


    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    @Override
    public void attachJsBridge() {
        super.attachJsBridge();
        getWebView().addJavascriptInterface(new SystemJsBridge(this, new TextListener() {
            @Override
            public void onText(String listener) {
                // Each onText call replaces the name and the DeviceManager listener, so readings
                // go to the latest name; adding the listener answers with the current reading.
                callbackName = listener;
                DeviceManager.getInstance().removeListener(batteryListener);
                batteryListener = result -> notifyAdInfo(result);
                DeviceManager.getInstance().addListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }


    public void showAdvert(JsBridgeListener bridgeListener) {
        synchronized (lock) {
            // Ads go into the view with id root, or else into the content frame's first child if
            // it is a ViewGroup; with neither, the request does nothing.
            ViewGroup root = findViewById(AppResources.id.root);
            if (root == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View child = content.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        root = (ViewGroup) child;
                    }
                }
            }
            if (root == null) {
                return;
            }
            // Each type keeps at most one view: the old one is removed first, and a disabled
            // request only removes it. Unknown types do nothing.
            switch (bridgeListener.type) {
                case "banner":
                    if (bannerView != null) {
                        root.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!bridgeListener.disabled) {
                        bannerView = new SplashAdView(activityRef.get(), bridgeListener);
                        final SplashAdView shownBanner = bannerView;
                        bannerView.setListen(new AdLoader3.AdListener() {


                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdShow() {
                                // Posting waits for layout so the width and height are real; they
                                // are set on bridgeListener before its toString is passed to
                                // loadAdvertViewInPosOnBack.
                                shownBanner.post(() -> {
                                    if (bannerView != shownBanner) {
                                        return;
                                    }
                                    bridgeListener.setSize(bannerView.getWidth(),
                                            bannerView.getHeight());
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)",
                                            bridgeListener.toString()));
                                });
                            }

                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });
                        root.addView(bannerView);
                    }
                    break;
                case "feed":
                    if (feedView != null) {
                        root.removeView(feedView);
                        feedView = null;
                    }
                    if (!bridgeListener.disabled) {
                        feedView = new FeedAdView(activityRef.get(), bridgeListener);
                        final FeedAdView shownFeed = feedView;
                        feedView.setListen(new AdCallbacks.AdEventListener() {

                            @Override
                            public void onError(int i, String s) {
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdShow() {
                                shownFeed.post(() -> {
                                    if (feedView != shownFeed) {
                                        return;
                                    }
                                    bridgeListener.setSize(feedView.getWidth(),
                                            feedView.getHeight());
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)",
                                            bridgeListener.toString()));
                                });
                            }
                        });
                        root.addView(feedView);
                    }
                    break;
            }
        }
    }

    public boolean isClosing() {
        return closing;
    }


    public void bindWechat(String cb) {
        // bindingWechat blocks repeat calls until a callback finishes the flow.
        if (!bindingWechat) {
            bindingWechat = true;
            // When already logged in, no login result follows; the state that register reports
            // at once is then the reply.
            waitingBind = !LoginManager.getInstance().isLoggedIn();
            LoginManager.getInstance().unregister(this);
            // Unregistering first keeps a single registration for this activity. The first
            // callback only clears waitingBind; the next reports the result and unregisters.
            LoginManager.getInstance().register(JsWebActivity.this, result -> {
                // 注册后的第一次回调只清除等待标记
                if (waitingBind) {
                    waitingBind = false;
                } else {
                    if (Boolean.TRUE.equals(result)) {
                        ToastUtils2.showMessage(getApplicationContext(), "微信绑定成功");
                    }
                    // An empty name or bindWechatResult calls bindWechatResult(1 or 0),
                    // afterBindAuthPlatform gets a quoted "1" or "0" and an empty second
                    // argument, any other valid name gets JSON text with result "1" or "0",
                    // and a non-matching name gets nothing. A null result counts as 0.
                    if (!TextUtils.isEmpty(cb) && !"bindWechatResult".equals(cb)) {
                        if ("afterBindAuthPlatform".equals(cb)) {
                            evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result != null && result ? "1" : "0", ""));
                        } else if (isCallbackName(cb)) {
                            JSONObject postData = new JSONObject();
                            try {
                                postData.put("result", result != null && result ? "1" : "0");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)",cb, JSONObject.quote(postData.toString())));
                        }
                    } else {
                        evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", (result != null && result) ? 1 : 0));
                    }
                    LoginManager.getInstance().unregister(this);
                    bindingWechat = false;
                }
            });
        }
    }

    public void markClosing() {
        closing = true;
    }

    public void cancelClosing() {
        closing = false;
        onBackPressed();
    }

    public void evaluateJs(final String script) {
        // Only scripts with the javascript: prefix run, and loadUrl is posted so it runs on the
        // WebView's thread whatever thread calls this.
        if (!TextUtils.isEmpty(script) && script.startsWith("javascript:")) {
            final WebView webView = getWebView();
            if(webView!=null){
                webView.post(() -> webView.loadUrl(script));
            }
        }
    }
    /**
     * True once finish has been called or the activity is destroyed.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }
}
