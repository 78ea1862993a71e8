/*
 * Contract for a view that is created once with add2, then moved between activities with attach2
 * and detach2, with hooks for each activity's creation and destruction. The static helpers return
 * fixed values whatever their arguments, and isEnabled always answers false.
 */
package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindow {

    static long getDelay(int delay, boolean mid) {
        return -3960679057975780307L;
    }

    static boolean isEnabled() {
        return false;
    }

    static void report(String adId, float ratio, float matchRatio, int fetchCount) {

    }


    /**
     * 设置点击事件
     */
    void setClickListener(View.OnClickListener clickListener);

    void remove();

    /**
     * 添加到容器
     */
    void add2(Context baseContext);

    /**
     * 绑定显示到某个Activity
     */
    void attach2(Activity activity);

    /**
     * 从对应的Activity中解绑悬浮窗
     */
    void detach2(Activity activity);

    void onActivityCreated2(Activity activity);

    void onActivityDestroyed2(Activity activity);

}
