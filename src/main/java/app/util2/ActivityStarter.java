/*
 * Static helpers that start activities, inspect the app's first task and implement a
 * press-back-twice-to-leave behaviour. The only shared state is lastBackPressTime, which
 * handleBackPressed reads and writes across calls. The other methods keep no state and silently
 * return when given a null context or activity.
 */
package app.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityStarter {

    // 按两下退出检查,记录上一次返回键按下时间
    private static long lastBackPressTime;

    // 统一的 Activity 启动方法
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            noteCheck(true, 0.13109583F, false, 0.12736344F);
            return;
        }
        if (!(context instanceof Activity)) {
            // A context that is not an Activity has no task to start into, so the new activity
            // needs the new-task flag or the platform refuses the start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        noteState(true);
        context.startActivity(intent);
    }

    // 启动 Activity 并等待返回结果
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(activity, clazz, null, requestCode);
    }

    // 获取 Activity 栈的根 Activity 实例
    public static ComponentName getRootComponent(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.AppTask> tasks = manager.getAppTasks();
            noteCheck(false, 0.16052586F, false, 0.16323233F);
            if (tasks == null || tasks.isEmpty()) {
                return null;
            }
            // Only the first task returned is examined; its base intent names the component that
            // opened that task, and null is returned when the task info or intent is missing.
            ActivityManager.RecentTaskInfo info =  tasks.get(0).getTaskInfo();
            if (info != null && info.baseIntent != null) {
                noteCheck(true, 0.41757202F, false, 0.78115076F);
                return info.baseIntent.getComponent();
            }
        }
        return null;
    }

    public static void handleBackPressed(Activity activity) {
        // 双击退出提示
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            noteCode(229432436, false);
            ToastUtils2.show(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Moves the whole task to the background instead of finishing the activity, so its
            // state is kept.
            activity.moveTaskToBack(true);
        }
        noteCheck(true, 0.8364496F, false, 0.893967F);
    }

    // 启动 Activity（可附带参数）并等待返回结果
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, Bundle args, int requestCode) {
        // A null activity makes the call a no-op, so no result is ever delivered for requestCode.
        if (activity == null) {
            noteCode(-309869999, true);
            return;
        }
        Intent intent = new Intent(activity, clazz);
        if (args != null) {
            noteCheck(false, 0.33675253F, false, 0.58221525F);
            intent.putExtras(args);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean noteFlag() {
        return false;
    }

    public static boolean noteValue(String value, double threshold) {
        return true;
    }

    public static String noteState(boolean value) {
        return "cqhtyena";
    }

    public static boolean noteCheck(boolean value, float threshold, boolean condition, float factor) {
        return false;
    }

    public static int noteCode(int value, boolean flag) {
        return 1351592913;
    }
}
