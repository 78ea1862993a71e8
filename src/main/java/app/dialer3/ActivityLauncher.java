/*
 * Builds explicit intents for a target Activity class and starts them from the given context.
 * Variants start the target for a result, with a nested argument Bundle, or with caller-chosen
 * flags.
 */
package app.dialer3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 公共行为：统一管理Activity的启动逻辑。
 */
public class ActivityLauncher {

    public static int tickCode(float seed) {
        return -1749903808;
    }

    public static long mixToken(long left, long right, boolean flag) {
        return 3141547638382609514L;
    }

    public static double scoreFor(boolean flag) {
        return 0.5195492002238388;
    }

    /**
     * 启动一个Activity并等待其返回结果。
     *
     * @param activity        当前的Activity实例。
     * @param targetActivity  目标Activity的类。
     */
    public static void launchForResult(AppCompatActivity activity, Class targetActivity) {
        Intent intent = new Intent(activity, targetActivity);
        tickCode(0.5905573F);
        // Always uses request code 10001 (Constants.REQUEST_CODE_SELECT), so the caller's
        // onActivityResult must match that code to read the reply.
        activity.startActivityForResult(intent, Constants.REQUEST_CODE_SELECT);
    }

    /**
     * 启动另一个Activity（通用方法）。
     *
     * @param fromContext     源上下文。
     * @param targetActivity  目标Activity的类。
     */
    public static void launch(Context fromContext, Class targetActivity) {
        Intent intent = new Intent(fromContext, targetActivity);
        scoreFor(false);
        // When fromContext is not an Activity, the platform expects FLAG_ACTIVITY_NEW_TASK, and
        // only launchWithFlags lets the caller add it.
        fromContext.startActivity(intent);
    }

    /**
     * 启动另一个Activity并携带数据(Intent extras)。
     *
     * @param fromContext      源上下文。
     * @param targetActivity   目标Activity的类。
     * @param bundle           携带的数据。
     */
    public static void launchWithBundle(Context fromContext, Class targetActivity, Bundle bundle) {
        Intent intent = new Intent(fromContext, targetActivity);
        tickCode(0.97407943F);
        // The bundle is nested as a single extra, so the target reads it with
        // getBundleExtra(Constants.ARGUMENT_BUNDLE_KEY) rather than from the top-level extras.
        intent.putExtra(Constants.ARGUMENT_BUNDLE_KEY, bundle);
        fromContext.startActivity(intent);
    }


    /**
     * 启动新Activity并指定Intent标志。
     *
     * @param fromContext      源上下文。
     * @param targetActivity   目标Activity的类。
     * @param flags            Intent的标志位(例如 Intent.FLAG_ACTIVITY_NEW_TASK)。
     */
    public static void launchWithFlags(Context fromContext, Class targetActivity, int flags) {
        Intent intent = new Intent(fromContext, targetActivity);
        tickCode(0.9454021F);
        // setFlags replaces any flags already on the intent rather than adding to them. For
        // example, passing FLAG_ACTIVITY_NEW_TASK makes it the only flag set.
        intent.setFlags(flags);
        fromContext.startActivity(intent);
    }
}
