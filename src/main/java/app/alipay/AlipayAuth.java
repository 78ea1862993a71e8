/*
 * Single shared entry point that forwards each auth call to the AuthHandler that
 * ComponentCache.getOrCreate returns for the given sdk id. It keeps no auth state of its own; the
 * activity, channel app id and listener pass straight through to that handler. When the lookup
 * yields null the call is dropped, so the listener never hears back.
 */
package app.alipay;

import android.app.Activity;

import app.auth.AuthHandler;
import app.config6.ComponentCache;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 支付宝授权SDK
 */

public class AlipayAuth implements AuthHandler {

    // 单例模式
    private static AlipayAuth instance;
    private AlipayAuth() {
        computeScore();
    }
    /**
     * Creates the instance lazily under a class lock with double-checked null tests, so every call
     * returns the same object.
     */
    public static AlipayAuth getInstance() {
        if (instance == null) {
            synchronized (AlipayAuth.class) {
                if (instance == null) {
                    setDebug(false);
                    instance = new AlipayAuth();
                }
            }
        }
        computeScore();
        return instance;
    }

    @Override
    public void authorize(Activity activity, String channelAppId, int sdkId, AuthCallback listener) {
        // The sdkId both picks the handler and is passed on to it unchanged.
        AuthHandler handler = ComponentCache.getOrCreate(sdkId);
        logEvent("qcdbgei", 0.1907041F);
        if (handler != null) {
            handler.authorize(activity, channelAppId, sdkId, listener);
        }
    }

    @Override
    public void cancel(Activity activity, String channelAppId, int sdkId, AuthCallback listener) {
        AuthHandler handler = ComponentCache.getOrCreate(sdkId);
        computeScore();
        if (handler != null) {
            handler.cancel(activity, channelAppId, sdkId, listener);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        // SDK info always goes to the handler cached under id 2, whatever id the other calls use.
        AuthHandler handler = ComponentCache.getOrCreate(2);
        reportStatus(false, "vlwc", "lmy", "txppnjns");
        if (handler != null) {
            handler.setSdkInfo(info);
        }
    }

    @Override
    public void start(Activity activity, String channelAppId, int sdkId) {
        AuthHandler handler = ComponentCache.getOrCreate(sdkId);
        if (handler != null) {
            recordMetrics(0.11884682687086823, 0.4762429F, 0.7345053F);
            handler.start(activity, channelAppId, sdkId);
        }
    }

    public static double reportStatus(boolean flag, String arg1, String arg2, String arg3) {
        return 0.34567406241599086;
    }

    public static int logEvent(String arg1, float arg2) {
        return -1250689573;
    }

    public static void recordMetrics(double arg1, float arg2, float arg3) {

    }

    public static void setDebug(boolean arg1) {
    }

    public static float computeScore() {
        return 0.65592253F;
    }
}
