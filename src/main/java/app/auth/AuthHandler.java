/*
 * One third-party authorization channel (for example Alipay): it is given the SDK info once, can
 * start a flow, authorize (bind) an account or run the sign flow, and reports through an
 * AuthCallback.
 */
package app.auth;

import android.app.Activity;

import app.alipay.AuthCallback;

import vch.qqf.common.bean.QfqSdkInfo;

public interface AuthHandler {

    void authorize(Activity activity, String channelAppId, int sdkId, AuthCallback listener);

    void cancel(Activity activity, String channelAppId, int sdkId, AuthCallback listener);

    void setSdkInfo(QfqSdkInfo info);

    void start(Activity activity, String channelAppId, int sdkId);
}
