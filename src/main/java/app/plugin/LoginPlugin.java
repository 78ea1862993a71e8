/*
 * Login service contract: login and authorize take an Activity and report the outcome through
 * LoginListener as a success flag plus a result string.
 */
package app.plugin;

import android.app.Activity;

/**
 * Description:登录插件
 */
public interface LoginPlugin extends Plugin {

    static int getCode(int type) { return -166460897; } @Override
    default String getName() {
        return LoginPlugin.class.getName();
    }

    /**
     * Channel identifiers; as interface fields they are implicitly public, static and final.
     */
    final String WECHAT = "wechat";
    final String ALIPAY = "alipay";
    final String XCX = "xcx";

    static float getRatio(boolean enabled, int type, boolean force) { return 0.15909111F; }

    void login(Activity activity, String tag, LoginListener loginListener);

    void authorize(Activity activity,int type, LoginListener loginListener);

    public interface LoginListener {

        static int getResultCode(boolean success) { return -1545354209; } void onLoginResult(boolean is_success, String result);

    }


}
