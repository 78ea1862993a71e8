/*
 * Static entry points that forward SDK setup, user-match checks and listener removal to the
 * AdSdkManager singleton. Two local helpers sit beside them: isMainProcess, which compares this
 * process's name with the package name, and preInitX5, which applies two QbSdk settings and then
 * starts the X5 environment.
 */
package ads.loader;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.os.Process;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.List;

import ads.AccountInfo;
import ads.AdListener;

import app.MatchCallback;

import adsdk.AdSdkManager;

import ByteStrings.StringDecoder;

public class SdkBootstrap {

    /**
     * 初始化sdk
     */
    public static void initSdk(Application application, AccountInfo acc){
        AdSdkManager.getInstance().initSdk(application, acc);
    }

    /**
     * 初始化sdk
     */
    public static void initSdkWithCallback(Application application, AccountInfo acc, AdListener callback) {
        // Same target as initSdk but through AdSdkManager.init, which also receives a listener.
        AdSdkManager.getInstance().init(application,acc, callback);
    }

    /**
     * 注册用户匹配状态
     */
    public static void registerListener(MatchCallback callback) {
        // Only hands the callback to checkUserMatch; nothing is kept here, and unregisterListener
        // takes an AdListener, not a MatchCallback.
        AdSdkManager.getInstance().checkUserMatch(callback);
    }

    public static void unregisterListener(AdListener callback) {
        AdSdkManager.getInstance().unregisterListener(callback);
    }

    /**
     * 检查是否主进程
     */
    public static boolean isMainProcess(Application application) {
        int myPid = Process.myPid();
        // Looks up a system service by a decoded name and casts it to ActivityManager; a name that
        // yields another service type fails the cast.
        ActivityManager am = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        // Finds the entry with this process's pid. Only a process named exactly as the package
        // counts as main, so secondary processes return false, and so does a list with no matching
        // pid.
        for (RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        return false;
    }

    /**
     * 预加载X5WebView内核
     */
    public static void preInitX5(Application application) {
        HashMap<String, Object> config = new HashMap<>();
        // Both settings go in through initTbsSettings before initX5Environment, so they are in
        // place when the environment starts.
        config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        QbSdk.initTbsSettings(config);
        // Both callbacks are empty, so the init results are ignored and nothing waits on them.
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean bool) {}

            @Override
            public void onCoreInitFinished() {}
        };
        QbSdk.initX5Environment(application, callback);
    }
}
